/*
 * Feeds a RecyclerView of favourite cities in one of two layouts, chosen by the constructor's
 * type. One layout is a swipeable favourite row built from each city's daily forecasts. The other
 * is a home card built from two parallel lists of per-city readings: current values and min/max
 * values. The three lists are held by reference and replaced in place through the update methods,
 * each of which triggers a full rebind. The readings lists are matched to cities by position only,
 * so shorter lists leave the trailing cards in their loading state. Text follows the language
 * stored in SharedPrefs, and taps and deletions reach the caller only through a Listener
 * registered with setOnTapListener.
 */
package com.melnevan.ncm.presentation.favorite_city

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.data.favorite_city.dto_entity.FavouriteCityMeteomaticsData
import com.melnevan.ncm.databinding.FavoriteCityItemBinding
import com.melnevan.ncm.databinding.HomeCityAdapterItemNewDesignBinding
import com.melnevan.ncm.presentation.common.ConnectionUtils
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.temperatureUnit

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

/**
 * Holds the caller's lists directly, so changes made through the update methods are visible to
 * whoever owns them. getItemCount uses favoriteCities alone, so the two readings lists never add
 * or remove rows.
 */
class FavoriteCitiesAdapter_2(
    private val context: Context,
    private val type: Int,
    private val favoriteCities: MutableList<FavoriteCitiesEntity>,
    private val sharedPrefs: SharedPrefs,
    private val favouriteCityMeteomaticsCurrentTemp: MutableList<FavouriteCityMeteomaticsData>,
    private val favouriteCityMeteomaticsMinMax: MutableList<FavouriteCityMeteomaticsData>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Values for type. CITY_SCREEN selects the favourite row layout, and every other value,
     * HOME_SCREEN included, falls to the home card branch in both onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val HOME_SCREEN = 1
        const val CITY_SCREEN = 2
    }

    /**
     * Stays null until setOnTapListener is called, and the click handlers use a safe call, so taps
     * before then do nothing.
     */
    private var mListener: Listener? = null

    /**
     * Both callbacks receive the holder's absoluteAdapterPosition at click time, which
     * RecyclerView reports as NO_POSITION (-1) if the row is no longer in the adapter.
     */
    interface Listener {
        fun onTap(favoriteCity: FavoriteCitiesEntity, index: Int)
        fun onDelete(favoriteCity: FavoriteCitiesEntity, index: Int)
    }

    /**
     * Evaluated once when the adapter is built and read only by getIconBaseTimeAndTheme; the
     * favourite row's bind calls isTimeNight and isDarkMode afresh on every bind instead.
     */
    val isNight = isTimeNight()
    val isDarkMode = isDarkMode(context)

    /**
     * Inner so its click handlers can reach the adapter's mListener and its bind can read the
     * adapter's sharedPrefs and context.
     */
    inner class ViewHolderFaveCity(
        private val favoriteCityItemBinding: FavoriteCityItemBinding
    ) : RecyclerView.ViewHolder(favoriteCityItemBinding.root) {

        // Annotated for API 26 (Android O) and later; onBindViewHolder carries the same annotation
        // so its calls to this method are covered.
        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(favoriteCities: FavoriteCitiesEntity) {
            // Only the entry with dayIndex 0 drives this row; all other forecast days are ignored.
            val todayWeather = getTodayWeather(favoriteCities.data)
            // The listener is told before the row is closed, and nothing here changes the
            // adapter's list, so removing the city and notifying the adapter is left to the
            // listener.
            favoriteCityItemBinding.tvDelete.setOnClickListener {
                mListener?.onDelete(favoriteCities, absoluteAdapterPosition)
                favoriteCityItemBinding.root.close(true)
            }

            favoriteCityItemBinding.layout.setOnClickListener {
                mListener?.onTap(favoriteCities, absoluteAdapterPosition)
            }

            // Any language code other than exactly ar falls to English names. With no current
            // weather, toString turns the null name into the text null, which the visibility check
            // below then hides.
            if (sharedPrefs.appLanguage == "ar") {
                favoriteCityItemBinding.tvCityName.text = favoriteCities.nameAr
                favoriteCityItemBinding.tvCityStatus.text =
                    todayWeather.currentWeather?.currentIconNameAr.toString()
            } else {
                favoriteCityItemBinding.tvCityName.text = favoriteCities.nameEn
                favoriteCityItemBinding.tvCityStatus.text =
                    todayWeather.currentWeather?.currentIconNameEn.toString()
            }

            // Shown only when both language names exist, even though just one of them is
            // displayed.
            if (todayWeather.currentWeather?.currentIconNameEn != null && todayWeather.currentWeather?.currentIconNameAr != null) {
                favoriteCityItemBinding.tvCityStatus.visibility = View.VISIBLE
            } else {
                favoriteCityItemBinding.tvCityStatus.visibility = View.GONE
            }

            val maxSf = temperatureUnit(todayWeather.minTemperature, sharedPrefs)
            val minSf = temperatureUnit(todayWeather.maxTemperature, sharedPrefs)
            val currentSf = temperatureUnit(todayWeather.currentWeather?.currentTemperature,sharedPrefs)
            favoriteCityItemBinding.tvCityDegree.text = currentSf
            favoriteCityItemBinding.tvCityHumidity.text = minSf
            favoriteCityItemBinding.tvCityTemperature.text = maxSf

            // Hidden first so a recycled row keeps no icon from an earlier city. It becomes
            // visible only when currentIconUrl is present, although the night and dark variants
            // chosen below are separate fields that may themselves be null.
            favoriteCityItemBinding.ivHomeCityStatus.visibility = View.GONE
            if (todayWeather.currentWeather != null && todayWeather.currentWeather?.currentIconUrl != null) {
                favoriteCityItemBinding.ivHomeCityStatus.visibility = View.VISIBLE
                var iconBaseWithTime: String? = null
                // Picks one of four icon paths from night or day and dark or light theme, the same
                // matrix as getIconBaseTimeAndTheme, and loads it with Glide into the status
                // image.
                if (isTimeNight()) {
                    if (isDarkMode(context)) {
                        iconBaseWithTime = todayWeather.currentWeather?.currentIconDrkNightUrl
                    } else {
                        iconBaseWithTime = todayWeather.currentWeather?.currentIconLightNightUrl
                    }
                    Glide
                        .with(context)
                        .load("https://weather-api.example/app/v1/${iconBaseWithTime}")
                        .fitCenter()
                        .into(favoriteCityItemBinding.ivHomeCityStatus)
                } else {
                    if (isDarkMode(context)) {
                        iconBaseWithTime = todayWeather.currentWeather?.currentIconDrkUrl
                    } else {
                        iconBaseWithTime = todayWeather.currentWeather?.currentIconUrl
                    }
                    Glide
                        .with(context)
                        .load("https://weather-api.example/app/v1/${iconBaseWithTime}")
                        .fitCenter()
                        .into(favoriteCityItemBinding.ivHomeCityStatus)
                }
            }
        }

        // Returns the first day whose dayIndex is 0. With an empty list or no such day it returns
        // a new default DailyForeCast rather than null, so bind depends on the null checks on its
        // currentWeather.
        fun getTodayWeather(days: ArrayList<DailyForeCast>): DailyForeCast {
            for (day in days) {
                if (day.dayIndex == 0) {
                    return day
                }
            }
            return DailyForeCast()
        }
    }

    inner class ViewHolderHomeCity(
        private val homeCityBgItemBinding: HomeCityAdapterItemNewDesignBinding
    ) : RecyclerView.ViewHolder(homeCityBgItemBinding.root) {

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(
            favoriteCities: FavoriteCitiesEntity,
            favouriteCityMeteomaticsData: FavouriteCityMeteomaticsData?,
            favouriteCityMeteomaticsDataMinMax: FavouriteCityMeteomaticsData?
        ) {

            // Any exception thrown inside is printed and swallowed. The remaining steps are then
            // skipped, and the card keeps whatever an earlier binding left on it, such as the old
            // city name.
            try {
                // A null reading means this position has no current data yet. The else branch then
                // shows the loading panel and blanks every weather view, so recycled cards do not
                // show stale values.
                if (favouriteCityMeteomaticsData != null) {
                    homeCityBgItemBinding.loadingPanel.visibility = View.GONE
                    // Fields equal to 999.9 are skipped without clearing their views, so those
                    // views keep the text from the layout or from an earlier bind.
                    if (favouriteCityMeteomaticsData.currentTemp != 999.9) {
                        homeCityBgItemBinding.tvMainTemp.text =
                            Constants.convertEnglishNumbersToArabic(
                                temperatureUnit(
                                    favouriteCityMeteomaticsData.currentTemp,
                                    sharedPrefs
                                )
                            )
                        // Double.toInt truncates toward zero, so 23.7 becomes 23 and -2.5 becomes
                        // -2. A failure here is printed and does not stop the rest of the card.
                        try {
                            homeCityBgItemBinding.progressTemp.progress =
                                favouriteCityMeteomaticsData.currentTemp.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        homeCityBgItemBinding.progressTemp.progressDrawable.setTint(
                            context.getColor(
                                R.color.cardview_shadow_start_color
                            )
                        )
                        homeCityBgItemBinding.progressTemp.progressTintList =
                            ColorStateList.valueOf(context.getColor(R.color.white))
                    }

                    // With a null min/max object the safe call yields null, and null != 999.9 is
                    // true. So temperatureUnit is still called with a null value for both the
                    // lower and upper labels.
                    if (favouriteCityMeteomaticsDataMinMax?.minTemp != 999.9) {
                        homeCityBgItemBinding.tvLowerTemp.text =
                            Constants.convertEnglishNumbersToArabic(
                                temperatureUnit(
                                    favouriteCityMeteomaticsDataMinMax?.minTemp,
                                    sharedPrefs
                                )
                            )
                    }
                    if (favouriteCityMeteomaticsDataMinMax?.maxTemp != 999.9) {
                        homeCityBgItemBinding.tvUpperTemp.text =
                            Constants.convertEnglishNumbersToArabic(
                                temperatureUnit(
                                    favouriteCityMeteomaticsDataMinMax?.maxTemp,
                                    sharedPrefs
                                )
                            )
                    }

                    // weatherStatusId picks both the symbol drawable and the status text through
                    // the Constants lookups, and the icon is tinted white.
                    if (favouriteCityMeteomaticsData.weatherStatusId != 999.9) {
                        homeCityBgItemBinding.ivHomeCityStatus.setImageResource(
                            Constants.getWeatherSymbolLookup(
                                favouriteCityMeteomaticsData.weatherStatusId
                            )
                        )
                        homeCityBgItemBinding.ivHomeCityStatus.setColorFilter(context.getColor(R.color.white))
                        if (sharedPrefs.appLanguage == "ar") {
                            homeCityBgItemBinding.tvHomeCityStatus.text =
                                Constants.getStatusNameAr(favouriteCityMeteomaticsData.weatherStatusId)
                        } else {
                            homeCityBgItemBinding.tvHomeCityStatus.text =
                                Constants.getStatusNameEn(favouriteCityMeteomaticsData.weatherStatusId)
                        }
                    }
                } else {
                    homeCityBgItemBinding.loadingPanel.visibility = View.VISIBLE
                    homeCityBgItemBinding.tvMainTemp.text = ""
                    homeCityBgItemBinding.tvLowerTemp.text = ""
                    homeCityBgItemBinding.tvUpperTemp.text = ""
                    homeCityBgItemBinding.ivHomeCityStatus.setImageDrawable(null)
                    homeCityBgItemBinding.tvHomeCityStatus.text = ""
                }

                if (sharedPrefs.appLanguage == "ar") {
                    homeCityBgItemBinding.tvCityName.text = favoriteCities.nameAr
                } else {
                    homeCityBgItemBinding.tvCityName.text = favoriteCities.nameEn
                }
                //displaying the current date
                if (ConnectionUtils(context).isInternetConnected()) {
                    val date_time = Constants.convertArabicNumbersToEnglish(getCurrentDateTime())
                    homeCityBgItemBinding.tvDateTime.text = date_time
                    sharedPrefs.saveLastDateTime(date_time!!)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Same first-dayIndex-0 search as in ViewHolderFaveCity; this holder's bind takes its data
         * from the readings lists and does not call it.
         */
        fun getTodayWeather(days: ArrayList<DailyForeCast>): DailyForeCast {
            for (day in days) {
                if (day.dayIndex == 0) {
                    return day
                }
            }
            return DailyForeCast()
        }
    }

    fun setOnTapListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Clears and refills the constructor's list in place rather than replacing it. If list is that
     * same object, clear empties it before addAll, leaving zero rows. notifyDataSetChanged then
     * rebinds every visible row.
     */
    fun updateList(list: List<FavoriteCitiesEntity>) {
        val favoriteCitiesPrefs = favoriteCities
        favoriteCitiesPrefs.clear()
        favoriteCitiesPrefs.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Replaces the current readings in place. Entry i is paired with city i in onBindViewHolder,
     * so the order must match favoriteCities.
     */
    fun updateListMetoCurrentTempAndIcon(favouriteCityMeteo: List<FavouriteCityMeteomaticsData>) {
        val favouriteCityMeteo_ = favouriteCityMeteomaticsCurrentTemp
        favouriteCityMeteo_.clear()
        favouriteCityMeteo_.addAll(favouriteCityMeteo)
        notifyDataSetChanged()
    }
    /**
     * Same in-place replacement for the min/max readings, also matched to cities by index.
     */
    fun updateListMetoMinMax(favouriteCityMeteo: List<FavouriteCityMeteomaticsData>) {
        val favouriteCityMeteo_ = favouriteCityMeteomaticsMinMax
        favouriteCityMeteo_.clear()
        favouriteCityMeteo_.addAll(favouriteCityMeteo)
        notifyDataSetChanged()
    }

    /**
     * Maps ids 1 to 5 to the named city drawables and anything else, null included, to
     * city_default. getIdentifier returns 0 when a name has no drawable resource.
     */
    private fun getCityById(id: Int?): Int {
        return when (id) {
            1 -> context.resources.getIdentifier("city_makkah", "drawable", context.packageName)
            2 -> context.resources.getIdentifier("city_madinah", "drawable", context.packageName)
            3 -> context.resources.getIdentifier("city_riyadh", "drawable", context.packageName)
            4 -> context.resources.getIdentifier("city_jeddah", "drawable", context.packageName)
            5 -> context.resources.getIdentifier("city_khobar", "drawable", context.packageName)
            else -> context.resources.getIdentifier("city_default", "drawable", context.packageName)
        }
    }

    /**
     * Formats the current moment in the default locale as day name, two-digit day, month
     * abbreviation and two-digit year, then 12-hour time with AM or PM. When currentHomeTab is 1
     * the clock is Asia/Riyadh; otherwise the device time zone applies.
     */
    private fun getCurrentDateTime(): String {
        val sdf = SimpleDateFormat("EEE dd MMM yy , hh:mm a")
        if (sharedPrefs.currentHomeTab == 1) {
            sdf.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
        }
        return sdf.format(Date())
    }

    /**
     * The layout depends only on the adapter's type, not on viewType, so every holder in one
     * adapter has the same class and the casts in onBindViewHolder hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (type == CITY_SCREEN) {
            val itemBinding =
                FavoriteCityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolderFaveCity(itemBinding)

        } else {
            val itemBinding =
                HomeCityAdapterItemNewDesignBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            viewHolder = ViewHolderHomeCity(itemBinding)

        }

        return viewHolder
    }

    override fun getItemCount() = favoriteCities.size

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each readings list is used only where it has an entry at this position, and null is
        // passed otherwise. For example, with three cities, two current readings and no min/max,
        // positions 0 and 1 bind (city, current, null). Position 2 binds (city, null, null), which
        // shows the loading panel.
        if (type == CITY_SCREEN) {
            (holder as ViewHolderFaveCity).bind(favoriteCities[position])
        } else {
            if (favouriteCityMeteomaticsCurrentTemp.size > position) {
                if (favouriteCityMeteomaticsMinMax.size > position){
                    (holder as ViewHolderHomeCity).bind(
                        favoriteCities[position],
                        favouriteCityMeteomaticsCurrentTemp[position],
                        favouriteCityMeteomaticsMinMax[position],
                    )
                }else{
                    (holder as ViewHolderHomeCity).bind(
                        favoriteCities[position],
                        favouriteCityMeteomaticsCurrentTemp[position],
                        null
                    )                }
            } else {
                if (favouriteCityMeteomaticsMinMax.size > position){
                    (holder as ViewHolderHomeCity).bind(
                        favoriteCities[position],
                        null,
                        favouriteCityMeteomaticsMinMax[position],
                    )
                }else{
                    (holder as ViewHolderHomeCity).bind(favoriteCities[position], null, null)
                }


            }
        }

    }


    /**
     * Chooses a day's icon path by theme first, then by time of day, using the values captured at
     * construction. It returns null when the day has no currentWeather or the chosen field is
     * null.
     */
    fun getIconBaseTimeAndTheme(day: DailyForeCast): String? {
        var iconBaseWithTime: String? = null
        if (isDarkMode) {
            if (isNight) {
                iconBaseWithTime = day.currentWeather?.currentIconDrkNightUrl
            } else {
                iconBaseWithTime = day.currentWeather?.currentIconDrkUrl
            }
        } else {
            if (isNight) {
                iconBaseWithTime = day.currentWeather?.currentIconLightNightUrl
            } else {
                iconBaseWithTime = day.currentWeather?.currentIconUrl
            }
        }
        return iconBaseWithTime
    }
}
