/*
 * Reloads city data whenever it is called as a one-argument callback. It does this in a coroutine
 * that runs strictly in sequence: all cities, then the favorite-city lookup, then a notification
 * update. On a successful lookup it saves the favorite count, subscribes to those cities, and
 * passes each city through FavCityForecastCollector. The same citiesIds list reference goes to
 * that collector and then into the notification request.
 */
package com.melnevan.ncm.presentation.home

import com.melnevan.ncm.data.favorite_city.dto_entity.CityRequest
import com.melnevan.ncm.data.notification.dto_entity.Data
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.domain.common.base.BaseResult

import java.util.ArrayList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LatestDataFailureHandler(
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
    private val homeViewModel: HomeViewModel,
    private val citiesIds: ArrayList<Int>,
) : Function1<Throwable?, Unit> {

    /**
     * The throwable is never read, so the same reload runs for any cause, including null. It runs
     * in a new scope on IO, not tied to the caller's scope; job lets the caller wait for it.
     */
    lateinit var job: Job

    override operator fun invoke(throwable: Throwable?) {
        job = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Each async is awaited on the next line, so its flow is fully collected before the
            // following request starts.
            val deferredGetAllCities = async {
                homeViewModel.cityUseCase.getAllCities(CityRequest())
            }
            deferredGetAllCities.await().collect(AllCitiesResultLogger)
            val deferredGetAllFavCities = async {
                homeViewModel.cityUseCase.getFavoriteCitiesLookup()
            }
            deferredGetAllFavCities.await().collect { result ->
                if (result is BaseResult.Success) {
                    // Failures in saving, subscribing, forecast collection or the notification
                    // update are only printed, not rethrown.
                    try {
                        // A null list is stored as a count of 0 and skips the rest of this block.
                        homeViewModel.sharedPref.saveFavCitiesCount(result.data?.size ?: 0)
                        result.data?.let {
                            homeViewModel.firebaseManager.subscribesToCities(it)
                            // flowOn changes only the list's emission context; the collector runs
                            // in the launched coroutine.
                            it.asFlow().flowOn(Dispatchers.IO + coroutineExceptionHandler)
                                .collect(FavCityForecastCollector(this@launch,citiesIds,homeViewModel))
                            val notificationRequest = NotificationRequest(
                                Data(citiesIds), "en"
                            )
                            // NotificationUpdater is handed the async block's own scope.
                            val deferred = async { NotificationUpdater(homeViewModel, notificationRequest).invoke(this) }
                            deferred.await().collect { resultNotification ->
                                if (resultNotification is BaseResult.Success) {
                                    println("HomeVM ==========jsUpdateNotification==========(SUCCESS)")

                                } else {
                                    println("HomeVM ==========jsUpdateNotification==========(FAILURE)")
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        println("HomeVM ==========jsUpdateFaveCity==========(Exception) $ex")
                    }
                } else {
                    println("HomeVM ==========jsUpdateFaveCity==========(FAILURE)")
                }
            }
        }
    }


}
