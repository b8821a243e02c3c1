/*
 * Pairs a date string with an optional value; isHour defaults to true.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class MeteoDateData(
    var date: String? = null,
    var value: Double? = null,
    var isHour: Boolean = true
)
