/*
 * Carries the same name and type fields as CurrentLocationHomeDataResponse, without the forecast
 * lists.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class CurrentLocationName(
    val name_ar: String,
    val name_en: String,
    val type: String
)
