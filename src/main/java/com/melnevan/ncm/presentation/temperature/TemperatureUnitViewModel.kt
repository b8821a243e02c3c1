/*
 * Holds no state or logic for the temperature unit screen.
 */
package com.melnevan.ncm.presentation.temperature

import androidx.lifecycle.ViewModel

class TemperatureUnitViewModel : ViewModel()
