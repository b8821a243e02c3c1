package com.melnevan.ncm.presentation.map.alert_map

import android.view.View
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.rasterOpacity
import com.melnevan.ncm.R
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.databinding.AlertMapFragmentBinding
import com.melnevan.ncm.presentation.common.parseDateToAMPM
import com.melnevan.ncm.presentation.map.MapHoursForecastAdapter
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCity
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import com.melnevan.ncm.presentation.map.UiState
import com.melnevan.ncm.presentation.map.layer.MapType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlertMapFragment : Hilt_AlertMapFragment(), RadarCityAdapter.Listener,
    MapboxMap.OnMapClickListener, View.OnClickListener, MapLayer {
    lateinit var binding: AlertMapFragmentBinding
    val viewModelStation: StationViewModel by viewModels()
    private val reflectivityRadarID: String = "NCM Radar"

    @Inject
    lateinit var sharedPrefs: SharedPrefs
    private lateinit var mapHoursForecastAdapter: MapHoursForecastAdapter
    val meteoAPILayers = arrayOf<MapType>(
        MapType.Precipitation, MapType.UVIndex, MapType.Humidity,
        MapType.Heat,
    )
    private val mapViewModel by viewModels<MapViewModel>()
    private var date: String = ""
    private lateinit var style: Style

    /**
     * Clears the selected date. Returning false leaves the click unconsumed, so other map click
     * listeners still receive it.
     */
    override fun onMapClick(point: LatLng): Boolean {
        date = ""
        return false
    }

    override fun onClick(v: View?) {
        when (v!!) {
            binding.fabCancel -> {
            }
        }
    }

    /**
     * Layers are removed before their sources because Mapbox will not remove a source that a layer
     * still uses.
     */
    private fun removeAllPrecipMeteoLayersAndSources() {
        style.removeLayer("precip-meteo-layer-12h")
        style.removeLayer("precip-meteo-layer-11h")
        style.removeLayer("precip-meteo-layer-10h")
        style.removeLayer("precip-meteo-layer-9h")
        style.removeLayer("precip-meteo-layer-8h")
        style.removeLayer("precip-meteo-layer-7h")
        style.removeLayer("precip-meteo-layer-6h")
        style.removeLayer("precip-meteo-layer-5h")
        style.removeLayer("precip-meteo-layer-4h")
        style.removeLayer("precip-meteo-layer-3h")
        style.removeLayer("precip-meteo-layer-2h")
        style.removeLayer("precip-meteo-layer-1h")
        style.removeLayer("precip-meteo-layer-now")

        style.removeSource("precip-meteo-source-12h")
        style.removeSource("precip-meteo-source-11h")
        style.removeSource("precip-meteo-source-10h")
        style.removeSource("precip-meteo-source-9h")
        style.removeSource("precip-meteo-source-8h")
        style.removeSource("precip-meteo-source-7h")
        style.removeSource("precip-meteo-source-6h")
        style.removeSource("precip-meteo-source-5h")
        style.removeSource("precip-meteo-source-4h")
        style.removeSource("precip-meteo-source-3h")
        style.removeSource("precip-meteo-source-2h")
        style.removeSource("precip-meteo-source-1h")
        style.removeSource("precip-meteo-source-now")
    }

    /**
     * Sets opacity to 0 and keeps every layer and source, so a frame can be shown again without
     * reloading. Layers that are not in the style are skipped.
     */
    private fun hideAllPrecipMeteoPlayerLayers() {
        style.getLayer("precip-meteo-layer-12h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-11h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-10h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-9h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-8h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-7h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-6h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-5h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-4h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-3h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-2h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-1h")?.setProperties(
            rasterOpacity(0f)
        )
        style.getLayer("precip-meteo-layer-now")?.setProperties(
            rasterOpacity(0f)
        )
    }

    override fun onTap(radarCity: RadarCity) {
        // Closes any open popup before starting the lookup for the tapped city.
        popup?.dismiss()
        getRadarLookup(reflectivityRadarID, radarCity.id)

        radarCity.coordinates?.let { coordinates ->
            // Coordinates are stored as [longitude, latitude]
            val latLng = LatLng(
                coordinates[1] ?: 46.698799133300781,
                coordinates[0] ?: 24.957599639892578,
            )
            // The camera moves once the map is ready, zooming to level 8 on the city.
            binding.geoJsonMapView.getMapAsync { mapbox ->
                mapbox.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, 8.0)
                )
            }
        }
    }

    private var popup: PopupWindow? = null

    private fun observe() {
        mapViewModel.uiState().observe(viewLifecycleOwner) {
            // Null states are dropped. render ignores any state other than the three forecast
            // successes.
            it?.let(this::render)
        }
    }

    private fun render(uiState: UiState) {
        if (uiState is UiState.SuccessGetCityHourlyForecast) {
            handleSuccessGetCityHourlyForecast(uiState.response)
        } else if (uiState is UiState.SuccessGetCityHourlyUVForecast) {
            handleSuccessGetCityHourlyUVForecast(uiState.response)
        } else if (uiState is UiState.SuccessGetCityHourlyWindForecast) {
            handleSuccessGetCityHourlyWindForecast(uiState.response)
        }
    }

    private fun handleSuccessGetCityHourlyForecast(hourlyForeCas: HourlyForeCastResponse) {
        binding.rvHoursForecast.adapter = mapHoursForecastAdapter
        // A null or unlisted map type gives an empty type string to the adapter.
        val weatherParamsType = when (viewModelStation.mapTypeLiveDate.value) {
            MapType.Precipitation -> "Precipitation"
            MapType.UVIndex -> "UVIndex"
            MapType.Humidity -> "Humidity"
            MapType.Heat -> "Heat"
            else -> ""
        }
        // Find the offset of the "Now" entry within the first 24 hours
        var indexForFirstFiveDatesNowAM = 0
        // Needs at least 24 dates. If no entry reads "Now", the offset ends at 24 and the next
        // slices need 48 dates.
        for (date in hourlyForeCas.data[0].coordinates[0].dates.subList(0, 24)) {
            val t = parseDateToAMPM(
                date.date,
                context!!,
                sharedPrefs
            )
            if (t == context!!.getString(R.string.Now)) break
            indexForFirstFiveDatesNowAM += 1
        }

        // data[0], data[1] and data[2] are all cut with the same offset, so each series needs the
        // same date order and enough entries. For example, an offset of 3 takes entries 3 through
        // 26.
        mapHoursForecastAdapter.addNextForeCastWeather(
            hourlyForeCas.data[0].coordinates[0].dates.subList(
                indexForFirstFiveDatesNowAM,
                24 + indexForFirstFiveDatesNowAM
            ),
            hourlyForeCas.data[1].coordinates[0].dates.subList(
                indexForFirstFiveDatesNowAM,
                24 + indexForFirstFiveDatesNowAM
            ),
            hourlyForeCas.data[2].coordinates[0].dates.subList(
                indexForFirstFiveDatesNowAM,
                24 + indexForFirstFiveDatesNowAM
            ),
            weatherParamsType
        )
        var index = 0
        // The window starts at the offset found above, so a "Now" found there sits at position 0
        // here.
        for (date in hourlyForeCas.data[0].coordinates[0].dates.subList(
            indexForFirstFiveDatesNowAM,
            24 + indexForFirstFiveDatesNowAM
        )) {
            val t = parseDateToAMPM(
                date.date,
                context!!,
                sharedPrefs
            )
            if (t != context!!.getString(R.string.Now)) {
                index += 1
            } else {
                // Scrolls to the item before "Now" so one earlier hour stays in view. At position
                // 0 there is no earlier item.
                if (index == 0) binding.rvHoursForecast.layoutManager!!.scrollToPosition(index)
                else binding.rvHoursForecast.layoutManager!!.scrollToPosition(index - 1)
                break
            }
        }

        binding.rvHoursForecast.isVisible = true
        binding.imgClose.visibility = View.VISIBLE
    }

}
