/*
 * Pairs a nullable status string with a timeseries list that is empty by default.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class HomeHourlyForeCastResponse(var status: String? = null ,
                                      var data: ArrayList<MeteomaticsTimeseriesResponse> = ArrayList()
)
