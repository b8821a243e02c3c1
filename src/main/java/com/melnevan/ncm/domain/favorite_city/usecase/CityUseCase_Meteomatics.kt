/*
 * Exposes Meteomatics forecast queries by forwarding each one, with its arguments unchanged, to
 * the injected CityRepository_Meteomatics. The repository's Flow of BaseResult is returned as-is.
 * The class holds no state, so calls are independent and may come in any order, and success or
 * failure arrives inside each flow.
 */
package com.melnevan.ncm.domain.favorite_city.usecase

import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.favorite_city.CityRepository_Meteomatics
import com.melnevan.ncm.domain.mashaeir_hajj.MashaeirHajjRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Both constructor arguments must be bound in the injection graph before this class can be built.
 */
class CityUseCase_Meteomatics @Inject constructor(private val cityRepository: CityRepository_Meteomatics,
                                                  private val mashaeirHajjRepository: MashaeirHajjRepository) {

    /**
     * The only method here whose result is DailyForeCastResponse; all the others return
     * HourlyForeCastResponse.
     */
    suspend fun getDailyForeCast(dailyForeCastRequest: DailyForeCastRequest): Flow<BaseResult<DailyForeCastResponse>> {
        return cityRepository.getDailyForeCast(dailyForeCastRequest)
    }

    suspend fun getCityHourlyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>> {
        return cityRepository.getCityHourlyForecast(lat, lng)
    }

    suspend fun getUVIndexHourlyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>> {
        return cityRepository.getUVIndexHourlyForecast(lat, lng)
    }

    suspend fun getWindHourlyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>> {
        return cityRepository.getWindHourlyForecast(lat, lng)
    }

    suspend fun getHomeCityHourlyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>> {
        return cityRepository.getHomeCityHourlyForecast(lat, lng)
    }

    /**
     * This and the Mix variant below share the same signature and result type; which one is called
     * decides the repository call, and the difference lies in the repository.
     */
    suspend fun getCityDayForecastMeteomatics(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>> {
        return cityRepository.getCityDayForecastMeteomatics(lat, lng)
    }

    suspend fun getCityDayForecastMeteomaticsMix(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>> {
        return cityRepository.getCityDayForecastMeteomaticsMix(lat, lng)
    }

    /**
     * The combined location string is passed untouched, so callers must build it in whatever form
     * the repository expects.
     */
    suspend fun getCitiesForecastMeteomaticsMix(latLngs: String): Flow<BaseResult<HourlyForeCastResponse>> {
        return cityRepository.getCitiesForecastMeteomaticsMix(latLngs)
    }

    /**
     * The current-location hourly and daily variants take the same pair and both yield
     * HourlyForeCastResponse, so only the method chosen decides which repository call runs.
     */
    suspend fun getCurrentLocationHourlyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>> {
        return cityRepository.getCurrentLocationHourlyForecast(lat, lng)
    }

    suspend fun getCurrentLocationDailyForecast(lat: Double, lng: Double): Flow<BaseResult<HourlyForeCastResponse>> {
        return cityRepository.getCurrentLocationDailyForecast(lat, lng)
    }


}
