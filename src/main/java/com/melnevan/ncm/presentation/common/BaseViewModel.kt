package com.melnevan.ncm.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the screen state S. The view model and its helper files set uiState.value; screens observe
 * uiState().
 */
abstract class BaseViewModel<S> : ViewModel() {
    val uiState = MutableLiveData<S>()

    fun uiState(): LiveData<S> = uiState
}
