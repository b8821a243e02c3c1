/*
 * Sets uiState to Loading, and the other three loading helpers set this same state.
 */
package com.melnevan.ncm.presentation.home

internal suspend inline fun HomeViewModel.showDayForecastLoading() {
    uiState.value = UiState.Loading
}
