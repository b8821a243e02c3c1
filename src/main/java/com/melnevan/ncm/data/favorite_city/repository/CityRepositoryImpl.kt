/*
 * Serves city lists, coordinate lookups, daily forecasts and current-location data to the domain
 * layer by combining two remote APIs with two local DAOs. Each suspend method returns a cold flow
 * that does no work until collected, then emits a BaseResult and completes. Success carries the
 * response body or entity; Error is built by ErrorHandler from an HTTP code or a caught exception.
 * The city list is cached: a non-empty local table short-circuits the network, and a successful
 * fetch replaces the table. Forecasts fetched outside the widget are stored as favorite cities,
 * while the LiveData and plain query methods pass straight through to the DAOs.
 */
package com.melnevan.ncm.data.favorite_city.repository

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
import com.melnevan.ncm.data.favorite_city.local.CityDao
import com.melnevan.ncm.data.favorite_city.local.FavoriteCitiesDao
import com.melnevan.ncm.data.favorite_city.remote.CityApi
import com.melnevan.ncm.data.favorite_city.remote.CurrentLocationApi
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import com.melnevan.ncm.domain.favorite_city.CityRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Holds no state beyond the injected APIs and DAOs, so every call reads the current database or
 * network.
 */
class CityRepositoryImpl @Inject constructor(
    private val cityApi: CityApi,
    private val currentLocationApi: CurrentLocationApi,
    private val cityDao: CityDao, private val favoriteCitiesDao: FavoriteCitiesDao
) : CityRepository {

    /**
     * Cache-first: with, say, 40 stored rows, Success(CitiesListResponse(true, those rows)) is
     * emitted and cityApi is never called, so cityRequest is ignored. While the table is
     * non-empty, this method never refreshes it.
     */
    override suspend fun getAllCities(cityRequest: CityRequest): Flow<BaseResult<CitiesListResponse>> =
        flow {
            try {

                //Fetch all cities From local DB
                val cities = cityDao.findAll()
                if (cities.isNotEmpty()) {
                    var oCities: String = cities[0].toString()
                    System.out.println(oCities)
                    val response = CitiesListResponse(true, cities)
                    emit(BaseResult.Success(response))
                    return@flow
                }

                val response = cityApi.getAllCities(cityRequest)

                // Needs both a success status and a non-null body; a 2xx without a body goes to
                // the error branch with its own status code.
                if (response.isSuccessful && response.body() != null) {

                    //To update the table
                    saveAllCities(response.body()!!.data)
                    // The table is replaced before Success is emitted, so a collector reacting to
                    // Success already sees the new rows in the DAO's LiveData.
                    emit(BaseResult.Success(response.body()!!))
                    return@flow
                } else {
                    // Only the HTTP status code is handed to ErrorHandler; the error body is not
                    // read.
                    val error = ErrorHandler().getApiError(response.code(), null)
                    emit(BaseResult.Error(error, null))
                    return@flow
                }

            } catch (e: Exception) {
                // If mapping or emitting the error throws as well, the stack trace is printed and
                // the original exception is rethrown. The same rule holds for every flow in this
                // class.
                try {
                    // Any exception from the try block, including network failures and DAO errors,
                    // is converted here rather than escaping the flow.
                    val error = ErrorHandler().getError(e)
                    emit(BaseResult.Error(error, null))
                    return@flow
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    throw e
                }
            }
        }

    override suspend fun getCityByCoordinates(cityRequest: CityRequest): Flow<BaseResult<CityResponse>> =
        flow {
            try {

                // Unlike getAllCities, nothing is read from or written to the local database.
                val response = cityApi.getCityByCoordinates(cityRequest)

                if (response.isSuccessful) {
                    emit(BaseResult.Success(response.body()!!))
                    return@flow
                } else {
                    val error = ErrorHandler().getApiError(response.code(), null)
                    emit(BaseResult.Error(error, null))
                    return@flow
                }

            } catch (e: Exception) {
                try {
                    val error = ErrorHandler().getError(e)
                    emit(BaseResult.Error(error, null))
                    return@flow
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    throw e
                }
            }
        }

    /**
     * When fromWidget is true, the forecast is returned but not stored as a favorite city.
     */
    override suspend fun getDailyForeCast(
        dailyForeCastRequest: DailyForeCastRequest,
        fromWidget: Boolean
    ): Flow<BaseResult<DailyForeCastResponse>> =
        flow {

            try {

                val response = cityApi.getDailyForeCast(dailyForeCastRequest)

                if (response.isSuccessful) {
                    val resultData = response.body()!!

                    var dailyLst = resultData.data!!

                    // Success requires a non-empty forecast list; a 200 with no days falls through
                    // and yields getApiError(200, null).
                    if (dailyLst.size > 0) {
                        // A new entity is built on each call, holding the forecast days and the
                        // id, region and names from the request's data, which stay null when the
                        // request has no data.
                        var objCityWithForecast = FavoriteCitiesEntity()
                        objCityWithForecast.data.addAll(resultData.data!!)
                        objCityWithForecast.id = dailyForeCastRequest.data?.cityId
                        objCityWithForecast.regionID = dailyForeCastRequest.data?.regionId
                        objCityWithForecast.nameEn = dailyForeCastRequest.data?.nameEn
                        objCityWithForecast.nameAr = dailyForeCastRequest.data?.nameAr
                        if (!fromWidget) {
                            // The save runs before emitting, so a DAO failure here skips the
                            // Success and surfaces as an Error through the catch.
                            saveCityWithDailyForeCast(objCityWithForecast)
                        }

                        emit(BaseResult.Success(response.body()!!))
                        return@flow
                    }
                }

                // Failed call or empty forecast list
                val error: BaseResult.ErrorType =
                    ErrorHandler().getApiError(response.code(), null)
                emit(BaseResult.Error(error, null))
                return@flow

            } catch (e: Exception) {
                try {
                    val error = ErrorHandler().getError(e)
                    emit(BaseResult.Error(error, null))
                    return@flow
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    throw e
                }
            }
        }

    /**
     * Delete-then-insert replaces the whole table, so cities missing from the new response
     * disappear. An empty list leaves the table empty, which sends the next getAllCities call back
     * to the network.
     */
    private fun saveAllCities(cities: List<City>) {
        cityDao.deleteAll()
        cityDao.insertAll(cities)
    }

    private fun saveCityWithDailyForeCast(cityForeCast: FavoriteCitiesEntity) {
        favoriteCitiesDao.insertCityWithDailyForeCast(cityForeCast)
    }

    /**
     * Returns the DAO's LiveData as is, with no BaseResult wrapping, so errors are not mapped by
     * ErrorHandler.
     */
    override fun getFavoriteCitiesCountLookup(): LiveData<Int> {
        return favoriteCitiesDao.getAllFavoriteCitiesCount()
    }

    override suspend fun getFavoriteCitiesLookup(): Flow<BaseResult<List<FavoriteCitiesEntity>>> =
        flow {
            try {
                // An empty list is still emitted as Success; only an exception produces Error.
                val cities = favoriteCitiesDao.getAllFavoriteCities()
                emit(BaseResult.Success(cities))
                return@flow
            } catch (e: Exception) {
                try {
                    val error = ErrorHandler().getError(e)
                    emit(BaseResult.Error(error, null))
                    return@flow
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    throw e
                }
            }
        }

    override fun getFavoriteCitiesLookupLiveData(): LiveData<List<FavoriteCitiesEntity>> {
        return favoriteCitiesDao.getAllFavoriteCitiesLiveData()
    }

    override fun getCitiesLookupLiveData(): LiveData<List<City>> {
        return cityDao.getAllCitiesLiveData()
    }

    override fun getCitiesByNames(cities: ArrayList<String>): LiveData<List<City>> {
        return cityDao.getCitiesByNames(cities)
    }

    /**
     * Runs on the caller's thread, unlike the flow methods, which run in the collector's context;
     * it is the same read getAllCities uses for its cache check.
     */
    override fun getAllCitiesQuery(): List<City> {
        return cityDao.findAll()
    }

    override suspend fun deleteFavoriteCityLookup(favoriteCitiesEntity: FavoriteCitiesEntity): Flow<BaseResult<FavoriteCitiesEntity?>> =
        flow {
            try {
                favoriteCitiesDao.deleteCity(favoriteCitiesEntity)
                // Success echoes the entity that was passed in rather than re-reading it from the
                // database.
                emit(BaseResult.Success(favoriteCitiesEntity))
                return@flow
            } catch (e: Exception) {
                try {
                    val error = ErrorHandler().getError(e)
                    emit(BaseResult.Error(error, null))
                    return@flow
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    throw e
                }
            }
        }

    override suspend fun getHomeCurrentLocation(
        lat: Double,
        lon: Double
    ): Flow<BaseResult<CurrentLocationHomeDataResponse>> =
        flow {

            try {

                // Coordinates are sent as Double.toString text, e.g. 24.5 becomes "24.5" and
                // 0.00001 becomes "1.0E-5".
                val response = currentLocationApi.getCurrentLocationForecast(
                    lat.toString(),
                    lon.toString()
                )

                if (response.isSuccessful) {
                    val resultData = response.body()!!

                    var hourly = resultData.hourly!!

                    // Success requires a non-empty hourly list; a successful response with no
                    // hourly entries is reported through getApiError with that success code.
                    if (hourly.size > 0) {
                        emit(BaseResult.Success(response.body()!!))
                        return@flow
                    }
                }

                // Failed call or empty hourly list
                val error: BaseResult.ErrorType =
                    ErrorHandler().getApiError(response.code(), null)
                emit(BaseResult.Error(error, null))
                return@flow

            } catch (e: Exception) {
                // Unlike the earlier flows, this flow and the location-name flow print the caught
                // exception before mapping it.
                e.printStackTrace()
                try {
                    val error = ErrorHandler().getError(e)
                    emit(BaseResult.Error(error, null))
                    return@flow
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    throw e
                }
            }
        }

    override suspend fun getHomeCurrentLocationName(
        lat: Double,
        lon: Double
    ): Flow<BaseResult<CurrentLocationName>> =
        flow {

            try {

                val response = currentLocationApi.getCurrentLocationName(
                    lat.toString(),
                    lon.toString()
                )

                if (response.isSuccessful) {
                    // The name is accepted only when a body exists and its type is non-null;
                    // otherwise even a 2xx code is passed to getApiError.
                    if (response.body()?.type != null) {
                        emit(BaseResult.Success(response.body()!!))
                        return@flow
                    }
                }

                // Failed call or location without a type
                val error: BaseResult.ErrorType =
                    ErrorHandler().getApiError(response.code(), null)
                emit(BaseResult.Error(error, null))
                return@flow

            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    val error = ErrorHandler().getError(e)
                    emit(BaseResult.Error(error, null))
                    return@flow
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    throw e
                }
            }
        }
}
