/*
 * Posts each successful hourly-forecast result to one of two holders on the view model, picked by
 * the isFavCity flag fixed at construction. Every result that is not a success is dropped without
 * any update.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class CityDayForecastMeteomaticsMixCollector(
    private val isFavCity: Boolean,
    private val viewModel: HomeViewModel
) : FlowCollector<BaseResult<HourlyForeCastResponse>> {

    override suspend fun emit(result: BaseResult<HourlyForeCastResponse>) {
        when (result) {

            is BaseResult.Success -> {
                // If data is null, the !! throws and the catch only logs it. Nothing is posted in
                // that case, so observers keep their previous value.
                try {
                    if (isFavCity)
                        viewModel.favCiyDayForecastMix.postValue(result.data!!)
                    else
                        viewModel.currentLocationDayForecastMix.postValue(result.data!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {}
        }
    }


}
