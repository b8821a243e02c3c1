package com.melnevan.ncm.presentation.map.alert_map

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.map.MapHoursForecastAdapter
import com.melnevan.ncm.presentation.map.MapHoursUVForecastAdapter
import com.melnevan.ncm.presentation.map.MapHoursWindForecastAdapter
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import com.melnevan.ncm.presentation.map.layer.MapTheme
import com.melnevan.ncm.presentation.map.layer.MapType
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.TimeZone

@AndroidEntryPoint
class AlertMapFragment : Hilt_AlertMapFragment(), MapLayer, View.OnClickListener,
    MapboxMap.OnMapClickListener, RadarCityAdapter.Listener {

    private lateinit var style: Style
    var currentLayer: String = ""
    private lateinit var mapHoursForecastAdapter: MapHoursForecastAdapter
    private lateinit var mapHoursUVForecastAdapter: MapHoursUVForecastAdapter
    private lateinit var mapHoursWindForecastAdapter: MapHoursWindForecastAdapter
    private val reflectivityRadarID:String = ""
    private val radarRegionKSAid:String = ""
    private var currentRadar = 0
    var currentRadarLayer: Layer? = null
    private var lastProgress = 0
    private var currentmapBoxMap: MapboxMap? = null
    private var sdf = SimpleDateFormat()

    private var radarPlayerList = ArrayList<String>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.relSpinner.visibility = View.VISIBLE

        // Times are formatted at a fixed GMT+3, whatever the device time zone.
        sdf.timeZone = TimeZone.getTimeZone("GMT+3")

        // For Arabic, the play icon is flipped to point the other way.
        if(sharedPrefs.appLanguage== "ar"){
            binding.ivPlay.rotation = 180f
        }
        // context!! throws if the fragment is not attached.
        viewModelStation.getMapView(context!!)

        viewModelStation.mapTypeLiveDate.observe(viewLifecycleOwner) { mapTypeSelected ->

            val mapTilerKey = sharedPrefs.mapTilerKey
            // The adapters are rebuilt with empty lists on every map type change, so rows from the
            // previous type never carry over.
            mapHoursForecastAdapter = MapHoursForecastAdapter(
                requireContext(), arrayListOf(), arrayListOf(), arrayListOf(),"",
                sharedPrefs
            )
            mapHoursUVForecastAdapter = MapHoursUVForecastAdapter(requireContext(), arrayListOf(), sharedPrefs)
            mapHoursWindForecastAdapter = MapHoursWindForecastAdapter(
                requireContext(),
                arrayListOf(), arrayListOf(), sharedPrefs
            )
            observe()
            // map view
            binding.geoJsonMapView.getMapAsync { mapboxMap ->
                mapboxMap.clear()

                // Initial view at zoom 4, with the camera target clamped to the Saudi Arabia
                // bounds. The 3.5 to 8.5 zoom range is a default that each map type overrides once
                // its style loads.
                mapboxMap.cameraPosition = CameraPosition.Builder()
                    .target(LatLng(24.747095, 45.067071))
                    .zoom(4.0).build()
                mapboxMap.setLatLngBoundsForCameraTarget(Constants.SAUDI_ARABIA_BOUNDS)
                // This block runs again on each map type emission against the same map, so the old
                // listener is removed first; otherwise a click would be handled once per earlier
                // emission.
                mapboxMap.removeOnMapClickListener(this)
                mapboxMap.addOnMapClickListener(this)
                mapboxMap.maxZoomPreference = 8.5
                mapboxMap.minZoomPreference = 3.5
                mapboxMap.uiSettings.isCompassEnabled = false
                mapboxMap.uiSettings.isLogoEnabled = false
                mapboxMap.uiSettings.isAttributionEnabled = false
                mapboxMap.uiSettings.isRotateGesturesEnabled = false
                binding.fabRadarLayer.visibility = View.GONE


                try {
                    // "System" follows the device night mode, "Light" gives light, and any other
                    // stored value falls through to dark.
                    val theme = if (sharedPrefs.getThemeMode() =="System") {
                        if ((resources.configuration.uiMode and
                                    Configuration.UI_MODE_NIGHT_MASK)
                            == Configuration.UI_MODE_NIGHT_YES
                        ) MapTheme.DARK else MapTheme.LIGHT
                    } else if (sharedPrefs.getThemeMode() =="Light") {
                        MapTheme.LIGHT
                    } else {
                        MapTheme.DARK

                    }

                    val styleUrl = if (theme == MapTheme.LIGHT) sharedPrefs.mapStyleUrlLight else sharedPrefs.mapStyleUrlDark

                    // The key is appended to the style URL. The callback runs only after the style
                    // has loaded, so everything that needs a style goes inside it.
                    mapboxMap.setStyle("$styleUrl$mapTilerKey") {
                        regionsColorChangeListener()

                        // The style must be assigned before the show* calls and the location
                        // component activation below, since both run in this callback.
                        style = it
                        if (mapTypeSelected != null) {
                            when (mapTypeSelected) {
                                MapType.ALERT -> {
                                    // activity!! throws if the fragment has detached by the time
                                    // the style finishes loading.
                                    activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                                    mapboxMap.maxZoomPreference = 11.0
                                    showAlertMap()
                                }

                                MapType.STATION -> {
                                    activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                                    mapboxMap.maxZoomPreference = 7.0
                                    showStationMap()
                                }

                                MapType.RADAR -> {
                                    // FLAG_SECURE belongs to the activity window, so it stays set
                                    // after leaving this map type. That is why every other map
                                    // type clears it, and switching away from radar lifts the
                                    // screenshot block again.
                                    activity!!.window.setFlags(
                                        WindowManager.LayoutParams.FLAG_SECURE,
                                        WindowManager.LayoutParams.FLAG_SECURE
                                    )
                                    // Radar allows much deeper zoom (16) than the other layers
                                    // (11) and stations (7).
                                    mapboxMap.maxZoomPreference = 16.0
                                    drawLines(true)
                                    // Set before the lookup so later radar handling sees radar 1
                                    // as the active one.
                                    currentRadar = 1
                                    binding.fabFilter.visibility = View.GONE
                                    binding.rvHoursForecast.visibility = View.GONE

                                    getRadarLookup(
                                        reflectivityRadarID,
                                        radarRegionKSAid
                                    )

                                }

                                MapType.Heat -> {
                                    activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                                    mapboxMap.maxZoomPreference = 11.0
                                    showHeatMap()
                                }

                                MapType.Precipitation -> {
                                    activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                                    mapboxMap.maxZoomPreference = 11.0
                                    // Precipitation uses a 0 to 100 player scale, which the hour
                                    // buckets in the player listener expect.
                                    binding.seekBarPlayer.max = 100
                                    showPrecipitationMap()
                                }

                                MapType.Humidity -> {
                                    activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                                    mapboxMap.maxZoomPreference = 11.0
                                    showHumidityMap()
                                }

                                MapType.UVIndex -> {

                                    activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                                    mapboxMap.maxZoomPreference = 11.0
                                    showUVIndexMap()
                                }

                                MapType.Wind -> {
                                    activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                                    mapboxMap.maxZoomPreference = 11.0
                                    showWindMap()

                                }
                            }
                        }

                        // Get an instance of the LocationComponent
                        val locationComponent = mapboxMap.locationComponent

                        // A failed activation is only logged, so the rest of the style setup still
                        // runs.
                        try {
                            // Activate the location component
                            locationComponent.activateLocationComponent(
                                LocationComponentActivationOptions.builder(
                                    requireContext(), style
                                ).build()
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                        // Either fine or coarse permission is enough to show the user location.
                        if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            == PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                            == PERMISSION_GRANTED
                        ) {
                            // Enable the location component
                            locationComponent.isLocationComponentEnabled = true

                        }

                    }
                } catch (e: Exception) {
                    // Style errors are logged and swallowed; the map is still stored and the bbox
                    // requested below.
                    println("#FeatureCollection setStyle Exception => "+e.message)

                    e.printStackTrace()
                }


                currentmapBoxMap = mapboxMap
                getCurrentBbox(mapboxMap)
            }

        }

        viewModelStation.getFeatureDone.observe(viewLifecycleOwner) {
            println("#FeatureCollection getFeatureDone => $it")
            // Features are drawn only while the alert layer is active. The buttons are re-enabled
            // whatever the result.
            if(currentLayer == "alertMap") {
                if (it) drawLines(false, true)
            }
            enableAllButtons()
        }


        viewModelStation.automaticStations.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                // Stations are drawn only while the station layer is active. A null result still
                // re-enables the buttons.
                if(currentLayer == "stationMap")
                {

                    println("#FeatureCollection automaticStations F SIZE => ${res.data.size}")
                    drawStations(res)
                }
            }
            enableAllButtons()

        }

        // A city picked on another screen comes back through the "filtered" saved state key; a
        // null value is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Notification>(
            "filtered"
        )?.observe(viewLifecycleOwner, Observer { notification ->
            println("#FeatureCollection notification => $notification")
            if (notification !=null)
            {
                zoomToNotificationCity(notification)
            }
        })

        initLayersSpinner()
        binding.fabExpand.setOnClickListener(this)
        binding.fabLayer.setOnClickListener(this)
        binding.fabZoomIn.setOnClickListener(this)
        binding.fabZoomOut.setOnClickListener(this)
        binding.fabFilter.setOnClickListener(this)
        binding.fabRadarLayer.setOnClickListener(this)
        binding.fabInfoColor.setOnClickListener(this)
        binding.fabOpacity.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
        binding.seekBarLayerOpacity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                currentRadarLayer?.setProperties(PropertyFactory.rasterOpacity(currentRadarOpacity.toFloat()))

                // Progress is divided by 100, so a progress of 40 gives an opacity of 0.4.
                currentRadarOpacity = progress / 100.0
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        binding.seekBarPlayer.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // Player moves do nothing until radarPlayerList has entries, and lastProgress only
                // changes in that case.
                if(radarPlayerList.isNotEmpty())
                {
                    // On the radar layer the raw progress picks the frame; otherwise it picks a
                    // precipitation hour.
                    if (currentLayer == "radarMap") {
                        showDynamicHourRadarLayer(progress)
                    }
                    else {
                        // Map the player position to a precipitation forecast hour
                        if(progress in 0..3) {
                            showNowPrecipMeteo()
                        }

                       else if(progress in 4..8) {
                            show1hourPrecipMeteo()
                        }

                       else if(progress in 9..14) {
                            show2hourPrecipMeteo()
                        }
                        else if(progress in 15..20) {
                            show3hourPrecipMeteo()
                        }
                        else if(progress in 21..27) {
                            show4hourPrecipMeteo()
                        }
                        else if(progress in 28..36) {
                            show5hourPrecipMeteo()
                        }

                        else if(progress in 37..43) {
                            show6hourPrecipMeteo()
                        }

                        else if(progress in 46..54) {
                            // For example, a progress of 50 falls in 46..54 and shows the 7 hour
                            // forecast.
                            show7hourPrecipMeteo()
                        }
                        else if(progress in 55..63) {
                            show8hourPrecipMeteo()
                        }
                        else if(progress in 64..82) {
                            show9hourPrecipMeteo()
                        }
                        else if(progress in 83..91) {
                            show10hourPrecipMeteo()
                        }
                        else if(progress in 92..95) {
                            show11hourPrecipMeteo()
                        }
                        else if(progress in 96..100) {
                            show12hourPrecipMeteo()
                        }

                    }

                    lastProgress = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

}
