/*
 * Loads three kinds of hourly forecast (general, UV and wind) for a coordinate from the use case
 * and publishes each outcome into the uiState inherited from BaseViewModel. Each request launches
 * in viewModelScope, sets Loading(true) when collection starts and Loading(false) on each emission
 * or upstream error, and then maps the result to its own success state or to Error. All three
 * methods write the same uiState, so when requests overlap, the last write wins.
 */
package com.melnevan.ncm.presentation.map

import androidx.lifecycle.viewModelScope
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase_Meteomatics
import com.melnevan.ncm.presentation.common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MapViewModel @Inject constructor(
    private val sharedPref : SharedPrefs,
    private val cityUseCase_Meteomatics: CityUseCase_Meteomatics,
) : BaseViewModel<UiState>(){
    /**
     * Replaces any previous state, so observers see only the loading flag until the next write.
     */
    internal fun setLoading(){
        uiState.value = UiState.Loading(true)
    }

    internal fun hideLoading() {
        uiState.value = UiState.Loading(false)
    }

    /**
     * Each call starts a new collection and does not cancel earlier ones, so concurrent calls can
     * interleave their loading and result states.
     */
    fun getCityHourlyForecast(lat : Double,
                              lon : Double
    ) {
        viewModelScope.launch {
            cityUseCase_Meteomatics.getCityHourlyForecast(lat,lon).onStart {
                // onStart runs before the upstream emits anything, so Loading(true) always comes
                // before a result or error from this flow.
                setLoading()
            }.catch {
                hideLoading()
                uiState.value = UiState.Error(it.message.toString(), ErrorHandler().getError(it))
            }.collect { v ->
                hideLoading()
                if (v is BaseResult.Success){
                    try {
                        // Both the !! and the cast can throw. A null or differently typed payload
                        // becomes an Error state instead of ending the coroutine.
                        uiState.value = UiState.SuccessGetCityHourlyForecast(v.data!! as HourlyForeCastResponse)
                    }catch (e : Exception){
                        e.printStackTrace()
                        uiState.value = UiState.Error(e.message.toString(), ErrorHandler().getError(e))
                    }
                }else{
                    // A non-success result reports its own error object and message, with no
                    // ErrorHandler mapping.
                    uiState.value = UiState.Error(v.error!!.message.toString(), v.error)
                }
            }
        }
    }

    /**
     * Uses the same flow handling as getCityHourlyForecast but emits
     * SuccessGetCityHourlyUVForecast.
     */
    fun getUVIndexHourlyForecast(lat : Double,
                                 lon : Double
    ) {
        viewModelScope.launch {
            cityUseCase_Meteomatics.getUVIndexHourlyForecast(lat,lon).onStart {
                setLoading()
            }.catch {
                hideLoading()
                uiState.value = UiState.Error(
                    it.message.toString(),
                    ErrorHandler().getError(it)
                )
            }.collect { v ->
                hideLoading()
                if (v is BaseResult.Success){
                    try {
                        uiState.value = UiState.SuccessGetCityHourlyUVForecast(v.data!! as HourlyForeCastResponse)
                    }catch (e : Exception){
                        e.printStackTrace()
                        uiState.value = UiState.Error(e.message.toString(), ErrorHandler().getError(e))
                    }
                }else{
                    uiState.value = UiState.Error(
                        v.error!!.message.toString(),
                        v.error
                    )
                }
            }
        }
    }

    /**
     * Uses the same pattern again, with the wind success state.
     */
    fun getWindHourlyForecast(lat : Double,
                              lon : Double
    ) {
        viewModelScope.launch {
            cityUseCase_Meteomatics.getWindHourlyForecast(lat,lon).onStart {
                setLoading()
            }.catch {
                hideLoading()
                uiState.value = UiState.Error(it.message.toString(), ErrorHandler().getError(it))
            }.collect { v ->
                hideLoading()
                if (v is BaseResult.Success){
                    try {
                        uiState.value = UiState.SuccessGetCityHourlyWindForecast(v.data!! as HourlyForeCastResponse)
                    }catch (e : Exception){
                        e.printStackTrace()
                        uiState.value = UiState.Error(
                            e.message.toString(),
                            ErrorHandler().getError(e)
                        )
                    }
                }else{
                    uiState.value = UiState.Error(
                        v.error!!.message.toString(),
                        v.error
                    )
                }
            }
        }
    }
}
