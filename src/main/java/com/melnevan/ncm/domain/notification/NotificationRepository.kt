/*
 * Contract for weather notifications and alert data. Queries take either a request object or a raw
 * key such as a city id or notification id. Hajj cities have their own notification and response
 * types alongside the favorite-city ones. Every call is suspend and returns a Flow of BaseResult.
 */
package com.melnevan.ncm.domain.notification

import com.melnevan.ncm.data.notification.dto_entity.AlertStatusResponse
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescRequest
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotificationResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    /**
     * Returns BaseResult without an out projection, so the type argument must be exactly
     * AlertStatusResponse.
     */
    suspend fun getAllAlertStatus(weatherDescRequest: WeatherDescRequest): Flow<BaseResult<AlertStatusResponse>>
    suspend fun getWeatherDescription(weatherDescRequest: WeatherDescRequest): Flow<BaseResult<out WeatherDescResponse>>
    suspend fun getAllWeatherNotifications(): Flow<BaseResult<NotificationResponse>>
    suspend fun getWeatherNotification(notificationRequest: NotificationRequest): Flow<BaseResult<NotificationResponse>>
    suspend fun getLookupWeatherNotification(): Flow<BaseResult<out List<Notification>>>
    /**
     * Looks up a single notification for one city id; Hajj cities use the separate method below.
     */
    suspend fun getNotificationBasedOnFavCity(cityId:Int): Flow<BaseResult<out Notification>>
    suspend fun getHajjNotificationBasedOnFavCity(cityId:Int): Flow<BaseResult<out HajjNotification>>
    suspend fun getNotificationById(id:String): Flow<BaseResult<out Notification>>
    suspend fun getHajjWeatherNotification(notificationRequest: NotificationRequest): Flow<BaseResult<HajjNotificationResponse>>
}
