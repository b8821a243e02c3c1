/*
 * Publishes a thrown failure as an Error state, with ErrorHandler mapping it to an error type.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.domain.common.base.ErrorHandler

internal suspend fun HomeViewModel.showNotificationByIdError(e: Throwable) {
    uiState.value = UiState.Error(
        e.message.toString(),
        ErrorHandler().getError(e)
    )
}
