/*
 * Mirrors each flow result into the view model's current location name. A Success posts its data,
 * and any other result posts null.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.CurrentLocationName
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.FlowCollector

class LocationNameCollector(val viewModel: HomeViewModel) :
    FlowCollector<BaseResult<CurrentLocationName>> {
    override suspend fun emit(value: BaseResult<CurrentLocationName>) {
        if (value is BaseResult.Success)
            try {
                // Null data is posted as it is, because the catch covers only a throw from
                // postValue.
                viewModel.currentLocationName.postValue(value.data)
            } catch (exception: Exception) {
                exception.printStackTrace()
                viewModel.currentLocationName.postValue(null)
            }
        else
            viewModel.currentLocationName.postValue(null)
    }
}
