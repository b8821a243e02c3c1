/*
 * Posts daily-forecast results to the favourite-city holder or the current-location holder, chosen
 * by isFavCity. Unlike the mix collector, each failure posts null, so observers can clear stale
 * data.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class CurrentLocationDailyForecastCollector(
    private val isFavCity: Boolean,
    private val viewModel: HomeViewModel
) : FlowCollector<BaseResult<HourlyForeCastResponse>> {

    override suspend fun emit(result: BaseResult<HourlyForeCastResponse>) {
        when (result) {

            is BaseResult.Success -> {
                try {
                    if (isFavCity)
                        viewModel.favCityDailyForecast.postValue(result.data!!)
                    else
                        viewModel.currentLocationDailyForecast.postValue(result.data!!)
                } catch (e: Exception) {
                    // A null payload fails the !! check. Posting null here gives the same outcome
                    // as an error result.
                    e.printStackTrace()
                    if (isFavCity)
                        viewModel.favCityDailyForecast.postValue(null)
                    else
                        viewModel.currentLocationDailyForecast.postValue(null)
                }
            }

            else -> {
                if (isFavCity)
                    viewModel.favCityDailyForecast.postValue(null)
                else
                    viewModel.currentLocationDailyForecast.postValue(null)
            }
        }
    }


}
