/*
 * Exposes notification data from NotificationUseCase to the UI as flows. Each public fetch
 * launches a coroutine in viewModelScope and collects one use-case flow. It raises the loading
 * flag when collection starts and lowers it on each result or upstream error. Successful data goes
 * to the matching shared flow, while weather-description failures go to showToast. Both fetches
 * share one loading flag, so whichever call finishes first clears it even if the other is still
 * running.
 */
package com.melnevan.ncm.presentation.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescRequest
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val notificationUseCase: NotificationUseCase
) : ViewModel() {


    /**
     * The StateFlow keeps the latest value, so a late collector still sees the current loading
     * state, and emitting a value equal to the current one does not notify collectors again.
     */
    private val stateLoading = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean>
        get() = stateLoading


    /**
     * With no replay and no buffer, a list emitted while nothing is collecting is lost, and emit
     * suspends until the current collectors take it.
     */
    private val stateAllNotificationsLookup = MutableSharedFlow<List<Notification>>()
    val allNotificationsLookupState: SharedFlow<List<Notification>> =
        stateAllNotificationsLookup.asSharedFlow()


    private val stateWeatherDesc = MutableSharedFlow<WeatherDescResponse>()
    val weatherDescState: SharedFlow<WeatherDescResponse> =
        stateWeatherDesc.asSharedFlow()


    private suspend fun setLoading() {
        stateLoading.emit(true)
    }

    private suspend fun hideLoading() {
        stateLoading.emit(false)
    }

    fun getWeatherDescription(weatherDescRequest: WeatherDescRequest) {
        viewModelScope.launch {
            notificationUseCase.getWeatherDescription(weatherDescRequest)
                .onStart {
                    setLoading()
                }
                .catch { cause ->
                    hideLoading()
                    showToast(cause.message.toString())
                }
                .collect { baseResult ->
                    hideLoading()
                    // Only Success is emitted, and every other BaseResult goes to showToast with
                    // the error message, or the text "null" when no message exists.
                    when (baseResult) {
                        is BaseResult.Success -> {
                            // The !! throws if Success carries null data, and that throw happens
                            // inside collect, where the catch above does not reach.
                            stateWeatherDesc.emit(baseResult.data!!)
                        }
                        else -> {
                            showToast(baseResult.error?.throwable?.message.toString())
                        }
                    }
                }
        }
    }

    fun getLookupWeatherNotification() {
        viewModelScope.launch {
            notificationUseCase.getLookupWeatherNotification()
                .onStart {
                    setLoading()
                }
                .catch { cause ->
                    hideLoading()
                    showToast(cause.message.toString())
                }
                .collect { baseResult ->
                    hideLoading()
                    // Here, non-success results are dropped after the loading flag is cleared.
                    when (baseResult) {
                        is BaseResult.Success -> {
                            stateAllNotificationsLookup.emit(baseResult.data!!)
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    private fun showToast(message: String) {
    }
}
