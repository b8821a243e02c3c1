/*
 * Shows an hourly UV index strip by binding each MeteoDateData in uvIndex to a reused
 * hour-temperature row layout. The temperature bar and text are hidden and a UV icon with the
 * rounded value is shown instead. The adapter keeps the caller's ArrayList by reference, so
 * outside changes to that list also change the rows. addNextForeCastWeather swaps the contents in
 * place and does not notify, so the caller must notify the adapter afterwards for the rows to
 * redraw.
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
 * uvIndex is shared, not copied: getItemCount and onBindViewHolder read it live, so its size must
 * not change between a count and the binds that follow it.
 */
class MapHoursUVForecastAdapter(
    private val context: Context,
    private val uvIndex: ArrayList<MeteoDateData>,
    private val sharedPrefs: SharedPrefs
) :
    RecyclerView.Adapter<MapHoursUVForecastAdapter.DataViewHolder>() {


    val isNight = isTimeNight()

    val isDarkMode: Boolean = isDarkMode(context)


    inner class DataViewHolder(private val homeHoursForecastItemBinding: HourTempItemBinding) :
        RecyclerView.ViewHolder(homeHoursForecastItemBinding.root) {

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        fun bind(uv_hour: MeteoDateData) {
            // Any exception here, such as a null value hitting !!, is only printed and the UV text
            // is cleared. Other views can still keep text from the row's previous binding.
            try {
                // The layout is shared with temperature rows, and recycled holders may come from
                // any earlier bind, so every view's visibility is set again on each bind.
                homeHoursForecastItemBinding.ivUmbrella.visibility = View.GONE
                homeHoursForecastItemBinding.ivPrecipIcon.setImageDrawable(
                    context.resources.getDrawable(
                        R.drawable
                            .uv_index
                    )
                )
                homeHoursForecastItemBinding.ivPrecipIcon.visibility = View.VISIBLE
                homeHoursForecastItemBinding.ivHomeCityStatus.visibility = View.GONE
                homeHoursForecastItemBinding.tvPrecip.visibility = View.VISIBLE
                homeHoursForecastItemBinding.tvHour.visibility = View.VISIBLE
                // View.setMinimumHeight takes raw pixels, not dp, so this row's shortest height
                // differs across screen densities.
                homeHoursForecastItemBinding.linMain.minimumHeight = 130
                homeHoursForecastItemBinding.progressTemp.visibility = View.GONE
                homeHoursForecastItemBinding.tvTemp.visibility = View.GONE

                // The hour label is computed before any styling, so if date parsing throws, the
                // catch skips every later step, including the colours and the value text.
                val hour = parseDateToAMPM(uv_hour.date, context, sharedPrefs, false)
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
                // TextView.setTextSize with one float argument is in sp, so the value text follows
                // the user's font scale.
                homeHoursForecastItemBinding.tvPrecip.textSize = 18f
                // Only the exact string "en" keeps Western digits; any other language value is
                // sent through the digit converter. roundToInt rounds halves up, so 6.5 shows as 7
                // and 2.4 as 2, while NaN throws and the catch leaves the text empty.
                if (sharedPrefs.appLanguage == "en") {
                    homeHoursForecastItemBinding.tvPrecip.text = uv_hour.value!!.roundToInt().toString()
                } else {
                    homeHoursForecastItemBinding.tvPrecip.text =
                        Constants.convertEnglishNumbersToArabic(uv_hour.value!!.roundToInt().toString())
                }

            } catch (e: Exception) {
                e.printStackTrace()
                homeHoursForecastItemBinding.tvPrecip.text = ""
            }

        }

    }


    /**
     * The layout is inflated with attachToRoot false because RecyclerView adds the row to the
     * parent itself.
     */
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
        return uvIndex.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val uv_hour = uvIndex[position]
        holder.bind(uv_hour)
    }


    /**
     * clear runs before addAll, so passing uvIndex itself as uv empties it and leaves the adapter
     * with no rows.
     */
    fun addNextForeCastWeather(
        uv: List<MeteoDateData>,
    ) {


        this.uvIndex.clear()

        this.uvIndex.addAll(uv)
    }

}
