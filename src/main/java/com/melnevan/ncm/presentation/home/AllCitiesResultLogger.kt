/*
 * Prints one line to standard output for each all-cities result it collects: SUCCESS for
 * BaseResult.Success and FAILURE for any other result. It keeps no state, so one shared object
 * serves every collection.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.CitiesListResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * consumes all cities results
 */
internal object AllCitiesResultLogger : FlowCollector<BaseResult<CitiesListResponse>> {
    override suspend fun emit(value: BaseResult<CitiesListResponse>) {
        if (value is BaseResult.Success) {
            println("HomeVM ==========jsGetAllCities==========(SUCCESS)")
        } else println("HomeVM ==========jsGetAllCities==========(FAILURE)")
    }
}
