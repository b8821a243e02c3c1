/*
 * Turns each favourite city emitted upstream into a daily forecast request. For each city it waits
 * for the request's flow and drains it through DailyForeCastResultLogger before returning, so
 * cities are handled one after another.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal class FavCityForecastCollector(
    private val scope: CoroutineScope,
    private val citiesIds: ArrayList<Int>,
    private val viewModel: HomeViewModel
) : FlowCollector<FavoriteCitiesEntity> {
    override suspend fun emit(value: FavoriteCitiesEntity) {
        val job =
            scope.async { DailyForeCastUpdater(citiesIds, value, viewModel).invoke(this) }
        job.await().collect(DailyForeCastResultLogger)
    }
}
