/*
 * Shows one row per forecast day from three parallel lists of MeteoDateData (high temperature, low
 * temperature and weather symbol), all read at the same position, with upper alone setting the row
 * count. bind marks the row whose position equals currentDayIndex and fills the day label, date
 * and temperatures through shared helpers that read SharedPrefs. A row click turns that row's
 * timestamp into a date string for OnDayClickListener. The date is used as is when currentHomeTab
 * is 1 and is otherwise shifted by the first day's local time zone difference in days.
 */
package com.melnevan.ncm.presentation.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.data.favorite_city.dto_entity.MeteoDateData
import com.melnevan.ncm.databinding.Day10daysListItemBinding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.toDayMonthFormat
import com.melnevan.ncm.presentation.common.toDayMonthFormatLocalTimeZon
import com.melnevan.ncm.presentation.common.temperatureUnit

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class HomeDaysForecastAdapter_3(
    private val context: Context,
    private val upper: ArrayList<MeteoDateData>,
    private val lower: ArrayList<MeteoDateData>,
    private val symbols: ArrayList<MeteoDateData>,
    private var currentDayIndex: Int,
    private val sharedPrefs: SharedPrefs,
    private var showAnimation: Boolean,
    private val clickListener: OnDayClickListener
) : RecyclerView.Adapter<HomeDaysForecastAdapter_3.DataViewHolder>() {

    /**
     * Both flags are read once when the adapter is built, so a later change of clock or theme
     * reaches getIconBaseTimeAndTheme only through a new adapter.
     */
    private val isNight: Boolean = isTimeNight()
    private val isDarkMode = isDarkMode(context)

    fun isNight() = isNight

    fun isDarkMode() = isDarkMode

    /**
     * Inner so it can reach the adapter's context, sharedPrefs, upper list and clickListener.
     */
    inner class DataViewHolder(private val homeDaysForecastItemBinding: Day10daysListItemBinding) :
        RecyclerView.ViewHolder(homeDaysForecastItemBinding.root), View.OnClickListener {

        init {
            // The holder is its own listener, so a tap anywhere on the row goes to onClick.
            itemView.setOnClickListener(this)
        }

        fun bind(
            upper: MeteoDateData,
            lower: MeteoDateData,
            symbol: MeteoDateData,
            currentDayIndex: Int,
            position: Int
        ) {
            // Only the selected row gets a white indicator; every other row gets a transparent one
            // plus white text, separator and icon tint.
            if (currentDayIndex == position) {
                homeDaysForecastItemBinding.viewSelectedDayIndicator.setBackgroundColor(
                    context.getColor(
                        R.color.white
                    )
                )
            } else {
                homeDaysForecastItemBinding.viewSelectedDayIndicator.setBackgroundColor(
                    context.getColor(
                        R.color.transparent
                    )
                )
                homeDaysForecastItemBinding.viewSep.setBackgroundColor(context.getColor(R.color.white))
                homeDaysForecastItemBinding.tvDay.setTextColor(context.getColor(R.color.white))
                homeDaysForecastItemBinding.tvDayDate.setTextColor(context.getColor(R.color.white))
                homeDaysForecastItemBinding.tvUpperTemp.setTextColor(context.getColor(R.color.white))
                homeDaysForecastItemBinding.tvLowerTemp.setTextColor(context.getColor(R.color.white))
                // Opaque white, so the weather icon is tinted white on unselected rows.
                homeDaysForecastItemBinding.ivHomeCityStatus.setColorFilter(
                    Color.argb(
                        (255),
                        (255),
                        (255),
                        (255)
                    )
                )
            }
            homeDaysForecastItemBinding.ivHomeCityStatus.setImageResource(
                Constants.getWeatherSymbolLookup(
                    symbol.value
                )
            )
            // The day label is taken from the day before the forecast timestamp
            val dayDetails: List<String>? = (if (sharedPrefs.currentHomeTab == 1) {
                // Tab 1 uses toDayMonthFormat and other tabs use the local time zone variant. The
                // result is split on '-' and its first piece becomes tvDay, or tvDay gets null
                // text when the helper returns null.
                toDayMonthFormat(
                    Instant.parse(upper.date).minus(
                        1,
                        ChronoUnit.DAYS
                    ).toEpochMilli()
                )?.split(
                    "-"
                )
            } else {
                toDayMonthFormatLocalTimeZon(
                    Instant.parse(upper.date).minus(1, ChronoUnit.DAYS)
                        .toEpochMilli()
                )?.split("-")
            })
            // Both values are formatted by temperatureUnit according to SharedPrefs.
            val lowerTemp = temperatureUnit(lower.value, sharedPrefs)
            val upperTemp = temperatureUnit(upper.value, sharedPrefs)

            homeDaysForecastItemBinding.apply {
                tvDay.text = dayDetails?.get(0)
                tvDayDate.apply {
                    // upper.date must be a non-null ISO-8601 instant, because Instant.parse above
                    // and the !! here both throw otherwise.
                    text = Constants.convertMeteomaticsDateFormatToDayAndMonth(
                        upper.date!!,
                        sharedPrefs
                    )
                }
                tvUpperTemp.text = upperTemp
                tvLowerTemp.text = lowerTemp
            }
        }

        override fun onClick(v: View?) {
            // adapterPosition is NO_POSITION when the holder is no longer tied to an item, so such
            // taps are ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                if (sharedPrefs.currentHomeTab == 1) {
                    // The title is the text before the first 'T' of the timestamp, and a null date
                    // fails on the !!.
                    clickListener.onDayItemClick(
                        position,
                        upper[position].date?.split("T").let { it!![0] }.toString()
                    )
                } else {
                    // Shift the clicked date by the local time zone day difference of the first forecast day
                    val diff =
                        Constants.differentInDaysLocalTimezone(
                            upper[0].date?.split(
                                "T"
                            )!![0]
                        )
                    // All three branches come to the date part minus diff days. With diff 1 a day
                    // is subtracted, with diff -2 two days are added, and with 0 the date is
                    // passed unchanged.
                    when {
                        diff == 0.toLong() -> {
                            clickListener.onDayItemClick(
                                position,
                                upper[position].date?.split("T")!![0]
                            )
                        }

                        diff > 0.toLong() -> {
                            clickListener.onDayItemClick(
                                position,
                                subtractDay(
                                    upper[position].date?.split("T")!![0]
                                        .toString(),
                                    diff
                                )
                            )
                        }

                        diff < 0.toLong() -> {
                            clickListener.onDayItemClick(
                                position,
                                addDay(
                                    upper[position].date?.split("T")!![0].toString(),
                                    -diff
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    interface OnDayClickListener {
        fun onDayItemClick(position: Int, title: String)
    }

    /**
     * dateString must be ISO yyyy-MM-dd or LocalDate.parse throws. The result uses the same
     * format, and a negative count moves the date forward.
     */
    fun subtractDay(dateString: String, days: Long): String {
        val date = LocalDate.parse(dateString)
        val subtractedDate = date.minusDays(days)
        return subtractedDate.toString()
    }

    /**
     * Mirror of subtractDay: it parses yyyy-MM-dd, adds the given days and formats the result the
     * same way.
     */
    fun addDay(dateString: String, days: Long): String {
        val date = LocalDate.parse(dateString)
        val subtractedDate = date.plusDays(days)
        return subtractedDate.toString()
    }

    /**
     * Keeps the same instant but moves it to the device zone. The ISO_ZONED_DATE_TIME output
     * carries the offset and zone id, so in a UTC+2 zone a UTC midnight input comes back as
     * 02:00+02:00 with the zone in brackets.
     */
    fun convertToLocalTimeZone(dateString: String): String {
        val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
        val zonedDateTime = ZonedDateTime.parse(dateString, formatter)
        val localTime = zonedDateTime.withZoneSameInstant(ZoneId.systemDefault())
        return localTime.format(formatter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val listItemHomeCityBinding = Day10daysListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return DataViewHolder(listItemHomeCityBinding)
    }

    /**
     * Only upper is counted, so lower and symbols need at least as many entries or
     * onBindViewHolder goes out of bounds.
     */
    override fun getItemCount(): Int {
        return upper.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val data1 = upper[position]
        val data2 = lower[position]
        val data3 = symbols[position]
        holder.bind(data1, data2, data3, currentDayIndex, position)
    }

    /**
     * The three lists are cleared and refilled in place, so a caller holding the constructor's
     * lists sees the change. Passing one of those same lists back would clear it before the copy
     * and leave it empty. Every row is then rebound.
     */
    @Suppress("NotifyDataSetChanged")
    fun addNextForeCastWeather(
        upper: List<MeteoDateData>,
        lower: List<MeteoDateData>,
        symbol: List<MeteoDateData>,
        showAnimation: Boolean,
        currentDayIndex: Int
    ) {
        this.upper.clear()
        this.upper.addAll(upper)

        this.lower.clear()
        this.lower.addAll(lower)

        symbols.clear()
        symbols.addAll(symbol)

        this.showAnimation = showAnimation

        this.currentDayIndex = currentDayIndex
        notifyDataSetChanged()
    }

    /**
     * Redrawing all rows is what removes the indicator from the previously selected row.
     */
    fun updateCurrentDayPosition(currentDayIndex: Int) {
        this.currentDayIndex = currentDayIndex
        notifyDataSetChanged()
    }

    /**
     * Picks one of four icon URLs from the dark mode and night flags captured at construction and
     * returns that field as it is.
     */
    fun getIconBaseTimeAndTheme(day: DailyForeCast): String? {
        return if (isDarkMode) {
            if (isNight) {
                day.iconDrkNightURL
            } else {
                day.iconDrkUrl
            }
        } else {
            if (isNight) {
                day.iconLightNightURL
            } else {
                day.iconUrl
            }
        }
    }

    /**
     * A linear scan that returns the first row whose date part before 'T' equals value, or -1 if
     * none does. On tabs other than 1, each date is first passed through removeOneDayFromDate.
     */
    fun getIndexOfValue(value: String): Int {
        upper.forEachIndexed { index, dateData ->
            if (sharedPrefs.currentHomeTab == 1) {
                if (dateData.date!!.split("T")[0] == value) return index
            } else {
                if (Constants.removeOneDayFromDate(dateData.date!!).split("T")[0] == value) return index
            }
        }
        return -1
    }
}
