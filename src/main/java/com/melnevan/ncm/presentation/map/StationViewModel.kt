/*
 * Holds the map screen's state as LiveData and fills it from the station, notification and city
 * use cases and from bundled assets. Network results arrive as flows collected in viewModelScope.
 * Methods on Dispatchers.IO publish with postValue and switch to Main only to set uiState, while
 * the others set values directly and so must be called on the main thread. getMapView first makes
 * sure alert statuses exist, then loads notifications together with the two boundary
 * FeatureCollections, and reports completion through getFeatureDone. Boundary collections, alert
 * statuses and cities are cached after the first load and fetched only while still empty or null.
 */
package com.melnevan.ncm.presentation.map

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mapbox.geojson.FeatureCollection
import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsRequest
import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsResponse
import com.melnevan.ncm.data.automtic_stations.dto_entity.GetLegendResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.notification.dto_entity.AlertStatus
import com.melnevan.ncm.data.notification.dto_entity.AlertStatusResponse
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescRequest
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.data.notification.dto_entity.getJsonDataFromAsset
import com.melnevan.ncm.domain.automatic_stations.usecase.StationUseCase
import com.melnevan.ncm.domain.automatic_stations.usecase.StationUseCase_ncmgeoserver
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import com.melnevan.ncm.presentation.common.BaseViewModel
import com.melnevan.ncm.presentation.map.layer.MapType
import com.melnevan.ncm.presentation.map.layer.RadarLayer
import java.io.InputStream
import java.util.Scanner
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Extends BaseViewModel with UiState, whose uiState carries loading, error and station-success
 * events to the screen.
 */
