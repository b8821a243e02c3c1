/*
 * Colormap made of an ordered list of Entry values plus a type string.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

data class Colormap(
    val entries: List<Entry>,
    val type: String
)
