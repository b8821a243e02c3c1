/*
 * Declares what a city data source must provide: city lookup by coordinates, the full city list,
 * daily forecasts, current-location data, and reading and deleting favorite cities. Operations
 * come in three shapes. Suspend functions return a Flow of BaseResult, so success or failure
 * travels inside the stream. LiveData getters are for observers. getAllCitiesQuery returns its
 * List straight to the caller. CityUseCase forwards to each method with its arguments unchanged.
 */
package com.melnevan.ncm.domain.favorite_city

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
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.Flow

interface CityRepository {
    suspend fun getCityByCoordinates(cityRequest: CityRequest): Flow<BaseResult<CityResponse>>

    suspend fun getAllCities(cityRequest: CityRequest): Flow<BaseResult<CitiesListResponse>>

    /**
     * Observed counterpart of getAllCitiesQuery: both yield City lists, one as LiveData and one as
     * a plain List.
     */
    fun getCitiesLookupLiveData(): LiveData<List<City>>

    fun getCitiesByNames(cities: ArrayList<String>): LiveData<List<City>>

    fun getAllCitiesQuery(): List<City>

    /**
     * fromWidget is handed in by callers through CityUseCase untouched; what it changes is up to
     * the implementation.
     */
    suspend fun getDailyForeCast(dailyForeCastRequest: DailyForeCastRequest,
                                 fromWidget: Boolean): Flow<BaseResult<DailyForeCastResponse>>

    fun getFavoriteCitiesCountLookup(): LiveData<Int>

    suspend fun getFavoriteCitiesLookup(): Flow<BaseResult<List<FavoriteCitiesEntity>>>

    fun getFavoriteCitiesLookupLiveData(): LiveData<List<FavoriteCitiesEntity>>

    /**
     * The success payload is declared nullable, so a successful delete may carry no entity.
     */
    suspend fun deleteFavoriteCityLookup(favoriteCitiesEntity: FavoriteCitiesEntity): Flow<BaseResult<FavoriteCitiesEntity?>>

    suspend fun getHomeCurrentLocation(lat: Double, lng: Double): Flow<BaseResult<CurrentLocationHomeDataResponse>>

    suspend fun getHomeCurrentLocationName(lat: Double, lng: Double): Flow<BaseResult<CurrentLocationName>>
}
