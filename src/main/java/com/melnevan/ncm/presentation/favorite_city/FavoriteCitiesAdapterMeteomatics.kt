/*
 * Binds a list of favourite cities to RecyclerView rows in one of two layouts, chosen once by the
 * constructor's type value. The city-screen layout pairs each FavoriteCitiesEntity with the
 * LatLonData at the same position and shows weather from a cached "temperature,symbol" string in
 * SharedPrefs, falling back to the LatLonData parameters. The home layout reads today's forecast
 * from the entity, shows its temperatures and names, and loads a theme- and time-dependent icon
 * through Glide. Both lists are owned by the caller and replaced in place by updateMeteoList, and
 * taps and deletes are forwarded to an optional Listener.
 */
package com.melnevan.ncm.presentation.favorite_city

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
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.temperatureUnit
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesFragment.LatLonData

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The two lists are positional partners: on the city screen, row n reads favoriteCities[n] and
 * meteoCities[n], while only favoriteCities sets the row count.
 */
class FavoriteCitiesAdapterMeteomatics(
    private val context: Context,
    private val type: Int,
    private val favoriteCities: MutableList<FavoriteCitiesEntity>,
    private val meteoCities: ArrayList<LatLonData>,
    private val sharedPrefs: SharedPrefs,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setOnTapListener is called, so taps and deletes made before that are
     * dropped by the safe calls.
     */
    private var mListener: Listener? = null
    /**
     * Both flags are evaluated once at construction, so icon choice does not follow a theme or
     * clock change until a new adapter is built.
     */
    val isNight = isTimeNight()
    val isDarkMode = isDarkMode(context)

    companion object {
        const val CITY_SCREEN = 2
        const val HOME_SCREEN = 1
    }


    fun setOnTapListener(listener: Listener) {
        this.mListener = listener
    }

    /**
     * Receives the entity and the row position read at click time, not bind time.
     */
    interface Listener {
        fun onDelete(favoriteCity: FavoriteCitiesEntity, index: Int)
        fun onTap(favoriteCity: FavoriteCitiesEntity, index: Int)
    }

    /**
     * Clears and refills both lists in place, so the caller's references see the new content, and
     * then rebinds every row. The two inputs must have matching order and length for city-screen
     * binding.
     */
    fun updateMeteoList(cities: List<LatLonData>, list: List<FavoriteCitiesEntity>) {
        meteoCities.clear()
        meteoCities.addAll(cities)
        favoriteCities.clear()
        favoriteCities.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Resolves a drawable by name at runtime: ids 1 to 5 map to named city drawables, and null or
     * any other id gives city_default. getIdentifier returns 0 when no drawable has that name.
     */
    private fun getCityById(id: Int?): Int {
        return when (id) {
            null -> context.resources.getIdentifier(
                "city_default",
                "drawable", context.packageName
            )

            1 -> context.resources.getIdentifier(
                "city_makkah",
                "drawable", context.packageName
            )

            2 -> context.resources.getIdentifier(
                "city_madinah",
                "drawable", context.packageName
            )

            3 -> context.resources.getIdentifier(
                "city_riyadh",
                "drawable", context.packageName
            )

            4 -> context.resources.getIdentifier(
                "city_jeddah",
                "drawable", context.packageName
            )


            5 -> context.resources.getIdentifier(
                "city_khobar",
                "drawable", context.packageName
            )

            else -> context.resources.getIdentifier(
                "city_default",
                "drawable", context.packageName
            )
        }
    }

    /**
     * viewType is ignored. CITY_SCREEN inflates the favourite-city row and every other type value,
     * HOME_SCREEN included, inflates the home row, which keeps the casts in onBindViewHolder
     * consistent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (type == CITY_SCREEN) {
            val inflater = LayoutInflater.from(parent.context)
            val cityItemBinding = FavoriteCityItemBinding.inflate(inflater, parent, false)
            viewHolder = ViewHolderFaveCity(cityItemBinding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val cityItemBinding = HomeCityBgItemBinding.inflate(inflater, parent, false)
            viewHolder = ViewHolderHomeCity(cityItemBinding)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return favoriteCities.size
    }

    /**
     * Uses the same type test as onCreateViewHolder, so each holder is cast to the class that was
     * created for this adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (type == CITY_SCREEN) {
            val viewHolder = holder as ViewHolderFaveCity
            viewHolder.bind(favoriteCities[position],meteoCities[position])
        } else {
            val viewHolder = holder as ViewHolderHomeCity
            viewHolder.bind(favoriteCities[position])
        }

    }


    /**
     * Shows one favourite city using the name and weather from its LatLonData partner. The entity
     * itself is only passed back through the listener.
     */
    inner class ViewHolderFaveCity(private val favoriteCityItemBinding: FavoriteCityItemBinding) :
        RecyclerView.ViewHolder(favoriteCityItemBinding.root) {
        fun bind(favoriteCities : FavoriteCitiesEntity,currentMeteoCity:LatLonData) {
            // Notifies the listener before closing the row's root view.
            favoriteCityItemBinding.tvDelete.setOnClickListener {
                mListener?.onDelete(favoriteCities, absoluteAdapterPosition)
                favoriteCityItemBinding.root.close(true)
            }
            favoriteCityItemBinding.layout.setOnClickListener {
                mListener?.onTap(favoriteCities, absoluteAdapterPosition)
            }
            // Any language other than "ar" shows the English name.
            if(sharedPrefs.appLanguage=="ar"){
                favoriteCityItemBinding.tvCityName.text =
                    currentMeteoCity.nameAr
            }
            else
                favoriteCityItemBinding.tvCityName.text =
                    currentMeteoCity.nameEN

            // Cached value is "temperature,symbol"
            if (sharedPrefs.getCityTempSymbol(
                    currentMeteoCity.lat,
                    currentMeteoCity.lon
                ).isNotEmpty()) {
            // Index 1 of the cached string is the symbol, used for both the status text and the
            // icon. For "31.5,2", the status and icon come from 2.0, and the degree text is
            // formatted from 31.5 by temperatureUnit and then converted to Arabic digits. The
            // preference is read again for each field.
            favoriteCityItemBinding.tvCityStatus.text = sharedPrefs.getCityTempSymbol(
                        currentMeteoCity.lat,
                        currentMeteoCity.lon
                    ).split(",")[1].toDouble().let {
                        if (sharedPrefs.appLanguage == "ar") Constants.getStatusNameAr(it) else Constants.getStatusNameEn(it)
                    }
                favoriteCityItemBinding.tvCityDegree.text =
                    Constants.convertEnglishNumbersToArabic(temperatureUnit(
                        sharedPrefs.getCityTempSymbol(
                            currentMeteoCity.lat,
                            currentMeteoCity.lon
                        ).split(",")[0].toDouble(), sharedPrefs)
                    )

                favoriteCityItemBinding.ivHomeCityStatus.setImageResource(
                    Constants.getWeatherSymbolLookup(
                        sharedPrefs.getCityTempSymbol(
                            currentMeteoCity.lat,
                            currentMeteoCity.lon
                        ).split(",")[1].toDouble()
                    )
                )
            }
            else{
                // Without a cached value, the fifth parameter value serves as the symbol and the
                // fourth as the temperature, so this depends on the iteration order of parameters.
                favoriteCityItemBinding.tvCityStatus.text = currentMeteoCity.parameters.values.elementAt(4)!!.let {
                    if (sharedPrefs.appLanguage == "ar") Constants.getStatusNameAr(it) else Constants.getStatusNameEn(it)
                }
                favoriteCityItemBinding.tvCityDegree.text =
                    Constants.convertEnglishNumbersToArabic(temperatureUnit(currentMeteoCity.parameters.values.elementAt(3)!!, sharedPrefs))

                favoriteCityItemBinding.ivHomeCityStatus.setImageResource(
                    Constants.getWeatherSymbolLookup(
                        currentMeteoCity.parameters.values.elementAt(
                            4
                        )!!
                    )
                )
            }
        }

        /**
         * Returns the first forecast whose dayIndex is 0, or a newly constructed DailyForeCast
         * when the list is empty or has no such day.
         */
        fun getTodayWeather(days: ArrayList<DailyForeCast>): DailyForeCast {
            for (day in days) {
                if (day.dayIndex != null && day.dayIndex == 0)
                    return day
            }
            return DailyForeCast()
        }
    }


    /**
     * Shows one city's current, high and low temperatures, name, status text, icon and the current
     * date and time.
     */
    inner class ViewHolderHomeCity(private val homeCityBgItemBinding: HomeCityBgItemBinding) :
        RecyclerView.ViewHolder(homeCityBgItemBinding.root) {
        fun bind(favoriteCities : FavoriteCitiesEntity) {
            val todayWeather = getTodayWeather(favoriteCities.data)
            val tempLow  = temperatureUnit(todayWeather.minTemperature, sharedPrefs)
            val tempHigh = temperatureUnit(todayWeather.maxTemperature, sharedPrefs)
            // currentWeather may be null, and the safe call then passes null to temperatureUnit.
            val temp = temperatureUnit(todayWeather.currentWeather?.currentTemperature, sharedPrefs)

            homeCityBgItemBinding.tvHomeCityDegree.text = temp
            homeCityBgItemBinding.tvTemperatureH.text = tempHigh
            homeCityBgItemBinding.tvTemperatureL.text = tempLow

            if(sharedPrefs.appLanguage=="ar"){
                homeCityBgItemBinding.tvHomeCityName.text =
                    favoriteCities.nameAr
                homeCityBgItemBinding.tvHomeCityStatus.text =
                    todayWeather.currentWeather?.currentIconNameAr
            }
            else{
                homeCityBgItemBinding.tvHomeCityName.text =
                    favoriteCities.nameEn
                homeCityBgItemBinding.tvHomeCityStatus.text =
                    todayWeather.currentWeather?.currentIconNameEn
            }
            // The status line is visible only when both the English and Arabic names exist,
            // whichever language is being shown.
            if (todayWeather.currentWeather?.currentIconNameEn!=null && todayWeather.currentWeather?.currentIconNameAr!=null)
                homeCityBgItemBinding.tvHomeCityStatus.visibility = View.VISIBLE
            else
                homeCityBgItemBinding.tvHomeCityStatus.visibility = View.GONE

            // The icon path segment comes from getIconBaseTimeAndTheme, so the image follows the
            // flags captured at construction.
            Glide.with(context)
                .load("https://mobile-api.weather-service.example/app/v1/${getIconBaseTimeAndTheme(todayWeather)}")
                .fitCenter()
                .into(homeCityBgItemBinding.ivHomeCityStatus)


            // Formats the device's current moment at bind time, not a time taken from the
            // forecast, in the default locale of SimpleDateFormat.
            val dateTimeFormat = SimpleDateFormat(
                "EEE dd MMM, hh:mm a"
            )

            val date = Date()
            val dateTime: String = dateTimeFormat.format(date)

            homeCityBgItemBinding.tvDateTime.text = dateTime

        }

        fun getTodayWeather(days: ArrayList<DailyForeCast>): DailyForeCast {
            for (day in days) {
                if (day.dayIndex != null && day.dayIndex == 0)
                    return day
            }
            return DailyForeCast()
        }

    }

    /**
     * Chooses one of four icon URLs: dark-night, dark, light-night or the plain icon URL. It
     * returns null whenever currentWeather is null.
     */
    fun getIconBaseTimeAndTheme(day: DailyForeCast): String? {
        return if (isDarkMode)
            if (isNight)
                day.currentWeather?.currentIconDrkNightUrl
            else
                day.currentWeather?.currentIconDrkUrl
        else
            if (isNight)
                day.currentWeather?.currentIconLightNightUrl
            else
                day.currentWeather?.currentIconUrl
    }
}
