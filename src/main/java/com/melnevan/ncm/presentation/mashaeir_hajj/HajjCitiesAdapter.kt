/*
 * Shows Hajj city cards. Each card pairs the city at a position with the same index in two
 * parallel weather lists: current temperature with status, and min/max. updateList,
 * updateListMetoCurrentTempAndIcon and updateListMetoMinMax replace these lists separately, and
 * each one triggers a full refresh, so the lists may differ in length for a while. For any weather
 * list shorter than the position, onBindViewHolder passes null. bind clears the card, fills in the
 * values that are not 999.9 and always sets the city picture.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.data.favorite_city.dto_entity.FavouriteCityMeteomaticsData
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.MashaeirHajjEntity
import com.melnevan.ncm.databinding.HajjCityBgItemV2Binding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.temperatureUnit
import java.util.Locale

class HajjCitiesAdapter(
    private val context: Context,
    private val mashaeirHajjCitiesList: MutableList<MashaeirHajjEntity>,
    private val sharedPrefs: SharedPrefs,
    private val favouriteCityMeteomaticsCurrentTemp: MutableList<FavouriteCityMeteomaticsData>,
    private val favouriteCityMeteomaticsMinMax: MutableList<FavouriteCityMeteomaticsData>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Evaluated once when the adapter is created
    val isNight = isTimeNight()
    /**
     * Like isNight, this is fixed at creation, so a theme change is not seen by
     * getIconBaseTimeAndTheme until a new adapter is built.
     */
    val isDarkMode = isDarkMode(context)

    /**
     * Empties and refills the list object passed to the constructor in place, so any other holder
     * of that same list sees the new contents.
     */
    fun updateList(list: List<MashaeirHajjEntity>) {
        mashaeirHajjCitiesList.clear()
        mashaeirHajjCitiesList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: HajjCityBgItemV2Binding = HajjCityBgItemV2Binding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ViewHolderHomeCity(binding)

    }

    /**
     * Only the cities list sets the count, so cities without weather entries still get a card.
     */
    override fun getItemCount(): Int = mashaeirHajjCitiesList.size
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each weather list is checked for length on its own. Example: with 5 cities, 3 current
        // entries and 5 min/max entries, position 4 binds (city, null, minMax[4]).
        if (favouriteCityMeteomaticsCurrentTemp.size > position) {
            if (favouriteCityMeteomaticsMinMax.size > position) {
                (holder as ViewHolderHomeCity).bind(
                    mashaeirHajjCitiesList[position],
                    favouriteCityMeteomaticsCurrentTemp[position],
                    favouriteCityMeteomaticsMinMax[position]
                )
            } else {
                (holder as ViewHolderHomeCity).bind(
                    mashaeirHajjCitiesList[position],
                    favouriteCityMeteomaticsCurrentTemp[position],
                    null
                )
            }
        } else {
            if (favouriteCityMeteomaticsMinMax.size > position) {
                (holder as ViewHolderHomeCity).bind(
                    mashaeirHajjCitiesList[position],
                    null,
                    favouriteCityMeteomaticsMinMax[position]
                )
            } else {
                (holder as ViewHolderHomeCity).bind(
                    mashaeirHajjCitiesList[position],
                    null,
                    null,
                )
            }
        }
    }


    /**
     * ViewHolder for a Hajj city item.
     */
    inner class ViewHolderHomeCity(private val hajjCityBgItemBinding: HajjCityBgItemV2Binding) :
        RecyclerView.ViewHolder(hajjCityBgItemBinding.root) {
        /**
         * Views are recycled, so every field is reset first; otherwise a card could keep a
         * previous city's temperature, status or icon.
         */
        fun bind(
            hajjCity: MashaeirHajjEntity,
            favouriteCityMeteomaticsData: FavouriteCityMeteomaticsData?,
            favouriteCityMeteomaticsDataMinMax: FavouriteCityMeteomaticsData?
        ) {
            // Name, temperatures and status are set only when current-temperature data exists.
            // Otherwise the card shows them empty.
            hajjCityBgItemBinding.tvHomeCityDegree.text = ""
            hajjCityBgItemBinding.tvTemperatureL.text = ""
            hajjCityBgItemBinding.tvTemperatureH.text = ""
            hajjCityBgItemBinding.tvHomeCityStatus.text = ""
            hajjCityBgItemBinding.tvHomeCityName.text = ""
            hajjCityBgItemBinding.ivHomeCityStatus.setImageDrawable(null)
            // Everything below, including min/max and the name, depends on current data. A card
            // with min/max data but no current entry stays blank apart from its picture.
            favouriteCityMeteomaticsData?.let {
                //==1 city temperature
                if (it.currentTemp != 999.9) {
                    hajjCityBgItemBinding.tvHomeCityDegree.text =
                        Constants
                            .convertEnglishNumbersToArabic(
                                temperatureUnit(
                                    it.currentTemp,
                                    sharedPrefs
                                )

                            )
                }

                //==2 min temp
                if (favouriteCityMeteomaticsDataMinMax?.minTemp != 999.9) {
                    // When the min/max object is null, minTemp evaluates to null, which is not
                    // 999.9, so this branch still runs and temperatureUnit receives null.
                    hajjCityBgItemBinding.tvTemperatureL.text =
                        Constants
                            .convertEnglishNumbersToArabic(
                                temperatureUnit(
                                    favouriteCityMeteomaticsDataMinMax?.minTemp,
                                    sharedPrefs
                                )
                            )
                }
                //==2 max temp
                if (favouriteCityMeteomaticsDataMinMax?.maxTemp != 999.9) {
                    // The same null case as minTemp applies here: a missing min/max object passes
                    // null to temperatureUnit.
                    hajjCityBgItemBinding.tvTemperatureH.text =
                        Constants
                            .convertEnglishNumbersToArabic(
                                temperatureUnit(
                                    favouriteCityMeteomaticsDataMinMax?.maxTemp,
                                    sharedPrefs
                                )
                            )
                }

                //==3 Status
                if (favouriteCityMeteomaticsData.weatherStatusId != 999.9) {
                    // The lookup turns the status id into a drawable, and the white tint is
                    // applied on top of it.
                    hajjCityBgItemBinding.ivHomeCityStatus.setImageResource(
                        Constants.getWeatherSymbolLookup(favouriteCityMeteomaticsData.weatherStatusId)
                    )
                    hajjCityBgItemBinding.ivHomeCityStatus.setColorFilter(context.getColor(R.color.white))
                    // Only the exact value "ar" selects Arabic status text; any other language
                    // setting falls back to English.
                    if (sharedPrefs.appLanguage == "ar") {
                        hajjCityBgItemBinding.tvHomeCityStatus.text =
                            Constants.getStatusNameAr(favouriteCityMeteomaticsData.weatherStatusId)

                    } else {
                        hajjCityBgItemBinding.tvHomeCityStatus.text =
                            Constants.getStatusNameEn(favouriteCityMeteomaticsData.weatherStatusId)
                    }
                }

                if (sharedPrefs.appLanguage == "ar") {
                    hajjCityBgItemBinding.tvHomeCityName.text = hajjCity.nameAr
                } else {
                    hajjCityBgItemBinding.tvHomeCityName.text = hajjCity.nameEn
                }

            }
            // This runs outside the let block, so every card gets a city picture even when it has
            // no weather data.
            loadCityImageBasedOnCityName(hajjCity.nameEn, hajjCityBgItemBinding.ivCity)

        }

        fun loadCityImageBasedOnCityName(
            nameEn: String?,
            ivHomeCityStatus: ImageView
        ) {
            // The English name is lowercased and matched against five fixed names. A null or
            // unknown name falls through to the Makkah drawable.
            when (nameEn?.lowercase(Locale.getDefault())) {
                "makkah" -> ivHomeCityStatus.setImageResource(R.drawable.ic_hajj_mekkah)

                "arafat" -> ivHomeCityStatus.setImageResource(R.drawable.ic_hajj_arafat)

                "madinah" -> ivHomeCityStatus.setImageResource(R.drawable.ic_hajj_madinah)

                "muzdalefah" -> ivHomeCityStatus.setImageResource(R.drawable.ic_hajj_muzdalifah)

                "mina" -> ivHomeCityStatus.setImageResource(R.drawable.ic_hajj_minah)

                else -> ivHomeCityStatus.setImageResource(R.drawable.ic_hajj_mekkah)
            }
        }

        /**
         * Returns the first day whose dayIndex is 0. An empty list, or one with no such day,
         * yields a freshly constructed DailyForeCast instead of throwing.
         */
        fun getTodayWeather(days: java.util.ArrayList<DailyForeCast>): DailyForeCast {
            days.forEach { dailyForeCast ->
                if ((dailyForeCast.dayIndex != null) && (dailyForeCast.dayIndex == 0)) {
                    return dailyForeCast
                }
            }
            return DailyForeCast()
        }

    }

    /**
     * Picks one of four icon URLs from the theme and time flags captured at creation; for example,
     * dark mode at night gives currentIconDrkNightUrl. Returns null when currentWeather is null.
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
     * The new entries are matched to cities only by index, so their order must follow the cities
     * list.
     */
    fun updateListMetoCurrentTempAndIcon(
        favouriteCityMeteo: List<FavouriteCityMeteomaticsData>
    ) {
        favouriteCityMeteomaticsCurrentTemp.clear()
        favouriteCityMeteomaticsCurrentTemp.addAll(favouriteCityMeteo)
        notifyDataSetChanged()
    }

    /**
     * Same rule as the current-temperature list: entries are paired with cities by position alone.
     */
    fun updateListMetoMinMax(
        favouriteCityMeteo: List<FavouriteCityMeteomaticsData>
    ) {
        favouriteCityMeteomaticsMinMax.clear()
        favouriteCityMeteomaticsMinMax.addAll(favouriteCityMeteo)
        notifyDataSetChanged()
    }


}
