/*
 * Clears the current location name by posting null, regardless of the exception.
 */
package com.melnevan.ncm.presentation.home

internal suspend inline fun HomeViewModel.onLocationNameError(exception: Throwable) {
    currentLocationName.postValue(null)
}
