/*
 * Wraps a single Raster value under a property that is also named Raster.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

data class Symbolizer (
    val Raster : Raster
)
