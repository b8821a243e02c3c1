/*
 * Gives the presentation layer one entry point for city and Hajj-site data by forwarding each call
 * to one of two injected repositories. Methods in the first block go to CityRepository and those
 * in the second to MashaeirHajjRepository. Arguments pass through unchanged and results come back
 * as returned, so success, failure, threading and caching all come from the repositories. Nothing
 * is stored between calls, so the methods can be called in any order.
 */
package com.melnevan.ncm.domain.favorite_city.usecase

import androidx.lifecycle.LiveData

import com.melnevan.ncm.data.favorite_city.dto_entity.CitiesListResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.favorite_city.dto_entity.CityRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.CityResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.CurrentLocationHomeDataResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.CurrentLocationName
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.HajjCitiesTempRequest
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.HajjCitiesTempResponse
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.MashaeirHajjEntity
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeRequest
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.favorite_city.CityRepository
import com.melnevan.ncm.domain.mashaeir_hajj.MashaeirHajjRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Built through javax.inject constructor injection, so both repositories must be bound in the
 * dependency graph before this class can be created.
 */
class CityUseCase @Inject constructor(private val cityRepository: CityRepository,
                                      private val mashaeirHajjRepository: MashaeirHajjRepository) {

    // Ncm city functions
    // ----------------------------------------------------------
    suspend fun getCityByCoordinates(cityRequest: CityRequest): Flow<BaseResult<CityResponse>> {
        return cityRepository.getCityByCoordinates(cityRequest)
    }

    suspend fun getAllCities(cityRequest: CityRequest): Flow<BaseResult<CitiesListResponse>> {
        return cityRepository.getAllCities(cityRequest)
    }

    /**
     * The name differs from the repository's getCitiesLookupLiveData; the repository's LiveData
     * object is returned directly.
     */
    fun getAllCitiesLookupLiveData() : LiveData<List<City>> {
        return cityRepository.getCitiesLookupLiveData()
    }

    fun getCitiesByNames(cities: ArrayList<String>): LiveData<List<City>> {
        return cityRepository.getCitiesByNames(cities)
    }

    /**
     * Not a suspend function, so the call completes on the caller's thread, and any slow work
     * inside the repository blocks that thread.
     */
    fun getAllCitiesQuery() : List<City> {
        return cityRepository.getAllCitiesQuery()
    }

    /**
     * fromWidget is forwarded as given; this class adds no logic around it.
     */
    suspend fun getDailyForeCast(dailyForeCastRequest: DailyForeCastRequest, fromWidget: Boolean): Flow<BaseResult<DailyForeCastResponse>> {
        return cityRepository.getDailyForeCast(dailyForeCastRequest, fromWidget)
    }

    fun getFavoriteCitiesCountLookup() :  LiveData<Int> {
        return cityRepository.getFavoriteCitiesCountLookup()
    }

    suspend fun getFavoriteCitiesLookup() : Flow<BaseResult<List<FavoriteCitiesEntity>>> {
        return cityRepository.getFavoriteCitiesLookup()
    }

    fun getFavoriteCitiesLookupLiveData() : LiveData<List<FavoriteCitiesEntity>> {
        return cityRepository.getFavoriteCitiesLookupLiveData()
    }

    /**
     * A successful result may hold a null entity, because the repository declares the payload
     * nullable.
     */
    suspend fun deleteFavoriteCityLookup(favoriteCitiesEntity: FavoriteCitiesEntity) : Flow<BaseResult<FavoriteCitiesEntity?>> {
        return cityRepository.deleteFavoriteCityLookup(favoriteCitiesEntity)
    }

    suspend fun getHomeCurrentLocation(lat: Double, lng: Double) : Flow<BaseResult<CurrentLocationHomeDataResponse>> {
        return cityRepository.getHomeCurrentLocation(lat, lng)
    }

    suspend fun getHomeCurrentLocationName(lat: Double, lng: Double) : Flow<BaseResult<CurrentLocationName>> {
        return cityRepository.getHomeCurrentLocationName(lat, lng)
    }
    // ----------------------------------------------------------

    // Hajj city functions
    // ----------------------------------------------------------
    suspend fun getHajjDailyForeCast(dailyForeCastRequest: DailyForeCastRequest) : Flow<BaseResult<out DailyForeCastResponse>> {
        // The daily forecast request is answered by the repository's getMashaeirHajjCities, so the
        // method names on the two sides do not match.
        return mashaeirHajjRepository.getMashaeirHajjCities(dailyForeCastRequest)
    }

    suspend fun getHajjPrayerTiming(prayerTimeRequest: PrayerTimeRequest) : Flow<BaseResult<out PrayerTimeResponse>> {
        return mashaeirHajjRepository.geCityPrayerTime(prayerTimeRequest)
    }

    suspend fun getHajjCitiesTemperature(hajjCitiesTempRequest: HajjCitiesTempRequest) : Flow<BaseResult<out HajjCitiesTempResponse>> {
        return mashaeirHajjRepository.getHajjCitiesTemp(hajjCitiesTempRequest)
    }
    fun getMashaeirHajjCitiesLookupLiveData() : LiveData<List<MashaeirHajjEntity>> {
        return mashaeirHajjRepository.getMashaeirHajjCitiesLookupLiveData()
    }

    /**
     * Unlike the other Flow methods, this one is not suspend, so the Flow can be obtained outside
     * a coroutine; collecting it still needs one.
     */
    fun getMashaeirHajjCitiesLookup() : Flow<BaseResult<out List<MashaeirHajjEntity>>> {
        return mashaeirHajjRepository.getMashaeirHajjCitiesLookup()
    }
    // ----------------------------------------------------------
}
