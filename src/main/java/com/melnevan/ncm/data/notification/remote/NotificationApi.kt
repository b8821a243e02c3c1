/*
 * Retrofit endpoints for alert statuses, weather descriptions and notifications. Each call
 * suspends and returns the raw Response, so a non-2xx status reaches the caller as a value to
 * check rather than as a thrown exception.
 */
package com.melnevan.ncm.data.notification.remote

import com.melnevan.ncm.data.notification.dto_entity.AlertStatusResponse
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescRequest
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotificationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationApi {

    @POST("AlertStatus/GetAll")
    suspend fun getAllAlertStatus(@Body weatherDescRequest: WeatherDescRequest): Response<AlertStatusResponse>

    @POST("Weather/KingdomWeatherDescription")
    suspend fun getWeatherDescription(@Body weatherDescRequest: WeatherDescRequest): Response<WeatherDescResponse>

    @POST("Weather/Notification")
    suspend fun getWeatherNotification(@Body notificationRequest: NotificationRequest): Response<NotificationResponse>

    /**
     * This uses the same path and body as getWeatherNotification, but the reply is decoded as the
     * Hajj response type.
     */
    @POST("Weather/Notification")
    suspend fun getHajjWeatherNotification(@Body notificationRequest: NotificationRequest): Response<HajjNotificationResponse>

    /**
     * This overloads the POST version by parameter type and sends the id as a query string.
     */
    @GET("Weather/NotificationById")
    suspend fun getWeatherNotification(@Query("id") id: Int): Response<NotificationResponse>

    /**
     * The POST is sent with no request body.
     */
    @POST("Weather/AllNotification")
    suspend fun getAllNotification(): Response<NotificationResponse>
}
