/*
 * Runs favorite-city and weather-notification use cases for the UI and turns their flows into
 * UiState values. Each operation is launched in viewModelScope and follows the same path: onStart
 * may set loading, catch turns a thrown exception into UiState.Error through ErrorHandler, and
 * collect clears loading before publishing any result. All operations write to the single uiState
 * from BaseViewModel, so the last assignment from any call is what observers see. Lookup queries
 * are handed straight through from CityUseCase with no loading or error handling.
 */
package com.melnevan.ncm.presentation.favorite_city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnevan.ncm.data.favorite_city.dto_entity.CityRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.CityResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import com.melnevan.ncm.presentation.common.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class FavoriteCitiesViewModel @Inject constructor(
    private val cityUseCase: CityUseCase,
    private val notificationUseCase: NotificationUseCase
) : BaseViewModel<UiState>() {

    /**
     * Obtained once when the view model is constructed, unlike getFavoriteCitiesLookupLiveData
     * below, which asks the use case again on every call.
     */
    internal val allFaveCities: LiveData<List<FavoriteCitiesEntity>> = cityUseCase.getFavoriteCitiesLookupLiveData()
    var selectedAlertGov: Governorates? = null

    /**
     * Gets the same CityResponse as SuccessGetCityByCoordinate, but through postValue, so it is
     * delivered later on the main thread rather than set immediately like uiState.
     */
    var locationNameByLatLng = MutableLiveData<CityResponse>()


    /**
     * Loading is its own UiState, so showing or hiding it replaces whatever state was current.
     */
    private fun setLoading() {
        uiState.value = UiState.Loading(true)
    }

    private fun hideLoading() {
        uiState.value = UiState.Loading(false)
    }

    fun getCityByCoordinates(cityRequest: CityRequest) {
        viewModelScope.launch {
            cityUseCase.getCityByCoordinates(cityRequest)
                .onStart { setLoading() }
                .catch {
                    // catch sees only exceptions thrown upstream; failures reported as a
                    // non-Success BaseResult reach collect instead.
                    it.printStackTrace()
                    hideLoading()
                    uiState.value = UiState.Error(it.message.toString(), ErrorHandler().getError(it))
                }
                .collect {
                    hideLoading()
                    if (it is BaseResult.Success) {
                        // A Success is expected to carry data; the !! throws if it is null.
                        uiState.value = UiState.SuccessGetCityByCoordinate(it.data!!)
                        locationNameByLatLng.postValue(it.data!!)
                    } else {

                        // Every result that is not Success is treated as carrying an error, and
                        // the !! throws if it does not.
                        uiState.value = UiState.Error(it.error!!.message.toString(), it.error)
                    }
                }
        }
    }
    fun getCityForeCast(dailyForeCastRequest: DailyForeCastRequest) {
        viewModelScope.launch {
            // The emitted values are ignored; collect only clears loading, and errors surface only
            // when the flow throws.
            cityUseCase.getDailyForeCast(dailyForeCastRequest, fromWidget = false)
                .onStart { setLoading() }
                .catch {
                    hideLoading()
                    uiState.value = UiState.Error(it.message.toString(), ErrorHandler().getError(it))
                }
                .collect {
                    hideLoading()
                }
        }
    }

    fun getWeatherNotification(notificationRequest: NotificationRequest) {
        viewModelScope.launch {
            // No loading is shown on start, yet catch and collect still set Loading(false).
            notificationUseCase.getWeatherNotification(notificationRequest)
                .onStart {
                }
                .catch {
                    hideLoading()
                    uiState.value = UiState.Error(it.message.toString(), ErrorHandler().getError(it))
                }
                .collect {
                    hideLoading()
                }
        }
    }

    /**
     * These calls pass straight through to the use case without touching uiState.
     */
    fun getAllCitiesLookupLiveData() = cityUseCase.getAllCitiesLookupLiveData()
    fun getCitiesByNames(cities: ArrayList<String>) = cityUseCase.getCitiesByNames(cities)
    fun getFavoriteCitiesLookupLiveData() = cityUseCase.getFavoriteCitiesLookupLiveData()

    fun deleteFavoriteCity(favoriteCitiesEntity: FavoriteCitiesEntity) {
        viewModelScope.launch {
            // Only clears loading on completion; the removal itself shows up through the
            // favorite-city LiveData.
            cityUseCase.deleteFavoriteCityLookup(favoriteCitiesEntity)
                .onStart {
                    setLoading()
                }
                .catch {
                    hideLoading()
                    uiState.value = UiState.Error(it.message.toString(), ErrorHandler().getError(it))
                }
                .collect {
                    hideLoading()
                }
        }
    }

    fun getNotificationBasedOnFavCity(cityId: Int) {
        viewModelScope.launch {
            // Like getWeatherNotification, this starts without a loading state but hides it on
            // finish.
            notificationUseCase.getNotificationBasedOnFavCity(cityId)
                .onStart {
                }
                .catch {
                    hideLoading()
                    uiState.value = UiState.Error(it.message.toString(), ErrorHandler().getError(it))
                }
                .collect {
                    hideLoading()
                    if (it is BaseResult.Success) {
                        uiState.value =
                            UiState.SuccessNotificationBasedOnFavCityLookups(it.data!!)
                    } else {
                        uiState.value = UiState.Error(it.error!!.message.toString(), it.error)
                    }
                }
        }
    }
}
