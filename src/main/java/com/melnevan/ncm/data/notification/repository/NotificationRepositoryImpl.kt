/*
 * Wraps remote notification endpoints and locally stored notifications in cold flows, each of
 * which, when collected, emits one BaseResult: Success with the payload, or Error built by
 * ErrorHandler. The two fetch methods for regular and hajj notifications also replace the local
 * tables with the fetched list before emitting, so the DB lookups read whatever the latest
 * successful fetch saved. The save helpers clear the governorate table first, then the parent
 * table, insert the parents, and finally insert each governorate after copying its parent's id
 * onto it.
 */
package com.melnevan.ncm.data.notification.repository

import com.melnevan.ncm.data.notification.dto_entity.AlertStatusResponse
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescRequest
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotificationResponse
import com.melnevan.ncm.data.notification.local.HajjNotificationDao
import com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao
import com.melnevan.ncm.data.notification.local.NotificationDao
import com.melnevan.ncm.data.notification.local.NotificationGovernorateDao
import com.melnevan.ncm.data.notification.remote.NotificationApi
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import com.melnevan.ncm.domain.notification.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Gets its API and its four DAOs by injection. The class keeps no state of its own between calls,
 * so every method reads from the network or the database at the moment its flow is collected.
 */
class NotificationRepositoryImpl @Inject constructor(
    private val notificationApi: NotificationApi,
    private val notificationDao: NotificationDao,
    private val governorateDao: NotificationGovernorateDao,
    private val hajjNotificationDao: HajjNotificationDao,
    private val hajjNotificationGovernorateDao: HajjNotificationGovernorateDao
) :
    NotificationRepository {


    /**
     * fetch all weather notifications  from API
     */
    override suspend fun getAllWeatherNotifications(): Flow<BaseResult<NotificationResponse>> {
        // The flow is cold, so the request is only sent when a collector starts. Collecting the
        // same flow twice calls the endpoint twice.
        return flow {
            // The outcome is computed first and emitted once after the try, so emit itself is not
            // inside the try/catch. The other methods emit from inside the try.
            val result: BaseResult<NotificationResponse> = try {
                val response: Response<NotificationResponse> = notificationApi.getAllNotification()
                if (response.isSuccessful) {
                    // A successful response with no body throws at the non-null assertion inside
                    // the try, and the catch below reports it as an Error.
                    BaseResult.Success(response.body()!!)
                } else {
                    // For non-2xx responses only the HTTP status code is passed on. The error body
                    // is not read.
                    val error = ErrorHandler().getApiError(response.code(), null)
                    BaseResult.Error(error, null)
                }
            } catch (exception: Exception) {
                // If mapping the exception itself throws, that exception ends the flow and
                // reaches the collector, so no value is emitted.
                val error = ErrorHandler().getError(exception)
                BaseResult.Error(error, null)
            }
            // Exactly one value is emitted per collection, whichever branch produced it.
            emit(result)
        }
    }

    /**
     * fetch all AlertStatus  from API
     */
    override suspend fun getAllAlertStatus(weatherDescRequest: WeatherDescRequest): Flow<BaseResult<AlertStatusResponse>> {
        // Same one-shot pattern as the fetch above, but each branch emits directly, and there is
        // no local caching.
        return flow {
            try {
                val response: Response<AlertStatusResponse> =
                    notificationApi.getAllAlertStatus(weatherDescRequest)
                if (response.isSuccessful) {
                    emit(BaseResult.Success(response.body()!!))
                } else {
                    val error = ErrorHandler().getApiError(response.code(), null)
                    emit(BaseResult.Error(error, null))
                }
            } catch (exception: Exception) {
                try {
                    val error = ErrorHandler().getError(exception)
                    emit(BaseResult.Error(error, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If ErrorHandler fails while mapping, the original network exception is
                    // rethrown, not the mapping failure, so the collector sees the root cause. The
                    // mapping failure is only printed.
                    throw exception
                }
            }
        }
    }

    /**
     * fetch the notifications  from API
     */
    override suspend fun getWeatherNotification(notificationRequest: NotificationRequest): Flow<BaseResult<NotificationResponse>> {
        return flow {
            try {
                val response: Response<NotificationResponse> =
                    notificationApi.getWeatherNotification(notificationRequest)
                if (response.isSuccessful) {
                    // The save runs before the Success is emitted. If the DB writes throw, the
                    // catch emits an Error instead, and the caller never receives the fetched data
                    // from this collection.
                    saveAllNotifications(response.body()!!.data)
                    // The saving step has already set notificationId on each governorate of this
                    // same body, so the emitted objects carry those ids.
                    emit(BaseResult.Success(response.body()!!))
                } else {
                    val error = ErrorHandler().getApiError(response.code(), null)
                    emit(BaseResult.Error(error, null))
                }
            } catch (exception: Exception) {
                try {
                    val error = ErrorHandler().getError(exception)
                    emit(BaseResult.Error(error, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw exception
                }
            }
        }
    }

    /**
     * fetch the hajj notifications  from API
     */
    override suspend fun getHajjWeatherNotification(notificationRequest: NotificationRequest): Flow<BaseResult<HajjNotificationResponse>> {
        return flow {
            try {
                val response: Response<HajjNotificationResponse> =
                    notificationApi.getHajjWeatherNotification(notificationRequest)
                if (response.isSuccessful) {
                    // The hajj list is stored through the separate hajj DAOs, so regular and hajj
                    // caches are replaced independently of each other.
                    saveHajjNotifications(response.body()!!.data)
                    emit(BaseResult.Success(response.body()!!))
                } else {
                    val error = ErrorHandler().getApiError(response.code(), null)
                    emit(BaseResult.Error(error, null))
                }
            } catch (exception: Exception) {
                try {
                    val error = ErrorHandler().getError(exception)
                    emit(BaseResult.Error(error, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw exception
                }
            }
        }
    }

    /**
     * fetch the weather desc from API
     */
    override suspend fun getWeatherDescription(weatherDescRequest: WeatherDescRequest): Flow<BaseResult<WeatherDescResponse>> {
        return flow {
            try {
                val response: Response<WeatherDescResponse> =
                    notificationApi.getWeatherDescription(weatherDescRequest)
                if (response.isSuccessful) {
                    // Passes the response through unchanged. Nothing from the weather description
                    // is cached.
                    emit(BaseResult.Success(response.body()!!))
                } else {
                    val error = ErrorHandler().getApiError(response.code(), null)
                    emit(BaseResult.Error(error, null))
                }
            } catch (exception: Exception) {
                try {
                    val error = ErrorHandler().getError(exception)
                    emit(BaseResult.Error(error, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw exception
                }
            }
        }
    }

    /**
     * fetch the saved notifications from DB
     */
    override suspend fun getLookupWeatherNotification(): Flow<BaseResult<List<Notification>>> {
        return flow {
            try {
                // Returns whatever the last successful getWeatherNotification stored. If no fetch
                // has saved anything yet, the DAO's result for an empty table is emitted as
                // Success.
                val response = notificationDao.findAll()
                emit(BaseResult.Success(response))


            } catch (exception: Exception) {
                try {
                    val error = ErrorHandler().getError(exception)
                    emit(BaseResult.Error(error, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw exception
                }
            }
        }
    }

    /**
     * fetch the saved notifications based on fav city id from DB
     */
    override suspend fun getNotificationBasedOnFavCity(cityId: Int): Flow<BaseResult<Notification>> {
        return flow {
            try {
                val notification = notificationDao.getNotificationBasedOnFavCity(cityId)
                // A missing row is turned into an Error through the same exception mapper, using a
                // synthetic exception, so collectors handle "not found" exactly like a failure.
                if (notification == null) {
                    val error =
                        ErrorHandler().getError(Exception("Notification not found"))
                    emit(BaseResult.Error(error, null))
                    // Ends the flow early, so a not-found collection yields one Error and no
                    // Success.
                    return@flow
                }
                emit(BaseResult.Success(notification))
            } catch (exception: Exception) {
                try {
                    val error = ErrorHandler().getError(exception)
                    emit(BaseResult.Error(error, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw exception
                }
            }
        }
    }

    /**
     * fetch the saved hajj notifications based on fav city id from DB
     */
    override suspend fun getHajjNotificationBasedOnFavCity(cityId: Int): Flow<BaseResult<HajjNotification>> {
        return flow {
            try {

                // Reads from the hajj table filled by getHajjWeatherNotification. Regular
                // notifications are not consulted for this city.
                val hajjNotification =
                    hajjNotificationDao.getHajjNotificationBasedOnCity(cityId)
                if (hajjNotification == null) {
                    val error =
                        ErrorHandler().getError(Exception("Notification not found"))
                    emit(BaseResult.Error(error, null))
                    return@flow
                }
                emit(BaseResult.Success(hajjNotification))
            } catch (exception: Exception) {
                try {
                    val error = ErrorHandler().getError(exception)
                    emit(BaseResult.Error(error, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw exception
                }
            }
        }
    }

    /**
     * fetch the saved notifications based on id from DB
     */
    override suspend fun getNotificationById(id: String): Flow<BaseResult<Notification>> {
        return flow {
            try {
                // Unlike the favourite-city lookups, there is no null check here, and the DAO
                // result is wrapped in Success as returned.
                val response = notificationDao.getNotificationById(id)
                emit(BaseResult.Success(response))
            } catch (exception: Exception) {
                try {
                    val error = ErrorHandler().getError(exception)
                    emit(BaseResult.Error(error, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw exception
                }
            }
        }
    }

    /**
     * save the notifications to DB
     */
    private fun saveAllNotifications(data: List<Notification>) {
        // Governorates are cleared before notifications and inserted after them, so child rows are
        // never present without their parents during the rewrite. An empty list simply leaves both
        // tables empty.
        governorateDao.deleteAll()
        notificationDao.deleteAll()
        // Parents are written in one batch call. Any exception from it propagates out of the
        // helper to the caller's catch.
        notificationDao.insertAll(data)
        for (notification in data) {
            for (governorate in notification.governorates) {
                // Links each child to its parent before it is stored. For example, a notification
                // with id 7 and three governorates produces three inserts, each with
                // notificationId 7.
                governorate.notificationId = notification.id
                governorateDao.insert(governorate)
            }
        }
    }

    /**
     * save the hajj notifications to DB
     */
    private fun saveHajjNotifications(data: ArrayList<HajjNotification>) {
        // Same clear-then-insert order as the regular save, applied to the hajj tables.
        hajjNotificationGovernorateDao.deleteHajjGovernoratesTable()
        hajjNotificationDao.deleteHajjNotificationsTable()
        hajjNotificationDao.insertHajjCities(data)
        for (notification in data) {
            for (governorate in notification.governorates) {
                governorate.notificationId = notification.id
                // A failing governorate insert is caught and printed so the remaining governorates
                // still get inserted. The parent insert above is not guarded and aborts the whole
                // save.
                try {
                    hajjNotificationGovernorateDao.insertHajjGovernorate(governorate)
                } catch (exception: Exception) {
                    println("ALEX HAJJ ERROR: ${exception.message}")
                }
            }
        }
    }
}
