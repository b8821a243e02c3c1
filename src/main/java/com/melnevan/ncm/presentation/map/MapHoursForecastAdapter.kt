/*
 * Binds one hourly row per index in one of three modes chosen by type. "Heat" shows a temperature
 * and an animated bar, "Precipitation" shows millimetres with a rain icon, and "Humidity" shows a
 * percentage with a humidity icon. Three parallel lists are read at the same index: precip
 * supplies the hour label and rain value, forecast the temperature, and humidity the humidity.
 * addNextForeCastWeather swaps all three lists and the mode but leaves redrawing to the caller.
 */
package com.melnevan.ncm.presentation.map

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
import com.melnevan.ncm.presentation.common.temperatureUnit

/**
 * The three ArrayLists are kept by reference and cleared and refilled in place, so the caller's
 * lists change with them.
 */
class MapHoursForecastAdapter(
    private val context: Context,
    private val precip: ArrayList<MeteoDateData>,
    private val forecast: ArrayList<MeteoDateData>,
    private val humidity: ArrayList<MeteoDateData>,
    private var type: String,
    private val sharedPrefs: SharedPrefs
) :
    RecyclerView.Adapter<MapHoursForecastAdapter.DataViewHolder>() {

    /**
     * Both are evaluated once at construction, not per bind.
     */
    val isNight = isTimeNight()
    val isDarkMode = isDarkMode(context)
    inner class DataViewHolder(private val homeHoursForecastItemBinding: HourTempItemBinding) :
        RecyclerView.ViewHolder(homeHoursForecastItemBinding.root) {

        fun bind(
            precip_hour: MeteoDateData,
            forecast_hour: MeteoDateData,
            humidity_hour: MeteoDateData
        ) {
            // Any exception while binding is printed and leaves the row partly bound instead of
            // crashing the list.
            try {
                // The umbrella stays hidden in every mode.
                homeHoursForecastItemBinding.ivUmbrella.visibility = View.GONE
                // A type matching none of the three branches leaves visibility and text from the
                // holder's previous bind.
                when (type) {
                    "Heat" -> {
                        homeHoursForecastItemBinding.ivPrecipIcon.visibility = View.GONE
                        homeHoursForecastItemBinding.tvPrecip.visibility = View.GONE
                        homeHoursForecastItemBinding.ivHomeCityStatus.visibility = View.GONE
                        homeHoursForecastItemBinding.tvHour.visibility = View.VISIBLE
                        homeHoursForecastItemBinding.progressTemp.visibility = View.VISIBLE
                        homeHoursForecastItemBinding.tvTemp.visibility = View.VISIBLE
                        // minimumHeight is in pixels. Heat rows get 150 against 130 for the
                        // others, to leave room for the bar.
                        homeHoursForecastItemBinding.linMain.minimumHeight = 150
                    }
                    "Precipitation" -> {
                        // The icon is set again on each bind because Precipitation and Humidity
                        // share ivPrecipIcon.
                        homeHoursForecastItemBinding.ivPrecipIcon.setImageDrawable(
                            context.resources.getDrawable(
                                R.drawable.drops_rain_4
                            )
                        )
                        homeHoursForecastItemBinding.ivPrecipIcon.visibility = View.VISIBLE
                        homeHoursForecastItemBinding.ivHomeCityStatus.visibility = View.GONE

                        homeHoursForecastItemBinding.tvPrecip.visibility = View.VISIBLE
                        homeHoursForecastItemBinding.tvHour.visibility = View.VISIBLE
                        homeHoursForecastItemBinding.linMain.minimumHeight = 130
                        homeHoursForecastItemBinding.progressTemp.visibility = View.GONE
                        homeHoursForecastItemBinding.tvTemp.visibility = View.GONE
                    }
                    "Humidity" -> {
                        homeHoursForecastItemBinding.ivPrecipIcon.setImageDrawable(
                            context.resources.getDrawable(
                                R.drawable.ic_home_humidity
                            )
                        )
                        homeHoursForecastItemBinding.ivPrecipIcon.visibility = View.VISIBLE
                        homeHoursForecastItemBinding.ivHomeCityStatus.visibility = View.GONE

                        homeHoursForecastItemBinding.tvPrecip.visibility = View.VISIBLE
                        homeHoursForecastItemBinding.tvHour.visibility = View.VISIBLE
                        homeHoursForecastItemBinding.linMain.minimumHeight = 130
                        homeHoursForecastItemBinding.progressTemp.visibility = View.GONE
                        homeHoursForecastItemBinding.tvTemp.visibility = View.GONE
                    }
                }
                // The label comes from the precip entry's date, so precip defines the time axis
                // for all three lists.
                val hour = parseDateToAMPM(
                    precip_hour.date, context, sharedPrefs, false
                )

                // Background and colours are reset the same way in every mode.
                homeHoursForecastItemBinding.linMain.background =
                    context.getDrawable(
                        R.drawable.oval_white
                    )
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
                // The whole progress drawable is tinted first to give the track its colour. The
                // progressTintList set next gives the filled part the accent.
                homeHoursForecastItemBinding.progressTemp.progressDrawable.setTint(
                    // for the background line
                    context.getColor(R.color.cardview_shadow_start_color)
                )
                homeHoursForecastItemBinding.progressTemp.progressTintList = ColorStateList.valueOf(
                    // for the progress color
                    context.getColor(R.color.colorAccent)
                )

                homeHoursForecastItemBinding.ivPrecipIcon.setColorFilter(
                    context.getColor(
                        R.color.colorAccent
                    )
                )
                homeHoursForecastItemBinding.ivHomeCityStatus.setColorFilter(
                    context.getColor(
                        R.color.colorAccent
                    )
                )

                homeHoursForecastItemBinding.tvHour.text = hour

                // The size is in sp because it goes through setTextSize(float).
                homeHoursForecastItemBinding.tvPrecip.textSize = 15F

                // Only the exact value "en" keeps Western digits. "ar", an unset value or anything
                // else takes the converted branch.
                if (sharedPrefs.appLanguage == "en") {
                    when (type) {
                        "Heat" -> {
                            homeHoursForecastItemBinding.tvTemp.text =
                                temperatureUnit(
                                    forecast_hour.value,
                                    sharedPrefs
                                )
                        }
                        "Precipitation" -> {
                            // Example: value 2.5 gives "2.5" followed by the mm string. A null
                            // value gives the text "null" with the unit.
                            homeHoursForecastItemBinding.tvPrecip.text =
                                precip_hour.value.toString() + context.getString(R.string.mm)
                        }
                        "Humidity" -> {
                            homeHoursForecastItemBinding.tvPrecip.text =
                                humidity_hour.value.toString() + "%"
                        }
                    }
                } else {
                    when (type) {
                        "Heat" -> {
                            // temperatureUnit formats the value before the digits are converted.
                            homeHoursForecastItemBinding.tvTemp.text =
                                Constants.convertEnglishNumbersToArabic(
                                    temperatureUnit(forecast_hour.value, sharedPrefs)
                                )
                        }
                        "Precipitation" -> {
                            // Only the number is converted; the unit string is appended afterwards
                            // unchanged.
                            homeHoursForecastItemBinding.tvPrecip.text = Constants.convertEnglishNumbersToArabic(
                                precip_hour.value.toString()
                            ) + context.getString(R.string.mm)
                        }
                        "Humidity" -> {
                            homeHoursForecastItemBinding.tvPrecip.text =
                                Constants.convertEnglishNumbersToArabic(humidity_hour.value.toString()) + "%"
                        }
                    }
                }
                // The bar animates from 0 to the forecast value on every bind, even when it is
                // hidden. A null value animates the bar to 0.
                val anim = ProgressBarAnimation(
                    homeHoursForecastItemBinding.progressTemp,
                    0F, forecast_hour.value?.toFloat() ?: 0F
                )
                // The duration is in milliseconds, so the bar fills over two seconds.
                anim.setDuration(2000)
                homeHoursForecastItemBinding.progressTemp.startAnimation(anim)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val homeHoursForecastItemBinding = HourTempItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DataViewHolder(homeHoursForecastItemBinding)
    }

    /**
     * The count follows precip alone, so forecast and humidity must hold at least as many entries.
     */
    override fun getItemCount() = precip.size

    /**
     * This runs outside bind's try block, so a shorter forecast or humidity list throws
     * IndexOutOfBoundsException here.
     */
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val data = precip[position]
        val hourly = forecast[position]
        val humidity = humidity[position]
        return holder.bind(data, hourly, humidity)
    }

    /**
     * Nothing is notified here; rows only redraw when the caller signals the adapter.
     */
    fun addNextForeCastWeather(
        precipitation: List<MeteoDateData>,
        forecast: List<MeteoDateData>,
        humidity: List<MeteoDateData>,
        type: String
    ) {
        // If the list passed in is the same object the adapter holds, clear empties it before
        // addAll, and precip ends up empty. The same holds for the other two lists.
        precip.clear()
        precip.addAll(precipitation)
        this.forecast.clear()
        this.forecast.addAll(forecast)
        this.humidity.clear()
        this.humidity.addAll(humidity)
        // The new type takes effect on the next bind of each row.
        this.type = type
    }
}
