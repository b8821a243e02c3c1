/*
 * Holds four weather readings for a favourite city, each defaulting to 999.9 when not supplied.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class FavouriteCityMeteomaticsData(var minTemp : Double = 999.9 ,
                                        var maxTemp: Double = 999.9,
                                        var weatherStatusId :Double = 999.9 ,
                                        var currentTemp : Double = 999.9
)
