package com.melnevan.ncm.presentation.mashaeir_hajj

import kotlinx.coroutines.CoroutineScope

// Coroutine block started from onViewCreated; it performs no work.
internal val onViewCreatedAction: suspend CoroutineScope.() -> Unit = {}
