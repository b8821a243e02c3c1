/*
 * Clears the Mashaer city daily forecast by posting null, whatever the exception holds.
 */
package com.melnevan.ncm.presentation.home

internal suspend fun HomeViewModel.onMashaerDailyForecastError(exception: Throwable) {
    mashaerCityDailyForecast.postValue(null)
}
