/*
 * Mirrors each flow result into the view model's hourly forecast. A Success posts its data, and
 * any other result posts null to clear it.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.FlowCollector

class HourlyForecastCollector(val viewModel: HomeViewModel) :
    FlowCollector<BaseResult<HourlyForeCastResponse>> {
    override suspend fun emit(value: BaseResult<HourlyForeCastResponse>) {
        if (value is BaseResult.Success)
            try {
                // If data is null, !! throws a NullPointerException, and the catch below logs it
                // and posts null instead.
                viewModel.currentLocationHourlyForecast.postValue(value.data!!)
            } catch (exception: Exception) {
                exception.printStackTrace()
                viewModel.currentLocationHourlyForecast.postValue(null)
            }
        else
            viewModel.currentLocationHourlyForecast.postValue(null)
    }
}
