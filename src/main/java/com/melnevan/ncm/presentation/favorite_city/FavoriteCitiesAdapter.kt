/*
 * Shows a list of favourite cities as RecyclerView rows, in one of two layouts chosen once by the
 * constructor's type value: a compact swipeable city row or a larger home card. Each bind picks
 * the forecast entry whose dayIndex is 0, fills in the name and status text in Arabic or English
 * from sharedPrefs, formats temperatures with temperatureUnit, and loads a weather icon with Glide
 * by appending the icon path to baseUrl. Which icon is used depends on the night and dark-theme
 * flags. Delete and tap events on city rows go to an optional Listener, and updateList replaces
 * the backing list in place and rebinds everything.
 */
package com.melnevan.ncm.presentation.favorite_city

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.databinding.FavoriteCityItemBinding
import com.melnevan.ncm.databinding.HomeCityBgItemBinding
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.temperatureUnit
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * The favoriteCities list is read by getItemCount and onBindViewHolder and changed in place by
 * updateList, so the caller's list object changes too. The type value fixes one layout for every
 * row.
 */
class FavoriteCitiesAdapter(
    private val context: Context,
    private val type: Int,
    private val favoriteCities: MutableList<FavoriteCitiesEntity>,
    private val sharedPrefs: SharedPrefs
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both flags are read once, when the adapter is built. Home rows use them through
     * getIconBaseTimeAndTheme, so those rows keep that day/night and theme state until a new
     * adapter is created.
     */
    val isNight: Boolean = isTimeNight()
    val isDarkMode: Boolean = isDarkMode(context)
    /**
     * Stays null until setOnTapListener is called; the safe calls in the click handlers then do
     * nothing.
     */
    private var mListener: Listener? = null

    companion object {
        /**
         * onCreateViewHolder and onBindViewHolder compare only against CITY_SCREEN, so HOME_SCREEN
         * or any other value gives the home card layout.
         */
        const val HOME_SCREEN = 1
        const val CITY_SCREEN = 2
        /**
         * Icon paths from the forecast are joined to this prefix by plain string concatenation.
         */
        private const val baseUrl = "https://mobile-api.example/app/v1/"
    }

    interface Listener {
        fun onDelete(favoriteCity: FavoriteCitiesEntity, index: Int)
        fun onTap(favoriteCity: FavoriteCitiesEntity, index: Int)
    }

    fun setOnTapListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Clears and refills the same backing list. notifyDataSetChanged rebinds every visible row,
     * with no per-item change animations.
     */
    fun updateList(list: List<FavoriteCitiesEntity>) {
        favoriteCities.clear()
        favoriteCities.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Ids 1 to 5 map to named drawables, and any other id, including null, maps to the default
     * one; getIdentifier returns 0 when the named resource is absent.
     */
    private fun getCityById(id: Int?): Int {
        return when (id) {
            1 -> context.resources.getIdentifier("city_makkah", "drawable", context.packageName)
            2 -> context.resources.getIdentifier("city_madinah", "drawable", context.packageName)
            3 -> context.resources.getIdentifier("city_riyadh", "drawable", context.packageName)
            4 -> context.resources.getIdentifier("city_jeddah", "drawable", context.packageName)
            5 -> context.resources.getIdentifier("city_khobar", "drawable", context.packageName)
            else -> context.resources.getIdentifier(
                "city_default", "drawable", context.packageName
            )
        }
    }

    /**
     * Row holder used when type is CITY_SCREEN; it supports delete and tap callbacks.
     */
    inner class ViewHolderFaveCity(private val favoriteCityItemBinding: FavoriteCityItemBinding) :
        RecyclerView.ViewHolder(favoriteCityItemBinding.root) {

        @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
        fun bind(favoriteCities: FavoriteCitiesEntity) {
            // Despite its name, this holds the entry for day index 0 (today), or an empty default
            // entry if there is none.
            val weatherNextDay = getTodayWeather(favoriteCities.data)
            favoriteCityItemBinding.apply {
                tvDelete.setOnClickListener {
                    // The position is read at click time, so it reflects the row's current place
                    // in the adapter rather than its place at bind time.
                    mListener?.onDelete(favoriteCities, absoluteAdapterPosition)
                    root.close(true)
                }
                layout.setOnClickListener {
                    mListener?.onTap(favoriteCities, absoluteAdapterPosition)
                }
                // Only the exact code "ar" selects Arabic; every other language setting shows the
                // English fields.
                if (sharedPrefs.appLanguage == "ar") {
                    tvCityName.text = favoriteCities.nameAr
                    tvCityStatus.text = weatherNextDay.currentWeather?.currentIconNameAr.toString()
                } else {
                    tvCityName.text = favoriteCities.nameEn
                    tvCityStatus.text = weatherNextDay.currentWeather?.currentIconNameEn.toString()
                }

                // The status line is shown only when both the English and Arabic names are
                // non-null, even though only one of them is displayed.
                if (weatherNextDay.currentWeather?.currentIconNameEn != null && weatherNextDay.currentWeather?.currentIconNameAr != null) {
                    tvCityStatus.visibility = View.VISIBLE
                } else {
                    tvCityStatus.visibility = View.GONE
                }
                val tmpMin = weatherNextDay.minTemperature
                val tmpMax = weatherNextDay.maxTemperature
                val tmpAVG = weatherNextDay.currentWeather?.currentTemperature
                val dMin = temperatureUnit(tmpMin, sharedPrefs)
                val dMax = temperatureUnit(tmpMax, sharedPrefs)
                val dAVG = temperatureUnit(tmpAVG, sharedPrefs)
                // The current temperature goes to tvCityDegree, the maximum to tvCityHumidity and
                // the minimum to tvCityTemperature, each formatted by temperatureUnit.
                tvCityDegree.text = dAVG
                tvCityHumidity.text = dMax
                tvCityTemperature.text = dMin
                // Hidden first so a recycled row does not keep the previous city's icon; it is
                // shown again only when currentIconUrl is non-null.
                ivHomeCityStatus.visibility = View.GONE
                weatherNextDay.currentWeather?.currentIconUrl?.run {
                    ivHomeCityStatus.visibility = View.VISIBLE
                    // Unlike home rows, this recomputes night and theme on every bind instead of
                    // using the isNight and isDarkMode fields.
                    if (isTimeNight()) {
                        // load night icon
                        val icon = if (isDarkMode(context)) {
                            weatherNextDay.currentWeather?.currentIconDrkNightUrl
                        } else {
                            weatherNextDay.currentWeather?.currentIconLightNightUrl
                        }
                        Glide.with(context).load(
                            "${baseUrl}${icon}"
                        ).fitCenter().into(ivHomeCityStatus)
                    } else {
                        // load day icon
                        val icon = if (isDarkMode(context)) {
                            weatherNextDay.currentWeather?.currentIconDrkUrl
                        } else {
                            weatherNextDay.currentWeather?.currentIconUrl
                        }
                        Glide.with(context).load(
                            "${baseUrl}${icon}"
                        ).fitCenter().into(ivHomeCityStatus)
                    }
                }
            }
        }

        /**
         * Returns the first entry with dayIndex 0. For example, entries with indexes [1, 0, 0]
         * return the second one. An empty list, or one with no 0, returns a newly constructed
         * DailyForeCast.
         */
        fun getTodayWeather(days: ArrayList<DailyForeCast>): DailyForeCast {
            for (day in days) {
                if (day.dayIndex != null && day.dayIndex == 0) {
                    return day
                }
            }
            return DailyForeCast()
        }
    }

    /**
     * Row holder used for any type other than CITY_SCREEN; it has no click handling.
     */
    inner class ViewHolderHomeCity(private val homeCityBgItemBinding: HomeCityBgItemBinding) :
        RecyclerView.ViewHolder(homeCityBgItemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(favoriteCities: FavoriteCitiesEntity) {
            val weatherNextDay = getTodayWeather(favoriteCities.data)
            val tmpMin = weatherNextDay.minTemperature
            val tmpMax = weatherNextDay.maxTemperature
            val tmpAVG = weatherNextDay.currentWeather?.currentTemperature
            val dMin = temperatureUnit(tmpMin, sharedPrefs)
            val dMax = temperatureUnit(tmpMax, sharedPrefs)
            val dAVG = temperatureUnit(tmpAVG, sharedPrefs)

            homeCityBgItemBinding.apply {
                tvHomeCityDegree.text = dAVG
                tvTemperatureH.text = dMax
                tvTemperatureL.text = dMin
                if (sharedPrefs.appLanguage == "ar") {
                    tvHomeCityName.text = favoriteCities.nameAr
                    tvHomeCityStatus.text = weatherNextDay.currentWeather?.currentIconNameAr
                } else {
                    tvHomeCityName.text = favoriteCities.nameEn
                    tvHomeCityStatus.text = weatherNextDay.currentWeather?.currentIconNameEn
                }

                if (weatherNextDay.currentWeather?.currentIconNameEn != null && weatherNextDay.currentWeather?.currentIconNameAr != null) {
                    tvHomeCityStatus.visibility = View.VISIBLE
                } else {
                    tvHomeCityStatus.visibility = View.GONE
                }
                // For example, isDarkMode true and isNight false selects currentIconDrkUrl.
                val icon = getIconBaseTimeAndTheme(weatherNextDay)

                if (icon == null) {
                    // Clearing cancels any pending Glide load into this view, so a recycled card
                    // cannot later show an earlier city's icon.
                    Glide.with(context).clear(ivHomeCityStatus)
                    ivHomeCityStatus.visibility = View.GONE
                } else {
                    ivHomeCityStatus.visibility = View.VISIBLE
                    Glide.with(context).load(
                        "${baseUrl}${icon}"
                    ).fitCenter().into(ivHomeCityStatus)
                }
                // Formats the device's current time with the default locale at bind time. The text
                // changes only when the row is bound again.
                val date = SimpleDateFormat("EEE dd MMM, hh:mm a").format(Date())
                tvDateTime.text = date
            }


        }

        fun getTodayWeather(days: ArrayList<DailyForeCast>): DailyForeCast {
            for (day in days) {
                if (day.dayIndex != null && day.dayIndex == 0) {
                    return day
                }
            }
            return DailyForeCast()
        }
    }

    /**
     * The two flags choose one of four icon fields: dark night, dark day, light night, or light
     * day (currentIconUrl). The result is null when currentWeather or the chosen field is null.
     */
    fun getIconBaseTimeAndTheme(day: DailyForeCast): String? {
        return if (isDarkMode) {
            if (isNight) {
                day.currentWeather?.currentIconDrkNightUrl
            } else {
                day.currentWeather?.currentIconDrkUrl
            }

        } else {
            if (isNight) {
                day.currentWeather?.currentIconLightNightUrl
            } else {
                day.currentWeather?.currentIconUrl
            }

        }
    }

    /**
     * getItemViewType is not overridden, so viewType is ignored and the adapter's type alone
     * decides which binding is inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (type == CITY_SCREEN) {
            val mBinding =
                FavoriteCityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderFaveCity(mBinding)
        } else {
            val mBinding =
                HomeCityBgItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderHomeCity(mBinding)
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast matches the holder created in onCreateViewHolder because both methods branch
        // on the same fixed type.
        if (type == CITY_SCREEN) {
            (holder as ViewHolderFaveCity).bind(favoriteCities[position])
        } else {
            (holder as ViewHolderHomeCity).bind(favoriteCities[position])
        }

    }

    override fun getItemCount(): Int {
        return favoriteCities.size
    }


}
