/*
 * Shows one map that switches between alert regions, clustered automatic weather stations, an
 * animated radar image and several forecast raster overlays (temperature, precipitation, humidity,
 * UV index, wind). A map-type LiveData in the station view model drives it: each emission reloads
 * the style, stores it in `style` and calls the matching show method from the MapLayer interface.
 * Every show method first removes the layers the other modes leave behind, then adds its own
 * sources and layers to that shared style. Map taps are routed by map type to rendered-feature
 * queries, popups or hourly forecast requests. The radar and precipitation players share
 * `radarPlayerList`, `lastProgress` and a main-thread Handler that reposts `runnable` every 500 ms
 * until playback stops.
 */
package com.melnevan.ncm.presentation.map.alert_map

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.geometry.LatLngQuad
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.MapboxMap.OnMapClickListener
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.module.http.HttpRequestUtil
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.all
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.style.expressions.Expression.gte
import com.mapbox.mapboxsdk.style.expressions.Expression.has
import com.mapbox.mapboxsdk.style.expressions.Expression.literal
import com.mapbox.mapboxsdk.style.expressions.Expression.lt
import com.mapbox.mapboxsdk.style.expressions.Expression.toNumber
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.rasterOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.rasterResampling
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textSize
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.ImageSource
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.mapbox.mapboxsdk.style.sources.TileSet
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.mapbox.turf.TurfJoins
import com.melnevan.ncm.R
import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsResponse
import com.melnevan.ncm.data.automtic_stations.dto_entity.ClusteredStationsObject
import com.melnevan.ncm.data.automtic_stations.dto_entity.StationInfo
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.Entries
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.MeteomaticsTimeseriesResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.RadarPNGLookupResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.Region
import com.melnevan.ncm.data.favorite_city.dto_entity.RowsEntity2
import com.melnevan.ncm.data.notification.MeteomaticsLegendResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.getJsonDataFromAsset
import com.melnevan.ncm.databinding.AlertMapFragmentBinding
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.parseDateToAMPM
import com.melnevan.ncm.presentation.common.toDateNotification
import com.melnevan.ncm.presentation.map.MapHoursForecastAdapter
import com.melnevan.ncm.presentation.map.MapHoursUVForecastAdapter
import com.melnevan.ncm.presentation.map.MapHoursWindForecastAdapter
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.MapViewModel
import com.melnevan.ncm.presentation.map.RadarCity
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import com.melnevan.ncm.presentation.map.StationViewModel
import com.melnevan.ncm.presentation.map.UiState
import com.melnevan.ncm.presentation.map.layer.MapTheme
import com.melnevan.ncm.presentation.map.layer.MapType
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.net.URI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Hilt-injected map screen that also serves as the MapLayer whose show methods are called for each
 * map type, as the click listener for its buttons, as the map tap listener and as the tap listener
 * of the radar-city list.
 */
