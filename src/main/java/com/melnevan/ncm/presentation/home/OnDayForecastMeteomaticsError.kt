/*
 * Clears the day forecast by posting null, whatever the exception holds.
 */
package com.melnevan.ncm.presentation.home

internal suspend inline fun HomeViewModel.onDayForecastMeteomaticsError(exception: Throwable) {
    currentLocationDayForecast.postValue(null)
}
