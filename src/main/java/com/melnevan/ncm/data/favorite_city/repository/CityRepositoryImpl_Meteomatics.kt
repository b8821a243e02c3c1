/*
 * Builds Meteomatics weather-query URLs from coordinates, a parameter list and date and offset
 * text from Constants, sends each through one of the injected API interfaces, and wraps the
 * outcome in a cold Flow of BaseResult. Nothing is sent until a flow is collected, and each new
 * collection repeats the request. sharedPrefs.currentHomeTab is read at that moment to choose the
 * time-zone offset and, for some queries, the date. A non-success response or an empty data list
 * becomes an error built by ErrorHandler.getApiError from the status code. A thrown exception is
 * mapped by ErrorHandler.getError instead.
 */
package com.melnevan.ncm.data.favorite_city.repository

import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.favorite_city.remote.CityApi
import com.melnevan.ncm.data.favorite_city.remote.CityApi_Meteomatics
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationDays
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationHours
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsNow
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import com.melnevan.ncm.domain.favorite_city.CityRepository_Meteomatics
import com.melnevan.ncm.presentation.common.Constants

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The repository keeps no mutable state of its own, so its methods may be called in any order and
 * any number of times.
 */
class CityRepositoryImpl_Meteomatics @Inject constructor(
        private val cityApi_Meteomatics: CityApi_Meteomatics,
        private val cityApi_MeteomaticsNow: CityApi_MeteomaticsNow,
        private val cityApi_MeteomaticCurrentLocationDays: CityApi_MeteomaticsCurrentLocationDays,
        private val cityApi_MeteomaticCurrentLocationHours: CityApi_MeteomaticsCurrentLocationHours,
        private val cityApi: CityApi,
        private val sharedPrefs: SharedPrefs,
) : CityRepository_Meteomatics {

    /**
     * Requests two days of hourly precipitation, temperature and relative humidity for one point.
     */
    override suspend fun getCityHourlyForecast(lat: Double, lon: Double): Flow<BaseResult<HourlyForeCastResponse>> =
            flow {
                // The outcome is gathered here and emitted once after the try/catch, so emit
                // itself never runs inside the try.
                var result: BaseResult<HourlyForeCastResponse>? = null
                try {
                    // The URL is a start at midnight with a fixed +03:00 offset, then P2D:PT1H (a
                    // two-day span sampled every hour in ISO 8601 duration notation), then
                    // comma-separated parameter:unit pairs, then "lat,lon". Double.toString
                    // supplies the coordinates, e.g. 44.8 and 20.46 give "44.8,20.46". Values
                    // below 0.001 in magnitude come out in scientific notation, such as 1.0E-4.
                    val url = "https://api.meteomatics.swiss/" + Constants.getCurrentDateFormattedMeteomatics(1) + "T00:00:00+03:00P2D:PT1H/precip_1h:mm,t_2m:C,relative_humidity_2m:p/" + lat + "," + lon + "/json?token=YOUR_METEOMATICS_TOKEN&model=ksancm-wrf-48&use_decluttered=true&calibrated=false"
                    val response = cityApi_Meteomatics.getHourlyForecast(url)
                    // A successful response whose body or data is null makes the !! throw a
                    // NullPointerException. The catch below maps that through getError rather than
                    // getApiError, so it never gets a status-code error.
                    if (response.isSuccessful == true && response.body()?.data?.size!! > 0)
                        result = BaseResult.Success(response.body()!!)
                    else
                        result = BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If mapping the error throws, it is only logged. The flow then
                    // completes without emitting anything.
                    try {
                        val err = ErrorHandler().getError(e)
                        result = BaseResult.Error(err, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                result?.let { emit(it) }
            }

    /**
     * Same two-day hourly window and offset as getCityHourlyForecast, asking only for the hourly
     * maximum UV index.
     */
    override suspend fun getUVIndexHourlyForecast(lat: Double, lon: Double): Flow<BaseResult<HourlyForeCastResponse>> =
            flow {
                try {
                    val url = "https://api.meteomatics.swiss/" + Constants.getCurrentDateFormattedMeteomatics(1) + "T00:00:00+03:00P2D:PT1H/uv_max_1h:idx/" + lat + "," + lon + "/json?token=YOUR_METEOMATICS_TOKEN&model=ksancm-wrf-48&use_decluttered=true&calibrated=false"
                    val response = cityApi_Meteomatics.getUVIndexHourlyForecast(url)
                    if (response.isSuccessful == true && response.body()?.data?.size!! > 0)
                        emit(BaseResult.Success(response.body()!!))
                    else
                        emit(BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null))
                } catch (e: Exception) {
                    // Every sibling method handles errors the same way: it first tries to emit the
                    // mapped error. If getError itself throws, the original exception e is
                    // rethrown, not ex, so the collector sees the request failure and ex is only
                    // printed.
                    e.printStackTrace()
                    try {
                        val err = ErrorHandler().getError(e)
                        emit(BaseResult.Error(err, null))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        throw e
                    }
                }
            }

    /**
     * Same window again, with hourly mean wind speed in km/h and wind direction in degrees.
     */
    override suspend fun getWindHourlyForecast(lat: Double, lon: Double): Flow<BaseResult<HourlyForeCastResponse>> =
            flow {
                try {
                    val url = "https://api.meteomatics.swiss/" + Constants.getCurrentDateFormattedMeteomatics(1) + "T00:00:00+03:00P2D:PT1H/wind_speed_mean_10m_1h:kmh,wind_dir_10m:d/" + lat + "," + lon + "/json?token=YOUR_METEOMATICS_TOKEN&model=ksancm-wrf-48&use_decluttered=true&calibrated=false"
                    val response = cityApi_Meteomatics.getWindHourlyForecast(url)
                    if (response.isSuccessful == true && response.body()?.data?.size!! > 0)
                        emit(BaseResult.Success(response.body()!!))
                    else
                        emit(BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val err = ErrorHandler().getError(e)
                        emit(BaseResult.Error(err, null))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        throw e
                    }
                }
            }

    /**
     * Only the "lat,lon" text is passed here, and getHomeHourlyForecast must supply the rest of
     * the request.
     */
    override suspend fun getHomeCityHourlyForecast(lat: Double, lon: Double): Flow<BaseResult<HourlyForeCastResponse>> =
            flow {
                try {
                    val url = "$lat,$lon"
                    val response = cityApi_Meteomatics.getHomeHourlyForecast(url)
                    if (response.isSuccessful == true && response.body()?.data?.size!! > 0)
                        emit(BaseResult.Success(response.body()!!))
                    else
                        emit(BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val err = ErrorHandler().getError(e)
                        emit(BaseResult.Error(err, null))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        throw e
                    }
                }
            }

    /**
     * Requests current conditions at one time point: precipitation, its probability, dew point,
     * sunrise and sunset, wind chill, gusts, wind speed and direction, and sea-level pressure.
     */
    override suspend fun getCityDayForecastMeteomatics(lat: Double, lon: Double): Flow<BaseResult<HourlyForeCastResponse>> =
            flow {
                try {
                    // When currentHomeTab is 2 the offset comes from
                    // Constants.getDifferenceInTimeFromGMT(). Any other tab value, 0 included,
                    // falls back to "+03:00".
                    val differenceInTimeFromGMT = if (sharedPrefs.currentHomeTab == 2) Constants.getDifferenceInTimeFromGMT() else "+03:00";
                    // The offset is appended directly after the date-time text and no P…:PT… range
                    // follows. The model here is "mix", where the hourly queries above use a
                    // different one.
                    val url = "https://api.meteomatics.swiss/" + Constants.getCurrentDateTimeFormattedMeteomatics(sharedPrefs) + differenceInTimeFromGMT + "/precip_1h:mm,prob_precip_1h:p,dew_point_2m:C,sunrise:ux,sunset:ux,windchill_mean_1h:C,wind_gusts_10m_1h:kmh,wind_speed_mean_10m_1h:kmh,wind_dir_mean_10m_1h:d,msl_pressure:hPa/" + lat + "," + lon + "/json?token=YOUR_METEOMATICS_TOKEN&model=mix&use_decluttered=true&calibrated=false"
                    val response = cityApi_MeteomaticsNow.getCityDayForecastMeteomatics(url)
                    if (response.isSuccessful == true && response.body()?.data?.size!! > 0)
                        emit(BaseResult.Success(response.body()!!))
                    else
                        emit(BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val err = ErrorHandler().getError(e)
                        emit(BaseResult.Error(err, null))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        throw e
                    }
                }
            }

    /**
     * Fetches the second group of current-condition parameters (UV, humidity, visibility,
     * temperature and weather symbol) for one point. Callers need both this and
     * getCityDayForecastMeteomatics to cover every field.
     */
    override suspend fun getCityDayForecastMeteomaticsMix(lat: Double, lon: Double): Flow<BaseResult<HourlyForeCastResponse>> =
            flow {
                try {
                    val differenceInTimeFromGMT = if (sharedPrefs.currentHomeTab == 2) Constants.getDifferenceInTimeFromGMT() else "+03:00";
                    val url = "https://api.meteomatics.swiss/" + Constants.getCurrentDateTimeFormattedMeteomatics(sharedPrefs) + differenceInTimeFromGMT + "/uv_max_1h:idx,relative_humidity_mean_2m_1h:p,visibility:km,t_2m:C,weather_symbol_1h:idx/" + lat + "," + lon + "/json?token=YOUR_METEOMATICS_TOKEN&model=mix&use_decluttered=true&calibrated=false"
                    val response = cityApi_MeteomaticsNow.getCityDayForecastMeteomaticsMix(url)
                    if (response.isSuccessful == true && response.body()?.data?.size!! > 0)
                        emit(BaseResult.Success(response.body()!!))
                    else
                        emit(BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val err = ErrorHandler().getError(e)
                        emit(BaseResult.Error(err, null))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        throw e
                    }
                }
            }

    /**
     * latLngs is inserted into the path exactly as given, so the caller owns its formatting. It
     * goes through the same getCityDayForecastMeteomaticsMix call and parameter list as the
     * single-point version.
     */
    override suspend fun getCitiesForecastMeteomaticsMix(latLngs: String): Flow<BaseResult<HourlyForeCastResponse>> =
            flow {
                try {
                    val differenceInTimeFromGMT = if (sharedPrefs.currentHomeTab == 2) Constants.getDifferenceInTimeFromGMT() else "+03:00";
                    val url = "https://api.meteomatics.swiss/" + Constants.getCurrentDateTimeFormattedMeteomatics(sharedPrefs) + differenceInTimeFromGMT + "/uv_max_1h:idx,relative_humidity_mean_2m_1h:p,visibility:km,t_2m:C,weather_symbol_1h:idx/" + latLngs + "/json?token=YOUR_METEOMATICS_TOKEN&model=mix&use_decluttered=true&calibrated=false"
                    val response = cityApi_MeteomaticsNow.getCityDayForecastMeteomaticsMix(url)
                    if (response.isSuccessful == true && response.body()?.data?.size!! > 0)
                        emit(BaseResult.Success(response.body()!!))
                    else
                        emit(BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val err = ErrorHandler().getError(e)
                        emit(BaseResult.Error(err, null))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        throw e
                    }
                }
            }

    /**
     * Posts the request object to the other API rather than building a URL. Here success depends
     * only on isSuccessful, with no check that the data is non-empty.
     */
    override suspend fun getDailyForeCast(dailyForeCastRequest: DailyForeCastRequest): Flow<BaseResult<DailyForeCastResponse>> =
            flow {
                try {
                    val response = cityApi.getDailyForeCast(dailyForeCastRequest)
                    if (response.isSuccessful)
                        // An empty body on a successful response makes !! throw, and the catch
                        // below turns that into a getError result.
                        emit(BaseResult.Success(response.body()!!))
                    else
                        emit(BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null))
                } catch (e: Exception) {
                    // This outer catch prints nothing before mapping. The exception is printed
                    // only if getError throws, just before it is rethrown.
                    try {
                        val err = ErrorHandler().getError(e)
                        emit(BaseResult.Error(err, null))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        throw e
                    }
                }
            }

    /**
     * Requests ten days of hourly values (P10D:PT1H), covering rain probability, temperature,
     * weather symbol, wind speed, precipitation and UV, starting at local midnight.
     */
    override suspend fun getCurrentLocationHourlyForecast(lat: Double, lon: Double): Flow<BaseResult<HourlyForeCastResponse>> =
            flow {
                try {
                    // The date below is chosen by currentHomeTab instead of the fixed 1 used
                    // by the two-day hourly queries. The offset follows the same tab-2 rule.
                    val differenceInTimeFromGMT = if (sharedPrefs.currentHomeTab == 2) Constants.getDifferenceInTimeFromGMT() else "+03:00";
                    val url = "https://api.meteomatics.swiss/" + Constants.getCurrentDateFormattedMeteomatics(sharedPrefs.currentHomeTab) + "T00:00:00" + differenceInTimeFromGMT + "P10D:PT1H/prob_precip_1h:p,t_2m:C,weather_symbol_1h:idx,wind_speed_mean_10m_1h:kmh,precip_1h:mm,uv_max_1h:idx/" + lat + "," + lon + "/json?token=YOUR_METEOMATICS_TOKEN&model=mix&use_decluttered=true&calibrated=false"
                    // This goes through the hourly current-location interface rather than
                    // cityApi_Meteomatics, although the result type is the same.
                    val response = cityApi_MeteomaticCurrentLocationHours.getCurrentLocationHourlyForecast(url)
                    if (response.isSuccessful == true && response.body()?.data?.size!! > 0)
                        emit(BaseResult.Success(response.body()!!))
                    else
                        emit(BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val err = ErrorHandler().getError(e)
                        emit(BaseResult.Error(err, null))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        throw e
                    }
                }
            }

    /**
     * Requests nine days of daily summaries (P9D:PT24H): weather symbol and the 24-hour maximum
     * and minimum temperature.
     */
    override suspend fun getCurrentLocationDailyForecast(lat: Double, lon: Double): Flow<BaseResult<HourlyForeCastResponse>> =
            flow {
                try {
                    // The defaults pair "+03:00" with the next date taken from sharedPrefs. Tab 2
                    // replaces both together, so the date and the offset always come from the same
                    // branch.
                    var differenceInTimeFromGMT = "+03:00";
                    var date = Constants.getNextDateFormattedMeteomatics(sharedPrefs)
                    if (sharedPrefs.currentHomeTab == 2) {
                        differenceInTimeFromGMT = Constants.getDifferenceInTimeFromGMT()
                        date = Constants.getNextDateFormattedMeteomaticsLocalTimeZone(sharedPrefs)
                    }
                    // adjustDateTimeByLocalTimeZoneForRequest gets both the date and the offset,
                    // and ":00Z" is appended to its result. The start therefore goes out as UTC,
                    // unlike the other queries, which send a local time with an explicit offset.
                    val url = "https://api.meteomatics.swiss/" + Constants.adjustDateTimeByLocalTimeZoneForRequest(date, differenceInTimeFromGMT) + ":00ZP9D:PT24H/weather_symbol_24h:idx,t_max_2m_24h:C,t_min_2m_24h:C/" + lat + "," + lon + "/json?token=YOUR_METEOMATICS_TOKEN&model=mix&use_decluttered=true&calibrated=false"
                    val response = cityApi_MeteomaticCurrentLocationDays.getCurrentLocationDailyForecast(url)
                    if (response.isSuccessful == true && response.body()?.data?.size!! > 0)
                        emit(BaseResult.Success(response.body()!!))
                    else
                        emit(BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val err = ErrorHandler().getError(e)
                        emit(BaseResult.Error(err, null))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        throw e
                    }
                }
            }
}
