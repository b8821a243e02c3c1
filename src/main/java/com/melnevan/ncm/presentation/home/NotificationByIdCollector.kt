/*
 * Turns each result of a notification lookup into home screen state: a success publishes its
 * notification through model.uiState as SuccessNotification, and any other result publishes an
 * Error built from the result's own error.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler

import kotlinx.coroutines.flow.FlowCollector

internal class NotificationByIdCollector(private val model: HomeViewModel) : FlowCollector<BaseResult<out Notification>> {
    override suspend fun emit(value: BaseResult<out Notification>) {
        if (value is BaseResult.Success) {
            try {
                model.uiState.value = UiState.SuccessNotification(value.data)
            } catch (e: Exception) {
                model.uiState.value = UiState.Error(e.message.toString(), ErrorHandler().getError(e))
            }
        } else {
            // A result that is not a success must carry an error, because the `!!` here throws
            // when error is null.
            model.uiState.value = UiState.Error(
                value.error!!.message.toString(),
                value.error
            )
        }
    }

}
