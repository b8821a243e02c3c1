/*
 * Binds daily forecasts to RecyclerView rows, each showing a day and month label, converted high
 * and low temperatures, a remote icon tinted white and a condition name in the app language. The
 * adapter holds the caller's list and replaces its contents in addNextForeCastWeather. That call
 * does not notify the adapter, so the caller must signal the change. Night and dark mode are read
 * once, at construction.
 */
package com.melnevan.ncm.presentation.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.databinding.HomeDaysForecastItemBinding
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.temperatureUnit
import com.melnevan.ncm.presentation.common.toDayMonthFormat

class HomeDaysForecastAdapter(
    private val context: Context,
    private val days: ArrayList<DailyForeCast>,
    private val sharedPrefs: SharedPrefs
) : RecyclerView.Adapter<HomeDaysForecastAdapter.DataViewHolder>() {

    /**
     * Captured once, so a later change of theme or time of day does not reach this adapter; read
     * only by getIconBaseTimeAndTheme.
     */
    val isNight = isTimeNight()
    val isDarkMode = isDarkMode(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            HomeDaysForecastItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(days.get(position))
    }

    /**
     * Refills the list instance the adapter holds; passing that same list leaves it empty, because
     * clear runs first.
     */
    fun addNextForeCastWeather(days: ArrayList<DailyForeCast>) {
        this.days.clear()
        this.days.addAll(days)
    }

    inner class DataViewHolder(val  homeDaysForecastItemBinding: HomeDaysForecastItemBinding) :
        RecyclerView.ViewHolder(homeDaysForecastItemBinding.root) {

        fun bind(
            day: DailyForeCast
        ) {
            // Null when currentDate is null, in which case the label gets "null" for both parts; a
            // formatted date without a dash makes get(1) throw.
            val date = day.currentDate?.let { toDayMonthFormat(it) }?.split("-")
            // temperatureUnit converts using the unit stored in sharedPrefs.
            val min = temperatureUnit(day.minTemperature, sharedPrefs)
            val max = temperatureUnit(day.maxTemperature, sharedPrefs)

            with(homeDaysForecastItemBinding) {
                // The resource takes two placeholders, filled with the day part and the month
                // part.
                tvForecastDay.text = String.format(
                    context.getString(R.string.home_next_weather_min_max),
                    date?.get(0),
                    date?.get(1)
                )
                tvTemperatureH.text = max
                tvTemperatureL.text = min

                // resolve icon
                Glide.with(context)
                    .load("https://api.weather.example/app/v1/" + day.iconDrkUrl)
                    .fitCenter()
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A white tint is applied on every successful load; returning false
                            // lets Glide set the drawable itself.
                            ivForecastIcon.setColorFilter(Color.argb(255, 255, 255, 255))
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean = false
                    })
                    .into(ivForecastIcon)


                // "ar" shows the Arabic name; any other language shows the English one.
                if (sharedPrefs.appLanguage == "ar")
                    tvForecastStatus.text = day.iconNameAr
                else
                    tvForecastStatus.text = day.iconNameEn

            }
        }
    }

    /**
     * Picks one of four icon URLs from the two captured flags; for example, dark mode at night
     * gives iconDrkNightURL and light mode by day gives iconUrl.
     */
    fun getIconBaseTimeAndTheme(day: DailyForeCast): String? {
        return if (isDarkMode) {
            if (isNight) day.iconDrkNightURL else day.iconDrkUrl
        } else {
            if (isNight) day.iconLightNightURL else day.iconUrl
        }
    }
}
