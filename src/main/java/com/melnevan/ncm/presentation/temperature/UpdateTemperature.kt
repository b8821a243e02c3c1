/*
 * Receives the unit dialog's result and whether a refresh is needed.
 */
package com.melnevan.ncm.presentation.temperature

interface UpdateTemperature {
    fun updateTemp(refresh: Boolean)
}
