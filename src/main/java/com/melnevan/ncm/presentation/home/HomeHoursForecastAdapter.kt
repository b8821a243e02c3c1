/*
 * Binds an hourly forecast strip in a RecyclerView. Each position is either an hour cell showing
 * time, temperature, precipitation percent, a temperature bar and a weather icon, or a day
 * separator, chosen by the forecast item's isHour flag. The three lists precip, forecast and
 * symbols are read in parallel at the same index. getItemValue and getIndexOfValue turn positions
 * into day keys and back using the same home/tab rule, so a caller can match strip positions to a
 * selected day. addNextForeCastWeather refills the lists in place and calls no notify method, so
 * the caller must notify the adapter afterwards.
 */
package com.melnevan.ncm.presentation.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.MeteoDateData
import com.melnevan.ncm.databinding.HourTempItemBinding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.ProgressBarAnimation
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.parseDateToAMPM
import com.melnevan.ncm.presentation.common.parseDateToAMPMLocalTimeZone
import com.melnevan.ncm.presentation.common.temperatureUnit
import com.melnevan.ncm.presentation.common.toDayMonthFormat
import com.melnevan.ncm.presentation.common.toDayMonthFormatLocalTimeZon
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * The three lists are kept by reference and cleared and refilled by addNextForeCastWeather, so the
 * caller's list objects change too; showAnimation and isHome are read on every bind.
 */
