/*
 * Lists the states the home screen can be in, which are set through the view model's uiState:
 * loading, an error, or one of three success payloads.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.domain.common.base.BaseResult

sealed class UiState {
    object Loading : UiState()

    data class Error(val message: String, val response: BaseResult.ErrorType?) : UiState()

    /**
     * The notification is nullable, so observers must handle a success that holds no notification.
     */
    data class SuccessNotification(val notification: Notification?) : UiState()

    data class SuccessGetCityHourlyForecast(val response: HourlyForeCastResponse) : UiState()

    data class SuccessGetCityDayForecastMeteomatics(val response: HourlyForeCastResponse) :
        UiState()
}
