/*
 * Handles the favorite cities list behind a notification refresh. On success it appends each
 * city's id to the shared model.citiesIds and then asks the model for the notifications of those
 * ids. A failed result, or any exception thrown on the way, becomes an Error state.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn

internal class UpdatedNotificationByIdCollector(private val model: HomeViewModel) : FlowCollector<BaseResult<List<FavoriteCitiesEntity>>> {
    override suspend fun emit(value: BaseResult<List<FavoriteCitiesEntity>>) {
        if (value is BaseResult.Success) {
            try {
                println("Notification baseResult error: ${value.error}:")
                // Collection finishes before the request below, so getAllNotifications sees every
                // id; a null list or null id throws and ends up in the catch as an Error.
                value.data!!.asFlow().flowOn(Dispatchers.IO)
                    .collect {
                        model.citiesIds.add(it.id!!)
                    }
                model.getAllNotifications(model.citiesIds)
            } catch (e: Exception) {
                println("Notification Exception: $e:")
                model.uiState.value = UiState.Error(e.message.toString(), ErrorHandler().getError(e))
            }
        } else {
            model.uiState.value = UiState.Error(
                value.error!!.message.toString(),
                value.error
            )
        }
    }
}
