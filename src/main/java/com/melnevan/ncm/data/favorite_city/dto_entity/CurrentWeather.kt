package com.melnevan.ncm.data.favorite_city.dto_entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The weather now, inside a DailyForeCast. currentIconId is a code that may arrive as a name
 * ("dust", "light_rain") or a number, so it is kept as text.
 */
@Parcelize
data class CurrentWeather(
    var currentIconId: String? = null,
    var currentIconNameAr: String? = null,
    var currentIconNameEn: String? = null,
    var currentIconUrl: String? = null,
    var currentIconDrkUrl: String? = null,
    var currentIconLightNightUrl: String? = null,
    var currentIconDrkNightUrl: String? = null,
    var currentTemperature: Double? = null,
    var currentHumidity: Double? = null,
    var windSpeed: Double? = null,
    var pressure: Double? = null,
    var visibility: Double? = null
) : Parcelable
