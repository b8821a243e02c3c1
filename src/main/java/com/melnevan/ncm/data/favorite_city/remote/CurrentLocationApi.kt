/*
 * Two GET calls on the ncm_meteo Retrofit that send a position as latitude and longitude query
 * parameters, one returning forecast data for that point and the other its location name.
 */
package com.melnevan.ncm.data.favorite_city.remote

import com.melnevan.ncm.data.favorite_city.dto_entity.CurrentLocationHomeDataResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.CurrentLocationName

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CurrentLocationApi {
    /**
     * The coordinates travel as plain strings, so their precision and decimal format are whatever
     * the caller produces.
     */
    @GET("forecast/my-location/saudi-wrf-48-model")
    suspend fun getCurrentLocationForecast(
        @Query("latitude") lat: String,
        @Query("longitude") longitude: String
    ): Response<CurrentLocationHomeDataResponse>
    @GET("location/my-location")
    suspend fun getCurrentLocationName(
        @Query("latitude") lat: String,
        @Query("longitude") longitude: String
    ): Response<CurrentLocationName>


}
