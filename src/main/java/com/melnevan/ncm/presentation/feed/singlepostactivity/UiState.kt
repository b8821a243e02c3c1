/*
 * Lists the states the single post screen can receive: Loading with no data, Error with a message
 * and optional error type, and success states wrapping a notification or hourly forecast.
 */
package com.melnevan.ncm.presentation.feed.singlepostactivity

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.domain.common.base.BaseResult

sealed class UiState{
    object Loading: UiState()
    data class Error(val message: String, val response: BaseResult.ErrorType?): UiState()
    data class SuccessNotification(val notification: Notification?): UiState()
    data class SuccessGetCityHourlyForecast(val response: HourlyForeCastResponse): UiState()

}
