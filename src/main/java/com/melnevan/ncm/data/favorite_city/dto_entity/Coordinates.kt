/*
 * Holds a nullable lat/long pair, both null when built with defaults.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class Coordinates(
    var lat  : Double? = null,
    var long : Double? = null
)
