/*
 * One feature record: a Geometry, an integer id, Properties and a type string.
 */
package com.melnevan.ncm.data.notification

data class Feature(
    val geometry: Geometry,
    val id: Int,
    val properties: Properties,
    val type: String
)
