/*
 * Loads a city's hourly forecast from its stored coordinates and drives uiState through Loading,
 * then Success or Error, as the use-case flow emits. The caller stays suspended until the flow
 * completes, because collect is a terminal call.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun getCityHourlyForecastBody(nameEn: String?, model: HomeViewModel) {
    with(model) {
        try {
            // The stored value must be latitude and longitude joined by "&&". A null name, a
            // missing part or a non-numeric part throws here, and the outer catch only logs it, so
            // uiState stays unchanged.
            val latLng = sharedPref.getCityLatLng(nameEn!!).split("&&")
            val lat = latLng[0].toDouble()
            val lng = latLng[1].toDouble()
            val response = cityUseCase_Meteomatics.getCurrentLocationHourlyForecast(lat, lng)
                .onStart { uiState.value = UiState.Loading }
                .catch {
                    // After catch sets Error, the flow completes normally, so collect below does
                    // not rethrow the upstream failure.
                    uiState.value = UiState.Error(
                        message = "${it.message}",
                        response = ErrorHandler().getError(it)
                    )
                }
            response.collect { result ->
                if (result is BaseResult.Success)
                    try {
                        uiState.value = UiState.SuccessGetCityHourlyForecast(result.data!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        uiState.value = UiState.Error(
                            message = "${e.message}",
                            response = ErrorHandler().getError(e)
                        )
                    }
                else
                    uiState.value = UiState.Error(
                        message = "${result.error!!.message}",
                        response = result.error
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
