/*
 * Holds a lat/lon point and its MeteoDateData list, which starts empty.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import java.util.ArrayList

data class Coordinate(

    var lat   : Double?              = null,
    var lon   : Double?              = null,
    var dates : ArrayList<MeteoDateData> = arrayListOf()

)
