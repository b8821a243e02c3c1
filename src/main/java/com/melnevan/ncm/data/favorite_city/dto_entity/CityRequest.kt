/*
 * Pairs Coordinates with a language string; coordinates default to empty, not null.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class CityRequest(
    var data : Coordinates? = Coordinates(),
    var lang : String?      = null
)
