/*
 * Turns the flow from AboutUseCase into UiState values that the fragment observes. Each call to
 * getAboutApp first sets Loading. It then sets Success or Error for each result the flow emits, or
 * Error if the flow throws.
 */
package com.melnevan.ncm.presentation.info_about

import androidx.lifecycle.viewModelScope
import com.melnevan.ncm.data.about.dto_entity.AboutResponse
import com.melnevan.ncm.domain.about.usecase.AboutUseCase
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.presentation.common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AboutViewModel @Inject constructor(private val aboutUseCase: AboutUseCase) :
    BaseViewModel<UiState>() {
    fun getAboutApp() {
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared, not when the fragment's view goes away.
        viewModelScope.launch {
            aboutUseCase.getAboutApp()
                .onStart {
                    // Runs before the first value is collected, so observers see Loading first.
                    uiState.value = UiState.Loading
                }
                .catch { throwable ->
                    uiState.value = UiState.Error(throwable.message.toString())
                }
                .collect { result: BaseResult<AboutResponse> ->
                    when (result) {
                        is BaseResult.Success -> {
                            uiState.value = UiState.Success(result.data!!)
                        }

                        else -> {
                            // Any result other than Success becomes an Error that holds the text
                            // of result.error.
                            uiState.value = UiState.Error(result.error.toString())
                        }
                    }

                }
        }

    }
}
