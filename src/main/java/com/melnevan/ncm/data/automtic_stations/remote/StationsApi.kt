/*
 * Retrofit interface for the stations endpoint; StationModule has Retrofit generate its
 * implementation.
 */
package com.melnevan.ncm.data.automtic_stations.remote

import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsRequest
import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface StationsApi {

    /**
     * Sends the request object as the POST body and returns the raw Response so callers can check
     * the status code.
     */
    @POST("Stations/GetCurrentData")
    suspend fun getAutomaticStations(@Body automaticStationsRequest: AutomaticStationsRequest): Response<AutomaticStationsResponse>

}
