package com.melnevan.ncm.presentation.home

/**
 * Sets uiState to Loading, the same as showDailyForecastLoading.
 */
fun HomeViewModel.showDailyForecastMashaerLoading() {
    uiState.value = UiState.Loading
}
