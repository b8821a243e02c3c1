/*
 * Sets uiState to Loading, the same value that every other loading helper sets.
 */
package com.melnevan.ncm.presentation.home

internal suspend inline fun HomeViewModel.showFavCitiesForecastLoading() {
    uiState.value = UiState.Loading
}
