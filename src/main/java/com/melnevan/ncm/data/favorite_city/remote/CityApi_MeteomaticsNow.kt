/*
 * Two caller-addressed GET calls on the meteomatics_now Retrofit that share the
 * HourlyForeCastResponse type. Only the URL each call site builds tells them apart.
 */
package com.melnevan.ncm.data.favorite_city.remote

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CityApi_MeteomaticsNow {
    @GET
    suspend fun getCityDayForecastMeteomatics(
        @Url url: String

    ): Response<HourlyForeCastResponse>

    @GET
    suspend fun getCityDayForecastMeteomaticsMix(
        @Url url: String

    ): Response<HourlyForeCastResponse>
}
