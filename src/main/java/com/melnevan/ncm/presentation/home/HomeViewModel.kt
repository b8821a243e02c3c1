/*
 * Holds the home screen's forecast, location-name and notification state as LiveData, and starts
 * the requests that fill it. Each loader launches a coroutine, collects a Flow from one of the
 * injected use cases, and sends the start, error and value events to helper handlers that are
 * given this view model. The getters hand out the same LiveData instances the handlers work with,
 * and the setters swap those instances. getLatestData runs on an IO scope of its own and, only
 * after that job completes normally, subscribes to the notification topic and then requests
 * notifications for the city ids it gathered.
 */
package com.melnevan.ncm.presentation.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnevan.ncm.data.common.utils.FirebaseManager
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.CurrentLocationName
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.notification.dto_entity.Data
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase_Meteomatics
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import com.melnevan.ncm.presentation.common.BaseViewModel

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * Receives its use cases, preferences and Firebase helper through constructor injection, and
 * states its screen state as UiState through BaseViewModel.
 */
class HomeViewModel @Inject constructor(
    internal val cityUseCase: CityUseCase,
    internal val sharedPref: SharedPrefs,
    internal val cityUseCase_Meteomatics: CityUseCase_Meteomatics,
    internal val notificationUseCase: NotificationUseCase,
    internal val firebaseManager: FirebaseManager,
) : BaseViewModel<UiState>() {
    /**
     * Set by getUpdatedNotificationById before its lookup flow is launched, so the field already
     * holds the requested id while that flow runs.
     */
    internal var notificationId: String? = null
    /**
     * Separate from the local list of the same name in getLatestData and from the parameter of
     * getAllNotifications, and neither of them writes to this field.
     */
    internal val citiesIds: ArrayList<Int> = arrayListOf()

    /**
     * These fields are var, so a setter can replace the whole LiveData, and an observer still
     * attached to the old instance will not see values posted to the new one.
     */
    internal var currentLocationHourlyForecast: MutableLiveData<HourlyForeCastResponse> =
        MutableLiveData()
    internal var currentLocationDailyForecast: MutableLiveData<HourlyForeCastResponse> =
        MutableLiveData()
    internal var favCityDailyForecast: MutableLiveData<HourlyForeCastResponse> =
        MutableLiveData()

    internal var mashaerCityDailyForecast: MutableLiveData<HourlyForeCastResponse> =
        MutableLiveData()


    internal var currentLocationDayForecast: MutableLiveData<HourlyForeCastResponse> =
        MutableLiveData()

    internal var currentLocationDayForecastMix: MutableLiveData<HourlyForeCastResponse> =
        MutableLiveData()
    internal var favCiyDayForecastMix: MutableLiveData<HourlyForeCastResponse> =
        MutableLiveData()

    internal var favCitiesForecastMix: MutableLiveData<HourlyForeCastResponse> =
        MutableLiveData()
    internal var currentLocationName: MutableLiveData<CurrentLocationName> =
        MutableLiveData()


    /**
     * Returns the live instance itself, not a copy, so callers can both observe it and post to it.
     */
    fun getCurrentLocationHourlyForecast(): MutableLiveData<HourlyForeCastResponse> {
        return currentLocationHourlyForecast
    }

    /**
     * Replaces the reference only, and existing observers stay on the previous instance.
     */
    fun setCurrentLocationHourlyForecast(currentLocationHourlyForecast: MutableLiveData<HourlyForeCastResponse>) {
        this.currentLocationHourlyForecast = currentLocationHourlyForecast
    }

    fun getCurrentLocationDailyForecast(): MutableLiveData<HourlyForeCastResponse> {
        return currentLocationDailyForecast
    }

    fun setCurrentLocationDailyForecast(currentLocationDailyForecast: MutableLiveData<HourlyForeCastResponse>) {
        this.currentLocationDailyForecast = currentLocationDailyForecast
    }

    fun getFavCityDailyForecast(): MutableLiveData<HourlyForeCastResponse> {
        return favCityDailyForecast
    }

    fun setFavCityDailyForecast(favCityDailyForecast: MutableLiveData<HourlyForeCastResponse>) {
        this.favCityDailyForecast = favCityDailyForecast
    }

    fun getMashaerCityDailyForecast(): MutableLiveData<HourlyForeCastResponse> {
        return mashaerCityDailyForecast
    }

    fun setMashaerCityDailyForecast(MashaerCityDailyForecast: MutableLiveData<HourlyForeCastResponse>) {
        this.mashaerCityDailyForecast = MashaerCityDailyForecast
    }

    fun getCurrentLocationDayForecast(): MutableLiveData<HourlyForeCastResponse> {
        return currentLocationDayForecast
    }

    fun setCurrentLocationDayForecast(currentLocationDayForecast: MutableLiveData<HourlyForeCastResponse>) {
        this.currentLocationDayForecast = currentLocationDayForecast
    }

    fun getCurrentLocationDayForecastMix(): MutableLiveData<HourlyForeCastResponse> {
        return currentLocationDayForecastMix
    }

    fun setCurrentLocationDayForecastMix(currentLocationDayForecastMix: MutableLiveData<HourlyForeCastResponse>) {
        this.currentLocationDayForecastMix = currentLocationDayForecastMix
    }

    fun getFavCiyDayForecastMix(): MutableLiveData<HourlyForeCastResponse> {
        return favCiyDayForecastMix
    }

    fun setFavCiyDayForecastMix(favCiyDayForecastMix: MutableLiveData<HourlyForeCastResponse>) {
        this.favCiyDayForecastMix = favCiyDayForecastMix
    }

    fun getFavCitiesForecastMix(): MutableLiveData<HourlyForeCastResponse> {
        return favCitiesForecastMix
    }

    fun setFavCitiesForecastMix(favCitiesForecastMix: MutableLiveData<HourlyForeCastResponse>) {
        this.favCitiesForecastMix = favCitiesForecastMix
    }

    fun getCurrentLocationName(): MutableLiveData<CurrentLocationName> {
        return currentLocationName
    }

    fun setCurrentLocationName(currentLocationName: MutableLiveData<CurrentLocationName>) {
        this.currentLocationName = currentLocationName
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared, and a null
     * name is passed on unchanged.
     */
    fun getCityHourlyForecast(nameEn: String?) {
        viewModelScope.launch {
            getCityHourlyForecastBody(nameEn, this@HomeViewModel)
        }
    }


    /**
     * When nameEn is null the let block is skipped and the coroutine ends without loading
     * anything.
     */
    fun getCityDayForecastMeteomatics(nameEn: String?) {
        viewModelScope.launch {
            nameEn?.let { CityDayForecastLoader(it, this@HomeViewModel).load() }
        }
    }

    /**
     * The isFavcity flag is only forwarded to the collector; the start and error handlers never
     * receive it.
     */
    fun getCityDayForecastMeteomaticsMix(latitude: Double, longitude: Double, isFavcity: Boolean) {
        viewModelScope.launch {
            // The catch operator handles only upstream failures, so this try catches exceptions
            // thrown by the collector or by the catch handler itself.
            try {
                cityUseCase_Meteomatics.getCityDayForecastMeteomaticsMix(latitude, longitude)
                    .onStart {
                        // The handler is constructed per start event and invoked with the
                        // FlowCollector as its argument.
                        CityDayForecastMixOnStart(this@HomeViewModel)(this)
                    }.catch {
                        CityDayForecastMixCatch()(this, it)
                    }.collect(CityDayForecastMeteomaticsMixCollector(isFavcity, this@HomeViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * latLngs is forwarded as one string with no parsing or validation here.
     */
    fun getFavCitiesForecastMeteomaticsMix(latLngs: String) {
        viewModelScope.launch {

            try {
                cityUseCase_Meteomatics.getCitiesForecastMeteomaticsMix(latLngs)
                    .onStart {
                        showFavCitiesForecastLoading()
                    }.catch {
                        // Gets both the FlowCollector and the upstream throwable, so it could
                        // still emit a fallback value.
                        FavCitiesForecastCatchHandler(this@HomeViewModel)(this, it)
                    }.collect(FavCitiesForecastCollector(this@HomeViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Same launch/onStart/catch/collect shape as the other Meteomatics loaders, here for one
     * location's day forecast.
     */
    fun getCurrentLocationDayForecastMeteomatics(latitude: Double, longitude: Double) {
        viewModelScope.launch {

            try {
                cityUseCase_Meteomatics.getCityDayForecastMeteomatics(latitude, longitude)
                    .onStart {
                        showDayForecastLoading()
                    }.catch {
                        onDayForecastMeteomaticsError(it)
                    }.collect(DayForecastCollector(this@HomeViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Overloads the no-argument getter of the same name, so this one starts a request instead of
     * returning LiveData.
     */
    fun getCurrentLocationName(latitude: Double, longitude: Double) {
        viewModelScope.launch {

            try {
                cityUseCase.getHomeCurrentLocationName(latitude, longitude)
                    .onStart {
                        showLocationNameLoading()
                    }.catch {
                        onLocationNameError(it)
                    }.collect(LocationNameCollector(this@HomeViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the forecast loaders, there is no outer try here, so an exception from the collector
     * ends this viewModelScope coroutine.
     */
    fun getUpdatedNotificationById(notificationId: String?) {
        this.notificationId = notificationId
        viewModelScope.launch {
            cityUseCase.getFavoriteCitiesLookup().onStart {
                showUpdatedNotificationByIdLoading()
            }.catch {
                showUpdatedNotificationByIdError(it)
            }.collect(UpdatedNotificationByIdCollector(this@HomeViewModel))
        }

    }

    /**
     * The ids are wrapped as NotificationRequest(Data(citiesIds)), and each emitted value gets a
     * fresh collector that carries the same id list.
     */
    internal fun getAllNotifications(citiesIds: ArrayList<Int>) {
        viewModelScope.launch {
            notificationUseCase.getWeatherNotification(
                notificationRequest = NotificationRequest(
                    Data(citiesIds)
                )
            ).onStart {
                GetAllNotificationsOnStart(this@HomeViewModel)(this)
            }.catch {
                GetAllNotificationsCatch(this@HomeViewModel)(this, it)
            }.collect { GetAllNotificationsCollector(citiesIds, this@HomeViewModel).emit(it) }
        }
    }

    /**
     * The id is non-null here, unlike getUpdatedNotificationById, and is sent to the use case as
     * is.
     */
    internal fun getNotificationById(notificationId: String) {
        viewModelScope.launch {
            notificationUseCase.getNotificationById(
                notificationId
            ).onStart {
                LoadingStateAction(this@HomeViewModel)(this)
            }.catch {
                showNotificationByIdError(it)
            }.collect(NotificationByIdCollector(this@HomeViewModel))
        }
    }


    /**
     * millis is the time since the last token update. For example, now = 1,000,000 and
     * tokenLastUpdate = 400,000 give 600,000 ms passed to the body.
     */
    fun getLatestData() {
        // This local list is the one given to getLatestDataBody and later to getAllNotifications,
        // so that request sees whatever the body left in it.
        val citiesIds: ArrayList<Int> = arrayListOf()
        val currentTimestamp = Calendar.getInstance().timeInMillis
        val lastUpdateMillis = sharedPref.tokenLastUpdate
        val millis = currentTimestamp - lastUpdateMillis

        // This try only covers building and launching the scope. Failures inside the coroutine go
        // to the CoroutineExceptionHandler instead.
        try {
            // This scope is not tied to the view model's lifecycle, so clearing the view model
            // does not cancel this work.
            CoroutineScope(
                Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                    println("getLatestData - CoroutineExceptionHandler Error:${throwable.message}")
                    throwable.printStackTrace()
                }
            ).launch {
                getLatestDataBody(millis, this@HomeViewModel, citiesIds)
            }.invokeOnCompletion {
                // A null cause means normal completion. Failure or cancellation leaves the topic
                // unsubscribed and notifications unrequested.
                if (it == null) {
                    // The completion handler runs on the thread that finished the job, and
                    // getAllNotifications then moves its own work into viewModelScope.
                    firebaseManager.subscribeTopic(FirebaseManager.FirebaseTopics.NOTIFICATION_TOPIC.toString())

                    getAllNotifications(citiesIds)
                }
            }

        } catch (e: Exception) {
            println("HomeVM ==========jsGetApiSetting==========(Exception) $e")
        }
    }

    /**
     * Feeds the hourly forecast for the given coordinates through the same onStart, catch and
     * collect pattern.
     */
    fun getCurrentLocationHourlyForecast(latitude: Double, longitude: Double) {
        viewModelScope.launch {

            try {
                cityUseCase_Meteomatics.getCurrentLocationHourlyForecast(latitude, longitude)
                    .onStart {
                        showHourlyForecastLoading()
                    }.catch {
                        onHourlyForecastError(it)
                    }.collect(HourlyForecastCollector(this@HomeViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * isFavCity goes both to the error path and to the collector, so a failure can clear the
     * forecast matching that flag.
     */
    fun getCurrentLocationDailyForecast(latitude: Double, longitude: Double, isFavCity: Boolean) {
        viewModelScope.launch {

            try {
                cityUseCase_Meteomatics.getCurrentLocationDailyForecast(latitude, longitude)
                    .onStart {
                        showDailyForecastLoading()
                    }.catch {
                        clearDailyForecast(isFavCity, it)
                    }.collect(CurrentLocationDailyForecastCollector(isFavCity, this@HomeViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Calls the same use case method as getCurrentLocationDailyForecast but routes events to the
     * Mashaer handlers, with no favorite flag.
     */
    fun getCurrentLocationDailyForecastMashaer(latitude: Double, longitude: Double) {
        viewModelScope.launch {

            try {
                cityUseCase_Meteomatics.getCurrentLocationDailyForecast(latitude, longitude)
                    .onStart {
                        showDailyForecastMashaerLoading()
                    }.catch {
                        onMashaerDailyForecastError(it)
                    }.collect(MashaerDailyForecastCollector(this@HomeViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
