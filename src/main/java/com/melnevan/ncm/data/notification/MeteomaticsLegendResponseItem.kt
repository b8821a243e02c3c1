/*
 * One legend entry: a colour string, numeric from and to bounds, and an integer opacity.
 */
package com.melnevan.ncm.data.notification

data class MeteomaticsLegendResponseItem(
    val color: String,
    val from: Double,
    val to: Double,
    val opacity: Int
)
