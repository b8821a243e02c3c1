/*
 * Holds one nullable Raster, which defaults to a new Raster() instead of null.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class Symbolizers ( var Raster : Raster? = Raster() )
