/*
 * Has the shape of a flow catch handler for forecast results, but invoking it leaves every state
 * unchanged.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class CityDayForecastMixCatch {
     suspend operator fun invoke(
        collector: FlowCollector<BaseResult<HourlyForeCastResponse>>,
        e: Throwable
    ) {
    }
}
