package com.melnevan.ncm.presentation.home

/**
 * Posts null to the daily-forecast holder chosen by isFavCity. The throwable e is not used.
 */
fun HomeViewModel.clearDailyForecast(isFavCity: Boolean, e: Throwable) {
    if (isFavCity)
        favCityDailyForecast.postValue(null)
    else
        currentLocationDailyForecast.postValue(null)
}
