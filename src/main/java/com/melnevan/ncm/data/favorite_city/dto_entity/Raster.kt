/*
 * Colormap starts as a new Colormap instance, while opacity stays null until set.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class Raster(
    var colormap : Colormap ? = Colormap(),
    var opacity : String ? = null
)
