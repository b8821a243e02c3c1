/*
 * Groups five coordinate lists, a center and four corners; nothing checks each list's length.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class CornerCoordinates(
    val center: List<Double>,
    val lower_left: List<Double>,
    val lower_light: List<Double>,
    val upper_left: List<Double>,
    val upper_light: List<Double>
)
