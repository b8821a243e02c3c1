/*
 * Retrofit endpoints for Hajj city temperature forecasts and prayer timings. Each sends its
 * request object as the POST body and, being suspend, must be called from a coroutine. Returning
 * Response lets callers check the HTTP status and error body instead of getting an exception on
 * non-2xx codes.
 */
package com.melnevan.ncm.data.mashaeir_hajj.remote

import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.HajjCitiesTempRequest
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.HajjCitiesTempResponse
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeRequest
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MashaeirHajjAPI {
    /**
     * Unlike getPrayerTimings, this request parameter is nullable.
     */
    @POST("Weather/HajjCitiesTemperatureForecast")
    suspend fun getHajjCitiesTemperature(
        @Body hajjCitiesTempRequest: HajjCitiesTempRequest?
    ): Response<HajjCitiesTempResponse>

    @POST("PrayerTiming/GetPrayerTimings")
    suspend fun getPrayerTimings(
        @Body prayerTimeRequest: PrayerTimeRequest
    ): Response<PrayerTimeResponse>
}
