/*
 * The closed set of states render handles: loading, a loaded response, or an error message.
 */
package com.melnevan.ncm.presentation.info_about

import com.melnevan.ncm.data.about.dto_entity.AboutResponse

sealed class UiState {
    object Loading : UiState()
    data class Success(val aboutResponse: AboutResponse) : UiState()
    data class Error(val message: String) : UiState()
}
