/*
 * Prints one line for each daily forecast result: SUCCESS for BaseResult.Success and FAILURE for
 * every other result. It changes no state, so collecting a flow with it only drains and logs it.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.FlowCollector

internal object DailyForeCastResultLogger : FlowCollector<BaseResult<DailyForeCastResponse>> {
    override suspend fun emit(value: BaseResult<DailyForeCastResponse>) {
        if (value is BaseResult.Success) {
            println("HomeVM ==========jsUpdateDailyForeCast==========(SUCCESS)")
        } else {
            println("HomeVM ==========jsUpdateDailyForeCast==========(FAILURE)")
        }
    }
}
