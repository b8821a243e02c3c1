package com.melnevan.ncm.presentation.app_service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.melnevan.ncm.data.common.utils.FirebaseManager
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.CityRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.Data
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.CityTime
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.HajjCitiesTempRequest
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeRequest
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.data.notification.dto_entity.Data as NotificationData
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HajjJobService : Hilt_HajjJobService() {

    @Inject
    lateinit var cityUseCase: CityUseCase

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var notificationUseCase: NotificationUseCase

    @Inject
    lateinit var sharedPref: SharedPrefs

    /**
     * Each id is looked up in the full city list, and the whole list is sent in the notification
     * request. The order here sets the order of the per-city forecast calls.
     */
    val hajjCitiesIds: ArrayList<Int> = arrayListOf(1, 2, 247, 249, 248)

    // Parent of every run, so the runs end with the service.
    private val runs = SupervisorJob()

    companion object {
        private const val TAG = "HajjJobService"
        // Writes to standard output with the tag in front, e.g. "HajjJobService: HajjJobService
        // onStartCommand"; every step of a run logs through here.
        fun printLog(message: String) {
            println("${TAG}: $message")
        }
    }

    /**
     * Chains two coroutines: the first may refresh the API key, and its completion starts the
     * second. The second refreshes city data, the notification and the temperatures in that order,
     * then stops the service for this startId. Both share the exception handler and the runs
     * parent, so onDestroy cancels either of them.
     */
    private fun getApiSetting(startId: Int) {
        printLog("HajjJobService getApiSetting")
        // Elapsed time is taken once, when the start arrives, not when the coroutine runs. E.g. a
        // last update 5.5 hours ago gives toHours of 5, so no refresh; 6 hours or more triggers
        // one.
        val token_last_update = Calendar.getInstance().timeInMillis - sharedPref.tokenLastUpdate

        // handler for any exception caught
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            // Stores 0 as the last update. If tokenLastUpdate then reads back 0, the next run's
            // elapsed time is the whole clock value, far above 6 hours, so the key is fetched
            // again.
            sharedPref.saveTokenLastUpdate(0)
        }
        // The try only covers starting the coroutines; exceptions thrown inside them go to the
        // handler, not to the catch below.
        try {
            CoroutineScope(Dispatchers.IO + handler + runs).launch {
                // Refresh the API key only when the last update is at least 6 hours old
                if (TimeUnit.MILLISECONDS.toHours(token_last_update) >= 6) {
                    val jsGetApiKey = async {
                        firebaseManager.getApiKeyFs(TAG)
                    }
                    // Awaited right after async, so this is sequential: the first job completes
                    // only after the key fetch finishes.
                    jsGetApiKey.await()
                    printLog("HajjJobService ==========jsGetApiKey==========")
                }
            }.invokeOnCompletion {
                CoroutineScope(Dispatchers.IO + handler + runs).launch {
                    val jsGetAllCities = async {
                        cityUseCase.getAllCities(CityRequest())
                    }
                    // Every emitted result is handled. For a success, the whole per-city chain
                    // runs inside this collect, so the notification and temperature steps wait for
                    // all of it.
                    jsGetAllCities.await().collect { result1 ->
                        if (result1 is BaseResult.Success) {
                            printLog("HajjJobService ==========jsGetAllCities==========(SUCCESS)")
                            try {
                                for (id in hajjCitiesIds) {
                                    // first throws when an id is missing from the list, and a null
                                    // data throws too. The outer catch then ends the loop, so the
                                    // remaining ids are skipped.
                                    val city = result1.data!!.data.first { it.id == id }
                                    val jsGetMashaeirHajjCity = async {
                                        cityUseCase.getHajjDailyForeCast(
                                            DailyForeCastRequest(
                                                Data(
                                                    city
                                                )
                                            )
                                        )
                                    }

                                    // Forecast and prayer timing for one city both finish before
                                    // the next id starts.
                                    jsGetMashaeirHajjCity.await().collect { result2 ->
                                        if (result2 is BaseResult.Success) {
                                            printLog("HajjJobService ==========jsGetMashaeirHajjCity==========(SUCCESS)")
                                            try {
                                                // An empty forecast list or null data throws here.
                                                // The catch just below logs it, so only this city's
                                                // prayer timing is skipped and the loop goes on.
                                                val cityId = result2.data!!.data[0].cityId
                                                val jsGetHajjCityPrayerTiming = async {
                                                    cityUseCase.getHajjPrayerTiming(
                                                        PrayerTimeRequest(
                                                            CityTime(cityId)
                                                        )
                                                    )
                                                }

                                                jsGetHajjCityPrayerTiming.await().collect { result3 ->
                                                    if (result3 is BaseResult.Success) {
                                                        printLog("HajjJobService ==========jsGetHajjCityPrayerTiming==========(SUCCESS)")
                                                    } else {
                                                        printLog("HajjJobService ==========jsGetHajjCityPrayerTiming==========(FAILURE)")
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                printLog("HajjJobService ==========jsGetMashaeirHajjCity==========(Exception) $e")
                                            }
                                        } else {
                                            printLog("HajjJobService ==========jsGetMashaeirHajjCity==========(FAILURE)")
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                printLog("HajjJobService ==========jsGetAllCities==========(Exception) $e")
                            }
                        } else {
                            printLog("HajjJobService ==========jsGetAllCities==========(FAILURE)")
                        }
                    }

                    // Update Hajj City Notification
                    val jsUpdateNotification = async {
                        notificationUseCase.getHajjWeatherNotification(
                            NotificationRequest(
                                NotificationData(hajjCitiesIds),
                                "en"
                            )
                        )
                    }
                    jsUpdateNotification.await().collect {
                        if (it is BaseResult.Success) {
                            printLog("HajjJobService ==========jsUpdateNotification==========(SUCCESS)")
                        } else {
                            printLog("HajjJobService ==========jsUpdateNotification==========(FAILURE)")
                        }
                    }

                    // Update Hajj City Temperature
                    val jsUpdateTemperature = async {
                        // This is the last step; its end completes this job and triggers the
                        // stopSelf below.
                        cityUseCase.getHajjCitiesTemperature(HajjCitiesTempRequest("en"))
                    }
                    jsUpdateTemperature.await().collect {
                        if (it is BaseResult.Success) {
                            printLog("HajjJobService ==========jsUpdateTemperature==========(SUCCESS)")
                        } else {
                            printLog("HajjJobService ==========jsUpdateTemperature==========(FAILURE)")
                        }
                    }

                }.invokeOnCompletion { stopSelf(startId) }
            }
        } catch (e: Exception) {
            printLog("HajjJobService ==========getApiSetting==========(Exception) $e")
        }

    }

    /**
     * Each start launches a new run. The service stops itself when the latest start's run ends.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        printLog("HajjJobService onStartCommand")
        getApiSetting(startId)
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again, possibly with a null intent. That intent is not read here.
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancelling the parent cancels any run in flight. A second job launched after this is
        // cancelled at once, and its completion still calls stopSelf.
        runs.cancel()
        super.onDestroy()
    }

    override fun onBind(p0: Intent?): IBinder? {
        printLog("HajjJobService onBind")
        // Null means the service cannot be bound; it is used only through starts.
        return null
    }
}
