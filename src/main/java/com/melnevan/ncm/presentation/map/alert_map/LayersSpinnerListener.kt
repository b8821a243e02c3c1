/*
 * Maps spinner selections to map layers on the fragment's station ViewModel. Each selection first
 * stops any running playback, resetting the play icon and cancelling the fragment's pending
 * runnable, then picks a MapType by position.
 */
package com.melnevan.ncm.presentation.map.alert_map

import android.view.View
import android.widget.AdapterView
import com.melnevan.ncm.R
import com.melnevan.ncm.presentation.map.layer.MapType

// What happens when change between different map layers
// Layers such as
// rain(radar), uv index, temperature, wind, station, humidity

class LayersSpinnerListener(val spinnerItems: List<AlertMapFragment.SpinnerItem?>, val fragment: AlertMapFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = spinnerItems[position]
        // Handle item selection
        if (fragment.isPlaying) {
            // Cancelling the queued runnable halts playback; the icon reverts to play so the
            // button matches the stopped state.
            fragment.isPlaying = false
            fragment.binding.ivPlay.setImageResource(R.drawable.ic_play_3)
            fragment.mHandler.removeCallbacks(fragment.runnable)
        }
        // Positions must match the spinner order: 0 is precipitation through 6 radar, and any
        // other position leaves the layer unchanged.
        when (position){
            0 -> {
                fragment.viewModelStation.setMapLayer(MapType.Precipitation) // precipitation
            } 1 -> {
            fragment.viewModelStation.setMapLayer(MapType.Heat) // heat
        } 2 -> {
            fragment.viewModelStation.setMapLayer(MapType.Wind) // wind
        }
            3 -> {
                fragment.viewModelStation.setMapLayer(MapType.UVIndex) // UV Index
            }
            4 -> {
                fragment.viewModelStation.setMapLayer(MapType.Humidity) // Humidity
            }
            5 -> {
                fragment.viewModelStation.setMapLayer(MapType.STATION) // Station
            }
            6 -> {
                fragment.viewModelStation.setMapLayer(MapType.RADAR) // Radar
            }
            else -> {}

        }
    }

    /**
     * When the selection clears, neither the layer nor playback is touched.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
