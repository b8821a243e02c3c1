/*
 * Refreshes app data in the background each time the service is started. Each start command
 * launches a two-stage run on the IO dispatcher, and every run is a child of one supervisor job.
 * The first stage refreshes the API key when the stored timestamp is six or more hours old, then
 * fetches the map key. The second stage starts from the first stage's completion handler, whatever
 * its outcome, and works through cities, favorites, per-city forecasts and notifications. A shared
 * exception handler clears the timestamp, and onDestroy cancels pending runs through the shared
 * job.
 */
package com.melnevan.ncm.presentation.app_service

import android.content.Intent
import android.os.IBinder
import com.melnevan.ncm.data.common.utils.FirebaseManager
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.favorite_city.dto_entity.CityRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.notification.dto_entity.Data
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.melnevan.ncm.data.favorite_city.dto_entity.Data as CityData

/**
 * Hilt injects the lateinit fields when the generated base class runs onCreate, so reading them
 * earlier throws. onBind returns null, so clients can start the service but never get a binder.
 */
@AndroidEntryPoint
class AppJobService : Hilt_AppJobService() {
    /**
     * Supplies tokenLastUpdate and the favorites count, and stores the refresh timestamp after a
     * key fetch or a failure.
     */
    @Inject
    lateinit var sharedPref: SharedPrefs

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var cityUseCase: CityUseCase

    @Inject
    lateinit var notificationUseCase: NotificationUseCase

    // Parent of every run, so the runs end with the service.
    private val runs = SupervisorJob()

