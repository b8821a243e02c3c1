package com.melnevan.ncm.data.favorite_city.dto_entity

/**
 * Every field may be null, including coordinates, so callers must check before use.
 */
data class City(
        var id       : Int?    = null,
        var regionID : Int?    = null,
        var nameAr   : String? = null,
        var nameEn   : String? = null,
        var lat      : Double? = null,
        var lng      : Double? = null
)
