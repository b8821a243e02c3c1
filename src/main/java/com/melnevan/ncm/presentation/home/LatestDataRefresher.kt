package com.melnevan.ncm.presentation.home

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class LatestDataRefresher(
    private val compareTime: Long,
    private val viewModel: HomeViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // The API key is refetched only once compareTime reaches 6 hours (21,600,000 ms); at 5h59m
        // this step is skipped.
        if (TimeUnit.MILLISECONDS.toHours(compareTime) >= 6) {
            val job = scope.async { ApiKeyFetcher(viewModel).invoke(this) }
            job.await()
            println("HomeVM ==========jsGetApiKey==========")
            // The timestamp is saved only after the key fetch has finished.
            viewModel.sharedPref.saveTokenLastUpdate(Calendar.getInstance().timeInMillis)
        }
        // The map key is requested on every run.
        viewModel.firebaseManager.getMapTilerKey("HomeVM")
    }
}

/**
 * The refresh runs as its own root job on IO, so its failures reach LatestDataExceptionHandler.
 * LatestDataFailureHandler's reload follows it either way, and this returns once the reload ends, when citiesIds
 * holds the favourites' ids for the alerts request that follows.
 */
internal suspend fun getLatestDataBody(compareTime: Long, viewModel: HomeViewModel, citiesIds: ArrayList<Int>) {
    val handler = LatestDataExceptionHandler(viewModel)
    val reload = LatestDataFailureHandler(handler, viewModel, citiesIds)
    CoroutineScope(Dispatchers.IO + handler).launch { LatestDataRefresher(compareTime, viewModel).run(this) }
        .apply { invokeOnCompletion(reload) }
        .join()
    reload.job.join()
}