    /**
     * Runs asynchronously. The keys are refreshed first, then cities, favorites, forecasts and
     * notifications in that order. The service stops itself when the latest start's run ends.
     */
    private fun getLatestData(startId: Int) {
        printLog("$TAG getLatestData")
        // Gets each favorite city's id during the forecast loop and then becomes the notification
        // request's city list, so it holds only ids from this run.
        val citiesIds = ArrayList<Int>()
        // Measured when getLatestData is called, not when the coroutine starts. With a cleared
        // timestamp of 0 it equals the current epoch time.
        val compareTime = Calendar.getInstance().timeInMillis - sharedPref.tokenLastUpdate
        // Any failure resets the token timestamp so the keys are fetched again on the next run
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            sharedPref.saveTokenLastUpdate(0)
        }
        // Catches only exceptions thrown while launching. Failures inside the coroutines go to
        // coroutineExceptionHandler instead.
        try {
            val jsGetApiKeyAndMapKey = CoroutineScope(Dispatchers.IO + runs).launch(context = coroutineExceptionHandler) {
                val compareTimeInHours = TimeUnit.MILLISECONDS.toHours(compareTime)
                // toHours truncates. An age of 5 h 59 min gives 5 and skips the refresh, while 6 h
                // 0 min gives 6 and refreshes. A cleared timestamp always passes this check.
                if (compareTimeInHours >= 6) {
                    async { firebaseManager.getApiKeyFs(TAG) }.await()
                    printLog("$TAG ==========jsGetApiKey==========")
                    // Saved only after getApiKeyFs returns, so if that call throws, the old value
                    // stays in place for the handler to reset.
                    sharedPref.saveTokenLastUpdate(Calendar.getInstance().timeInMillis)
                }
                firebaseManager.getMapTilerKey(TAG)
            }

            // This runs on success, failure or cancellation alike, so the data stage starts even
            // when fetching the keys failed. If runs is already cancelled, the new child is
            // cancelled at once, but its completion handler still calls stopSelf.
            jsGetApiKeyAndMapKey.invokeOnCompletion {
                CoroutineScope(Dispatchers.IO + runs).launch(context = coroutineExceptionHandler) {
                    val jsGetAllCities =
                        async { cityUseCase.getAllCities(CityRequest()) }.await()
                    // The full city list is only logged, and nothing later in this run reads it.
                    jsGetAllCities.collect { getAllCity ->
                        getAllCity.runCatching { if (getAllCity is BaseResult.Success) "(SUCCESS)" else "(FAILURE)" }
                            .let { result ->
                                printLog("$TAG ==========jsGetAllCities==========${result.getOrThrow()}")
                            }
                    }

                    val jsUpdateFaveCity =
                        async { cityUseCase.getFavoriteCitiesLookup() }.await()
                    // Only a Success emission with non-null data moves on to subscriptions,
                    // forecasts and notifications.
                    jsUpdateFaveCity.collect { favCities ->
                        if (favCities is BaseResult.Success) {
                            try {
                                // A null list stores 0 as the favorites count.
                                sharedPref.saveFavCitiesCount(favCities.data?.size ?: 0)
                                if (favCities.data != null) {
                                    firebaseManager.subscribesToCities(favCities.data)

                                    // Forecasts are fetched one city at a time, because each async
                                    // is awaited and its flow drained before the next city is
                                    // handled.
                                    favCities.data.asFlow()
                                        .flowOn(Dispatchers.IO + coroutineExceptionHandler).collect { city ->
                                            val jsDailyForeCast = async {
                                                // A city without an id throws at the non-null
                                                // assertion, before its forecast is requested.
                                                citiesIds.add(city.id!!)
                                                cityUseCase.getDailyForeCast(
                                                    DailyForeCastRequest(
                                                        CityData(
                                                            City(
                                                                city.id,
                                                                city.regionID,
                                                                city.nameAr,
                                                                city.nameEn
                                                            )
                                                        )
                                                    ),
                                                    false
                                                )
                                            }.await()
                                            jsDailyForeCast.collect { dailyForecast ->
                                                dailyForecast.runCatching {
                                                    if (dailyForecast is BaseResult.Success) "(SUCCESS)" else "(FAILURE)"
                                                }
                                                    .let { result ->
                                                        printLog("$TAG ==========jsUpdateDailyForeCast==========${result.getOrThrow()}")
                                                    }
                                            }
                                        }

                                    // Runs after every favorite's forecast, so citiesIds is
                                    // complete. An empty favorites list sends an empty id list.
                                    val jsUpdateNotification = async {
                                        notificationUseCase.getWeatherNotification(
                                            NotificationRequest(
                                                Data(
                                                    citiesIds
                                                ),
                                                "en"
                                            )
                                        )
                                    }.await()
                                    jsUpdateNotification.collect { notification ->
                                        notification.runCatching {
                                            if (notification is BaseResult.Success) "(SUCCESS)" else "(FAILURE)"
                                        }
                                            .let { result ->
                                                printLog("$TAG ==========jsUpdateNotification==========${result.getOrThrow()}")
                                            }
                                    }
                                }
                            } catch (exception: Exception) {
                                // Logs exceptions from the subscription, forecast or notification
                                // steps under the favorites label.
                                printLog("$TAG ==========jsUpdateFaveCity==========(Exception) $exception")
                            }

                        } else {
                            // A failed favorites lookup is only logged, and forecasts and
                            // notifications are skipped for that emission.
                            printLog("$TAG ==========jsUpdateFaveCity==========(FAILURE)")
                        }
                    }
                }.invokeOnCompletion { stopSelf(startId) }
            }
        } catch (exception: Exception) {
            printLog("$TAG ==========getApiSetting==========(Exception) $exception")
        }
    }

    /**
     * Every start begins a new run, even while an earlier run is still going. START_STICKY asks
     * the system to restart the service after it is killed, and the intent is never read, so a
     * null intent does no harm.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        HajjJobService.printLog("$TAG onStartCommand")
        getLatestData(startId)
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancels pending runs before the service is torn down, and their completion handlers
        // still fire.
        runs.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        HajjJobService.printLog("$TAG onBind")
        return null
    }

    companion object {
        private const val TAG = "AppJobService"
        /**
         * Prints to standard output with the tag as a prefix. getLatestData's messages already
         * include TAG, so it appears twice, as in "AppJobService: AppJobService getLatestData".
         */
        fun printLog(message: String) = println("$TAG: $message")
    }
}
