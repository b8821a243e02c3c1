/*
 * Retrofit interface for the city and forecast server, where every call is a suspending POST that
 * sends a request object as its body. Each call returns the raw Response, so callers must check
 * isSuccessful and a possibly null body themselves.
 */
package com.melnevan.ncm.data.favorite_city.remote

import com.melnevan.ncm.data.favorite_city.dto_entity.CitiesListResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.CityRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.CityResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CityApi {

    /**
     * Relative paths resolve against the base URL of the unqualified Retrofit that CityModule
     * passes in.
     */
    @POST("City/GetAll")
    suspend fun getAllCities(
        @Body cityRequest: CityRequest
    ): Response<CitiesListResponse>

    @POST("City/GetByCoordinates")
    suspend fun getCityByCoordinates(
        @Body cityRequest: CityRequest
    ): Response<CityResponse>

    @POST("Weather/DailyForeCast")
    suspend fun getDailyForeCast(
        @Body dailyForeCastRequest: DailyForeCastRequest
    ): Response<DailyForeCastResponse>


}
