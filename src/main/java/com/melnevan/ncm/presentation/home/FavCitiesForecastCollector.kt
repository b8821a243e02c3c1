/*
 * Posts the data of each successful hourly forecast result to favCitiesForecastMix; any other
 * result leaves it unchanged.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.FlowCollector

internal class FavCitiesForecastCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<BaseResult<HourlyForeCastResponse>> {
    override suspend fun emit(value: BaseResult<HourlyForeCastResponse>) {
        if (value is BaseResult.Success) {
            try {
                // A null data makes the !! throw; the exception is caught below and null is posted
                // instead.
                viewModel.favCitiesForecastMix.postValue(value.data!!)
            } catch (e: Exception) {
                e.printStackTrace()
                viewModel.favCitiesForecastMix.postValue(null)
            }
        }
    }
}
