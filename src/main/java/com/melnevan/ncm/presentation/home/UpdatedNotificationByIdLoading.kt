/*
 * Marks the notification refresh as in progress by publishing the Loading state.
 */
package com.melnevan.ncm.presentation.home

internal suspend fun HomeViewModel.showUpdatedNotificationByIdLoading() {
    uiState.value = UiState.Loading
}
