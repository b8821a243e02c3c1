/*
 * Mirrors each flow result into the view model's day forecast. A Success posts its data, while any
 * other result, or a failure while posting, posts null.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.FlowCollector

class DayForecastCollector(val viewModel: HomeViewModel) :
    FlowCollector<BaseResult<HourlyForeCastResponse>> {
    override suspend fun emit(value: BaseResult<HourlyForeCastResponse>) {
        if (value is BaseResult.Success)
            try {
                // There is no null check here, so a Success that carries null data also posts
                // null.
                viewModel.currentLocationDayForecast.postValue(value.data)
            } catch (exception: Exception) {
                exception.printStackTrace()
                viewModel.currentLocationDayForecast.postValue(null)
            }
        else
            viewModel.currentLocationDayForecast.postValue(null)
    }
}
