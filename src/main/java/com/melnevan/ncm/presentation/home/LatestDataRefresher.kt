package com.melnevan.ncm.presentation.home

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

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
