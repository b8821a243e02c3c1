/*
 * Maps each city day forecast result to a UI state. A success publishes the forecast state, and
 * any other result publishes an error built from that result's own error.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler

internal class CityDayForecastCollector(private val model: HomeViewModel) {
     suspend fun emit(result: BaseResult<HourlyForeCastResponse>) {
        when (result) {

            is BaseResult.Success -> {
                try {
                    // The cast of result.data is checked here; if it fails, the catch below
                    // publishes an error state instead.
                    model.uiState.value =
                        UiState.SuccessGetCityDayForecastMeteomatics(result.data as HourlyForeCastResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // the error state is built from the caught exception and published
                    model.uiState.value =
                        UiState.Error(e.message.toString(), ErrorHandler().getError(e))
                }
            }

            else -> {
                // The !! throws if a non-success result carries no error.
                model.uiState.value =
                    UiState.Error(result.error!!.message.toString(), result.error)
            }
        }
    }
}
