/*
 * Raster style pairing a Colormap with an opacity that is held as a string.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

data class Raster(
    val colormap: Colormap,
    val opacity: String
)
