/*
 * Coroutine exception handler for the latest-data work: it prints the failure's stack trace, then
 * stores 0 as the token's last-update time in sharedPref.
 */
package com.melnevan.ncm.presentation.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class LatestDataExceptionHandler(
    private val viewModel: HomeViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // log the exception
        exception.printStackTrace()
        viewModel.sharedPref.saveTokenLastUpdate(0)
    }
}
