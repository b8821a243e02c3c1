/*
 * Holds a Double high and low, a local_valid_time string, and three Int fields.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class Daily(
    val high: Double,
    val local_valid_time: String,
    val low: Double,
    val phenomenon: Int,
    val precipitation: Int,
    val visibility: Int
)
