/*
 * Notification use case that forwards each of its nine calls to the injected
 * NotificationRepository with the same arguments and returns the resulting Flow unchanged. It adds
 * no caching, mapping or error handling, so results, threading and emission timing all come from
 * the repository implementation. Callers must invoke these from a coroutine because every method
 * is suspend.
 */
package com.melnevan.ncm.domain.notification.usecase

import com.melnevan.ncm.data.notification.dto_entity.AlertStatusResponse
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescRequest
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotificationResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.notification.NotificationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class NotificationUseCase @Inject constructor(private val notificationRepository: NotificationRepository) {
    suspend fun getAllWeatherNotifications(): Flow<BaseResult<NotificationResponse>> =
        notificationRepository.getAllWeatherNotifications()

    suspend fun getAllAlertStatus(weatherDescRequest: WeatherDescRequest): Flow<BaseResult<AlertStatusResponse>> =
        notificationRepository.getAllAlertStatus(weatherDescRequest)

    /**
     * Takes the same NotificationRequest type as the Hajj query; which list comes back depends
     * only on the method chosen.
     */
    suspend fun getWeatherNotification(notificationRequest: NotificationRequest): Flow<BaseResult<NotificationResponse>> =
        notificationRepository.getWeatherNotification(notificationRequest)

    suspend fun getWeatherDescription(weatherDescRequest: WeatherDescRequest): Flow<BaseResult<out WeatherDescResponse>> =
        notificationRepository.getWeatherDescription(weatherDescRequest)

    /**
     * Returns a list rather than a response wrapper, and takes no arguments.
     */
    suspend fun getLookupWeatherNotification(): Flow<BaseResult<out List<Notification>>> =
        notificationRepository.getLookupWeatherNotification()

    suspend fun getNotificationBasedOnFavCity(cityId:Int): Flow<BaseResult<out Notification>> =
        notificationRepository.getNotificationBasedOnFavCity(cityId)

    /**
     * The id is a String here, while the city-based lookups key on an Int city id.
     */
    suspend fun getNotificationById(id: String): Flow<BaseResult<out Notification>> =
        notificationRepository.getNotificationById(id)

    suspend fun getHajjWeatherNotification(notificationRequest: NotificationRequest): Flow<BaseResult<HajjNotificationResponse>> =
        notificationRepository.getHajjWeatherNotification(notificationRequest)

    /**
     * Hajj counterpart of getNotificationBasedOnFavCity, yielding a HajjNotification instead of a
     * Notification.
     */
    suspend fun getHajjNotificationBasedOnFavCity(cityId:Int): Flow<BaseResult<out HajjNotification>> =
        notificationRepository.getHajjNotificationBasedOnFavCity(cityId)
}
