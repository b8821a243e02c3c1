/*
 * Shows one row per forecast day in a RecyclerView, built from three parallel lists (upper
 * temperatures, lower temperatures and weather symbols) that share the same position. getItemCount
 * reads only the upper list, so lower and symbols must be at least as long. addNextForeCastWeather
 * swaps all three lists' contents in place and sets the animation flag, but sends no change
 * notification, so the caller must notify the adapter afterwards. The night and dark-mode flags
 * are read once at construction and drive getIconBaseTimeAndTheme.
 */
package com.melnevan.ncm.presentation.home

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.data.favorite_city.dto_entity.MeteoDateData
import com.melnevan.ncm.databinding.DayTempItem2Binding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.ProgressBarAnimation
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.temperatureUnit
import com.melnevan.ncm.presentation.common.toDayMonthFormat
import com.melnevan.ncm.presentation.common.toDayMonthFormatLocalTimeZon
import androidx.recyclerview.widget.RecyclerView
import java.time.Instant
import java.time.temporal.ChronoUnit

class HomeDaysForecastAdapter_2(
    private val context: Context,
    private val upper: ArrayList<MeteoDateData>,
    private val lower: ArrayList<MeteoDateData>,
    private val symbols: ArrayList<MeteoDateData>,
    private val sharedPrefs: SharedPrefs,
    private var showAnimation: Boolean
) :
    RecyclerView.Adapter<HomeDaysForecastAdapter_2.DataViewHolder>() {

    /**
     * Both flags are evaluated once, when the adapter is built, so they stay fixed if the clock
     * passes into night or the theme changes while this adapter is in use.
     */
    val isNight = isTimeNight()
    val isDarkMode = isDarkMode(context)

    inner class DataViewHolder(private val homeDaysForecastItemBinding: DayTempItem2Binding) :
        RecyclerView.ViewHolder(homeDaysForecastItemBinding.root) {
        fun bind(upper: MeteoDateData, lower: MeteoDateData, symbol: MeteoDateData) {
            var dateList:List<String>? = null
            // Tab 1 formats with toDayMonthFormat and every other tab uses the local-time-zone
            // variant. Both branches parse the date as an Instant, subtract one day, and keep the
            // part before the first "-" as the day label.
            if (sharedPrefs.currentHomeTab == 1){
                 dateList =
                    toDayMonthFormat(Instant.parse(upper.date).minus(1, ChronoUnit.DAYS).toEpochMilli())
                        .split("-")
            }else{
                dateList =
                    toDayMonthFormatLocalTimeZon(Instant.parse(upper.date).minus(1, ChronoUnit.DAYS).toEpochMilli())
                        .split("-")
            }

            val upperTempVal = temperatureUnit(upper.value, sharedPrefs)
            val lowerTempVal = temperatureUnit(lower.value, sharedPrefs)

            // dateList is assigned in both branches above, so the non-null assertion cannot fail
            // here.
            homeDaysForecastItemBinding.tvDay.text = dateList!![0]
            homeDaysForecastItemBinding.tvUpperTemp.text = upperTempVal
            homeDaysForecastItemBinding.tvDate.text =
                Constants.convertMeteomaticsDateFormatToDayAndMonth(
                    upper.date!!,
                    sharedPrefs
                )
            homeDaysForecastItemBinding.tvLowerTemp.text = lowerTempVal

            // Only "ar" selects Arabic status names, and any other language falls back to English.
            // A null symbol value throws here.
            if (sharedPrefs.appLanguage == "ar")
                homeDaysForecastItemBinding.tvHomeCityStatusText.text =
                    Constants.getStatusNameAr(symbol.value!!)
            else
                homeDaysForecastItemBinding.tvHomeCityStatusText.text =
                    Constants.getStatusNameEn(symbol.value!!)

            homeDaysForecastItemBinding.ivHomeCityStatus.setImageResource(Constants.getWeatherSymbolLookup(symbol.value))
            // The icon is tinted white whatever the theme.
            homeDaysForecastItemBinding.ivHomeCityStatus.setColorFilter(context.getColor(R.color.white))

            homeDaysForecastItemBinding.progressTemp.progressDrawable.setTint(
                context.getColor(
                    R.color.cardview_shadow_start_color
                )
            )
            homeDaysForecastItemBinding.progressTemp.progressTintList =
                ColorStateList.valueOf(context.getColor(R.color.white))
            // The bar uses the raw upper value, not the unit-converted text. Without animation it
            // is truncated, so 23.7 becomes 23. With animation it grows from 0 to the value over
            // 2000 ms.
            if (!showAnimation) {
                homeDaysForecastItemBinding.progressTemp.progress = upper.value!!.toInt()
            } else {
                val anim = ProgressBarAnimation(
                    homeDaysForecastItemBinding.progressTemp, 0F,
                    upper.value!!.toFloat()
                )
                anim.duration = 2000
                homeDaysForecastItemBinding.progressTemp.startAnimation(anim)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeDaysForecastAdapter_2.DataViewHolder {
        val binding = DayTempItem2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Rows are counted from the upper list alone, and onBindViewHolder indexes lower and
        // symbols at the same position.
        return upper.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(upper[position], lower[position], symbols[position])
    }

    fun addNextForeCastWeather(
        upper: List<MeteoDateData>,
        lower: List<MeteoDateData>,
        symbol: List<MeteoDateData>,
        showAnimation: Boolean
    ) {
        // The constructor's ArrayList references are cleared and refilled, so lists passed in by
        // the caller change too.
        this.upper.clear()
        this.upper.addAll(upper)
        this.lower.clear()
        this.lower.addAll(lower)
        this.symbols.clear()
        this.symbols.addAll(symbol)
        this.showAnimation = showAnimation
    }
    /**
     * Chooses one of four icon URLs by the dark-mode and night flags captured at construction, for
     * example the dark night icon when both are true.
     */
    fun getIconBaseTimeAndTheme(day: DailyForeCast): String? {
        val imageUrl:String?
        imageUrl = if (isDarkMode)
            if (isNight) day.iconDrkNightURL else day.iconDrkUrl
        else
            if (isNight) day.iconLightNightURL else day.iconUrl
        return imageUrl
    }
}
