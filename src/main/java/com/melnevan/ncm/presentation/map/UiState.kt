/*
 * Models the map screen's closed set of states: a loading flag, an error, or one success case per
 * loaded result, each wrapping its data. Because the class is sealed, a when over it can cover
 * every case without an else branch.
 */
package com.melnevan.ncm.presentation.map

import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsResponse
import com.melnevan.ncm.data.automtic_stations.dto_entity.GetLegendResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.presentation.map.layer.MapType

sealed class UiState {
    data class Loading(val show: Boolean) : UiState()
    /**
     * The error type is nullable, so an error may carry only its message.
     */
    data class Error(val message: String, val response: BaseResult.ErrorType?) : UiState()
    data class SuccessGetLegend(val response: GetLegendResponse) : UiState()
    data class SuccessGetAutomaticStations(val response: AutomaticStationsResponse) : UiState()
    data class SuccessGetAllWeatherNotification(val response: NotificationResponse) : UiState()
    data class SuccessSetMapLayer(val mapType: MapType) : UiState()
    /**
     * These three cases wrap the same response type, so only the wrapping subclass tells which
     * hourly forecast arrived.
     */
    data class SuccessGetCityHourlyForecast(val response: HourlyForeCastResponse) : UiState()
    data class SuccessGetCityHourlyUVForecast(val response: HourlyForeCastResponse) : UiState()
    data class SuccessGetCityHourlyWindForecast(val response: HourlyForeCastResponse) : UiState()

}