@AndroidEntryPoint
class AlertMapFragment : Hilt_AlertMapFragment(), MapLayer, View.OnClickListener,
    MapboxMap.OnMapClickListener, RadarCityAdapter.Listener {

    /**
     * Supplies the map key, the light and dark style URLs, the theme mode ("System", "Light" or
     * other) and the app language ("ar" or other), all read on the main thread while building the
     * map.
     */
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Activity-scoped, so other screens under the same activity share this instance; it holds the
     * selected map type, boundary collections, alert notifications, station data and the colour
     * switches used here.
     */
    val viewModelStation: StationViewModel by activityViewModels()
    /**
     * Also activity-scoped; serves the hourly forecast requests made from map taps and reports
     * results through uiState, which observe() subscribes to.
     */
    private val mapViewModel: MapViewModel by activityViewModels()

    /**
     * The three hourly adapters are recreated on every map-type emission and filled later by the
     * handleSuccess methods, so they must exist before any tap can produce a forecast.
     */
    private lateinit var mapHoursForecastAdapter: MapHoursForecastAdapter
    private lateinit var mapHoursUVForecastAdapter: MapHoursUVForecastAdapter
    private lateinit var mapHoursWindForecastAdapter: MapHoursWindForecastAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView; `binding` throws a NullPointerException if
     * read outside that window, which is why onSaveInstanceState goes through `_binding` instead.
     */
    private var _binding: AlertMapFragmentBinding? = null
    val binding get() = _binding!!
    /**
     * Toggled by the expand button: true means the layer spinner panel is hidden.
     */
    private var isScreenExpanded = false
    /**
     * True while the radar opacity slider is shown; every show method resets it to false together
     * with hiding the slider.
     */
    private var isRadarOpacityShowed = false

    /**
     * Filled by getCurrentBbox when the map is first set up; it holds the visible region's four
     * edges.
     */
    private var currentBbox: LatLngBounds? = null
    /**
     * The radar raster layer that the opacity slider updates; it stays null until
     * showDynamicHourRadarLayer adds the first radar frame.
     */
    var currentRadarLayer: Layer? = null
    private var currentmapBoxMap: MapboxMap? = null
    private var iconSpinningAnimator: ValueAnimator? = null
    var isPlaying = false
    /**
     * Holds at most one popup at a time: each new popup overwrites the reference, and most entry
     * points dismiss the previous one first; pause, stop and destroy dismiss it too.
     */
    private var popup: PopupWindow? = null
    /**
     * Manages the single pin marker dropped on forecast taps; addSymbolAnnotation destroys and
     * recreates it each time so only one pin is ever on the map.
     */
    private var symbolManager: SymbolManager? = null

    /**
     * Identifiers passed to getRadarLookup as its radar type and region arguments when the radar
     * map opens.
     */
    private val reflectivityRadarID = "61df7c667e32fc6f90df52262000b9fe"
    private val radarRegionKSAid = "9b297c9a67e4b9fbcc4978c0dc0c5c24"
    private var baseUrl = "https://mobapi.weather.example/geoserver/v1/ows?"
    private var authKey = "apikey=YOUR_API_KEY"

    /**
     * Tag of the mode now on screen ("alertMap", "stationMap", "radarMap", "precipMap", "heatMap",
     * "humidityMap", "UVIndexMap", "showWindMap"); the observers and the player runnable compare
     * against these exact strings.
     */
    var currentLayer = ""
    /**
     * Set to 1 when the radar map opens; the radar layer popup shows the reflectivity checkmark
     * only for 1.
     */
    private var currentRadar = 1
    /**
     * Radar cities shown in the filter popup on the radar map; fetched once, only while the list
     * is still empty.
     */
    var allCitiesFromAPI = arrayListOf<RadarCity>()
    /**
     * Fill layers created for governorates at each alert level, kept so regionsColorChangeListener
     * can recolour them in place when a colour switch changes; showAlertMap replaces them with
     * empty lists.
     */
    var redRegionLayer = arrayListOf<Layer>()
    var yellowRegionLayer = arrayListOf<Layer>()
    var orangeRegionLayer = arrayListOf<Layer>()


    /**
     * Colours used for alert levels 4, 3 and 2 when filling governorates; each becomes the white
     * alert colour when its switch in the station view model is turned off.
     */
    var currentDangerColor: Int = Constants.RED_ALERT_COLOR
    var currentAlertColor: Int = Constants.YELLOW_ALERT_COLOR
    var currentWarningColor: Int = Constants.ORANGE_ALERT_COLOR
    /**
     * Radar opacity in the range 0..1, taken from the opacity slider as progress / 100 and
     * reapplied when a new radar layer is created.
     */
    var currentRadarOpacity: Double = 0.7
    var showLayersPopup = true

    private val TAG = "AlertMapFragment"

    // Advances the animation of the currently shown layer by one frame
    var runnable = Runnable {
        // Radar frames step one index at a time, every other mode uses the precipitation stepping;
        // both step methods post this runnable again, which forms the playback loop.
        if (currentLayer == "radarMap") {
            seekUpdatingRadar(false)
        } else {
            seekUpdatingPrecip(false)
        }
    }
    /**
     * Last player position reached; -8 is the rest value for precipitation because the first
     * 8-step then lands exactly on 0, the "now" layer.
     */
    private var lastProgress = -8
    /**
     * Labels of the player frames. For radar it holds one display time per lookup row in response
     * order; for precipitation it holds 13 labels with index 0 for +12 h down to index 12 for now.
     */
    private var radarPlayerList = arrayListOf<String>()
    /**
     * The 'Z' is literal text; onViewCreated sets this formatter to GMT+3, so strings it produces
     * carry the GMT+3 wall time followed by Z.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    /**
     * Rebuilt on each alert fill; holds one feature per governorate with an alertType property
     * attached.
     */
    private var newFeatureCollection: FeatureCollection = FeatureCollection.fromFeatures(ArrayList<Feature>())
    private val desiredSecondsPerOneFull360Spin = 1L
    /**
     * One full turn of the spinning station icon takes 1 × 1000 = 1000 ms.
     */
    private val desiredMillisecondsPerOneFull360Spin = desiredSecondsPerOneFull360Spin * 1000

    @Inject
    lateinit var notificationUseCase: NotificationUseCase

    /**
     * Mapbox must be initialised with the key before the layout containing the MapView is inflated
     * in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mapbox.getInstance(context!!, sharedPrefs.mapTilerKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AlertMapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.relSpinner.visibility = View.VISIBLE

        // Every time string later built with sdf (forecast tile times, player labels) depends on
        // this GMT+3 zone being set first.
        sdf.timeZone = TimeZone.getTimeZone("GMT+3")

        // In Arabic the play arrow is turned 180° so it points in the reading direction.
        if(sharedPrefs.appLanguage== "ar"){
            binding.ivPlay.rotation = 180f
        }
        viewModelStation.getMapView(context!!)

        // Each emission of the selected map type rebuilds the whole map: new adapters, a fresh
        // observer, a style reload (which drops all previously added sources and layers) and a
        // dispatch to one show method.
        viewModelStation.mapTypeLiveDate.observe(viewLifecycleOwner) { mapTypeSelected ->

            val mapTilerKey = sharedPrefs.mapTilerKey
            mapHoursForecastAdapter = MapHoursForecastAdapter(
                requireContext(), arrayListOf(), arrayListOf(), arrayListOf(),"",
                sharedPrefs
            )
            mapHoursUVForecastAdapter = MapHoursUVForecastAdapter(requireContext(), arrayListOf(), sharedPrefs)
            mapHoursWindForecastAdapter = MapHoursWindForecastAdapter(
                requireContext(),
                arrayListOf(), arrayListOf(), sharedPrefs
            )
            // observe() removes this fragment's earlier uiState observers before adding one, so
            // repeated map-type emissions do not stack forecast observers.
            observe()
            // map view
            binding.geoJsonMapView.getMapAsync { mapboxMap ->
                mapboxMap.clear()

                // Starts centred at a fixed point at zoom 4 and keeps the camera target inside the
                // country bounds constant.
                mapboxMap.cameraPosition = CameraPosition.Builder()
                    .target(LatLng(24.747095, 45.067071))
                    .zoom(4.0).build()
                mapboxMap.setLatLngBoundsForCameraTarget(Constants.SAUDI_ARABIA_BOUNDS)
                // Removing before adding keeps exactly one registration of this fragment as tap
                // listener across repeated emissions.
                mapboxMap.removeOnMapClickListener(this)
                mapboxMap.addOnMapClickListener(this)
                // Default zoom range; once the style loads each map type narrows or widens the
                // maximum (station 7, alert and forecast types 11, radar 16).
                mapboxMap.maxZoomPreference = 8.5
                mapboxMap.minZoomPreference = 3.5
                mapboxMap.uiSettings.isCompassEnabled = false
                mapboxMap.uiSettings.isLogoEnabled = false
                mapboxMap.uiSettings.isAttributionEnabled = false
                mapboxMap.uiSettings.isRotateGesturesEnabled = false
                binding.fabRadarLayer.visibility = View.GONE


                try {
                    // "System" follows the device night-mode flag, "Light" forces light, and any
                    // other stored value falls through to dark.
                    val theme = if (sharedPrefs.themeMode =="System") {
                        if ((resources.configuration.uiMode and
                                    Configuration.UI_MODE_NIGHT_MASK)
                            == Configuration.UI_MODE_NIGHT_YES
                        ) MapTheme.DARK else MapTheme.LIGHT
                    } else if (sharedPrefs.themeMode =="Light") {
                        MapTheme.LIGHT
                    } else {
                        MapTheme.DARK

                    }

                    val styleUrl = if (theme == MapTheme.LIGHT) sharedPrefs.mapStyleUrlLight else sharedPrefs.mapStyleUrlDark

                    // The style URL and the key are concatenated; everything in the callback runs
                    // only after the style has finished loading.
                    mapboxMap.setStyle("$styleUrl$mapTilerKey") {
                        // Registers the colour-switch observers; the region layer lists they
                        // recolour are filled later by fillGovBoundariesJsAlertColor.
                        regionsColorChangeListener()

                        // Must be assigned before the dispatch below, because every show method
                        // reads the lateinit `style`.
                        style = it
                        if (mapTypeSelected != null) {
                            when (mapTypeSelected) {
                                MapType.ALERT -> {
                                    // FLAG_SECURE is cleared for every map type except radar,
                                    // which sets it so the window content cannot be captured while
                                    // radar imagery is shown.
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
                                    activity!!.window.setFlags(
                                        WindowManager.LayoutParams.FLAG_SECURE,
                                        WindowManager.LayoutParams.FLAG_SECURE
                                    )
                                    mapboxMap.maxZoomPreference = 16.0
                                    // drawLines(true) draws boundary lines and labels without the
                                    // alert fill.
                                    drawLines(true)
                                    currentRadar = 1
                                    // The radar-city list behind the filter popup is fetched once;
                                    // on this map the filter button opens that popup.
                                    if (allCitiesFromAPI.isEmpty()) getAllRadarCitiesData()
                                    binding.fabFilter.visibility = View.VISIBLE
                                    binding.rvHoursForecast.visibility = View.GONE

                                    // The radar frames arrive asynchronously; getRadarLookup calls
                                    // showRadarMap on the UI thread once the lookup response is
                                    // parsed.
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
                                    // The precipitation player runs on a 0..100 scale that the
                                    // stepping and the seek-bar ranges both assume.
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

                        // Activation can throw, for example if the style lacks what the location
                        // component needs; the failure is only logged and the map still works.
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


                        // The location puck is turned on only if fine or coarse location is
                        // already granted; no permission is requested here.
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
                    println("#FeatureCollection setStyle Exception => "+e.message)

                    e.printStackTrace()
                }


                // Stored right after setStyle is requested, which may be before the style callback
                // above has run.
                currentmapBoxMap = mapboxMap
                // Records the visible bounds into currentBbox; the returned value is not used
                // here.
                getCurrentBbox(mapboxMap)
            }

        }

        // When features are ready, alert fills are drawn only if the alert map is current; the
        // buttons are re-enabled for any result, including false.
        viewModelStation.getFeatureDone.observe(viewLifecycleOwner) {
            println("#FeatureCollection getFeatureDone => $it")
            if(currentLayer == "alertMap") {
                if (it) drawLines(false, true)
            }
            enableAllButtons()
        }


        // Station results are drawn only while the station map is shown, so a late response after
        // switching modes does not add station layers to another map.
        viewModelStation.automaticStations.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                if(currentLayer == "stationMap")
                {

                    println("#FeatureCollection automaticStations F SIZE => ${res.data.size}")
                    drawStations(res)
                }
            }
            enableAllButtons()

        }

        // Reads a Notification left under "filtered" in this destination's saved state by another
        // screen and zooms to its first governorate.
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
            // For example progress 70 gives 0.7; only the radar layer is affected, and nothing
            // changes before a radar layer exists.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                currentRadarOpacity = progress / 100.0
                currentRadarLayer?.setProperties(PropertyFactory.rasterOpacity(currentRadarOpacity.toFloat()))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        binding.seekBarPlayer.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Called both for user drags and for programmatic progress changes made by the step
            // methods; nothing happens until radarPlayerList has frames.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                if(radarPlayerList.isNotEmpty())
                {
                    if (currentLayer == "radarMap") {
                        // On radar the position is used directly as the frame index, which is why
                        // showRadarMap sets the maximum to the last index.
                        showDynamicHourRadarLayer(progress)
                    }
                    else {
                        // Map the player position to a precipitation forecast hour
                        if(progress in 0..3) {
                            // For example position 40 falls in 37..45 and shows the 6-hour layer;
                            // positions are grouped into 13 ranges covering 0..100.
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

                        else if(progress in 37..45) {
                            show6hourPrecipMeteo()
                        }

                        else if(progress in 46..54) {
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

                    // Keeps the player in step with drags, so pressing play resumes from the
                    // dragged position.
                    lastProgress = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /**
     * The clustered station source; onMapClick asks it for cluster leaves, so a cluster tap before
     * drawStations has run throws and is only logged.
     */
    private lateinit var geoJsonSource: GeoJsonSource
    /**
     * The item order defines the spinner positions that LayersSpinnerListener receives together
     * with this fragment.
     */
    private fun initLayersSpinner() {
        val spinnerItems = listOf(
            SpinnerItem(R.drawable.drops_rain_4, resources.getString(R.string.precipitation_map)),
            SpinnerItem(R.drawable.ic_temperature, resources.getString(R.string.heat_map)),
            SpinnerItem(R.drawable.ic_home_wind, resources.getString(R.string.wind_map)),
            SpinnerItem(R.drawable.uv_index, resources.getString(R.string.uv_index)),
            SpinnerItem(R.drawable.ic_home_humidity, resources.getString(R.string.humidity_map)),
            SpinnerItem(R.drawable.weather_station_fill, resources.getString(R.string.automatic_stations)),
            SpinnerItem(R.drawable.weather_symbol_5, resources.getString(R.string.radar_map))
        )

        val layersSpinnerAdapter = SpinnerAdapter(requireContext(), spinnerItems)

        binding.spinner.adapter = layersSpinnerAdapter
        binding.spinner.onItemSelectedListener = LayersSpinnerListener(spinnerItems, this)
    }

    /**
     * Copies the visible region's north, east, south and west edges into currentBbox and returns
     * the region's own bounds.
     */
    private fun getCurrentBbox(map: MapboxMap): LatLngBounds {
        val latLngBounds = map.projection.visibleRegion.latLngBounds
        currentBbox = LatLngBounds.from(
            latLngBounds.latNorth, latLngBounds.lonEast,
            latLngBounds.latSouth, latLngBounds.lonWest
        )
        return latLngBounds
    }

    /**
     * Builds the station view: registers the icon, adjusts positions on a copy, adds a clustered
     * GeoJSON source, a symbol layer for stations, three circle layers for cluster sizes and a
     * count label layer.
     */
    private fun drawStations(stations: AutomaticStationsResponse) {
        // Each entry and its station are copied, so the position changes below leave the view
        // model's cached response untouched.
        val res = stations.copy(data = ArrayList(stations.data.map { it.copy(station = it.station?.copy()) }))
        try {
            val iconRainImageMap = BitmapUtils.getBitmapFromDrawable(
                resources.getDrawable(R.drawable.ncm)
            )

            // Registers the icon under the name the station symbol layer asks for.
            style.addImageAsync("my-layers-image", iconRainImageMap!!)

            // Nudge stations that would otherwise sit on top of each other
            try {
                // Positions are changed on a copy, so the shared cached stations keep their real
                // positions and a redraw does not shift them again.
                res.data.forEachIndexed { index, _ ->
                    if ((
                            res.data[index].station?.nameAr == "" ||
                            res.data[index].station?.nameAr == res.data[index].station?.nameEn)
                    ) {

                    }

                    // Stations with codes 313 and 312 get fixed offsets, for example a latitude of
                    // 21.50 becomes 21.53 for 313 and 21.52 for 312; the size check skips the last
                    // entry.
                    if (
                        res.data.size > index + 1 &&
                        res.data[index].station?.code != null &&
                        res.data[index].station?.code == 313
                    ) {
                        res.data[index].station?.latitude =
                            res.data[index].station?.latitude?.plus(0.03)

                        res.data[index].station?.longitude =
                            res.data[index].station?.longitude?.plus(0.03)
                    }

                    if (
                        res.data.size > index + 1 &&
                        res.data[index].station?.code != null &&
                        res.data[index].station?.code == 312
                    )
                        res.data[index].station?.latitude =
                            res.data[index].station?.latitude?.plus(0.02)

                    // Only adjacent entries are compared: when an entry has exactly the same
                    // position as the next one it moves by 0.03 in both axes, while equal
                    // positions further apart stay as they are.
                    if (
                        res.data[index].station?.latitude ==
                        res.data[index + 1].station?.latitude &&
                        res.data[index].station?.longitude ==
                        res.data[index + 1].station?.longitude
                    ) {
                        res.data[index].station?.latitude =
                            res.data[index].station?.latitude?.plus(0.03)

                        res.data[index].station?.longitude =
                            res.data[index].station?.longitude?.plus(0.03)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Stations without both coordinates are dropped; each feature keeps the station code
            // as a string "title", which taps later turn back into an Int.
            geoJsonSource = GeoJsonSource(
                "source-stations", FeatureCollection.
                fromFeatures(res.data.filter {
                    it.station?.latitude != null && it.station?.longitude != null
                }.map {
                    Feature.fromJson("""
                        {
                            "type": "Feature",
                            "geometry": {
                                "type": "Point",
                                "coordinates": [${it.station?.longitude}, ${it.station?.latitude}]
                            },
                            "properties": {
                                "title": "${it.station?.code}"
                            }
                        }
                    """.trimIndent())
                }),
                GeoJsonOptions()
                    .withCluster(true)
                    .withClusterMaxZoom(14)
                    .withClusterRadius(50)
            )

            style.addSource(geoJsonSource)

            // iconSize 0.1 scales the registered drawable down; overlap and placement are ignored
            // so no station icon is hidden by collision.
            style.addLayer(
                SymbolLayer(
                    "layer-id_stations", "source-stations"
                )
                    .withProperties(
                        iconImage("my-layers-image"),
                        iconAllowOverlap(true),
                        iconIgnorePlacement(true),
                        iconSize(0.1f)
                    )
            )

            // Cluster thresholds (minimum point count) paired with their colors
            val layers = arrayOf(
                intArrayOf(150, ContextCompat.getColor(context!!, R.color.colorAccent)),
                intArrayOf(20, ContextCompat.getColor(context!!, R.color.colorAccent)),
                intArrayOf(0, ContextCompat.getColor(context!!, R.color.colorAccent))
            )

            for (i in layers.indices) {
                val circles = CircleLayer("cluster-$i", "source-stations")
                circles.setProperties(
                    circleColor(layers[i][1]), circleRadius(18f)
                )
                val pointCount = toNumber(get("point_count"))

                // has("point_count") keeps single stations out of the circle layers, since only
                // cluster features carry that property.
                circles.setFilter(
                    if (i == 0) {
                        all(
                            has("point_count"),
                            gte(pointCount, literal(layers[i][0])),
                        )
                    } else {
                        all(
                            has("point_count"),
                            gte(pointCount, literal(layers[i][0])),
                            lt(pointCount, literal(layers[i - 1][0]))
                        )
                    }
                )
                style.addLayer(circles)
            }

            // Writes each cluster's point count as white text on top of its circle.
            val count = SymbolLayer("count", "source-stations")
            count.setProperties(
                textField(Expression.toString(get("point_count"))),
                textSize(12f), textColor(Color.WHITE), textIgnorePlacement(true),
                textAllowOverlap(true)
            )
            style.addLayer(count)

        } catch (ex: Exception) {
            ex.printStackTrace()
            ex.printStackTrace()
        }
        // Runs even when drawing failed, so the loading panel never stays up after a station draw.
        enableAllButtons()
    }

    /**
     * Dismisses any popup, then handles the tap according to the current map type; always returns
     * true so the tap counts as consumed.
     */
    @SuppressLint("ResourceType")
    override fun onMapClick(latLng: LatLng): Boolean {
        popup?.dismiss()

        binding.geoJsonMapView.getMapAsync { map ->
            val mapType = viewModelStation.mapTypeLiveDate.value
            // Heat, precipitation and humidity share the general hourly request; taps outside
            // every region polygon are ignored and leave no pin.
            if (mapType == MapType.Heat || mapType == MapType.Precipitation || mapType == MapType.Humidity) {
                val point = Point.fromLngLat(latLng.longitude, latLng.latitude)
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


            // Alert regions are hit-tested at the exact tap point against the "region" fill layer.
            val screenPoint = map.projection.toScreenLocation(latLng)
            val features = map.queryRenderedFeatures(screenPoint, "region")

            // Define a tolerance in pixels
            val tolerance = 10f
            // Clusters are tested over a 20 × 20 px square around the tap, so a tap near the
            // circle edge still counts.
            val rectF = RectF(
                screenPoint.x - tolerance,
                screenPoint.y - tolerance,
                screenPoint.x + tolerance,
                screenPoint.y + tolerance
            )
            // Only the first non-empty cluster layer, in order 0, 1, 2, opens a list; up to 8000
            // leaves are requested starting at offset 0.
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

            // A tap on a single station opens its info popup; a tap on a cluster can also hit this
            // layer and open both views.
            if (!features_2.isEmpty() && viewModelStation.mapTypeLiveDate.value == MapType.STATION) {
                try {
                    val sCode = features_2[0].properties()?.get("title")!!.asString
                    setMarkerWithInfoWindow(sCode.toInt(), screenPoint)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            //ALERTS
            if (!features.isEmpty() && viewModelStation.mapTypeLiveDate.value == MapType.ALERT) {
                // Collects every notification whose governorates match the tapped region's GovID,
                // first by ncmGovID and then by mainGovId; `alert` ends as the last match found.
                try {
                    val alerts = ArrayList<Notification>()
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
                    // The HashSet removes entries equal under Notification's equals, so a
                    // notification matched by both IDs counts once.
                    val alertsWithoutRepetition = HashSet(alerts)
                    alerts.clear()
                    alerts.addAll(alertsWithoutRepetition)
                    if (alerts.isNotEmpty()) {
                        // Several alerts open the multi-alert screen; exactly one opens a popup at
                        // the tap point.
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

            // A tap on the alert map away from any region goes through showPopup with null, which
            // only hides the colour card and the previous popup.
            if (viewModelStation.mapTypeLiveDate.value == MapType.ALERT && features.isEmpty()) {
                try {
                    showPopup(screenPoint, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        return true


    }


////////////////////LIFE CYCLE/////////////////

    override fun onStart() {
        super.onStart()
        // MapView needs each host lifecycle step forwarded to it; the forwarding methods below do
        // the same for resume, pause, stop, state saving, low memory and destroy.
        binding.geoJsonMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.geoJsonMapView.onResume()
    }

    /**
     * Pops the current destination including itself and navigates to it again; it throws if there
     * is no current destination.
     */
    private fun refreshFragment() {
        val id = findNavController().currentDestination?.id
        findNavController().popBackStack(id!!, true)
        findNavController().navigate(id)
    }

    override fun onPause() {
        super.onPause()
        // Popups are tied to the window and would outlive the visible map otherwise, so they are
        // dismissed before the map pauses.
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
        // Uses `_binding` because state can be saved after onDestroyView has already cleared the
        // binding.
        _binding?.geoJsonMapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.geoJsonMapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popup?.dismiss()
        // The map is destroyed before the binding reference is cleared, since binding is needed to
        // reach it.
        binding.geoJsonMapView.onDestroy()
        _binding = null
    }

    /**
     * Resets the screen for alerts: removes radar and precipitation layers, the pin and the old
     * region layer lists, stops playback, shows the colour info and filter buttons, then asks the
     * view model again; the fills are drawn when getFeatureDone reports true.
     */
    override fun showAlertMap() {
        currentLayer = "alertMap"
        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        redRegionLayer = java.util.ArrayList<Layer>()
        yellowRegionLayer = java.util.ArrayList<Layer>()
        orangeRegionLayer = java.util.ArrayList<Layer>()

        // Every show method stops playback the same way: spinner cancelled, play icon restored,
        // pending runnable removed and lastProgress back at -8 (precipitation later sets its own
        // value).
        if (iconSpinningAnimator != null) iconSpinningAnimator!!.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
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

    /**
     * Disables the buttons while stations load; the cached response is drawn at once when present,
     * otherwise the fetch result reaches drawStations through the automaticStations observer.
     */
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

        // Boundary lines and labels are added before the stations, so they sit beneath the station
        // layers.
        drawLines(true)
        if (viewModelStation.automaticStations.value == null) {
            viewModelStation.getAutomaticStations_2()
        } else {
            drawStations(viewModelStation.automaticStations.value!!)
        }
    }


    /**
     * Destroys the previous manager before making a new one, so each forecast tap leaves exactly
     * one pin at the tapped position.
     */
    private fun addSymbolAnnotation(
        mapView: MapView,
        mapboxMap: MapboxMap,
        style: Style,
        latLng: LatLng
    ) {
        symbolManager?.deleteAll()
        symbolManager?.onDestroy()

        // The "pin" image is registered on the style again before the symbol refers to it by name.
        addMarkerImageToStyle(style)

        symbolManager = SymbolManager(mapView, mapboxMap, style)
        symbolManager!!.iconAllowOverlap = true
        symbolManager!!.iconIgnorePlacement = true

        val symbolOptions = SymbolOptions()
            .withLatLng(latLng)
            .withIconImage("pin")
            .withIconSize(1.3f)

        symbolManager!!.create(symbolOptions)


    }


    /**
     * Passing true registers the bitmap as an SDF image, which lets the map tint it.
     */
    private fun addMarkerImageToStyle(style: Style) {
        // Get markerBitmap
        val markerBitmap = BitmapUtils.getBitmapFromDrawable(
            resources.getDrawable(R.drawable.ic_marker)
        )
        // Add the marker image to map
        style.addImage("pin", markerBitmap!!, true)
    }

    private lateinit var mapboxMap: MapboxMap
    private var progress = 0f
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var isDark = false
    private var circleLayerArrayList = ArrayList<CircleLayer>()
    private var currentRadarPosition: Int = 0
    lateinit var fab : FloatingActionButton
    private var delay: Int = 1500
    private var alphaOpacity : Float = 1f
    /**
     * Same flow as the UV, heat and wind maps: reset state, install the tile HTTP client, compute
     * the tile time, add one raster overlay named "web-map-layer", then show the legend and the
     * boundaries.
     */
    override fun showHumidityMap() {


        currentLayer = "humidityMap"
        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        iconSpinningAnimator?.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        lastProgress = -8
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false
        binding.fabFilter.visibility = View.GONE
        binding.fabInfoColor.visibility = View.GONE
        binding.rvHoursForecast.visibility = View.GONE
        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE
        try {
            addMeteomaticsHeader()

            // Worked trace at 14:37 GMT+3: the string reads T14:37:..Z, getAbsoluteDateTime with 2
            // keeps only the hour (T14:00:00Z), parsing in GMT+3 and subtracting 3 h then formats
            // T11:00:00Z, which is the current hour in UTC.
            var date = sdf.format(Date())
            date = getAbsoluteDateTime(date,2)
            var formattedDate = sdf.parse(date)
            // tile time is three hours before the adjusted time
            var formattedDateStr = sdf.format(Date(formattedDate.time - 3 * 60 * 60 * 1000))

            // The {z}/{x}/{y} placeholders are filled per tile by the map; the time segment
            // selects the forecast hour and STYLE selects the colour scale.
            var res =
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/relative_humidity_2m:p/EPSG:3857/{z}/{x}/{y}/"+formattedDateStr+"/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=t_europe"
            // 512 tells the map the tiles are 512 px square, matching the /512.png tiles
            // requested.
            var rasterSource = RasterSource(
                "web-map-source",
                TileSet(
                    "tileset",
                    res
                ),
                512
            )

            // All four single-overlay maps use the same source and layer ids, so whichever is
            // shown replaces the last; the precipitation, radar and play paths remove them by
            // these ids.
            style.addSource(rasterSource)

            // Inserting below the location foreground layer keeps the user's location puck drawn
            // above the overlay.
            style.addLayerBelow(RasterLayer("web-map-layer", "web-map-source"),
                "mapbox-location-foreground-layer"
            )
            style.getLayer("web-map-layer")?.setProperties(rasterOpacity(0.6f))
            binding.relLegend.visibility = View.VISIBLE
            binding.ivGradient.visibility = View.GONE

            try {
                // Legend type 3 reads the humidity colour table from assets.
                showLegendFromJson(3)
            }catch (e: Exception){
                e.printStackTrace()
            }
            // Boundaries are added after the overlay and below the same anchor, so they end up
            // drawn above the raster.
            drawLines(true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()

    }

    /**
     * Same flow as the humidity map with the UV field, a lighter 0.4 overlay opacity and legend
     * type 4.
     */
    override fun showUVIndexMap() {

        currentLayer = "UVIndexMap"

        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        iconSpinningAnimator?.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        lastProgress = -8
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false
        binding.fabFilter.visibility = View.GONE
        binding.fabInfoColor.visibility = View.GONE
        binding.rvHoursForecast.visibility = View.GONE
        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE
        try {
            addMeteomaticsHeader()

            var date = sdf.format(Date())
            date  = getAbsoluteDateTime(date,2)
            var formattedDate = sdf.parse(date)
            // tile time is three hours before the adjusted time
            var formattedDateStr = sdf.format(Date(formattedDate.time - 3 * 60 * 60 * 1000))

            var res =
                "https://api.meteomatics.swiss/tiles/mix/uv_max_1h:idx/EPSG:3857/{z}/{x}/{y}/"+formattedDateStr+"/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=jet"

            var rasterSource = RasterSource(
                "web-map-source",
                TileSet(
                    "tileset",
                    res
                ),
                512
            )

            style.addSource(rasterSource)

            style.addLayerBelow(RasterLayer("web-map-layer", "web-map-source"),
                "mapbox-location-foreground-layer"
            )
            style.getLayer("web-map-layer")?.setProperties(rasterOpacity(0.4f))
            binding.relLegend.visibility = View.VISIBLE
            binding.ivGradient.visibility = View.GONE

            try {
                showLegendFromJson(4)
            }catch (e: Exception){
                e.printStackTrace()
            }
            drawLines(true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()

    }

    /**
     * Same flow as the humidity map with the 2 m temperature field and legend type 1.
     */
    override fun showHeatMap() {

        currentLayer = "heatMap"
        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        iconSpinningAnimator?.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        lastProgress = -8
        binding.fabFilter.visibility = View.GONE
        binding.fabInfoColor.visibility = View.GONE
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false
        binding.rvHoursForecast.visibility = View.GONE
        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE
        try {
            addMeteomaticsHeader()

            var date = sdf.format(Date())
            date  = getAbsoluteDateTime(date,2)
            var formattedDate = sdf.parse(date)
            // tile time is three hours before the adjusted time
            var formattedDateStr = sdf.format(Date(formattedDate.time - 3 * 60 * 60 * 1000))

            var res =
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/t_2m:C/EPSG:3857/{z}/{x}/{y}/"+formattedDateStr+"/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=t_europe"
            var rasterSource = RasterSource(
                "web-map-source",
                TileSet(
                    "tileset",
                    res
                ),
                512
            )

            style.addSource(rasterSource)

            style.addLayerBelow(RasterLayer("web-map-layer", "web-map-source"),
                "mapbox-location-foreground-layer"
            )
            style.getLayer("web-map-layer")?.setProperties(rasterOpacity(0.6f))
            binding.relLegend.visibility = View.VISIBLE
            binding.ivGradient.visibility = View.GONE
            binding.ivLegend.visibility = View.VISIBLE

            try {
                showLegendFromJson(1)
            }catch (e: Exception){
                e.printStackTrace()
            }
            drawLines(true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()
    }

    /**
     * Same flow as the humidity map with the mean 10 m wind speed field and legend type 5.
     */
    override fun showWindMap() {

        currentLayer = "showWindMap"
        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        iconSpinningAnimator?.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        lastProgress = -8
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false
        binding.fabFilter.visibility = View.GONE
        binding.fabInfoColor.visibility = View.GONE
        binding.rvHoursForecast.visibility = View.GONE
        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE
        try {
            addMeteomaticsHeader()

            var date = sdf.format(Date())
            date  = getAbsoluteDateTime(date,2)
            var formattedDate = sdf.parse(date)
            // tile time is three hours before the adjusted time
            var formattedDateStr = sdf.format(Date(formattedDate.time - 3 * 60 * 60 * 1000))

            var res =
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/wind_speed_mean_10m_1h:kmh/EPSG:3857/{z}/{x}/{y}/"+formattedDateStr+"/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=jet"


            var rasterSource = RasterSource(
                "web-map-source",
                TileSet(
                    "tileset",
                    res
                ),
                512
            )

            style.addSource(rasterSource)

            style.addLayerBelow(RasterLayer("web-map-layer", "web-map-source"),
                "mapbox-location-foreground-layer"
            )
            style.getLayer("web-map-layer")?.setProperties(rasterOpacity(0.6f))
            binding.relLegend.visibility = View.VISIBLE
            binding.ivGradient.visibility = View.GONE

            try {
                showLegendFromJson(5)
            }catch (e: Exception){
                e.printStackTrace()
            }
            drawLines(true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()

    }

    /**
     * Replaces the HTTP client the map library uses for all its requests; the interceptor passes
     * each request on without changes.
     */
    private fun addMeteomaticsHeader() {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request().newBuilder().build()
                chain.proceed(request)
            })

        HttpRequestUtil.setOkHttpClient(okHttpClient.build())

    }

    /**
     * Builds the same pass-through client as addMeteomaticsHeader and installs it for the radar
     * map's requests.
     */
    private fun addMeteoNCMHeader() {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request().newBuilder().build()
                chain.proceed(request)
            })

        HttpRequestUtil.setOkHttpClient(okHttpClient.build())

    }

    /**
     * Builds all 13 precipitation layers at once (12 hourly steps plus now), labels the player for
     * the forecast hours, shows the legend and the "now" layer, then reveals the player at
     * position 0.
     */
    override fun showPrecipitationMap() {

        currentLayer = "precipMap"

        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        addMeteomaticsHeader()

        iconSpinningAnimator?.cancel()
        symbolManager?.deleteAll()
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false
        binding.linPlayer.visibility = View.GONE
        binding.fabFilter.visibility = View.GONE
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        // 0 is the "now" position; the first step from here goes to 8, the 1-hour frame.
        lastProgress = 0
        binding.seekBarPlayer.progress = lastProgress
        isPlaying = false

        try {
            // Both strings come from the same truncation of the current GMT+3 time, so the two
            // values passed on below are identical.
            var currentDateTime = sdf.format(Date())
            var currentDateKSA = getAbsoluteDateTime(currentDateTime,2)

            var currentDateMeteomatics = sdf.format(Date())
            var currentDateKSAMeteomatics = getAbsoluteDateTimePrecip(currentDateMeteomatics,2)


            setPrecipLayersMeteoList(currentDateKSA,currentDateKSAMeteomatics)
            // Reads indices 2 to 12 of the 13 labels, so it must run after
            // setPrecipLayersMeteoList has filled the list.
            setSeekbarHoursPrecip()

            binding.fabInfoColor.visibility = View.GONE
            binding.rvHoursForecast.visibility = View.GONE
            binding.imgClose.visibility = View.GONE

            // Removes any single-overlay raster left by another forecast map so it does not sit
            // under the precipitation layers.
            if (style.getLayer("web-map-layer") != null) {
                style.removeLayer("web-map-layer")
                style.removeSource("web-map-source")
            }


            binding.relLegend.visibility = View.VISIBLE
            binding.ivGradient.visibility = View.GONE
            binding.ivLegend.visibility = View.VISIBLE
            binding.relLegend.setBackgroundColor(resources.getColor(android.R.color.transparent))


            try {
                showLegendFromJson(2)
            }catch (e: Exception){
                e.printStackTrace()
            }
            // Shows the "now" frame at once so the map is not blank before the user presses play.
            showNowPrecipMeteo()
            drawLines(true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()
        binding.linPlayer.visibility = View.VISIBLE


    }



    /**
     * Reads the frames from radarData, which getRadarLookup assigns immediately before calling
     * this, rebuilds the player labels and shows the newest frame with the opacity button visible.
     */
    override fun showRadarMap(dimName : RadarPNGLookupResponse) {

        currentLayer = "radarMap"
        symbolManager?.deleteAll()

        // Shows the fixed reflectivity legend built in getLegendGraphic.
        getLegendGraphic("radar:RAIN1")

        addMeteoNCMHeader()

        iconSpinningAnimator?.cancel()

        binding.linPlayer.visibility = View.GONE
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        // Parks the player at 100; with 101 frames or fewer that is at or past the end, so the
        // first play press wraps around to the start.
        lastProgress = 100
        binding.seekBarPlayer.progress = lastProgress
        isPlaying = false

        binding.fabInfoColor.visibility = View.GONE
        binding.rvHoursForecast.visibility = View.GONE
        binding.imgClose.visibility = View.GONE


        try {
            // Also removes earlier radar and precipitation layers before the labels are rebuilt.
            setPNGRadarListFromResponse(radarData.data)
            // The last index is the maximum, so every player position is a valid frame index.
            binding.seekBarPlayer.max = radarPlayerList.size -1

            if (style.getLayer("web-map-layer") != null) {
                style.removeLayer("web-map-layer")
                style.removeSource("web-map-source")
            }

            // Starts on the last frame in response order.
            showDynamicHourRadarLayer(radarPlayerList.size -1 )

            binding.linRadarOpacity.visibility = View.GONE
            binding.fabOpacity.setImageResource(R.drawable.show)
            binding.fabOpacity.visibility = View.VISIBLE


        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()
        binding.linPlayer.visibility = View.VISIBLE


    }


    /**
     * Labels six ticks with frames 0, 2, 5, 8, 10 and 12, so the list needs at least 13 entries.
     */
    private fun setSeekbarHoursRadar(){

        binding.tvSeekbarHour1.text = radarPlayerList[0]
        binding.tvSeekbarHour2.text = radarPlayerList[2]
        binding.tvSeekbarHour3.text = radarPlayerList[5]
        binding.tvSeekbarHour4.text = radarPlayerList[8]
        binding.tvSeekbarHour5.text = radarPlayerList[10]
        binding.tvSeekbarHour6.text = radarPlayerList[12]

    }
    /**
     * With index 12 as now and index 0 as +12 h, the six ticks read now, +2 h, +4 h, +6 h, +8 h
     * and +10 h.
     */
    private fun setSeekbarHoursPrecip() {

        binding.tvSeekbarHour1.text = radarPlayerList[12]
        binding.tvSeekbarHour2.text = radarPlayerList[10]
        binding.tvSeekbarHour3.text = radarPlayerList[8]
        binding.tvSeekbarHour4.text = radarPlayerList[6]
        binding.tvSeekbarHour5.text = radarPlayerList[4]
        binding.tvSeekbarHour6.text = radarPlayerList[2]

    }

    /**
     * Adds zoomBy to the current zoom and keeps the other camera values, for example zoom 5.0 with
     * 1.0 becomes 6.0.
     */
    override fun CameraPosition.zoomBy(zoomBy: Double): CameraUpdate {
        val newCameraPosition = CameraPosition.Builder(this)
            .zoom(this.zoom + zoomBy.toFloat())
            .build()
        return CameraUpdateFactory.newCameraPosition(newCameraPosition)
    }

    /**
     * Turns the leaves of a tapped cluster back into full station records by matching each leaf's
     * "title" against the cached station codes, then opens the station sheet with all matches.
     */
    private fun showClusteredStationsList(stationsList: FeatureCollection) {
        val stations = ArrayList<StationInfo>()

        stationsList.features()!!.forEach { feature ->
            val filteredStations =
                viewModelStation.automaticStations.value?.data!!.filter {
                    it.station?.code == feature.getProperty("title").asInt
                }
            stations.addAll(filteredStations)
        }

        if (stations.isNotEmpty()) {
            val clusteredStations = ClusteredStationsObject(data = stations)
            val bundle = Bundle().apply {
                putParcelable("clusteredStations", clusteredStations)
            }
            findNavController().navigate(AlertMapFragmentDirections
                .actionAlertMapFragmentToStationSheetFragment(
                    clusteredStations))
        }
    }


    /**
     * Opens a popup at the tap point for the first cached station whose code matches, then
     * returns; nothing opens if no station matches.
     */
    private fun setMarkerWithInfoWindow(markerCode: Int?, point: PointF) {
        viewModelStation.automaticStations.value?.data!!.forEach { data ->
            if (data.station?.code == markerCode) {

                val inflater = LayoutInflater.from(requireContext())
                val view =
                    inflater.inflate(R.layout.map_alert_station, null)
                popup = PopupWindow(
                    view, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                popup!!.showAtLocation(binding.geoJsonMapView,
                    Gravity.NO_GRAVITY,
                    point.x.toInt(),
                    point.y.toInt())


                val titleTextView = popup!!.contentView
                    .findViewById<TextView>(R.id.tv_city_info)
                val closeIV = popup!!.contentView.findViewById<ImageView>(R.id.iv_close)


                // Text and close icon are white in dark or night mode and the accent colour in
                // light mode; a stored theme value other than these three leaves the layout
                // defaults.
                when (sharedPrefs.themeMode) {
                    "Dark" -> {
                        // White
                        titleTextView.setTextColor(resources.getColor(R.color.white))
                        closeIV.setColorFilter(resources.getColor(R.color.white))
                    }
                    "Light" -> {
                        titleTextView.setTextColor(resources.getColor(R.color.colorAccent))
                        closeIV.setColorFilter(resources.getColor(R.color.colorAccent))
                    }
                    "System" -> {
                        val nightMode = resources.configuration.uiMode and
                                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                        if (nightMode) {
                            // White
                            titleTextView.setTextColor(resources.getColor(R.color.white))
                            closeIV.setColorFilter(resources.getColor(R.color.white))
                        } else {
                            titleTextView.setTextColor(resources.getColor(R.color.colorAccent))
                            closeIV.setColorFilter(resources.getColor(R.color.colorAccent))
                        }
                    }
                }


                titleTextView.text = if (sharedPrefs.appLanguage == "ar") {
                    data.station?.nameAr
                } else {
                    data.station?.nameEn
                }


                val timeTextView = popup!!.contentView.findViewById<TextView>(R.id.tv_date)
                // lastUpdate must be present; the formatted date text is shown as is.
                timeTextView.text = data.lastUpdate!!.toDateNotification()


                popup!!.contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    popup!!.dismiss()
                }

                // Each station's variables are shown in a vertical list inside the popup.
                popup!!.contentView.findViewById<RecyclerView>(R.id.rv_city_alert_info)
                    .apply {
                        layoutManager = LinearLayoutManager(this.context)
                        adapter = AlertStationAdapter(this.context,
                            sharedPrefs.appLanguage, sharedPrefs)
                    }.also { cityRV ->
                        (cityRV.adapter as AlertStationAdapter).addList(data.variables)
                    }

                return
            }
        }
    }

    /**
     * Hides the colour info card and any earlier popup first; with a null item nothing more
     * happens, which is how taps outside regions close things.
     */
    private fun showPopup(point: PointF, item: Notification?) {
        requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility =
            View.GONE
        popup?.dismiss()

        item ?: return

        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.popup_notification, null)
        popup = PopupWindow(
            view,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // show the popup window
        popup!!.showAtLocation(binding.geoJsonMapView,
            Gravity.NO_GRAVITY,
            point.x.toInt(),
            point.y.toInt())

        if (sharedPrefs.appLanguage == "ar") {
            popup!!.contentView.findViewById<TextView>(R.id.tv_alert_title).text =
                item.alertTypeAr
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_region).text =
                item.regionAr
            // joinToString separates items with ", " and the replace turns every comma, including
            // the joining ones, into " - ", for example "A, B" becomes "A -  B".
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertHazards).text =
                item.alertStatusAr + "," + item.alertHazards.map { it.descriptionAr!! }
                    .joinToString()
                    .replace(",", " - ")

            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_governorates).text =
                item.governorates.map { it.nameAr!! }.joinToString().replace(",",
                    " - ")

            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertStatus).text =
                item.alertStatusAr
        } else {
            popup!!.contentView.findViewById<TextView>(R.id.tv_alert_title).text =
                item.alertTypeEn
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_region).text =
                item.regionEn
            // The English branch joins the hazard and governorate objects through their own string
            // forms rather than a chosen name field.
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertHazards).text =
                item.alertStatusEn + "," + item.alertHazards.joinToString().replace(",", " - ")

            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_governorates).text =
                item.governorates.joinToString().replace(",", " - ")

            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertStatus).text =
                item.alertStatusEn
        }



        // The formatted date text must contain a comma; the part before it fills the date field
        // and the part after it the time field.
        item.fromDate!!.toDateNotification().split(",").apply {
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_from_date).text =
                this[0]
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_from_time).text =
                this[1]
        }

        item.toDate!!.toDateNotification().split(",").apply {
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_to_date).text =
                this[0]
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_to_time).text =
                this[1]
        }


        // Opens the full notification screen for this item after closing the popup.
        popup!!.contentView.findViewById<Button>(R.id.btn_city_locateMe)
            .setOnClickListener {
                popup!!.dismiss()
                findNavController()
                    .navigate(AlertMapFragmentDirections
                        .actionAlertMapFragmentToBottomSheetNotificationInfoFragment(item))
            }

        popup!!.contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popup!!.dismiss()
        }
    }


    /**
     * Sizes the city list to two thirds of the screen width and one third of its height, for
     * example 720 × 640 px on a 1080 × 1920 screen, and centres it horizontally, raised by half
     * its height.
     */
    private fun showCityPopupWindow() {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.radar_popup_city, null)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val popupWidth = displayMetrics.widthPixels / 3
        val popupHeight = displayMetrics.heightPixels / 3

        popup = PopupWindow(view, 2 * popupWidth, popupHeight).apply {
            isOutsideTouchable =
                true
        }
        popup?.isFocusable = true

        popup?.setBackgroundDrawable(ColorDrawable(0))

        view.findViewById<RecyclerView>(R.id.rv_radar_city).apply {
            addItemDecoration(DividerItemDecoration(requireContext(), 1))
            layoutManager = LinearLayoutManager(requireContext())
            adapter =
                RadarCityAdapter(requireContext(), allCitiesFromAPI, sharedPrefs).apply {
                    // Taps on a city reach onTap in this fragment.
                    setOnTapListener(this@AlertMapFragment)
                }
        }

        popup?.showAtLocation(binding.ivGuideline,
            Gravity.CENTER_HORIZONTAL,
            0,
            (-popupHeight / 2))
    }

    /**
     * Shows the radar layer choice below the radar layer button with a checkmark on the current
     * radar type.
     */
    private fun showRadarLayerPopupWindow() {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.radar_layer_popup, null)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val popupWidth = displayMetrics.widthPixels / 3
        val popupHeight = displayMetrics.heightPixels / 3
        popup = PopupWindow(view, 2 * popupWidth, popupHeight).apply {
            isOutsideTouchable =
                true
        }
        popup?.isFocusable = true
        popup?.setBackgroundDrawable(ColorDrawable(0))

        val radarReflectivityButton =
            view.findViewById<View>(R.id.btn_radar_reflectivity)
        val radarVelocityButton = view.findViewById<View>(R.id.btn_radar_velocity)
        val checkmarkAccumulationButton =
            view.findViewById<View>(R.id.iv_accumulation_checkmark)
        val checkmarkReflectivityButton =
            view.findViewById<View>(R.id.iv_reflectivity_checkmark)

        if (currentRadar == 1) {
            checkmarkReflectivityButton.visibility = View.VISIBLE
            checkmarkAccumulationButton.visibility = View.GONE
        } else {
            checkmarkReflectivityButton.visibility = View.GONE
            checkmarkAccumulationButton.visibility = View.VISIBLE
        }


        radarReflectivityButton.setOnClickListener {
        }


        radarVelocityButton.setOnClickListener {
        }

        popup?.showAsDropDown(binding.fabRadarLayer, 0, 0, Gravity.END)
    }

    /**
     * Positions the colour popup relative to the info button's screen position and the root
     * height.
     */
    private fun showColorPopup() {
        popup?.dismiss()
        val layoutInflater = LayoutInflater.from(context)
        val popupView: View = layoutInflater.inflate(R.layout.popup_color, null)

        popup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup?.isOutsideTouchable = true
        popup?.isFocusable = true
        popup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val location = IntArray(2)
        binding.fabInfoColor.getLocationOnScreen(location)
        val popupHeight = popupView.height
        val offsetX = location[0]
        val offsetY = location[1] - popupHeight - binding.root.height

        popup?.showAsDropDown(binding.fabInfoColor, offsetX, offsetY, Gravity.NO_GRAVITY)

    }

    /**
     * Animates to zoom 8 on the notification's first governorate; both its coordinates must be
     * present.
     */
    private fun zoomToNotificationCity(notification: Notification){
        val mainCity = notification.governorates.first()
        var loc = LatLng(mainCity.latitude!!,mainCity.longitude!!)
        binding.geoJsonMapView.getMapAsync{
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(loc,8.0))
        }
    }
    /**
     * Removes the six fixed boundary layers and sources first so it can be called repeatedly; then
     * alert mode adds the coloured fills plus lines, radar mode adds lines only, and with both
     * flags false nothing new is drawn.
     */
    private fun drawLines(isRadar: Boolean = false, isAlertMap: Boolean = false) {
        try {
            val allCitiesLookup = viewModelStation.getAllCitiesLookupLiveData()

            style.getLayer("ksa")?.let { style.removeLayer(it) }
            style.getSource("ksa-background")?.let { style.removeSource(it) }
            style.getLayer("region")?.let { style.removeLayer(it) }
            style.getSource("regions-background")?.let { style.removeSource(it) }
            style.getLayer("regionLine")?.let { style.removeLayer(it) }
            style.getSource("regions-line")?.let { style.removeSource(it) }
            style.getLayer("layer-idx")?.let { style.removeLayer(it) }
            style.getSource("regions-name")?.let { style.removeSource(it) }
            style.getLayer("govLine")?.let { style.removeLayer(it) }
            style.getSource("gov-id")?.let { style.removeSource(it) }
            style.getLayer("govName")?.let { style.removeLayer(it) }
            style.getSource("gov-name")?.let { style.removeSource(it) }

            // for alert map and the other map types
            if (isAlertMap || isRadar){
                // Governorate data comes from the view model; if it has not loaded yet the
                // boundaries are skipped silently.
                viewModelStation.govFeatureCollection.value?.let { gfc ->
                    if (isRadar){
                        lineGovBoundariesJsDefaultColor(gfc)
                    }else{
                        // Fills are added before the lines so the lines draw on top of them.
                        fillGovBoundariesJsAlertColor(gfc)
                        lineGovBoundariesJsDefaultColor(gfc)
                    }
                }
                // Region outlines and their labels are added after the governorate layers, so they
                // sit above them.
                viewModelStation.regFeatureCollection.value?.let { frc ->
                    loadRegBoundariesJsFromAsset(frc)
                }
            }

        }catch (e:Exception){
            println("AlertMapFragment drawLines: ${e.message}")
        }
    }

    /**
     * Gives each governorate feature an alertType equal to the highest alert level of any
     * notification covering it, keyed by mainGovId when set and otherwise by ncmGovID; features
     * without any notification get 1, the green level.
     */
    private fun fillGovBoundariesJsAlertColor(fc: FeatureCollection){
        println("$TAG #FeatureCollection fillGovBoundariesJsAlertColor F SIZE: ${fc.features()?.size}")
        println("${TAG} #FeatureCollection fillGovBoundariesJsAlertColor KSA_ALERT_NOTIFICATION SIZE: ${viewModelStation.alertNotificationList.value!!.data.size}")

        newFeatureCollection =  FeatureCollection.fromFeatures(arrayListOf())
       // For example a governorate named by a level 2 and a level 4 notification ends with
       // alertType 4, whatever the order of the notifications.
       for (i in viewModelStation.alertNotificationList.value!!.data){
           for (j in i.governorates){
               if (j.mainGovId != null){
                   fc.features()?.find { fc ->
                       fc.getProperty("GovID").asInt == j.mainGovId
                   }?.let { _f ->
                       newFeatureCollection.features()?.find { fcC ->
                           fcC.getProperty("GovID").asInt == j.mainGovId
                       }?.let { _fCC ->
                           if (_fCC.getProperty("alertType").asInt < i.alertTypeId!!) {
                               _fCC.properties()?.addProperty("alertType", i.alertTypeId)
                           }
                       } ?: kotlin.run {
                           // The property is written onto the feature taken from fc, so the same
                           // feature object is what is added to the new collection.
                           _f.properties()?.addProperty("alertType", i.alertTypeId)
                           newFeatureCollection.features()?.add(_f)
                       }
                   }
               }else {
                   fc.features()?.find { fc ->
                       fc.getProperty("GovID").asInt == j.ncmGovID
                   }?.let { _f ->
                       newFeatureCollection.features()?.find { fcC ->
                           fcC.getProperty("GovID").asInt == j.ncmGovID
                       }?.let { _fCC ->
                           if (_fCC.getProperty("alertType").asInt < i.alertTypeId!!) {
                               _fCC.properties()?.addProperty("alertType", i.alertTypeId)
                           }
                       } ?: kotlin.run {
                           _f.properties()?.addProperty("alertType", i.alertTypeId)
                           newFeatureCollection.features()?.add(_f)
                       }
                   }
               }
           }
       }
        // Every feature not already added gets alertType 1, so the new collection covers all
        // governorates.
        fc.features()?.forEach {
            if (!newFeatureCollection.features()!!.contains(it)){
                it?.properties()?.addProperty("alertType",1)
                newFeatureCollection.features()?.add(it)
            }
        }
            // When a notification is selected, the camera eases to the boundary of its first
            // governorate.
            if (viewModelStation.selectedNotification.value != null){
                fc.features()?.find {
                    it.getProperty("GovID").asInt == viewModelStation.selectedNotification.value!!.governorates.first().ncmGovID ||it.getProperty("GovID").asInt == viewModelStation.selectedNotification.value!!.governorates.first().mainGovId
                }.let {
                    ZoomTofeature(it?.geometry()!!)
                }
            }
        println("$TAG #FeatureCollection fillGovBoundariesJsAlertColor F SIZE: ${newFeatureCollection.features()?.size}")


        // One green base fill over all governorates under the id "region"; taps on the alert map
        // query this layer.
        val regionSource = GeoJsonSource("regions-background", newFeatureCollection)
        style.addSource(regionSource)

        val regionLayer = FillLayer("region", "regions-background")
        regionLayer?.setProperties(PropertyFactory.fillOpacity(1f),
            PropertyFactory.fillColor(Constants.GREEN_ALERT_COLOR)
        )
        style.addLayerBelow(regionLayer, "mapbox-location-foreground-layer")

       newFeatureCollection.features()!!.forEach {
            // Levels 2, 3 and 4 use the alert, warning and danger colours current at draw time;
            // any other level is green.
            var color = when(it.getProperty("alertType").asInt){
                2 -> {
                    currentAlertColor
                }
                3 -> {
                    currentWarningColor
                }
                4 -> {
                    currentDangerColor
                }
                else -> {
                    Constants.GREEN_ALERT_COLOR
                }
            }
           // A random number from 0 to 1000000 names each per-governorate source and layer.
           var idx = (0..1000000).random()

           val regionSource = GeoJsonSource("source-$idx", it)
           style.addSource(regionSource)

           val regionLayer = FillLayer("layer-${idx}}", "source-$idx")
           regionLayer?.setProperties(
               PropertyFactory.fillColor(color),
               PropertyFactory.fillOpacity(0.9f)
           )
           style.addLayerBelow(regionLayer, "mapbox-location-foreground-layer")
           // Layers for levels 2 to 4 are remembered so the colour switches can repaint them
           // later; green layers are not tracked.
           when(it.getProperty("alertType").asInt){
               2 -> {
                   yellowRegionLayer.add(regionLayer!!)
               }
               3 -> {
                   orangeRegionLayer.add(regionLayer!!)
               }
               4 -> {
                   redRegionLayer.add(regionLayer!!)
               }
           }
        }
    }

    fun animateWarningArea(fillLayer: FillLayer) {
        try {
            val colorAnimation = ValueAnimator.ofObject(
                ArgbEvaluator(), Color.parseColor("#ff6242"), Expression.color(
                    Constants.getColor(
                        requireContext(), R.color.alert_red
                    )
                )
            )
            colorAnimation.duration = 1000
            colorAnimation.repeatCount = ValueAnimator.INFINITE
            colorAnimation.repeatMode = ValueAnimator.REVERSE
            colorAnimation.addUpdateListener { animator ->
                fillLayer.setProperties(
                    PropertyFactory.fillColor(
                        animator.animatedValue as Int
                    )
                )
            }
            colorAnimation.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collects the point, or the outer ring of each polygon, into bounds and eases the camera
     * there over 1000 ms with 400 px padding.
     */
    private fun ZoomTofeature(geometry: Geometry) {
        val boundsBuilder = LatLngBounds.Builder()

        when (geometry) {
            is Point -> {
                val point = geometry as Point
                boundsBuilder.include(LatLng(point.latitude(), point.longitude()))
            }
            is Polygon -> {
                val polygon = geometry as Polygon
                for (point in polygon.coordinates()[0]) {
                    boundsBuilder.include(LatLng(point.latitude(), point.longitude()))
                }
            }
            is MultiPolygon -> {
                val multiPolygon = geometry as MultiPolygon
                for (polygonList in multiPolygon.coordinates()) {
                    val pointList = polygonList[0]
                    for (point in pointList) {
                        boundsBuilder.include(LatLng(point.latitude(), point.longitude()))
                    }
                }
            }
        }

        // Ease the camera to the collected bounds
        binding.geoJsonMapView?.getMapAsync(OnMapReadyCallback { mapboxMap: MapboxMap ->
            mapboxMap.easeCamera(
                CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 400),
                1000
            )
        })
    }


    /**
     * Draws the governorate boundary lines in grey and a label at each city position from the view
     * model, in Arabic or English according to the app language.
     */
    private fun lineGovBoundariesJsDefaultColor(geoJson: FeatureCollection){
        // govId feature collection
        val govName = FeatureCollection.fromFeatures(ArrayList())
        try {
            // A city with a missing position throws and ends the loop; cities added before it keep
            // their labels.
            for (element in viewModelStation.allCities) {
                val govIdFeature = Feature.fromGeometry(
                    Point.fromLngLat(
                        element.lng!!, element.lat!!
                    )
                )

                govIdFeature.properties()?.addProperty("Gov_Name_A", element.nameAr)
                govIdFeature.properties()?.addProperty("Gov_Name_E", element.nameEn)
                govIdFeature.properties()?.addProperty("Gov_lat", element.lat)
                govIdFeature.properties()?.addProperty("Gov_lng", element.lng)
                govName.features()?.add(govIdFeature)
            }
        } catch (e: java.lang.Exception) {
            println("AlertMapFragment lineGovBoundariesJsDefaultColor: ${e.message}")
        }

        style.addSource(GeoJsonSource("regions-line", geoJson))
        val regionLineLayer = LineLayer("regionLine", "regions-line")
        // Lighter grey in dark mode so the lines stay visible on the dark style.
        regionLineLayer.withProperties(
            PropertyFactory.lineColor(
                if (isDarkMode(requireContext())) Color.parseColor("#939393") else
                    Color.parseColor("#808080")
            ),
            PropertyFactory.lineWidth(1f)
        )
        style.addLayerBelow(regionLineLayer, "mapbox-location-foreground-layer")

        style.addSource(GeoJsonSource("regions-name", govName))
        val govSymbolLayer = SymbolLayer("layer-idx", "regions-name")
        govSymbolLayer.withProperties(
            PropertyFactory.textField(
                if (sharedPrefs.appLanguage == "ar") Expression.toString(
                    Expression.get("Gov_Name_A")
                ) else Expression.toString(Expression.get("Gov_Name_E"))
            ),
            PropertyFactory.textColor(
                if (isDarkMode(requireContext()) && (viewModelStation.mapTypeLiveDate.value == MapType.STATION
                            || viewModelStation.mapTypeLiveDate.value == MapType.Precipitation || viewModelStation.mapTypeLiveDate.value == MapType.Heat)
                ) Color.WHITE else Color.BLACK
            ),
            PropertyFactory.textJustify("center"),
            PropertyFactory.textAnchor("bottom"),
            PropertyFactory.textIgnorePlacement(false),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textSize(14f),
            PropertyFactory.textOptional(true),
            PropertyFactory.textOpacity(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(5.4, 0.0),
                    Expression.stop(5.5, .3),
                    Expression.stop(5.9, .7f),
                    Expression.stop(6.2, 1f),
                    Expression.stop(9.0, .7f),
                    Expression.stop(10.2, .3f),
                    Expression.stop(11.5, 0f),
                ),
            ),
        )
        style.addLayerBelow(govSymbolLayer, "mapbox-location-foreground-layer")

    }
    /**
     * Draws the region outlines and one label per region, placing the i-th label at the i-th entry
     * of Region.regionList, so that list must follow the features' order and have at least as many
     * entries.
     */
    private fun loadRegBoundariesJsFromAsset(geoJson: FeatureCollection) {
        val govName = FeatureCollection.fromFeatures(ArrayList())

        val features = geoJson.features()
        features?.withIndex()?.forEach {
            val feature = it.value
            val govCity = Region.regionList[it.index]
            val govIdFeature =
                Feature.fromGeometry(Point.fromLngLat(govCity.lng, govCity.lat))
            govIdFeature.properties()?.addProperty(
                "ADMIN_NAME",
                feature.properties()?.get("ADMIN_NAME")
                    ?.asString
            )
            govIdFeature.properties()?.addProperty(
                "ADMIN_NAME_ENG",
                feature.properties()?.get("ADMIN_NAME_ENG")
                    ?.asString
            )
            govName.features()?.add(govIdFeature)
        }

        style.addSource(GeoJsonSource("gov-id", geoJson))
        val govLineLayer = LineLayer("govLine", "gov-id")

        govLineLayer.withProperties(
            PropertyFactory.lineColor(
                if (isDarkMode(requireContext())) {
                    // In dark mode the region lines are dark grey on the alert map and light grey
                    // on other maps; in light mode they are always dark grey.
                    if (viewModelStation.mapTypeLiveDate.value == MapType.ALERT) Color.parseColor("#4c4c4c") else
                        Color.parseColor("#939393")
                } else Color.parseColor("#4c4c4c")
            ),
            PropertyFactory.lineWidth(1.5f)
        )

        style.addLayerBelow(govLineLayer, "mapbox-location-foreground-layer")

        style.addSource(GeoJsonSource("gov-name", govName))
        val govSymbolLayer = SymbolLayer("govName", "gov-name")

        govSymbolLayer.withProperties(
            PropertyFactory.textField(
                if (sharedPrefs.appLanguage == "ar") Expression.toString(
                    Expression.get("ADMIN_NAME")
                ) else Expression.toString(Expression.get("ADMIN_NAME_ENG"))
            ),
            PropertyFactory.textColor(
                if (isDarkMode(requireContext())  &&
                    viewModelStation.mapTypeLiveDate.value == MapType.STATION
                ) Color.WHITE else Color.DKGRAY
            ),
            PropertyFactory.textJustify("center"),
            PropertyFactory.textAnchor("bottom"),
            PropertyFactory.textIgnorePlacement(false),
            PropertyFactory.textAllowOverlap(false),
            PropertyFactory.textSize(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(3f, 0f),
                    Expression.stop(5f, 24f),
                    Expression.stop(6f, 14f),
                )
            ),
            PropertyFactory.textOptional(true),
            PropertyFactory.textOpacity(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(4f, 0f),
                    Expression.stop(4.1f, .3f),
                    Expression.stop(4.3f, .7f),
                    Expression.stop(4.5f, 1f),
                    Expression.stop(5f, .7f),
                    Expression.stop(5.2f, .3f),
                    Expression.stop(5.5f, 0f),
                ),
            ),
        )
        style.addLayerBelow(govSymbolLayer, "mapbox-location-foreground-layer")

    }

    /**
     * Every button first closes the open popup and, unless it is the info button, the colour card;
     * the cases below then act per button, with any exception only logged.
     */
    override fun onClick(view: View?) {
        try {
            popup?.dismiss()

            if (view?.id != R.id.fab_info_color) {
                requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility = View.GONE
            }
            when (view?.id) {
                     R.id.fab_layer -> {


                        // Playback stops before leaving for the layer picker so the runnable does
                        // not keep stepping on a hidden map.
                        if (isPlaying) {
                            isPlaying = false
                            binding.ivPlay.setImageResource(R.drawable.ic_play_3)
                            mHandler.removeCallbacks(runnable)
                        }
                        findNavController().navigate(AlertMapFragmentDirections.actionAlertMapFragmentToMapLayerFragment())
                    }
                    R.id.fab_zoom_in -> {
                        // Zooms by one level over 100 ms, limited by the current zoom range.
                        binding.geoJsonMapView?.getMapAsync { mapboxMap ->
                            mapboxMap.animateCamera(
                                CameraUpdateFactory.zoomBy(1.0), 100
                            )
                        }
                    }
                    R.id.fab_zoom_out -> {
                        binding.geoJsonMapView?.getMapAsync { mapboxMap ->
                            mapboxMap.animateCamera(
                                CameraUpdateFactory.zoomBy(-1.0), 100
                            )
                        }
                    }
                    R.id.fab_filter -> {
                        // On the radar map the filter opens the radar city list; on other maps it
                        // opens the alert filter sheet.
                        if (viewModelStation.mapTypeLiveDate.value == MapType.RADAR) {
                            showCityPopupWindow()
                        } else {
                            findNavController().navigate(AlertMapFragmentDirections.actionAlertMapFragmentToAlertNotificationSheetFragment())
                        }
                    }
                    R.id.fab_opacity -> {
                        if (isRadarOpacityShowed) {
                            binding.linRadarOpacity.visibility = View.GONE
                            binding.fabOpacity.setImageResource(R.drawable.show)
                            isRadarOpacityShowed = false
                        } else {
                            binding.linRadarOpacity.visibility = View.VISIBLE
                            binding.fabOpacity.setImageResource(R.drawable.hide)
                            isRadarOpacityShowed = true
                        }
                    }
                    R.id.fab_radar_layer -> {
                        showRadarLayerPopupWindow()
                    }
                    R.id.fab_info_color -> {
                        if (requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility == View.GONE) {
                            requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility = View.GONE
                        }
                    }
                    R.id.img_close -> {
                        binding.imgClose.visibility = View.GONE
                        binding.rvHoursForecast.visibility = View.GONE
                        symbolManager?.deleteAll()
                    }
                    R.id.iv_Play -> {
                        // Removes the single forecast overlay so it does not sit beneath the
                        // animated layers during playback.
                        if (style.getLayer("web-map-layer") != null
                        ) {
                            style.removeLayer("web-map-layer")
                            style.removeSource("web-map-source")
                        }
                        // The first press starts stepping; the second removes the pending
                        // runnable, which ends the loop.
                        if (!isPlaying) {
                            isPlaying = true
                            startPlaying()
                        } else {
                            isPlaying = false
                            binding.ivPlay.setImageResource(R.drawable.ic_play_3)
                            mHandler.removeCallbacks(runnable)
                        }
                    }
                    R.id.fab_expand -> {
                        if (isScreenExpanded) {

                            binding.relSpinner.visibility = View.VISIBLE
                            isScreenExpanded = false
                        } else {
                            binding.relSpinner.visibility = View.GONE
                            isScreenExpanded = true
                        }
                    }

        }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the playback runnable on the main thread; removeCallbacks on it is the only way the
     * loop stops apart from reaching the end.
     */
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * Zooms in one level through the zoomBy extension, animating with the map's default duration.
     */
    private fun zoomInCamera(map:MapboxMap){
        val cameraPostiton= map.cameraPosition
        val cameraUpdate= cameraPostiton.zoomBy(1.0)
        map.animateCamera(cameraUpdate)
    }
    private fun zoomOutCamera(map:MapboxMap){
        val cameraPostiton= map.cameraPosition
        val cameraUpdate= cameraPostiton.zoomBy(-1.0)

        map.animateCamera(cameraUpdate)
    }

    /**
     * Builds the fixed radar legend: fifteen value labels from 66 down to 0, each with a colour
     * given as three channels formatted to a #rrggbb string, plus a final unit label.
     */
    private fun getLegendGraphic(layerName: String)
    {
        try {
            val valueList=ArrayList<Entries>()
            valueList.add(Entries("66",null, String.format("#%02x%02x%02x", 211, 211, 211),null))
            valueList.add(Entries("62",null, String.format("#%02x%02x%02x", 190, 190, 190),null))
            valueList.add(Entries("58",null, String.format("#%02x%02x%02x", 253,53,27),null))
            valueList.add(Entries("54",null,String.format("#%02x%02x%02x", 254,95,3),null))
            valueList.add(Entries("50",null,String.format("#%02x%02x%02x", 252,155,85),null))
            valueList.add(Entries("45",null,String.format("#%02x%02x%02x", 254,250,1),null))
            valueList.add(Entries("40",null,String.format("#%02x%02x%02x", 251,197,49),null))
            valueList.add(Entries("35",null,String.format("#%02x%02x%02x", 209,136,59),null))
            valueList.add(Entries("30",null,String.format("#%02x%02x%02x", 191,100,135),null))
            valueList.add(Entries("25",null,String.format("#%02x%02x%02x", 199,16,134),null))
            valueList.add(Entries("20",null,String.format("#%02x%02x%02x", 111,13,198),null))
            valueList.add(Entries("15",null,String.format("#%02x%02x%02x", 8,127,219),null))
            valueList.add(Entries("10",null,String.format("#%02x%02x%02x", 29,71,233),null))
            valueList.add(Entries("5",null,String.format("#%02x%02x%02x", 0,126,0),null))
            valueList.add(Entries("0",null,String.format("#%02x%02x%02x", 1,90,0),null))

            valueList.add(Entries("dBZ",null,String.format("#%02x%02x%02x", 231,231,231),null))
            showLegend(valueList)
        }catch (e:Exception){e.printStackTrace()}
    }
    /**
     * Rebuilds the radar legend as rows of a bold label plus a 30 px colour swatch (50 − 20) with
     * a 10 px left margin, then shows the radar legend panel and hides the general one.
     */
    private fun showLegend(entries:ArrayList<Entries>){
        binding.indicatorsContainer.removeAllViews()
        binding.indicatorsContainer2.removeAllViews()
        val textViews = arrayOfNulls<TextView>(entries!!.size)
        if (entries == null) {
            binding.indicatorsContainer.visibility = View.GONE
            return
        }
        // The first label gets weight 2 and the rest weight 1 in the row layout.
        for (i in entries.indices) {
            textViews[i] = TextView(requireContext())
            textViews[i]!!.text=entries[i].label
            textViews[i]!!.setTextColor(-0x1)
            textViews[i]!!.textSize = 9f
            textViews[i]!!.typeface = Typeface.DEFAULT_BOLD
            textViews[i]!!.gravity = Gravity.CENTER
            textViews[i]!!.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                if (i == 0) 2f else 1f
            )
            if (textViews[i]!!.text !="No Data" && textViews[i]!!.text!="2.0")
            {
                textViews[i]!!.measure(0,0)
                val paint=textViews[i]!!.paint
                val bounds=Rect()
                val text=entries[i].label!!
                paint.getTextBounds(text,0,entries[i].label!!.length,bounds)
                val height=bounds.height()
                val width=bounds.width()
                val textViewWidth=50
                val relativeLayout = RelativeLayout(requireContext())
                val rlParams= RelativeLayout.LayoutParams(textViewWidth-20 , RelativeLayout.LayoutParams.MATCH_PARENT)
                rlParams.setMargins(10,0,0,0)
                relativeLayout.layoutParams = rlParams
                relativeLayout.setBackgroundColor(Color.parseColor(entries[i].color))

                val linearLayout=LinearLayout(requireContext())
                linearLayout.orientation=LinearLayout.HORIZONTAL
                linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL)

                linearLayout.addView(textViews[i])
                linearLayout.addView(relativeLayout)

                // The colour swatch of the last entry (the unit label) stays hidden
                if (i == entries.size-1) relativeLayout.visibility= View.INVISIBLE

                requireView().findViewById<LinearLayout>(R.id.indicatorsContainer2).addView(linearLayout)
            }
        }
        binding.relLegendRadar.visibility=View.VISIBLE
        binding.relLegendRadar.setBackgroundColor(resources.getColor(R.color.greydark))
        binding.relLegend.visibility=View.GONE
        binding.ivGradient.visibility=View.GONE
        binding.ivLegend.visibility=View.GONE
        binding.relLegend.setBackgroundColor(resources.getColor(R.color.greydark))
    }
    /**
     * Loads the colour table of a forecast legend from assets, adds a few value labels with their
     * unit and draws the colours as a top-to-bottom gradient; type 0 or an unknown type leaves the
     * legend as it was.
     */
    private fun showLegendFromJson(type:Int)
    {
        binding.relLegendRadar.visibility=View.GONE
        var file=""
        var unit=""
        when(type){
            0 -> {file=""
                  unit=""
            }
            1->{
                file="t_2mC.json"
                unit= " C"
            }
            2->{
                file="precip_1hmm.json"
                unit= " mm"
            }
            3->{
                file="relative_humidity_2mp.json"
                unit= " %"
            }
            4->{
                file="uv_max_1h.json"
                unit= " uvi"
            }
            5->{
                file="wind_speed_mean_10m_1h.json"
                unit= " km\\h"
            }
        }
        if (file.isEmpty()) return
        val json: String?
        json = getJsonDataFromAsset(requireContext(), file)
        val response=Gson().fromJson(json, MeteomaticsLegendResponse::class.java)
        binding.indicatorsContainer.removeAllViews()
        // Each entry gets a label of its whole lower bound plus the unit, for example 24.6 with "
        // C" becomes "24 C".
        val textViews = arrayOfNulls<TextView>(response.size)
        val colorList= ArrayList<String>()
        for (i in textViews.indices) {
            textViews[i] = TextView(requireContext())
            textViews[i]!!.text=response[i].from.toInt().toString() + unit
            textViews[i]!!.setTextColor(-0x1)
            textViews[i]!!.textSize = 9f
            textViews[i]!!.typeface = Typeface.DEFAULT_BOLD
            textViews[i]!!.gravity = Gravity.CENTER
            textViews[i]!!.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                if (i == 0) 2f else 1f
            )
            if (textViews[i]!!.text !="No Data" && textViews[i]!!.text!="2.0")
            {
                // Humidity and wind label only whole tens; the others label every 30th entry, so
                // 100 entries are labelled at indices 0, 30, 60 and 90, plus the last one except
                // for temperature.
                if (type==3 || type==5)
                {
                    if (response[i].from.toInt()%10==0) requireView().findViewById<LinearLayout>(R.id.indicatorsContainer).addView(textViews[i])
                }
                else {
                    if (i%30==0) requireView().findViewById<LinearLayout>(R.id.indicatorsContainer).addView(textViews[i])
                    if (i == response.size-1) {
                        if (type != 1) requireView().findViewById<LinearLayout>(R.id.indicatorsContainer).addView(textViews[i])
                    }
                }
            }

        }
        // Precipitation uses a fixed list of 17 colours instead of the asset colours.
        if (type==2)
        {
            colorList.add("#990000")
            colorList.add("#990000")
            colorList.add("#990000")
            colorList.add("#990000")
            colorList.add("#FE0000")
            colorList.add("#FE0000")
            colorList.add("#FE0000")
            colorList.add("#FE0000")
            colorList.add("#FE0000")
            colorList.add("#FE9800")
            colorList.add("#FE9800")
            colorList.add("#FE9800")
            colorList.add("#FECB00")
            colorList.add("#74C400")
            colorList.add("#4D9900")
            colorList.add("#3265FE")
            colorList.add("#0000FE")

        }
        else
        {
            // Drops the last two characters of each colour string
            for (res in response)
                // Color.parseColor accepts only #RRGGBB or #AARRGGBB, so after trimming two
                // characters each asset colour must fit one of those forms.
                colorList.add(res.color.removeRange(res.color.length-2,res.color.length).toString())
        }

        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colorList.map { Color.parseColor(it) }.toIntArray())
        gradient.cornerRadius = 0f
        binding.ivGradient.setImageDrawable(gradient)
        binding.relLegend.visibility=View.VISIBLE
        binding.ivGradient.visibility=View.VISIBLE
        binding.ivLegend.visibility=View.GONE
        binding.relLegend.setBackgroundColor(resources.getColor(R.color.greydark))

    }

    /**
     * Shows the pause icon, sets the player range for the mode and runs the first step at once
     * with the start flag set.
     */
    private fun startPlaying(){
        binding.ivPlay.setImageResource(R.drawable.ic_pause_2)
        binding.seekBarPlayer.progress = lastProgress
        if(currentLayer=="radarMap") binding.seekBarPlayer.max = radarPlayerList.size -1
        else binding.seekBarPlayer.max = 100
        if (currentLayer=="radarMap") seekUpdatingRadar(true)
        else seekUpdatingPrecip(true)
    }
    /**
     * Moves the radar player one frame and schedules the next step in 500 ms; at the end it wraps
     * to 0 only on a play press, otherwise it stops. With 13 frames (max 12), stepping from 11
     * shows frame 12 and the next tick stops.
     */
    private fun seekUpdatingRadar(isFromStartPlayButton:Boolean){
        try {
            if(radarPlayerList.isNotEmpty()){
                if (lastProgress>=binding.seekBarPlayer.max){
                    if(isFromStartPlayButton){
                        lastProgress = 0
                        mHandler.postDelayed(runnable,0L)
                    }else{
                        isPlaying = false
                        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
                        mHandler.removeCallbacks(runnable)
                    }
                    return
                }else {
                    val nextPosition = lastProgress + 1
                    binding.seekBarPlayer.progress = nextPosition
                    lastProgress=nextPosition
                    showDynamicHourRadarLayer(nextPosition)
                }
            }
            // With no frames nothing moves but the runnable is still reposted, so the loop keeps
            // waiting until stopped.
            mHandler.postDelayed(runnable,500L)
        } catch(e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Moves the precipitation player in steps of 8 and shows the matching layer: -8 → 0, 8, …, 88,
     * then 96 becomes 100; 13 frames at 500 ms take about 6.5 s before the loop stops at 100.
     */
    private fun seekUpdatingPrecip(isFromStartPlayButton:Boolean){
        try {
            if(radarPlayerList.isNotEmpty()){
                if (lastProgress>=100){
                    if(isFromStartPlayButton){
                        lastProgress = -8
                        // On a play press at the end, resetting to -8 makes the next step land on
                        // 0, the "now" frame, posted immediately.
                        mHandler.postDelayed(runnable,0L)
                    }else{
                        isPlaying = false
                        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
                        mHandler.removeCallbacks(runnable)
                    }
                    return
                }else {
                    // Steps of 8; the step after 88 jumps to the end of the bar
                    var nextProgress = lastProgress + 8
                    if (nextProgress==96) nextProgress = 100
                    // Setting the progress also runs the seek bar listener with this position
                    // before the layer below is chosen.
                    binding.seekBarPlayer.progress = nextProgress
                    lastProgress = nextProgress
                    when (nextProgress){
                    0-> showNowPrecipMeteo()
                    8-> show1hourPrecipMeteo()
                    16-> show2hourPrecipMeteo()
                    24-> show3hourPrecipMeteo()
                    32-> show4hourPrecipMeteo()
                    40-> show5hourPrecipMeteo()
                    48-> show6hourPrecipMeteo()
                    56-> show7hourPrecipMeteo()
                    64-> show8hourPrecipMeteo()
                    72-> show9hourPrecipMeteo()
                    80-> show10hourPrecipMeteo()
                    88-> show11hourPrecipMeteo()
                    100-> show12hourPrecipMeteo()
                }
                }
            }
            mHandler.postDelayed(runnable,500L)
        } catch(e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Assigned by getRadarLookup when a non-empty lookup arrives; radar steps read frames from it
     * by index.
     */
    private lateinit var radarData: RadarPNGLookupResponse
    /**
     * Shows one radar frame as an image placed on four corners; the first call adds the image
     * source and raster layer, later calls only change the image URL and corners of the same
     * source.
     */
    private fun showDynamicHourRadarLayer(index: Int) {
        try {
            binding.tvRadarPlayerTime.text =
                Constants.convertArabicNumbersToEnglish(radarPlayerList[index])

            // Corners are stored as [longitude, latitude] pairs, hence the swapped indices when
            // building each LatLng.
            val radarPointer = radarData.data[index]
            val coordinateSet = radarData.data[index].value.corners
            val coordinate0 = coordinateSet[0]
            val coordinate1 = coordinateSet[1]
            val coordinate2 = coordinateSet[2]
            val coordinate3 = coordinateSet[3]

            // Check to see if radar layer was loaded. If not then load new layer, if yes then simple change the source uri
            if (style.getLayer("radar-layer-indexh") == null) {
                style.addSource(
                    ImageSource(
                        "radar-source-indexh",
                        LatLngQuad(
                            LatLng(coordinate0[1], coordinate0[0]),
                            LatLng(coordinate1[1], coordinate1[0]),
                            LatLng(coordinate2[1], coordinate2[0]),
                            LatLng(coordinate3[1], coordinate3[0])
                        ),
                        URI("https://meteo.ncm.gov.sa" + radarPointer.value.url_path)
                    )
                )
                style.addLayerBelow(
                    RasterLayer("radar-layer-indexh", "radar-source-indexh"), "mapbox-location-foreground-layer"
                )
                // Nearest resampling keeps radar pixels sharp when zoomed instead of blurring
                // them.
                style.getLayer("radar-layer-indexh")?.setProperties(rasterResampling("nearest"))
                currentRadarLayer = style.getLayer("radar-layer-indexh")
                style.getLayer("radar-layer-indexh")?.setProperties(rasterOpacity(currentRadarOpacity.toFloat()))
            } else {
                // Only the Raster Source needs to be changed no need for Layer
                (style.getSourceAs("radar-source-indexh") as ImageSource?)?.uri =
                    URI("https://meteo.ncm.gov.sa" + radarPointer.value.url_path)
                // Now Change Image Corners
                (style.getSourceAs("radar-source-indexh") as ImageSource?)?.coordinates =
                    LatLngQuad(
                        LatLng(coordinate0[1], coordinate0[0]),
                        LatLng(coordinate1[1], coordinate1[0]),
                        LatLng(coordinate2[1], coordinate2[0]),
                        LatLng(coordinate3[1], coordinate3[0])
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each precipitation frame hides all 13 layers and gives only its own layer opacity 0.6, so
     * exactly one frame is visible.
     */
    private fun showNowPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            getString(R.string.Now)
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-now")?.setProperties(rasterOpacity(0.6f))
    }
    /**
     * Hour N reads label 12 − N, so the 1-hour frame uses index 11 and the 12-hour frame index 0.
     */
    private fun show1hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[11])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-1h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show2hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[10])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-2h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show3hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[9])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-3h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show4hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[8])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-4h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show5hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[7])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-5h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show6hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[6])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-6h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show7hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[5])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-7h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show8hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[4])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-8h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show9hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[3])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-9h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show10hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[2])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-10h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show11hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[1])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-11h")?.setProperties(rasterOpacity(0.6f))
    }
    private fun show12hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[0])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-12h")?.setProperties(rasterOpacity(0.6f))
    }

    /**
     * Rebuilds the radar player labels from the lookup rows in response order, converting each
     * start time into a Riyadh display time, after clearing the old radar and precipitation
     * layers.
     */
    @Throws(ParseException::class)
    private fun setPNGRadarListFromResponse(radarLookupResponse: List<RowsEntity2>) {
        radarPlayerList.clear()

        // Remove all radar and precip meteo layers and sources so new ones can be added.

        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()

        for (i in radarLookupResponse.indices.reversed()) {
            val startTimrStr = radarLookupResponse[radarLookupResponse.size - (i + 1)].value.start.split("T")[1].split("+")[0]
            val startAMOrPMStr = startTimrStr.substring(0, startTimrStr.lastIndexOf(":"))
            val startHour: Int = startAMOrPMStr.split(":")[0].toInt()

            // Everything from "+" on is dropped, leaving a bare UTC time such as ...T21:30:00.
            val dateStr = radarLookupResponse[radarLookupResponse.size - (i + 1)].value.start.split("+")[0]
            // ZonedDateTime.parse must accept the trimmed string with a Z appended, or the loop
            // throws and the label list stays partial.
            val date: ZonedDateTime = ZonedDateTime.parse("${dateStr}Z")
            val dateINKSA = convertToKSA(dateStr)
            radarPlayerList.add(dateINKSA)
        }
    }

    // Converts a UTC timestamp ("yyyy-MM-dd'T'HH:mm:ss") into a Riyadh local time display string.
    @Throws(ParseException::class)
    fun convertToKSA(dateString: String): String {
        // Worked example: 21:30:00 UTC becomes 00:30 in Riyadh, printed as "12:30 AM" on the
        // following day, with four spaces between date and time.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val outputFormat = SimpleDateFormat("yyyy-MM-dd    h:mm aa")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
        val date = inputFormat.parse(dateString)
        return outputFormat.format(date)
    }

    /**
     * Removes the live radar image layer and source, numbered radar layers for every index from
     * the list size down to 0, and the "now" radar layer; it runs at the start of every show
     * method, so `style` must be set first.
     */
    private fun removeAllRadarLayersAndSources() {
        style.removeLayer("radar-layer-indexh")
        style.removeSource("radar-source-indexh")

        for (i in radarPlayerList.size downTo 0) {
            style.removeLayer("radar-layer-${i}h")
            style.removeSource("radar-layer-${i}h")
        }

        style.removeLayer("radar-layer-now")
        style.removeSource("radar-source-now")
    }

    private fun hideAllRadarPlayerLayers() {
        for (i in radarPlayerList.size downTo 0) {
            style.getLayer("radar-layer-${i}h")
                ?.setProperties(PropertyFactory.rasterOpacity(0f))
            style.removeLayer("radar-layer-${i}h")
            style.removeSource("radar-source-${i}h")
        }
        style.getLayer("radar-layer-now")?.setProperties(PropertyFactory.rasterOpacity(0f))
    }

    /**
     * Assigned in the setStyle callback; any method that touches it before the style loads throws,
     * which the surrounding try blocks log.
     */
    private lateinit var style: Style

    /// Precip Meteo stuff
    @Throws(ParseException::class)
    private fun setPrecipLayersMeteoList(currentDateTime: String, currentDateKSA: String) {
        // Builds 12 hourly forecast layers from +12 h down to +1 h plus a "now" layer, each with
        // its own source and id, and one label per frame; all end hidden.
        val dateTimeFrame = sdf.parse(currentDateTime)
        radarPlayerList.clear()
        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()

        var sdfPlayTime: SimpleDateFormat
        if (sharedPrefs.appLanguage == "en")
        {
            // Labels show the hour with AM/PM in GMT+3, for example "03 PM", using Arabic or
            // English locale by language.
            sdfPlayTime = SimpleDateFormat("hh a", Locale.US)
        } else {
            sdfPlayTime = SimpleDateFormat("hh a", Locale("ar"))
        }
        sdfPlayTime.timeZone = TimeZone.getTimeZone("GMT+3")

        binding.tvRadarPlayerTimeInfo.text = getString(R.string.last12h)
        // Tile time for hour N is the input hour minus 3 h plus N h; at 14:37 GMT+3 the 1-hour
        // tile is T12:00:00Z while its label reads 03 PM.
        var threeHourMillis = 3*60*60* 1000L

        var rndHMillis: Long = 12*60*60* 1000L
        var rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer12hDate = sdf.format(Date(dateTimeFrame.time - threeHourMillis  + rndHMillis))
        var precipSrc12 = RasterSource(
            "precip-meteo-source-12h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer12hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc12
        )
        var precipRasterLayer12h = RasterLayer("precip-meteo-layer-12h", "precip-meteo-source-12h")


        // addLayer puts each layer at the top of the stack, so these sit above the boundaries and
        // the location layers.
        style.addLayer(
            precipRasterLayer12h
        )

        rndHMillis = 11*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer11hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc11 = RasterSource(
            "precip-meteo-source-11h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer11hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc11
        )

        var precipRasterLayer11h = RasterLayer("precip-meteo-layer-11h", "precip-meteo-source-11h")
        style.addLayer(
            precipRasterLayer11h
        )

        rndHMillis = 10*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer10hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc10 = RasterSource(
            "precip-meteo-source-10h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer10hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc10
        )

        var precipRasterLayer10h = RasterLayer("precip-meteo-layer-10h", "precip-meteo-source-10h")
        style.addLayer(
            precipRasterLayer10h
        )


        rndHMillis = 9*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer9hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc9 = RasterSource(
            "precip-meteo-source-9h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer9hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc9
        )

        var precipRasterLayer9h = RasterLayer("precip-meteo-layer-9h", "precip-meteo-source-9h")
        style.addLayer(
            precipRasterLayer9h
        )


        rndHMillis = 8*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer8hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc8 = RasterSource(
            "precip-meteo-source-8h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer8hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc8
        )

        var precipRasterLayer8h = RasterLayer("precip-meteo-layer-8h", "precip-meteo-source-8h")
        style.addLayer(
            precipRasterLayer8h
        )


        rndHMillis = 7*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer7hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc7 = RasterSource(
            "precip-meteo-source-7h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer7hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc7
        )

        var precipRasterLayer7h = RasterLayer("precip-meteo-layer-7h", "precip-meteo-source-7h")
        style.addLayer(
            precipRasterLayer7h
        )


        rndHMillis = 6*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer6hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc6 = RasterSource(
            "precip-meteo-source-6h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer6hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc6
        )

        var precipRasterLayer6h = RasterLayer("precip-meteo-layer-6h", "precip-meteo-source-6h")
        style.addLayer(
            precipRasterLayer6h
        )


        rndHMillis = 5*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer5hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc5 = RasterSource(
            "precip-meteo-source-5h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer5hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc5
        )

        var precipRasterLayer5h = RasterLayer("precip-meteo-layer-5h", "precip-meteo-source-5h")
        style.addLayer(
            precipRasterLayer5h
        )


        rndHMillis = 4*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer4hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc4 = RasterSource(
            "precip-meteo-source-4h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer4hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc4
        )

        var precipRasterLayer4h = RasterLayer("precip-meteo-layer-4h", "precip-meteo-source-4h")
        style.addLayer(
            precipRasterLayer4h
        )

        rndHMillis = 3*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer3hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc3 = RasterSource(
            "precip-meteo-source-3h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer3hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc3
        )

        var precipRasterLayer3h = RasterLayer("precip-meteo-layer-3h", "precip-meteo-source-3h")
        style.addLayer(
            precipRasterLayer3h
        )


        rndHMillis = 2*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer2hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc2 = RasterSource(
            "precip-meteo-source-2h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer2hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc2
        )

        var precipRasterLayer2h = RasterLayer("precip-meteo-layer-2h", "precip-meteo-source-2h")
        style.addLayer(
            precipRasterLayer2h
        )

        rndHMillis = 1*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer1hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc1 = RasterSource(
            "precip-meteo-source-1h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer1hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc1
        )

        var precipRasterLayer1h = RasterLayer("precip-meteo-layer-1h", "precip-meteo-source-1h")
        style.addLayer(
            precipRasterLayer1h
        )

        // The last label, index 12, is the current hour itself.
        radarPlayerList.add(sdfPlayTime.format(Date(dateTimeFrame.time)))
        var precipLayerNowDate = sdf.format(Date(dateTimeFrame.time - threeHourMillis))

        var srcNowPlayer = RasterSource(
            "precip-meteo-source-now",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayerNowDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            srcNowPlayer
        )


        var rasterLayerNowPlayer =
            RasterLayer("precip-meteo-layer-now", "precip-meteo-source-now")

        style.addLayer(
            rasterLayerNowPlayer
        )

        // All layers start hidden; a show method for one frame makes exactly one of them visible.
        hideAllPrecipMeteoPlayerLayers()
    }

    val meteoAPILayers = arrayOf<MapType>(
        MapType.Precipitation, MapType.UVIndex, MapType.Humidity,
        MapType.Heat,
    )
    private var date: String = ""
    /**
     * Layers are removed before their sources because the map refuses to remove a source that a
     * layer still uses.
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
     * Opacity 0 hides a frame while keeping its tiles loaded, so switching frames only changes
     * opacity.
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

    /**
     * Closes the city list, requests the radar lookup again and moves the camera to the tapped
     * city at zoom 8.
     */
    override fun onTap(radarCity: RadarCity) {
        popup?.dismiss()
        getRadarLookup(reflectivityRadarID, radarCity.id)

        // A missing coordinate element falls back to a fixed latitude or longitude, while a city
        // without coordinates keeps the camera where it is.
        radarCity.coordinates?.let { coordinates ->
            // Coordinates are stored as [longitude, latitude]
            val latLng = LatLng(
                coordinates[1] ?: 24.957599639892578,
                coordinates[0] ?: 46.698799133300781,
            )
            binding.geoJsonMapView.getMapAsync { mapbox ->
                mapbox.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, 8.0)
                )
            }
        }
    }

    /**
     * Removing this view owner's observers first means repeated calls leave a single forecast
     * observer.
     */
    private fun observe() {
        mapViewModel.uiState().removeObservers(viewLifecycleOwner)
        mapViewModel.uiState().observe(viewLifecycleOwner) {
            it?.let(this::render)
        }
    }

    /**
     * Only the three success states are handled; any other state is ignored.
     */
    private fun render(uiState: UiState) {
        if (uiState is UiState.SuccessGetCityHourlyForecast) {
            handleSuccessGetCityHourlyForecast(uiState.response)
        } else if (uiState is UiState.SuccessGetCityHourlyUVForecast) {
            handleSuccessGetCityHourlyUVForecast(uiState.response)
        } else if (uiState is UiState.SuccessGetCityHourlyWindForecast) {
            handleSuccessGetCityHourlyWindForecast(uiState.response)
        }
    }

    /**
     * Shows 24 hours of forecast starting at the "Now" entry, taking the same slice from the first
     * three series, then scrolls the list to it.
     */
    private fun handleSuccessGetCityHourlyForecast(hourlyForeCas: HourlyForeCastResponse) {
        binding.rvHoursForecast.adapter = mapHoursForecastAdapter
        val weatherParamsType = when (viewModelStation.mapTypeLiveDate.value) {
            MapType.Precipitation -> "Precipitation"
            MapType.UVIndex -> "UVIndex"
            MapType.Humidity -> "Humidity"
            MapType.Heat -> "Heat"
            else -> ""
        }
        // Find the offset of the "Now" entry within the first 24 hours
        var indexForFirstFiveDatesNowAM = 0
        // Counts entries before "Now" among the first 24; for example "Now" at position 5 gives 5
        // and the slice 5..29. If "Now" is absent the count is 24, so each series then needs at
        // least 48 entries.
        for (date in hourlyForeCas.data[0].coordinates[0].dates.subList(0, 24)) {
            val t = parseDateToAMPM(
                date.date,
                context!!,
                sharedPrefs
            )
            if (t == context!!.getString(R.string.Now)) break
            indexForFirstFiveDatesNowAM += 1
        }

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
        // The slice begins at "Now", so when it is found it is at 0 and the list scrolls to the
        // top; otherwise it scrolls to one entry before "Now".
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
                if (index == 0) binding.rvHoursForecast.layoutManager!!.scrollToPosition(index)
                else binding.rvHoursForecast.layoutManager!!.scrollToPosition(index - 1)
                break
            }
        }

        binding.rvHoursForecast.isVisible = true
        binding.imgClose.visibility = View.VISIBLE
    }

    /**
     * Same slicing and scrolling as the general hourly forecast, using only the first series,
     * which holds the UV values.
     */
    private fun handleSuccessGetCityHourlyUVForecast(hourlyforecast: HourlyForeCastResponse) {

        binding.rvHoursForecast.adapter = mapHoursUVForecastAdapter
        var i = 0

        for (meteoDate in (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
            0,
            24
        )) {
            if (parseDateToAMPM(
                    meteoDate.date, context!!, sharedPrefs
                ) == context!!.getString(R.string.Now)
            ) {
                break
            }
            i++
        }

        mapHoursUVForecastAdapter.addNextForeCastWeather(
            uv = (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
                i,
                i + 24
            )
        )
        // Scroll to the current hour, keeping the hour before it visible when there is one
        var index = 0
        for (meteoDate in (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
            i,
            i + 24
        )) {
            if (parseDateToAMPM(
                    meteoDate.date, context!!, sharedPrefs
                ) == context!!.getString(R.string.Now)
            ) {
                if (index == 0)
                    binding.rvHoursForecast.layoutManager!!.scrollToPosition(index)
                else binding.rvHoursForecast.layoutManager!!.scrollToPosition(index - 1)
                break
            }
            index++
        }
        binding.rvHoursForecast.visibility = View.VISIBLE
        binding.imgClose.visibility = View.VISIBLE
    }

    /**
     * Same slicing as the other forecasts; the first series gives wind speed and the second wind
     * direction over the same 24 hours.
     */
    private fun handleSuccessGetCityHourlyWindForecast(hourlyforecast: HourlyForeCastResponse) {
        binding.rvHoursForecast.adapter = mapHoursWindForecastAdapter
        var i = 0
        for (meteoDate in (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
            0,
            24
        )) {
            if (parseDateToAMPM(
                    meteoDate.date, context!!, sharedPrefs
                ) == context!!.getString(R.string.Now)
            ) {
                break
            }
            i++
        }
        mapHoursWindForecastAdapter.addNextForeCastWeather(
            wind_speed = (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
                i,
                i + 24
            ),
            wind_dir = (hourlyforecast.data[1] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
                i,
                i + 24
            )
        )

        // Scroll to the current hour, keeping the hour before it visible when there is one
        var index = 0
        for (meteoDate in (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
            i,
            i + 24
        )) {
            if (parseDateToAMPM(
                    meteoDate.date, context!!, sharedPrefs
                ) == context!!.getString(R.string.Now)
            ) {
                if (index == 0)
                    binding.rvHoursForecast.layoutManager!!.scrollToPosition(index)
                else binding.rvHoursForecast.layoutManager!!.scrollToPosition(index - 1)
                break
            }
            index++
        }
        binding.rvHoursForecast.visibility = View.VISIBLE
        binding.imgClose.visibility = View.VISIBLE
    }


    /**
     * Shows the loading panel while the buttons are disabled. fabExpand stays hidden until
     * enableAllButtons shows it again.
     */
    fun disableAllButtons() {
        // Paired with enableAllButtons; there is no counting, so one enable undoes any number of
        // disables.
        binding.fabFilter.isEnabled = false
        binding.fabRadarLayer.isEnabled = false
        binding.fabLayer.isEnabled = false
        binding.fabZoomIn.isEnabled = false
        binding.fabZoomOut.isEnabled = false
        binding.loadingPanel.visibility = View.VISIBLE
        binding.fabExpand.visibility = View.GONE
    }

    /**
     * Called at the end of each show method, after station drawing, by the two view-model
     * observers and when a radar lookup fails.
     */
    fun enableAllButtons() {

        binding.fabFilter.isEnabled = true
        binding.fabRadarLayer.isEnabled = true
        binding.fabLayer.isEnabled = true
        binding.fabZoomIn.isEnabled = true
        binding.fabZoomOut.isEnabled = true
        binding.loadingPanel.visibility = View.GONE
        binding.fabExpand.visibility = View.VISIBLE
    }


    /**
     * Rotates the station icons from 360° to 0° once per second forever with constant speed; any
     * running spin is cancelled first.
     */
    private fun startIconSpinningAnimation() {
        if (iconSpinningAnimator != null) {
            iconSpinningAnimator!!.cancel()
        }

        iconSpinningAnimator = ValueAnimator.ofFloat(360.0f, 0.0f)
        iconSpinningAnimator!!.duration = desiredMillisecondsPerOneFull360Spin
        iconSpinningAnimator!!.interpolator = LinearInterpolator()
        iconSpinningAnimator!!.repeatCount = ValueAnimator.INFINITE

        iconSpinningAnimator!!.addUpdateListener { valueAnimator ->
            try {
                val newIconRotate = valueAnimator.animatedValue as Float
                val layer: Layer = style.getLayerAs("layer-id_stations")!!
                layer.setProperties(PropertyFactory.iconRotate(newIconRotate))
            } catch (e: Exception) {
                // Stop spinning once the station layer can no longer be updated
                iconSpinningAnimator?.repeatCount = 0
                iconSpinningAnimator?.cancel()
            }
        }
        iconSpinningAnimator!!.start()
    }


    /**
     * Rounds minutes down to a multiple of five: "T14:37:12Z" splits on ":" into "T14", "37" and
     * "12Z", 37 becomes 35, and the result is "T14:35:00Z" for currentRadar 1 or "T14:00:00Z"
     * otherwise.
     */
    fun getAbsoluteDateTime(date: String, currentRadar: Int): String {
        var min: Int = date.split(":")[1].split(":")[0].toInt()
        if (date.split(":")[1].split(":")[0].toInt() % 5 != 0) {
            min =
                date.split(":")[1].split(":")[0].toInt() - (date.split(":")[1].split(":")[0].toInt() % 5)
        }
        return if (currentRadar == 1)
            date.split(":")[0] + ":" + min + ":00Z"
        else
            date.split(":")[0] + ":00:00Z"
    }

    /**
     * Same steps as getAbsoluteDateTime, so it returns the same string for any input.
     */
    fun getAbsoluteDateTimePrecip(date: String, currentRadar: Int): String {
        var min: Int = date.split(":")[1].split(":")[0].toInt()
        if (date.split(":")[1].split(":")[0].toInt() % 5 != 0) {
            min =
                date.split(":")[1].split(":")[0].toInt() - (date.split(":")[1].split(":")[0].toInt() % 5)
        }
        return if (currentRadar == 1)
            date.split(":")[0] + ":" + min + ":00Z"
        else
            date.split(":")[0] + ":00:00Z"
    }

    // Rounds the minutes down to a multiple of five, zero-padding single digits
    fun getAbsoluteMinutes(time: String): String {
        // For example "14:37" gives 35 and returns "14:35", and "14:07" gives 5 and returns
        // "14:05".
        val min = time.split(":")[1].toInt() - (time.split(":")[1].toInt() % 5)
        if (min == 0 || min == 5)
            return time.split(":")[0] + ":0" + min
        else
            return time.split(":")[0] + ":" + min
    }

    /**
     * Icon resource and title of one entry in the layer spinner.
     */
    data class SpinnerItem(val icon: Int, val title: String)

    private fun showRadarLayerPopupWindowLambda18(view: View) {

    }

    private fun showRadarLayerPopupWindowLambda19(view: View) {

    }


    private fun drawWindBarbs(res: AutomaticStationsResponse) {

    }

    /**
     * Each colour switch sets its level's colour to white when off and to the level colour
     * otherwise, then repaints the remembered layers; the new colour is also used for fills drawn
     * later.
     */
    private fun regionsColorChangeListener() {
        viewModelStation.switchDanger.observe(viewLifecycleOwner) {
            currentDangerColor =
                if (it == false) Constants.WHITE_ALERT_COLOR else Constants.RED_ALERT_COLOR
            for (redRegion in redRegionLayer)

                redRegion.setProperties(
                    PropertyFactory.fillColor(
                        currentDangerColor
                    )
                )
        }
        viewModelStation.switchWarning.observe(viewLifecycleOwner) {
            currentWarningColor =
                if (it == false) Constants.WHITE_ALERT_COLOR else Constants.ORANGE_ALERT_COLOR
            for (orangeRegion in orangeRegionLayer)
                orangeRegion.setProperties(
                    PropertyFactory.fillColor(
                        currentWarningColor
                    )
                )
        }
        viewModelStation.switchAlert.observe(viewLifecycleOwner) {
            currentAlertColor =
                if (it == false) Constants.WHITE_ALERT_COLOR else Constants.YELLOW_ALERT_COLOR
            for (yellowRegion in yellowRegionLayer)
                yellowRegion.setProperties(
                    PropertyFactory.fillColor(
                        currentAlertColor
                    )
                )
        }
    }

    /**
     * True when the point lies inside any region polygon or multipolygon; false when the region
     * collection has not loaded.
     */
    fun isPointInCountryBounds(clickPoint: Point): Boolean {
        val featureCollection = viewModelStation.regFeatureCollection.value
        var result = false
        featureCollection?.features()?.forEach { feature ->
            val geometry: Geometry? = feature.geometry()
            if (geometry is Polygon
                && TurfJoins.inside(clickPoint, geometry)
            ) {
                result = true
            }
            if (geometry is MultiPolygon
                && TurfJoins.inside(clickPoint, geometry)
            ) {
                result = true
            }
        }
        return result
    }


    /**
     * Requests the radar city list with a fixed Cookie header; the call is enqueued off the main
     * thread through FirebasePerfOkHttpClient so it is traced, and the result goes to
     * RadarCitiesCallback with this fragment.
     */
    private fun getAllRadarCitiesData() {
        val url = "https://meteo.ncm.gov.sa/metadata/stations/_view/id-lookup"
        println("getAllRadarCitiesData URL $url")
        val client = OkHttpClient()
        val request = Request.Builder().url(url)
            .addHeader(
                "Cookie",
                "otp_secret_key=OTP_SECRET_KEY_PLACEHOLDER; otp_valid_date=\"2024-03-06 11:14:23.121285+00:00\"; username=\"user@mail.example\"; next_param=\"/tms/radar/reflectivity/ksa/20230830T105003Z/{z}/{x}/{y}.png\"; csrftoken=CSRF_TOKEN_PLACEHOLDER; sessionid=SESSION_ID_PLACEHOLDER"
            )
            .build()
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), RadarCitiesCallback(fragment = this))
    }

    /**
     * Fetches the radar image lookup; the response arrives on a background thread, is parsed there
     * and handed to the UI thread, where an empty result shows an error toast and a good one is
     * stored in radarData and shown.
     */
    private fun getRadarLookup(radarType: String, region: String) {
        val url = "https://meteo.ncm.gov.sa/metadata/maps/_view/radar-public"
        println("getRadarLookup URL $url")
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A network failure is only logged; no toast is shown and the buttons are not
                // re-enabled here.
                println("getRadarLookup Exception ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = response.body?.string()
                    val responseObject = Gson().fromJson(body, RadarPNGLookupResponse::class.java)
                    // If the fragment is no longer attached, activity is null and the response is
                    // dropped.
                    activity?.runOnUiThread {
                        try {
                            if (responseObject == null || responseObject.data.isEmpty()) {
                                Toast.makeText(
                                    context, resources.getText(R.string.error), Toast.LENGTH_SHORT
                                ).show()
                                enableAllButtons()
                                return@runOnUiThread
                            }
                            radarData = responseObject
                            showRadarMap(responseObject)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            activity?.runOnUiThread {
                                enableAllButtons()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity?.runOnUiThread {
                        enableAllButtons()
                    }
                }
            }


        })
    }
}
