package com.melnevan.ncm.presentation.home

/**
 * Sets uiState directly, while the collectors use postValue.
 */
fun HomeViewModel.showDailyForecastLoading() {
    uiState.value = UiState.Loading
}
