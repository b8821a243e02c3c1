/*
 * Names one parameter and holds its Coordinate list, which starts empty.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class MeteomaticsTimeseriesResponse(
    var parameter: String? = null,
    var coordinates: ArrayList<Coordinate> = arrayListOf()
)
