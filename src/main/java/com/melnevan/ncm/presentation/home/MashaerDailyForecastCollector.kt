/*
 * Mirrors each flow result into the view model's daily forecast for the Mashaer city, and posts
 * null for any result that is not a Success.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.FlowCollector

class MashaerDailyForecastCollector(val viewModel: HomeViewModel) :
    FlowCollector<BaseResult<HourlyForeCastResponse>> {
    override suspend fun emit(value: BaseResult<HourlyForeCastResponse>) {
        if (value is BaseResult.Success)
            try {
                // Null data makes !! throw, and the catch turns that into a logged stack trace and
                // a posted null.
                viewModel.mashaerCityDailyForecast.postValue(value.data!!)
            } catch (exception: Exception) {
                exception.printStackTrace()
                viewModel.mashaerCityDailyForecast.postValue(null)
            }
        else
            viewModel.mashaerCityDailyForecast.postValue(null)
    }
}
