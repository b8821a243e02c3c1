package com.melnevan.ncm.presentation.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor(cityUseCase: CityUseCase) : ViewModel() {
    /**
     * How many favourite cities are saved: none sends the intro on to the first city choice, any to the favourites.
     */
    val favoriteCitiesCount: LiveData<Int> = cityUseCase.getFavoriteCitiesCountLookup()
}
