/*
 * Builds the daily forecast request for one favourite city from its id, region and two names, and
 * returns the use case's flow. It also records the city's id in the caller's shared citiesIds
 * list.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.Data
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class DailyForeCastUpdater(
    private val citiesIds: ArrayList<Int>,
    private val favCity: FavoriteCitiesEntity,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope): Flow<BaseResult<DailyForeCastResponse>> {
        // The id is added before the flow is built or collected, so it stays in the list even if
        // the request later fails. A null id throws here, before any request is made.
        citiesIds.add(favCity.id!!)
        return viewModel.cityUseCase.getDailyForeCast(
            DailyForeCastRequest(
                Data(
                    City(
                        favCity.id,
                        favCity.regionID,
                        favCity.nameAr,
                        favCity.nameEn
                    )
                )
            ), false
        )
    }
}
