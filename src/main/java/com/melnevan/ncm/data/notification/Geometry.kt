/*
 * Geometry of a Feature: a coordinates list of doubles and a type string.
 */
package com.melnevan.ncm.data.notification

data class Geometry(
    val coordinates: List<Double>,
    val type: String
)
