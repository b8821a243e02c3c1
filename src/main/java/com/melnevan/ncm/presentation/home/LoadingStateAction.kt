/*
 * Flow start action that sets the home view model's UI state to Loading before any notification
 * result arrives; the given collector is not used.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateAction(private val homeViewModel: HomeViewModel) : suspend (FlowCollector<BaseResult<Notification>>) -> Unit {

    override suspend operator fun invoke(it: FlowCollector<BaseResult<Notification>>) {
        homeViewModel.uiState.value = UiState.Loading
    }
}
