/*
 * Sets the view model's UI state to Loading when invoked. The collector is ignored, so nothing is
 * emitted.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class CityDayForecastMixOnStart(private val model: HomeViewModel) {
     suspend operator fun invoke(collector: FlowCollector<BaseResult<HourlyForeCastResponse>>) {
        model.uiState.value = UiState.Loading
    }
}