class HomeHoursForecastAdapter(
    private val context: Context,
    private val precip: ArrayList<MeteoDateData>,
    private val forecast: ArrayList<MeteoDateData>,
    private val symbols: ArrayList<MeteoDateData>,
    private val sharedPrefs: SharedPrefs,
    private var showAnimation: Boolean,
    private var isHome: Boolean,
) : RecyclerView.Adapter<HomeHoursForecastAdapter.DataViewHolder>() {

    val isNight: Boolean = isTimeNight()
    val isDarkMode: Boolean = isDarkMode(context)

    /**
     * There is a single view type; attachToParent is false because RecyclerView attaches the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DataViewHolder(
            HourTempItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    /**
     * The count comes from forecast only, so precip and symbols must hold at least as many entries
     * or onBindViewHolder's get calls throw IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return forecast.size
    }

    /**
     * The same position indexes all three lists, so their entries must line up hour for hour.
     */
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(
            precip_hour = precip.get(position),
            forecast_hour = forecast.get(position),
            symbol = symbols.get(position),
            position
        )
    }

    /**
     * Refills the existing lists with clear then addAll rather than replacing references, keeping
     * the adapter on the same list objects it was built with.
     */
    fun addNextForeCastWeather(
        precipitation: MutableList<MeteoDateData>,
        forecast: MutableList<MeteoDateData>,
        symbol: MutableList<MeteoDateData>,
        showAnimation: Boolean
    ) {
        this.precip.clear()
        this.precip.addAll(precipitation)

        this.forecast.clear()
        this.forecast.addAll(forecast)

        this.symbols.clear()
        this.symbols.addAll(symbol)

        // The new flag applies to every later bind, including rebinds caused by scrolling, until
        // this method is called again.
        this.showAnimation = showAnimation
    }

    inner class DataViewHolder(private val homeHoursForecastItemBinding: HourTempItemBinding) :
        RecyclerView.ViewHolder(homeHoursForecastItemBinding.root) {

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        fun bind(
            precip_hour: MeteoDateData,
            forecast_hour: MeteoDateData,
            symbol: MeteoDateData,
            position: Int
        ) {
            // Any failure, such as a null value, a null or unparsable date, or a short day string,
            // is only printed. The hour labels, bar and icon are then cleared so the recycled
            // view does not show the previous item.
            try {
                // An item holds both the hour layout and the separator layout; each branch shows
                // one and hides the other so a recycled view never shows both.
                if (forecast_hour.isHour) {
                    homeHoursForecastItemBinding.linHourItem.visibility = View.VISIBLE
                    homeHoursForecastItemBinding.linSeperator.visibility = View.GONE

                    var hour = ""
                    // On home, tab 1 formats the hour with parseDateToAMPM and any other tab uses
                    // the local-time-zone variant; outside home the first formatter is always
                    // used.
                    if (isHome) {
                        if (sharedPrefs.currentHomeTab == 1)
                            hour = parseDateToAMPM(
                                precip_hour.date, context, sharedPrefs, false
                            )
                        else
                            hour = parseDateToAMPMLocalTimeZone(
                                precip_hour.date, context, sharedPrefs, false
                            )
                    } else {
                        hour = parseDateToAMPM(
                            precip_hour.date, context, sharedPrefs, false
                        )
                    }
                    homeHoursForecastItemBinding.tvHour.text = hour

                    // A precipitation value of exactly 1.0 is shown as 0%, and the shared item
                    // itself is changed to 0.0, so later binds also see 0.0; 1.4 still rounds to 1
                    // and shows 1%.
                    if (precip_hour.value!!.equals(1.0)){
                        precip_hour.value = 0.0
                    }

                    // For Arabic the formatted temperature and the rounded percent are passed
                    // through the digit converter; a null temperature reaches temperatureUnit
                    // unchanged here.
                    if (sharedPrefs.appLanguage == "ar") {
                        homeHoursForecastItemBinding.tvTemp.text =
                            Constants.convertEnglishNumbersToArabic(
                                temperatureUnit(forecast_hour.value, sharedPrefs)
                            )

                        homeHoursForecastItemBinding.tvPrecip.text =
                            Constants.convertEnglishNumbersToArabic(precip_hour.value!!.roundToInt().toString()) + "%"
                    }else {
                            // A null temperature leaves the text null, and the bar step below then
                            // throws on value!!, which sends the bind to the catch block.
                            homeHoursForecastItemBinding.tvTemp.text =
                                forecast_hour.value?.let {
                                    temperatureUnit(
                                        it,
                                        sharedPrefs
                                    )
                                }

                            homeHoursForecastItemBinding.tvPrecip.text =
                                precip_hour.value!!.roundToInt().toString() + "%"
                        }

                        // Without animation the bar gets the temperature truncated toward zero,
                        // e.g. 23.7 gives 23 and -2.5 gives -2. With animation
                        // ProgressBarAnimation runs from 0 to the exact value over 2000 ms.
                        if (!showAnimation) {
                            homeHoursForecastItemBinding.progressTemp.progress =
                                forecast_hour.value!!.toInt()
                        } else {
                            val anim = ProgressBarAnimation(
                                homeHoursForecastItemBinding.progressTemp,
                                0F,
                                forecast_hour.value!!.toFloat()
                            )
                            anim.duration = 2000
                            homeHoursForecastItemBinding.progressTemp.startAnimation(anim)
                        }
                        // The highlight is chosen by comparing the formatted label to the
                        // localized Now string, so it applies only when the formatter returned
                        // that exact text.
                        if (hour == context.getString(R.string.Now)) {
                            homeHoursForecastItemBinding.linMain.background =
                                context.getDrawable(R.drawable.oval_white)

                            homeHoursForecastItemBinding.tvHour.setTextColor(
                                context.getColor(
                                    R.color.colorAccent
                                )
                            )

                            homeHoursForecastItemBinding.tvTemp.setTextColor(
                                context.getColor(
                                    R.color.colorAccent
                                )
                            )

                            homeHoursForecastItemBinding.tvPrecip.setTextColor(
                                context.getColor(
                                    R.color.colorAccent
                                )
                            )
                            // The track tint is the same in both branches; only the progress tint,
                            // text colors and icon filters differ between the highlighted and the
                            // plain cell.
                            homeHoursForecastItemBinding.progressTemp.progressDrawable.setTint(
                                context.getColor(
                                    R.color.cardview_shadow_start_color
                                )
                            )
                            homeHoursForecastItemBinding.progressTemp.progressTintList =
                                ColorStateList.valueOf(
                                    context.getColor(
                                        R.color.colorAccent
                                    )
                                )
                            homeHoursForecastItemBinding.ivPrecipIcon.setColorFilter(
                                context.getColor(
                                    R.color.colorAccent
                                )
                            )

                            homeHoursForecastItemBinding.ivHomeCityStatus.setImageResource(
                                Constants.getWeatherSymbolLookup(symbol.value)
                            )
                            homeHoursForecastItemBinding.ivHomeCityStatus.setColorFilter(
                                context.getColor(
                                    R.color.colorAccent
                                )
                            )
                        } else {
                            // Every property set by the highlight branch is reset here, because a
                            // recycled view may have been the Now cell before.
                            homeHoursForecastItemBinding.ivHomeCityStatus.setImageResource(
                                Constants.getWeatherSymbolLookup(symbol.value)
                            )

                            homeHoursForecastItemBinding.linMain.background =
                                context.getDrawable(R.drawable.oval_transparent_border_transparent)

                            homeHoursForecastItemBinding.tvHour.setTextColor(
                                context.getColor(
                                    R.color.white
                                )
                            )

                            homeHoursForecastItemBinding.tvTemp.setTextColor(
                                context.getColor(
                                    R.color.white
                                )
                            )

                            homeHoursForecastItemBinding.tvPrecip.setTextColor(
                                context.getColor(
                                    R.color.white
                                )
                            )

                            homeHoursForecastItemBinding.progressTemp.progressDrawable.setTint(
                                context.getColor(
                                    R.color.cardview_shadow_start_color
                                )
                            )
                            homeHoursForecastItemBinding.progressTemp.progressTintList =
                                ColorStateList.valueOf(
                                    context.getColor(
                                        R.color.white
                                    )
                                )
                            homeHoursForecastItemBinding.ivPrecipIcon.setColorFilter(
                                context.getColor(
                                    R.color.white
                                )
                            )

                            homeHoursForecastItemBinding.ivHomeCityStatus.setColorFilter(
                                context.getColor(
                                    R.color.white
                                )
                            )
                        }
                    } else {
                    // Clearing the background removes any oval left by an hour cell that used this
                    // view before.
                    homeHoursForecastItemBinding.linMain.background = null
                    homeHoursForecastItemBinding.linHourItem.visibility = View.GONE
                    homeHoursForecastItemBinding.linSeperator.visibility = View.VISIBLE

                    // The separator's day is found by parsing the forecast date as an ISO instant,
                    // formatting it and splitting on "-", with the first part shown. The
                    // local-zone formatter replaces it only on tab 2, while the hour label above
                    // switches for any tab other than 1.
                    var dayMonth: List<String>? =
                        toDayMonthFormat(
                            Instant.parse(forecast_hour.date).toEpochMilli()
                        )?.split("-")

                    if (sharedPrefs.currentHomeTab == 2)
                        dayMonth = toDayMonthFormatLocalTimeZon(
                            Instant.parse(forecast_hour.date).toEpochMilli()
                        )?.split("-")

                    // A null result from either formatter throws here and is handled in the catch
                    // block, which does not clear tvDayName.
                    homeHoursForecastItemBinding.tvDayName.text = dayMonth!!.get(0)
                }
            }catch (exp : Exception){
                // Stops any running bar animation and empties the hour fields and icon so the
                // failed item shows blank values instead of the previous one's.
                exp.printStackTrace()
                homeHoursForecastItemBinding.tvHour.text = ""
                homeHoursForecastItemBinding.tvTemp.text = ""
                homeHoursForecastItemBinding.tvPrecip.text = ""
                homeHoursForecastItemBinding.progressTemp.clearAnimation()
                homeHoursForecastItemBinding.progressTemp.progress = 0
                homeHoursForecastItemBinding.ivHomeCityStatus.setImageDrawable(null)
            }
        }
    }

    /**
     * The day key is the text before the first T of the date, e.g. the yyyy-MM-dd part of
     * yyyy-MM-ddTHH:mm:ssZ. On home tabs other than 1, the last character is dropped and the time
     * is shifted by the GMT difference before splitting, so the key can move to the next or
     * previous day.
     */
    fun getItemValue(position: Int): String {
        if (isHome) {
            return if (sharedPrefs.currentHomeTab == 1)
                forecast[position].date!!.split("T")[0]
            else {
                Constants.adjustDateTimeByLocalTimeZoneForResponse(
                    forecast[position].date!!.dropLast(1),
                    Constants.getDifferenceInTimeFromGMT()
                ).split("T")[0]
            }
        } else {
            return forecast[position].date!!.split("T")[0]
        }
    }

    /**
     * Scans in order and returns the first position whose key, built by the same rule as
     * getItemValue, equals value; the return inside forEachIndexed exits this function. The result
     * is -1 when nothing matches or forecast is empty. Because many hours share a day,
     * getIndexOfValue(getItemValue(i)) gives the day's first position, which can be less than i.
     */
    fun getIndexOfValue(value: String): Int {
        forecast.forEachIndexed { index, data ->
            if (isHome) {
                if (sharedPrefs.currentHomeTab == 1) {
                    if (data.date!!.split("T")[0] == value)
                        return index
                } else {
                    if (Constants.adjustDateTimeByLocalTimeZoneForResponse(data.date!!.dropLast(1),
                            Constants.getDifferenceInTimeFromGMT()).split("T")[0] == value
                    )
                        return index
                }
            } else {
                if (data.date!!.split("T")[0] == value)
                    return index
            }
        }
        return -1
    }

    /**
     * Parses an ISO zoned date-time, moves the same instant into the device's default zone and
     * formats it back in ISO zoned form, which includes the region id in brackets. For example,
     * 10:00Z on a device at UTC+2 becomes 12:00+02:00 followed by that zone id. Input that cannot
     * be parsed throws DateTimeParseException to the caller.
     */
    fun convertToLocalTimeZone(dateString: String): String {
        val userSystemDefault = ZoneId.systemDefault()

        val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
        val zonedDateTime = ZonedDateTime.parse(dateString, formatter)
        val localDateTime = zonedDateTime.withZoneSameInstant(userSystemDefault)

        return localDateTime.format(formatter)
    }

}
