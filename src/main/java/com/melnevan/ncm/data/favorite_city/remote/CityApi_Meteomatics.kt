/*
 * Four suspending GET calls that take their whole address from the caller through @Url and parse
 * every reply into HourlyForeCastResponse. The requests differ only by the URL passed.
 */
package com.melnevan.ncm.data.favorite_city.remote

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CityApi_Meteomatics {
    /**
     * An absolute url replaces the Retrofit base URL, while a relative one is resolved against the
     * base of the meteomatics instance.
     */
    @GET
    suspend fun getHourlyForecast(
        @Url url: String

    ): Response<HourlyForeCastResponse>

    @GET
    suspend fun getHomeHourlyForecast(
        @Url url: String

    ): Response<HourlyForeCastResponse>
    @GET
    suspend fun getUVIndexHourlyForecast(
        @Url url: String

    ): Response<HourlyForeCastResponse>
    @GET
    suspend fun getWindHourlyForecast(
        @Url url: String

    ): Response<HourlyForeCastResponse>

}
