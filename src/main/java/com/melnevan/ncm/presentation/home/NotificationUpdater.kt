/*
 * Passes the given notification request to the view model's notificationUseCase and returns its
 * weather notification flow unchanged. No results are logged or posted here, so the caller must
 * collect the flow.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class NotificationUpdater(
    private val viewModel: HomeViewModel,
    private val notification: NotificationRequest
) {
    suspend operator fun invoke(scope: CoroutineScope): Flow<BaseResult<NotificationResponse>> {
        return viewModel.notificationUseCase.getWeatherNotification(notification)
    }
}
