/*
 * When the hourly forecast flow fails, this clears favCitiesForecastMix by posting null. It
 * ignores the collector and the exception, so nothing is re-emitted and nothing is rethrown.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.FlowCollector

internal class FavCitiesForecastCatchHandler(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<HourlyForeCastResponse>>,
        e: Throwable
    ) {
        viewModel.favCitiesForecastMix.postValue(null)
    }
}
