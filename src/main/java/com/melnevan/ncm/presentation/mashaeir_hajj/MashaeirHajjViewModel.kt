/*
 * Exposes a lookup list of cities as LiveData and loads a Hajj notification and an hourly weather
 * forecast into the inherited uiState. Each load runs in viewModelScope and collects a flow from a
 * use case. A success becomes the matching UiState success value. A thrown exception or a
 * non-success BaseResult becomes UiState.Error. setLoading and hideLoading write the same uiState,
 * so a loading value is later replaced by the result or the error.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.MashaeirHajjEntity
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase_Meteomatics
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import com.melnevan.ncm.presentation.common.BaseViewModel
import com.melnevan.ncm.presentation.favorite_city.UiState
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MashaeirHajjViewModel @Inject constructor(
    private val cityUseCase: CityUseCase,
    private val notificationUseCase: NotificationUseCase,
    private val cityUseCase_Meteomatics: CityUseCase_Meteomatics
) : BaseViewModel<UiState>() {

    /**
     * Assigned once in init from cityUseCase, so every observer shares this one LiveData and gets
     * its lookup updates.
     */
    internal val mashaeirHajjCitiesEntity: LiveData<List<MashaeirHajjEntity>>

    init {
        mashaeirHajjCitiesEntity = cityUseCase.getMashaeirHajjCitiesLookupLiveData()
    }


    internal fun setLoading() {
        uiState.value = UiState.Loading(true)
    }

    internal fun hideLoading() {
        uiState.value = UiState.Loading(false)
    }




    /**
     * Loading is only cleared here, never raised, because onStart is empty.
     */
    fun getNotificationBasedOnFavCity(cityId : Int) {
        viewModelScope.launch {
            notificationUseCase.getHajjNotificationBasedOnFavCity(cityId)
                .onStart { }
                .catch {
                    // Exceptions thrown upstream of catch end the flow here; ErrorHandler maps the
                    // throwable to the error value stored alongside its message.
                    hideLoading()
                    uiState.value =
                        UiState.Error(it.message.toString(), ErrorHandler().getError(it))
                }
                .collect {
                    hideLoading()
                    if (it is BaseResult.Success)
                        // The data is cast to HajjNotification with no guard, unlike the forecast
                        // path.
                        uiState.value = UiState.SuccessHajjNotificationBasedOnFavCityLookups(it.data as HajjNotification)
                    else
                        uiState.value = UiState.Error(it.error!!.message.toString(), it.error)
                }
        }
    }


    fun getCityHourlyForecast(lat : Double,lng : Double) {
        viewModelScope.launch {
            // onStart calls setLoading before the first collection, so loading is shown while the
            // request runs; each later emission or error clears it.
            cityUseCase_Meteomatics.getCurrentLocationHourlyForecast(lat,lng).onStart { setLoading() }
                .catch {
                    hideLoading()
                    uiState.value = UiState.Error(it.message.toString(), ErrorHandler().getError(it))
                }
                .collect {
                    hideLoading()
                    if (it is BaseResult.Success)
                    {
                        // A ClassCastException from the cast below is caught here and turned into
                        // UiState.Error instead of ending the coroutine.
                        try {
                            uiState.value =
                                UiState.SuccessGetCityHourlyForecast(it.data as HourlyForeCastResponse)
                        }catch (e : Exception){
                            e.printStackTrace()
                            uiState.value = UiState.Error(e.message.toString(),ErrorHandler().getError(e))
                        }

                    }
                    else
                        uiState.value = UiState.Error(it.error!!.message.toString(), it.error)
                }
        }
    }
}
