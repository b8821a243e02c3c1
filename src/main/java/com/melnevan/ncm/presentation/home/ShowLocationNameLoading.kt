/*
 * Sets uiState to Loading by direct assignment, while the collectors use postValue.
 */
package com.melnevan.ncm.presentation.home

internal suspend inline fun HomeViewModel.showLocationNameLoading() {
    uiState.value = UiState.Loading
}
