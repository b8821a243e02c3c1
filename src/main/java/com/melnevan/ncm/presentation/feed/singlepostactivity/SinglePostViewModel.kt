/*
 * Backs the single post screen with UiState through BaseViewModel, taking city, Meteomatics city
 * and notification use cases by constructor injection; it declares no methods of its own.
 */
package com.melnevan.ncm.presentation.feed.singlepostactivity

import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase_Meteomatics
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import com.melnevan.ncm.presentation.common.BaseViewModel
import javax.inject.Inject

class SinglePostViewModel @Inject constructor(
    private val cityUseCase: CityUseCase,
    private val cityUseCase_Meteomatics: CityUseCase_Meteomatics,
    private val notificationUseCase: NotificationUseCase
) : BaseViewModel<UiState>()
