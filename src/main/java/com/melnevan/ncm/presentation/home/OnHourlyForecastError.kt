/*
 * Clears the hourly forecast by posting null and ignores the exception's details.
 */
package com.melnevan.ncm.presentation.home

internal suspend inline fun HomeViewModel.onHourlyForecastError(exception: Throwable) {
    currentLocationHourlyForecast.postValue(null)
}
