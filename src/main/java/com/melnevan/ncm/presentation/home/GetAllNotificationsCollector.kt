package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler

internal class GetAllNotificationsCollector(
    private val citiesIds: ArrayList<Int>,
    private val model: HomeViewModel
) {
     suspend fun emit(result: BaseResult<NotificationResponse>) {
        when (result) {

            is BaseResult.Success -> {
                try {
                    // On success the payload is not read. It only triggers a fetch for the stored
                    // notification id; without one, as on the refresh at resume, nothing is fetched.
                    model.notificationId?.let { model.getNotificationById(it) }
                } catch (e: Exception) {
                    // the error state is built from the caught exception and published
                    model.uiState.value =
                        UiState.Error(e.message.toString(), ErrorHandler().getError(e))

                }

            }

            else -> {
                // Any non-success result publishes its own error as the state.
                model.uiState.value =
                    UiState.Error(result.error!!.message.toString(), result.error)
            }
        }
    }
}
