/*
 * Declares the forecast operations behind CityUseCase_Meteomatics, each a suspend function
 * returning a Flow of BaseResult. Every operation except getDailyForeCast yields
 * HourlyForeCastResponse. Most take a single latitude and longitude pair, so the methods differ
 * only by name and by what the implementation fetches for each.
 */
package com.melnevan.ncm.domain.favorite_city

import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.Flow

interface CityRepository_Meteomatics {
    suspend fun getDailyForeCast(dailyForeCastRequest: DailyForeCastRequest): Flow<BaseResult<DailyForeCastResponse>>

    suspend fun getCityHourlyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>>

    suspend fun getCityDayForecastMeteomatics(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>>

    suspend fun getCityDayForecastMeteomaticsMix(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>>

    /**
     * Takes all locations as one String rather than lat/lng pairs; how that string is encoded is
     * set by the implementation.
     */
    suspend fun getCitiesForecastMeteomaticsMix(latLngs: String): Flow<BaseResult<HourlyForeCastResponse>>

    suspend fun getUVIndexHourlyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>>

    suspend fun getWindHourlyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>>

    suspend fun getHomeCityHourlyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>>

    suspend fun getCurrentLocationHourlyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>>

    suspend fun getCurrentLocationDailyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>>

}
