/*
 * Sets uiState to Loading, with the same effect as the other loading helpers.
 */
package com.melnevan.ncm.presentation.home

internal suspend inline fun HomeViewModel.showHourlyForecastLoading() {
    uiState.value = UiState.Loading
}
