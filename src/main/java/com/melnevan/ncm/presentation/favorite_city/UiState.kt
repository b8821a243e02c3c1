/*
 * Models the presentation layer's states as a closed set, so an exhaustive when over UiState
 * covers loading, error and each lookup result.
 */
package com.melnevan.ncm.presentation.favorite_city

import com.melnevan.ncm.data.favorite_city.dto_entity.CityResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification
import com.melnevan.ncm.domain.common.base.BaseResult

sealed class UiState {
    /**
     * A flag rather than an object, so one type can signal both the start and end of loading.
     */
    data class Loading(val show: Boolean) : UiState()
    /**
     * The response may be null, so an error can carry only its message.
     */
    data class Error(val message: String, val response: BaseResult.ErrorType?) : UiState()
    data class SuccessGetCityByCoordinate(val response: CityResponse) : UiState()
    data class SuccessNotificationBasedOnFavCityLookups(val response: Notification) : UiState()
    data class SuccessHajjNotificationBasedOnFavCityLookups(val response: HajjNotification) :
        UiState()

    data class SuccessGetCityHourlyForecast(val response: HourlyForeCastResponse) : UiState()

}
