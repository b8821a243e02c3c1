/*
 * A single GET whose full URL the caller supplies, parsed as HourlyForeCastResponse and bound to
 * the meteomatics_current_location_hours Retrofit instance.
 */
package com.melnevan.ncm.data.favorite_city.remote

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CityApi_MeteomaticsCurrentLocationHours {
    @GET
    suspend fun getCurrentLocationHourlyForecast(
        @Url url: String

    ): Response<HourlyForeCastResponse>
}
