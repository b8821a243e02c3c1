/*
 * Holds the feed screen's state as two flows for FeedFragment to collect: a loading flag that
 * starts false and keeps its latest value, and a stream of feed responses.
 */
package com.melnevan.ncm.presentation.feed

import androidx.lifecycle.ViewModel
import com.melnevan.ncm.data.feed.dto_entity.FeedResponse
import com.melnevan.ncm.domain.feed.usecase.FeedUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class FeedViewModel @Inject constructor(
    private val feedUseCase: FeedUseCase
) : ViewModel() {

    /**
     * StateFlow keeps only the latest value and skips equal consecutive values, so two setLoading
     * calls in a row reach the collector once.
     */
    private val stateLoading: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = stateLoading

    /**
     * With no replay and no buffer, a response emitted while nobody collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val stateFeed = MutableSharedFlow<FeedResponse>()
    val feedState : SharedFlow<FeedResponse> = stateFeed.asSharedFlow()


    private suspend fun setLoading() {
        stateLoading.emit(true)
    }

    private suspend fun hideLoading() {
        stateLoading.emit(false)
    }

    fun getWeatherDescription() {

    }

    private fun showToast(message: String) {

    }


}
