/*
 * Loads one city's day forecast from its stored coordinates. The start of the flow, its failures
 * and each result go to the OnStart, Catch and Collector helpers, which all write the view model's
 * UI state.
 */
package com.melnevan.ncm.presentation.home

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal class CityDayForecastLoader(
    private val nameEn: String,
    private val model: HomeViewModel
) {
     suspend fun load() {
        try {
            // The stored value is split on "&&". For example, "30.0&&31.2" gives the arguments
            // 30.0 and 31.2.
            model.cityUseCase_Meteomatics
                .getCityDayForecastMeteomatics(
                    model.sharedPref.getCityLatLng(nameEn)
                        .split("&&").toTypedArray()[0].toDouble(),
                    model.sharedPref.getCityLatLng(nameEn)
                        .split("&&").toTypedArray()[1].toDouble()
                )
                .onStart {
                    CityDayForecastOnStart(this@CityDayForecastLoader.model).invoke(
                        this
                    )
                }
                .catch { e ->
                    CityDayForecastCatch(this@CityDayForecastLoader.model).invoke(
                        this,
                        e
                    )
                }
                .collect { result ->
                    CityDayForecastCollector(this@CityDayForecastLoader.model).emit(
                        result
                    )
                }

        } catch (e: Exception) {
            // A missing part, an unparsable number or a collector failure ends up here, where it
            // is only printed and the UI state is not changed.
            e.printStackTrace()

        }
    }
}
