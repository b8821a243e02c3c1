/*
 * Holds one city's forecast for one day, with icon URLs, a temperature range and nested current
 * weather.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty instance is valid; only currentWeather starts non-null,
 * as a fresh CurrentWeather.
 */
@Parcelize
data class DailyForeCast(
    var cityId: Int? = null,
    var dayIndex: Int? = null,
    var currentDate: Long? = null,
    var iconId: Int? = null,
    var iconNameAr: String? = null,
    var iconNameEn: String? = null,
    var iconUrl: String? = null,
    var iconDrkUrl: String? = null,
    var iconLightNightURL: String? = null,
    var iconDrkNightURL: String? = null,
    var backgroundUrl: String? = null,
    var minTemperature: Double? = null,
    var maxTemperature: Double? = null,
    var currentWeather: CurrentWeather? = CurrentWeather()

) : Parcelable
