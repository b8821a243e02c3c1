/*
 * Sets the shared UI state to Loading when invoked with the notifications collector. The collector
 * is left unused, so no value is emitted.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllNotificationsOnStart(private val model: HomeViewModel) {
     suspend operator fun invoke(collector: FlowCollector<BaseResult<NotificationResponse>>) {
        model.uiState.value = UiState.Loading
    }
}
