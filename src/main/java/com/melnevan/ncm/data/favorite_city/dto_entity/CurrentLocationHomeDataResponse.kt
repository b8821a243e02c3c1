/*
 * Pairs a location's two names and type with lists of Daily and Hourly entries.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class CurrentLocationHomeDataResponse(
    val daily: List<Daily>,
    val hourly: List<Hourly>,
    val name_ar: String,
    val name_en: String,
    val type: String
)