class StationViewModel @Inject constructor(
    private val stationUseCase: StationUseCase,
    private val stationUseCase_ncmgeoserver: StationUseCase_ncmgeoserver,
    private val notificationUseCase: NotificationUseCase,
    private val cityUseCase: CityUseCase,
) :
    BaseViewModel<UiState>() {

    var openSelectTypeSec: MutableLiveData<Boolean> = MutableLiveData(false)
    var openSelectAlertSec: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Alert filter switches; all start on, and resetNotificationFilter turns them back on.
     */
    var switchDanger: MutableLiveData<Boolean> = MutableLiveData(true)
    var switchWarning: MutableLiveData<Boolean> = MutableLiveData(true)
    var switchAlert: MutableLiveData<Boolean> = MutableLiveData(true)

    var alertStatusSelected = MutableLiveData<AlertStatus>()

    /**
     * Plain cache filled by getAllCitiesLookupLiveData; it is not observable, so readers see the
     * list only after that call has run.
     */
    var allCities: List<City> = listOf()


    var selectedNotification = MutableLiveData<Notification>()
    var automaticStations: MutableLiveData<AutomaticStationsResponse?> =
            MutableLiveData<AutomaticStationsResponse?>(null)

    var legend: MutableLiveData<GetLegendResponse?> = MutableLiveData<GetLegendResponse?>(null)


    /**
     * Starts on Precipitation; setMapLayer posts changes and resetNotificationFilter forces ALERT.
     */
    var mapTypeLiveDate = MutableLiveData<MapType>(MapType.Precipitation)


    var alertLiveData: MutableLiveData<ArrayList<Notification>> =
            MutableLiveData<ArrayList<Notification>>()
    /**
     * Written only by setFilteredNotification, and only while the map type is ALERT.
     */
    var alertFilteredLiveData: MutableLiveData<ArrayList<Notification>> =
            MutableLiveData<ArrayList<Notification>>()

    /**
     * Set to true once a boundary or notification load attempt ends, whether or not it succeeded;
     * set to false when getMapView's notification request fails or when the filter is reset.
     */
    var getFeatureDone: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Null until the bundled GeoJSON is parsed; the null checks in getMapView and
     * getBoundariesLocal keep later calls from parsing it again.
     */
    var govFeatureCollection: MutableLiveData<FeatureCollection?> = MutableLiveData(null)

    var regFeatureCollection: MutableLiveData<FeatureCollection?> = MutableLiveData(null)

    /**
     * A non-null value acts as the marker that lets getMapView return early without another
     * request.
     */
    val alertNotificationList = MutableLiveData<NotificationResponse>()

    /**
     * Starts as an empty list rather than null, so the !! in getMapView cannot fail on the initial
     * value; emptiness is what triggers the fetch.
     */
    var alertStatusList = MutableLiveData<ArrayList<AlertStatus>>(arrayListOf())


    /**
     * This requires radarCityList to hold at least one entry when the view model is built.
     */
    var selectedRadarCity = MutableLiveData<RadarCity>(radarCityList[0])
    var selectedRadarLayer = MutableLiveData(RadarLayer.MAX)

    /**
     * Assigns with .value, so this and hideLoading must run on the main thread.
     */
    internal fun setLoading() {
        uiState.value = UiState.Loading(true)
    }

    internal fun hideLoading() {
        uiState.value = UiState.Loading(false)
    }

    /**
     * Queries the city use case synchronously on the caller's thread, and only while the cache is
     * empty; an empty result leaves the cache empty, so the next call queries again.
     */
    fun getAllCitiesLookupLiveData() {
        if (allCities.isEmpty())
            allCities = cityUseCase.getAllCitiesQuery()
        println("allCities = ${allCities.size}")
    }

    /**
     * Runs on viewModelScope's default Main dispatcher, which is why the direct .value writes
     * below are allowed.
     */
    fun getAutomaticStations_2() {

        viewModelScope.launch {
            stationUseCase.getAutomaticStations(AutomaticStationsRequest())
                .onStart {
                    setLoading()
                }
                .catch { error ->
                    hideLoading()
                    // The error carries both the raw message and ErrorHandler's mapped response.
                    uiState.value = UiState.Error(error.message.toString(), response = ErrorHandler().getError(error))
                }.collect { response ->
                    if (response is BaseResult.Success) {
                        // The stations are kept as LiveData and are also emitted once as a UiState
                        // event.
                        automaticStations.value = response.data
                        uiState.value = UiState.SuccessGetAutomaticStations(response.data!!)
                    } else {
                        // Non-success results are expected to carry an error, since it is
                        // dereferenced with !!.
                        uiState.value = UiState.Error(response.error!!.message.toString(), response.error)
                    }
                }
        }
    }

    fun setMapLayer(mapType: MapType) {
        mapTypeLiveDate.postValue(mapType)
    }

    /**
     * mapTypeLiveDate.value changes only after a posted value has been dispatched, so calling
     * setMapLayer(ALERT) and then this method at once may still see the previous type and drop the
     * list.
     */
    fun setFilteredNotification(notifications: ArrayList<Notification>) {
        if (mapTypeLiveDate.value == MapType.ALERT) {
            alertFilteredLiveData.postValue(notifications)
        }
    }


    internal fun convertStreamToString(`is`: InputStream): String {
        // "\\A" matches only the start of input, so the first token is the whole stream, and an
        // empty stream yields "". use closes the Scanner, which also closes the stream.
        return Scanner(`is`).useDelimiter("\\A").use { s -> if (s.hasNext()) s.next() else "" }
    }

    /**
     * The steps run in order because each collect suspends until its flow completes: alert
     * statuses first, then notifications and boundaries.
     */
    fun getMapView(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // This if governs the whole chained collect statement below. Because postValue applies
            // later, a second call made before dispatch still sees an empty list and fetches
            // again.
            if (alertStatusList.value!!.isEmpty())

                notificationUseCase
                    .getAllAlertStatus(WeatherDescRequest())
                    .collect {
                        if (it is BaseResult.Success) {
                            alertStatusList.postValue(it.data!!.data)
                        } else {
                            // Fall back to the bundled alert status list
                            val jsonFileString = getJsonDataFromAsset(
                                context,
                                "alert_status_res_api.json"
                            )

                            // Any non-success result falls back to the bundled
                            // alert_status_res_api.json, parsed with Gson into the same response
                            // type.
                            val data = Gson().fromJson(jsonFileString, AlertStatusResponse::class.java)
                            alertStatusList.postValue(data.data)
                            println(jsonFileString)

                        }
                    }

            // When a notification list is already present, both the request and the boundary
            // loading are skipped and only the done flag is posted.
            if (alertNotificationList.value != null) {
                getFeatureDone.postValue(true)
                return@launch
            }

            notificationUseCase.getAllWeatherNotifications()
                .collect {
                    if (it is BaseResult.Success) {
                        try {
                            // This checks .value, which lags behind postValue, so the parse is
                            // skipped only once an earlier post has been dispatched.
                            if (govFeatureCollection.value == null) {
                                val inputStream: InputStream = context.getAssets()
                                    .open("ksa_gov_boundaries_1.geojson")
                                govFeatureCollection.postValue(
                                    FeatureCollection.fromJson(
                                        convertStreamToString(
                                            inputStream
                                        )
                                    )
                                )
                            }

                            if (regFeatureCollection.value == null) {
                                val inputStream: InputStream = context.getAssets()
                                    .open("ksa_reg_boundaries.geojson")
                                regFeatureCollection.postValue(
                                    FeatureCollection.fromJson(
                                        convertStreamToString(
                                            inputStream
                                        )
                                    )
                                )
                            }

                            // Posted last, and only if both asset reads succeed; an exception
                            // skips it, yet finally still reports done.
                            alertNotificationList.postValue(it.data)
                        } catch (e: Exception) {
                            println("#FeatureCollection Exception => $e")
                        } finally {
                            println(
                                "#FeatureCollection Finally regFeatureCollection = ${regFeatureCollection.value == null} && govFeatureCollection = ${govFeatureCollection.value == null} && KSA_ALERT_NOTIFICATION = ${alertNotificationList.value == null}"
                            )
                            // Posted as true even after an exception, so observers must check the
                            // collections themselves.
                            getFeatureDone.postValue(true)
                        }
                    } else {
                        getFeatureDone.postValue(false)
                        // uiState is set with .value, which LiveData allows only on the main
                        // thread.
                        withContext(Dispatchers.Main) {
                            uiState.value = UiState.Error(
                                it.error!!.message.toString(),
                                response = it.error
                            )
                        }
                    }
                }
        }
    }

    /**
     * Loads the same two boundary assets as getMapView without any network call, and posts
     * getFeatureDone true in every case.
     */
    fun getBoundariesLocal(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {

            try {
                if (govFeatureCollection.value == null) {
                    val inputStream: InputStream =
                        context.getAssets().open("ksa_gov_boundaries_1.geojson")
                    govFeatureCollection.postValue(
                        FeatureCollection.fromJson(
                            convertStreamToString(
                                inputStream
                            )
                        )
                    )
                }
                if (regFeatureCollection.value == null) {

                    val inputStream: InputStream =
                        context.getAssets().open("ksa_reg_boundaries.geojson")
                    regFeatureCollection.postValue(
                        FeatureCollection.fromJson(
                            convertStreamToString(
                                inputStream
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                println("#FeatureCollection Exception => $e")
            } finally {
                println(
                    "#FeatureCollection Finally regFeatureCollection = ${regFeatureCollection.value == null} && govFeatureCollection = ${govFeatureCollection.value == null} && KSA_ALERT_NOTIFICATION = ${alertNotificationList.value == null}"
                )
                getFeatureDone.postValue(true)
            }
        }
    }

    /**
     * Writes with .value, so it must run on the main thread; it restores every filter to its
     * default and switches the map to ALERT.
     */
    fun resetNotificationFilter() {

        getFeatureDone.value = false
        mapTypeLiveDate.value = MapType.ALERT
        switchDanger.value = true
        switchWarning.value = true
        switchAlert.value = true
        selectedRadarCity.value = radarCityList[0]
        selectedRadarLayer.value = RadarLayer.MAX

        // Needs alertStatusList to be non-empty, that is, called after getMapView's statuses have
        // been dispatched; the first status becomes the selection.
        alertStatusSelected.value = alertStatusList.value!![0]
        selectedNotification.value = null
    }

    /**
     * Refetches notifications every time, unlike getMapView, which skips the request when a list
     * is cached; the boundaries and getFeatureDone are left untouched.
     */
    fun getAllNotificationServices() {
        viewModelScope.launch(Dispatchers.IO) {
            notificationUseCase.getAllWeatherNotifications()
                .collect {
                    if (it is BaseResult.Success) {
                        // The log shows whether a list was already present before this post
                        // replaces it.
                        println("#FeatureCollection getAllNotificationServices && KSA_ALERT_NOTIFICATION = ${alertNotificationList.value == null}")

                        alertNotificationList.postValue(it.data)
                    } else {
                        println("#FeatureCollection getAllNotificationServices Error => ${it.error?.message}")
                        withContext(Dispatchers.Main) {
                            uiState.value = UiState.Error(
                                it.error!!.message.toString(),
                                response = it.error
                            )
                        }
                    }
                }
        }
    }
}
