package com.melnevan.ncm.presentation.map.alert_map

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.melnevan.ncm.R
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.databinding.AlertMapFragmentBinding
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import com.melnevan.ncm.presentation.map.layer.MapType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertMapFragment : Fragment(), MapLayer, View.OnClickListener, MapboxMap.OnMapClickListener,
    RadarCityAdapter.Listener {

    private var _binding: AlertMapFragmentBinding? = null
    private lateinit var style: Style
    private var popup: PopupWindow? = null
    var symbolManager: SymbolManager? = null
    private var isRadarOpacityShowed = false
    internal val mHandler = Handler()
    var iconSpinningAnimator: ValueAnimator? = null

    private lateinit var geoJsonSource: GeoJsonSource


    @SuppressLint("ResourceType")
    override fun onMapClick(latLng: LatLng): Boolean {

        // Every check below runs inside the getMapAsync callback, so the click is reported as
        // handled before any of it runs.
        binding.geoJsonMapView.getMapAsync { map ->
            val mapType = viewModelStation.mapTypeLiveDate.value
            // Heat, Precipitation and Humidity share one hourly forecast request; UVIndex and Wind
            // each have their own.
            if (mapType == MapType.Heat || mapType == MapType.Precipitation || mapType == MapType.Humidity) {
                val point = Point.fromLngLat(latLng.longitude, latLng.latitude)
                // Taps outside the country bounds neither request a forecast nor drop a pin.
                if (isPointInCountryBounds(point)) {
                    mapViewModel.getCityHourlyForecast(latLng.latitude, latLng.longitude)
                    val geoJsonMapView = binding?.geoJsonMapView
                    geoJsonMapView?.let {
                        addSymbolAnnotation(
                            it,
                            map,
                            style,
                            latLng
                        )
                    }
                }
            } else if (viewModelStation.mapTypeLiveDate.value == MapType.UVIndex) {
                val point = Point.fromLngLat(latLng.longitude, latLng.latitude)
                if (isPointInCountryBounds(point)) {
                    mapViewModel.getUVIndexHourlyForecast(latLng.latitude, latLng.longitude)
                    val geoJsonMapView = binding?.geoJsonMapView
                    geoJsonMapView?.let { addSymbolAnnotation(it, map, style, latLng) }
                }
            } else if (viewModelStation.mapTypeLiveDate.value == MapType.Wind) {
                val point = Point.fromLngLat(latLng.longitude, latLng.latitude)
                if (isPointInCountryBounds(point)) {
                    mapViewModel.getWindHourlyForecast(latLng.latitude, latLng.longitude)
                    val geoJsonMapView = binding?.geoJsonMapView
                    geoJsonMapView?.let { addSymbolAnnotation(it, map, style, latLng) }
                }
            }


            val screenPoint = map.projection.toScreenLocation(latLng)
            val features = map.queryRenderedFeatures(screenPoint, "region")

            // Define a tolerance in pixels
            val tolerance = 10f
            // Cluster circles are drawn larger than the tap point, so the query uses a box 10 px
            // out on every side. A tap at (200, 300) searches from (190, 290) to (210, 310).
            val rectF = RectF(
                screenPoint.x - tolerance,
                screenPoint.y - tolerance,
                screenPoint.x + tolerance,
                screenPoint.y + tolerance
            )
            // The three cluster layers are checked in this order, and only the first one with a
            // hit opens a list.
            val clusterFeatures = map.queryRenderedFeatures(rectF, "cluster-0")
            val clusterFeatures_2 = map.queryRenderedFeatures(rectF, "cluster-1")
            val clusterFeatures_3 = map.queryRenderedFeatures(rectF, "cluster-2")

            var alert: Notification? = null

            // CLUSTRES

            if (!clusterFeatures.isEmpty() && viewModelStation.mapTypeLiveDate.value == MapType.STATION) {
                try {
                    val clusterPoint = clusterFeatures[0]
                    val clusterLeaves =
                        geoJsonSource.getClusterLeaves(clusterPoint, 8000, 0)
                    showClusteredStationsList(clusterLeaves)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (!clusterFeatures_2.isEmpty() && viewModelStation.mapTypeLiveDate.value == MapType.STATION) {
                try {
                    val clusterPoint = clusterFeatures_2[0]
                    val clusterLeaves =
                        geoJsonSource.getClusterLeaves(clusterPoint, 8000, 0)
                    showClusteredStationsList(clusterLeaves)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (!clusterFeatures_3.isEmpty() && viewModelStation.mapTypeLiveDate.value == MapType.STATION) {
                try {
                    val clusterPoint = clusterFeatures_3[0]
                    val clusterLeaves =
                        geoJsonSource.getClusterLeaves(clusterPoint, 8000, 0)
                    showClusteredStationsList(clusterLeaves)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //STATION

            val features_2 = map.queryRenderedFeatures(screenPoint, "layer-id_stations")

            if (!features_2.isEmpty() && viewModelStation.mapTypeLiveDate.value == MapType.STATION) {
                try {
                    // The station code is read from the feature's "title" property as text and
                    // parsed to Int. A missing property or non-numeric text throws and is only
                    // printed.
                    val sCode = features_2[0].properties()?.get("title")!!.asString
                    setMarkerWithInfoWindow(sCode.toInt(), screenPoint)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            //ALERTS
            if (!features.isEmpty() && viewModelStation.mapTypeLiveDate.value == MapType.ALERT) {
                try {
                    val alerts = ArrayList<Notification>()
                    // Alerts are matched against the tapped region's GovID first by ncmGovID, then
                    // by mainGovId, so one alert can be added twice.
                    val GovID = features[0].properties()?.get("GovID")?.asInt
                    for (alertNumbers in viewModelStation.alertNotificationList.value!!.data) {
                        for (govMain in alertNumbers.governorates) {
                            if (govMain.ncmGovID == GovID) {
                                alert = alertNumbers
                                alerts.add(alertNumbers)
                            }
                        }
                    }
                    for (alertNumbers in viewModelStation.alertNotificationList.value!!.data) {
                        for (govMain in alertNumbers.governorates) {
                            if (govMain.mainGovId == GovID) {
                                alert = alertNumbers
                                alerts.add(alertNumbers)
                            }
                        }
                    }
                    // Passing the list through a HashSet drops alerts that both loops matched. The
                    // list order after this comes from the set.
                    val alertsWithoutRepetition = HashSet(alerts)
                    alerts.clear()
                    alerts.addAll(alertsWithoutRepetition)
                    if (alerts.isNotEmpty()) {
                        // Several distinct alerts open the multi-alert screen. With exactly one,
                        // `alert` holds that one, because every match set it.
                        if (alerts.size > 1) {
                            findNavController().navigate(AlertMapFragmentDirections.actionAlertMapFragmentToMapRegionMultiAlerts(alerts))
                        } else {
                            showPopup(screenPoint, alert)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // In alert mode, a tap outside any region still shows the popup, with no alert.
            if (viewModelStation.mapTypeLiveDate.value == MapType.ALERT && features.isEmpty()) {
                try {
                    showPopup(screenPoint, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        // Returning true consumes the click so other map click listeners don't get it.
        return true


    }


////////////////////LIFE CYCLE/////////////////

    override fun onStart() {
        super.onStart()
        binding.geoJsonMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.geoJsonMapView.onResume()
    }

    private fun refreshFragment() {
        val id = findNavController().currentDestination?.id
        // Pops the current destination inclusively and navigates to it again, which recreates the
        // fragment. The id!! throws when there is no current destination.
        findNavController().popBackStack(id!!, true)
        findNavController().navigate(id)
    }

    override fun onPause() {
        super.onPause()
        // The popup is dismissed here and in onStop and onDestroyView, so it never stays open once
        // the fragment is in the background.
        popup?.dismiss()
        binding.geoJsonMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        popup?.dismiss()
        binding.geoJsonMapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.geoJsonMapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.geoJsonMapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popup?.dismiss()
        // The map is destroyed before the binding is cleared, because it is reached through the
        // binding.
        binding.geoJsonMapView.onDestroy()
        _binding = null
    }

    override fun showAlertMap() {
        currentLayer = "alertMap"
        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        // Clears any forecast pin and starts fresh region lists so layers from an earlier map are
        // not reused.
        symbolManager?.deleteAll()
        redRegionLayer = java.util.ArrayList<Layer>()
        yellowRegionLayer = java.util.ArrayList<Layer>()
        orangeRegionLayer = java.util.ArrayList<Layer>()

        // The player is stopped: the animator is cancelled, the play icon is restored and the
        // pending runnable is removed from the handler.
        if (iconSpinningAnimator != null) iconSpinningAnimator!!.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        // Both showAlertMap and showStationMap reset lastProgress to the same value.
        lastProgress = -8

        binding.fabInfoColor.visibility = View.VISIBLE
        binding.relLegend.visibility = View.GONE

        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false

        binding.rvHoursForecast.visibility = View.GONE

        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE
        println("#FeatureCollection showAlertMap()")
        binding.fabFilter.visibility = View.VISIBLE
        viewModelStation.getMapView(context!!)
    }

    override fun showStationMap() {
        currentLayer = "stationMap"
        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()

        symbolManager?.deleteAll()
        if (iconSpinningAnimator != null) iconSpinningAnimator!!.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        lastProgress = -8

        disableAllButtons()

        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false

        binding.relLegend.visibility = View.GONE
        binding.fabInfoColor.visibility = View.GONE

        binding.rvHoursForecast.visibility = View.GONE

        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE
        println("#FeatureCollection showStationMap()")
        binding.fabFilter.visibility = View.GONE

        drawLines(true)
        // Stations are fetched only on the first show; later calls draw the cached value.
        if (viewModelStation.automaticStations.value == null) {
            viewModelStation.getAutomaticStations_2()
        } else {
            drawStations(viewModelStation.automaticStations.value!!)
        }
    }


    private var runnable: Runnable? = null
    private var lastProgress = 0

    private fun addSymbolAnnotation(
        mapView: MapView,
        mapboxMap: MapboxMap,
        style: Style,
        latLng: LatLng
    ) {
        // Deleting the old manager's symbols before making a new one keeps at most one pin on the
        // map.
        symbolManager?.deleteAll()

        addMarkerImageToStyle(style)

        symbolManager = SymbolManager(mapView, mapboxMap, style)
        symbolManager!!.iconAllowOverlap = true
        // Allowing overlap and ignoring placement keeps the pin visible even when it collides with
        // other symbols or labels.
        symbolManager!!.iconIgnorePlacement = true

        val symbolOptions = SymbolOptions()
            .withLatLng(latLng)
            .withIconImage("pin")
            .withIconSize(1.3f)

        symbolManager!!.create(symbolOptions)


    }


    /**
     * The marker is added under the id "pin" with the SDF flag set, so the image can be tinted by
     * icon colour. It is added again on every tap.
     */
    private fun addMarkerImageToStyle(style: Style) {
        // Get markerBitmap
        val markerBitmap = BitmapUtils.getBitmapFromDrawable(
            resources.getDrawable(R.drawable.ic_marker)
        )
        // Add the marker image to map
        style.addImage("pin", markerBitmap!!, true)
    }

    var currentLayer :String? = null
    private var redRegionLayer: ArrayList<Layer> = java.util.ArrayList<Layer>()
    private var yellowRegionLayer: ArrayList<Layer> = java.util.ArrayList<Layer>()
    private var orangeRegionLayer: ArrayList<Layer> = java.util.ArrayList<Layer>()




}
