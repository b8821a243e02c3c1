/*
 * Pairs a CityTime, which defaults to a new instance, with an optional language string.
 */
package com.melnevan.ncm.data.mashaeir_hajj.dto_entity

data class PrayerTimeRequest(
    var data:CityTime? =CityTime(),
    var lang: String? = null

)
