/*
 * Requests the API key through the view model's firebaseManager, passing "HomeVM" as the argument.
 */
package com.melnevan.ncm.presentation.home

import kotlinx.coroutines.CoroutineScope

internal class ApiKeyFetcher(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.firebaseManager.getApiKeyFs("HomeVM")
    }
}
