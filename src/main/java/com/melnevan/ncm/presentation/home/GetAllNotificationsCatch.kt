/*
 * Publishes an error UI state for a failure in the notifications flow. The error is built from the
 * throwable's message and the ErrorHandler mapping, and the collector is left unused.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllNotificationsCatch(private val model: HomeViewModel) {
     suspend operator fun invoke(
        collector: FlowCollector<BaseResult<NotificationResponse>>,
        e: Throwable
    ) {
        model.uiState.value = UiState.Error(e.message.toString(), ErrorHandler().getError(e))
    }
}
