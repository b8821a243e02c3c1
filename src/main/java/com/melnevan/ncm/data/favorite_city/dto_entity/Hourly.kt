/*
 * Holds one hour of forecast values, with every field required: a local time string plus numeric
 * readings.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class Hourly(
    val cloud_cover: Int,
    val dust_visibility: Int,
    val fog_visibility: Int,
    val local_valid_time: String,
    val phenomenon: Int,
    val precipitation: Int,
    val relative_humidity: Double,
    val temperature: Double,
    val wind_direction: Double,
    val wind_speed: Double
)
