/*
 * Shows an hourly wind strip in which each row pairs a speed reading with a direction reading
 * taken from two lists at the same index. The row layout is the shared hour-temperature item, with
 * the temperature hidden, the rounded speed as text, and a direction arrow rotated to point half a
 * circle from the reported bearing. windSpeed alone decides the row count, so windDir must be at
 * least as long and aligned with it. addNextForeCastWeather replaces both lists in place, and the
 * caller must notify the adapter afterwards.
 */
package com.melnevan.ncm.presentation.map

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
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.parseDateToAMPM
import kotlin.math.roundToInt

/**
 * Both lists are held by reference; position n in windSpeed and position n in windDir must
 * describe the same hour.
 */
class MapHoursWindForecastAdapter(
    private val context: Context,
    private val windSpeed: ArrayList<MeteoDateData>,
    private val windDir: ArrayList<MeteoDateData>,
    private val sharedPrefs: SharedPrefs
) : RecyclerView.Adapter<MapHoursWindForecastAdapter.DataViewHolder>() {


    val isNight = isTimeNight()

    val isDarkMode: Boolean = isDarkMode(context)


    inner class DataViewHolder(private val homeHoursForecastItemBinding: HourTempItemBinding) :
        RecyclerView.ViewHolder(homeHoursForecastItemBinding.root) {

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        fun bind(wind_speed: MeteoDateData, wins_dir: MeteoDateData) {
            // Exceptions, such as a null speed or direction, are only printed. The speed text and
            // arrow rotation are cleared first, so a missing value leaves them empty, not stale.
            try {
                homeHoursForecastItemBinding.tvPrecip.text = ""
                homeHoursForecastItemBinding.ivPrecipIcon.rotation = 0f
                homeHoursForecastItemBinding.ivUmbrella.visibility = View.GONE
                homeHoursForecastItemBinding.ivPrecipIcon.setImageDrawable(
                    context.resources.getDrawable(
                        R.drawable
                            .ic_wind_direction
                    )
                )
                homeHoursForecastItemBinding.ivPrecipIcon.visibility = View.VISIBLE
                homeHoursForecastItemBinding.ivHomeCityStatus.visibility = View.GONE
                homeHoursForecastItemBinding.tvPrecip.visibility = View.VISIBLE
                homeHoursForecastItemBinding.tvHour.visibility = View.VISIBLE
                homeHoursForecastItemBinding.linMain.minimumHeight = 130
                homeHoursForecastItemBinding.progressTemp.visibility = View.GONE
                homeHoursForecastItemBinding.tvTemp.visibility = View.GONE

                // The hour label comes only from the speed entry's date; the direction entry's
                // date is never compared with it.
                val hour = parseDateToAMPM(wind_speed.date, context, sharedPrefs, false)
                homeHoursForecastItemBinding.linMain.background =
                    context.getDrawable(R.drawable.oval_white)
                homeHoursForecastItemBinding.tvHour.setTextColor(context.getColor(R.color.colorAccent))
                homeHoursForecastItemBinding.tvTemp.setTextColor(context.getColor(R.color.colorAccent))
                homeHoursForecastItemBinding.tvPrecip.setTextColor(context.getColor(R.color.colorAccent))
                homeHoursForecastItemBinding.progressTemp.progressDrawable.setTint(
                    context.getColor(
                        R.color.cardview_shadow_start_color
                    )
                )
                homeHoursForecastItemBinding.progressTemp.progressTintList =
                    ColorStateList.valueOf(context.getColor(R.color.colorAccent))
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
                homeHoursForecastItemBinding.tvPrecip.textSize = 18f
                // Only "en" keeps Western digits. For example, a speed of 12.6 shows as "13", and
                // any other language gets the converted digits.
                if (sharedPrefs.appLanguage == "en") {
                    homeHoursForecastItemBinding.tvPrecip.text =
                        wind_speed.value!!.roundToInt().toString()
                } else {
                    homeHoursForecastItemBinding.tvPrecip.text =
                        Constants.convertEnglishNumbersToArabic(wind_speed.value!!.roundToInt().toString())
                }


                // Turn the arrow half a circle from the reported direction
                var wind_direction: Double = wins_dir.value!!
                // Worked values: 270 gives 90, 45 gives 225, 0 gives 180 through the less-than
                // branch, exactly 180 gives 0, and 360 gives 180.
                if (wind_direction > 180) {
                    wind_direction -= 180
                } else if (wind_direction < 180) {
                    wind_direction += 180
                } else if (wind_direction == 0.0) {
                    wind_direction = 180.0
                } else if (wind_direction == 180.0) {
                    wind_direction = 0.0
                }


                // View rotation is in degrees clockwise about the pivot, which defaults to the
                // view's centre.
                homeHoursForecastItemBinding.ivPrecipIcon.rotation = wind_direction.toFloat()


            } catch (e: Exception) {
                // Nothing is reset here because the speed text and rotation were cleared at the
                // top of the try.
                e.printStackTrace()
            }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val homeLocationItemBinding =
            HourTempItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )

        return DataViewHolder(homeLocationItemBinding)
    }

    override fun getItemCount(): Int {
        // The count ignores windDir, so a shorter direction list makes onBindViewHolder throw for
        // the extra positions.
        return windSpeed.size

    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val wind_speed = windSpeed[position]
        // This index sits outside bind's try block, so a missing direction entry throws
        // IndexOutOfBoundsException here instead of being printed.
        val wins_dir = windDir[position]
        holder.bind(wind_speed, wins_dir)
    }


    /**
     * Each list is cleared before refilling, so passing the adapter's own list as an argument
     * empties it; the two arguments should have equal lengths.
     */
    fun addNextForeCastWeather(
        wind_speed: List<MeteoDateData>,
        wind_dir: List<MeteoDateData>
    ) {


        this.windSpeed.clear()
        this.windSpeed.addAll(wind_speed)
        this.windDir.clear()
        this.windDir.addAll(wind_dir)

    }

}
