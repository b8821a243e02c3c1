/*
 * One colormap stop, with color, label, opacity and quantity all held as strings.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

data class Entry(
    val color: String,
    val label: String,
    val opacity: String,
    val quantity: String
)
