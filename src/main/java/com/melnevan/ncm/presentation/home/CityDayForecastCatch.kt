/*
 * Turns a failure thrown by the city day forecast flow into an error UI state on the view model.
 * The collector it is given is not used.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector

internal class CityDayForecastCatch(private val model: HomeViewModel) {
     suspend operator fun invoke(
        collector: FlowCollector<BaseResult<HourlyForeCastResponse>>,
        e: Throwable
    ) {
        // The text comes from e.message, so a null message becomes the string "null".
        model.uiState.value = UiState.Error(e.message.toString(), ErrorHandler().getError(e))

    }
}
