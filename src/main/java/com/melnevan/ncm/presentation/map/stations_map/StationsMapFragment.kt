/*
 * Shows automatic weather stations on a Mapbox map, draws them as clustered markers, and opens
 * details when a marker or cluster is tapped. In onViewCreated the map gets its camera limits, its
 * light or dark style and the location puck, then showStationMap either draws the stations already
 * cached in the shared StationViewModel or asks for them, and the automaticStations observer draws
 * them when they arrive. drawStations turns each station into a GeoJSON point in one clustered
 * source, styled by an icon layer, three circle layers and a count layer. onMapClick looks up the
 * tapped layers: a tapped cluster opens a sheet listing its stations, and a tapped marker opens a
 * popup with that station's readings. Lifecycle callbacks are forwarded to the MapView, and
 * disableAllButtons and enableAllButtons bracket each load.
 */
package com.melnevan.ncm.presentation.map.stations_map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.geometry.VisibleRegion
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.melnevan.ncm.R
import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsResponse
import com.melnevan.ncm.data.automtic_stations.dto_entity.ClusteredStationsObject
import com.melnevan.ncm.data.automtic_stations.dto_entity.StationInfo
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.databinding.AlertMapFragmentBinding
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.toDateNotification
import com.melnevan.ncm.presentation.map.MapViewModel
import com.melnevan.ncm.presentation.map.StationViewModel
import com.melnevan.ncm.presentation.map.alert_map.AlertMapFragmentDirections
import com.melnevan.ncm.presentation.map.alert_map.AlertStationAdapter
import com.melnevan.ncm.presentation.map.layer.MapTheme
import com.melnevan.ncm.presentation.map.layer.MapType

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

/**
 * Hosts the station map; it handles its own zoom buttons and map taps, and gets its dependencies
 * through Hilt.
 */
@AndroidEntryPoint
class StationsMapFragment : Hilt_StationsMapFragment(), View.OnClickListener, MapboxMap.OnMapClickListener {
    /**
     * The view binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: AlertMapFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime, between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The last map handed over by getMapAsync in onViewCreated.
     */
    private var currentmapBoxMap: MapboxMap? = null
    /**
     * The one station info popup. It is replaced on each marker tap and dismissed on the next map
     * tap, on pause, on stop and when the view is destroyed.
     */
    private var popup: PopupWindow? = null
    /**
     * Assigned in drawStations; onMapClick reads the cluster leaves from it.
     */
    private lateinit var geoJsonSource: GeoJsonSource

    @Inject
    lateinit var notificationUseCase: NotificationUseCase

    @Inject
    lateinit var sharedPrefs: SharedPrefs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Mapbox instance has to exist before the MapView is inflated, which is why this runs
        // in onCreate rather than in onCreateView.
        Mapbox.getInstance(requireContext(), sharedPrefs.mapTilerKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AlertMapFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * Scoped to the activity, so the station list survives this fragment being recreated and is
     * shared with other screens of the activity.
     */
    private val viewModelStation: StationViewModel by activityViewModels()
    private val mapViewModel: MapViewModel by activityViewModels()

    /**
     * Assigned only inside the setStyle callback; drawStations must not run before that.
     */
    private lateinit var style: Style

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.relSpinner.visibility = View.GONE



        // The formatter is a property created with the fragment; its time zone is pinned here
        // before the view is used.
        sdf.timeZone = TimeZone.getTimeZone("GMT+3")
        // When the app language is "ar", the play icon is turned half a circle to face the other
        // way.
        if (sharedPrefs.appLanguage == "ar") {
            binding.ivPlay.rotation = 180f
        }
        val mapTilerKey = sharedPrefs.mapTilerKey

        binding.geoJsonMapView.getMapAsync { mapboxMap: MapboxMap ->
            mapboxMap.clear()
            // The first camera target and zoom 4.0; camera movement is then kept inside
            // Constants.SAUDI_ARABIA_BOUNDS.
            mapboxMap.setCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(24.747095, 45.067071))
                    .zoom(4.0)
                    .build()
            )
            mapboxMap.setLatLngBoundsForCameraTarget(Constants.SAUDI_ARABIA_BOUNDS)

            // The listener is removed before it is added, so a second run of this callback on the
            // same map cannot register the fragment twice.
            mapboxMap.removeOnMapClickListener(this@StationsMapFragment)
            mapboxMap.addOnMapClickListener(this@StationsMapFragment)
            // These are the limits until the style loads; the style callback then lowers the
            // maximum to 7.0.
            mapboxMap.setMaxZoomPreference(8.5)
            mapboxMap.setMinZoomPreference(3.5)
            mapboxMap.uiSettings.isCompassEnabled = false
            mapboxMap.uiSettings.isLogoEnabled = false
            mapboxMap.uiSettings.isAttributionEnabled = false
            mapboxMap.uiSettings.isRotateGesturesEnabled = false
            binding.fabRadarLayer.visibility = View.GONE
            // Picks the map theme. "System" follows the night-mode bit of the configuration,
            // "Light" gives LIGHT, and any other value, including "Dark", gives DARK. For example,
            // "System" with UI_MODE_NIGHT_YES gives DARK and so mapStyleUrlDark.
            var uiMode = resources.configuration.uiMode
            try {
                val theme =
                    when (sharedPrefs.themeMode) {
                        "System" -> when (uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                            Configuration.UI_MODE_NIGHT_YES -> MapTheme.DARK
                            else -> MapTheme.LIGHT
                        }
                        "Light" -> MapTheme.LIGHT
                        else -> MapTheme.DARK
                    }
                val styleUrl = if (theme == MapTheme.LIGHT) {
                    sharedPrefs.mapStyleUrlLight
                } else {
                    sharedPrefs.mapStyleUrlDark
                }

                // The key is appended straight onto the stored style URL, so that URL must already
                // end where the key belongs. Everything inside the lambda runs later, once the
                // style has loaded.
                mapboxMap.setStyle(styleUrl + mapTilerKey) { style ->
                    this.style = style
                    // mapTypeStyle is the non-null constant STATION, so this branch runs on every
                    // style load. The buttons stay disabled until drawStations or the stations
                    // observer enables them again.
                    if (mapTypeStyle != null) {
                        disableAllButtons()
                    }
                    // Clears FLAG_SECURE on the whole activity window, not only on this fragment's
                    // view.
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    mapboxMap.setMaxZoomPreference(7.0)
                    // Has to follow the assignment of this.style, because drawing the stations
                    // adds sources and layers to it.
                    showStationMap()
                    val locationComponent = mapboxMap.locationComponent
                    // If activation throws, the stack trace is printed and the map keeps working
                    // without the location puck.
                    try {
                        locationComponent.activateLocationComponent(
                            LocationComponentActivationOptions.builder(
                                requireContext(),
                                this.style
                            )
                                .build()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Either fine or coarse permission is enough to show the user's position; no
                    // permission request is made here.
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        ||
                        ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        locationComponent.isLocationComponentEnabled = true
                    }
                }
            } catch (e: Exception) {
                println("#FeatureCollection setStyle Exception => " + e.message)
                e.printStackTrace()
            }
            // Runs as soon as the style has been requested, before it loads, so the bounds come
            // from the camera set above.
            currentmapBoxMap = mapboxMap
            getCurrentBbox(mapboxMap = mapboxMap)
        }
        // A null value skips drawing, but the buttons are still enabled again so the loading panel
        // goes away.
        viewModelStation.automaticStations.observe(viewLifecycleOwner) {
            it?.let {
                println("#FeatureCollection automaticStations F SIZE => " + it.data.size)

                drawStations(it)
            }
            enableAllButtons()
        }
        binding.fabLayer.visibility = View.GONE

        binding.fabZoomIn.setOnClickListener(this)
        binding.fabZoomOut.setOnClickListener(this)

        binding.fabFilter.visibility = View.GONE
        binding.fabRadarLayer.visibility = View.GONE
        binding.fabInfoColor.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
        binding.imgClose.visibility = View.GONE
    }

    private var currentBbox: LatLngBounds? = null
    /**
     * Reads the visible region, stores a copy in currentBbox, and returns the bounds it read.
     */
    private fun getCurrentBbox(mapboxMap: MapboxMap): LatLngBounds {
        val visibleRegion: VisibleRegion = mapboxMap.projection.visibleRegion
        val bounds: LatLngBounds = visibleRegion.latLngBounds
        // LatLngBounds.from takes north, east, south, west in that order.
        currentBbox = LatLngBounds.from(
            bounds.getLatNorth(),
            bounds.getLonEast(),
            bounds.getLatSouth(),
            bounds.getLonWest()
        )

        return bounds
    }

    /**
     * Needs `style` to have been assigned. It registers the marker image, builds one clustered
     * GeoJSON source from the stations, and adds the icon, circle and count layers. Any exception
     * is printed and the buttons are enabled again afterwards.
     */
    private fun drawStations(stations: AutomaticStationsResponse) {
        // The nudges below move copies, so the shared cached stations keep their real positions.
        val res = stations.copy(data = ArrayList(stations.data.map { it.copy(station = it.station?.copy()) }))
        try {
            val stationsMarkerImage =
                BitmapUtils.getBitmapFromDrawable(resources.getDrawable(R.drawable.ncm))
            // The image id "my-layers-image" is the name the symbol layer below uses for its icon.
            style.addImageAsync("my-layers-image", stationsMarkerImage!!)

            try {
                // Nudge stations that would share a position so their markers don't overlap
                for (i in res.data.indices) {
                    if (res.data[i].station?.nameAr != "" && res.data[i].station?.nameAr == res.data[i].station?.nameEn) {
                    }


                    // Stations with code 313 or 312 are moved only when they are not the last item
                    // in the list. For example, 313 at (24.0, 45.0) becomes (24.03, 45.03), and
                    // 312 only gains 0.02 of latitude.
                    if (res.data.size > i + 1) {
                        if (res.data[i].station?.code == 313) {

                            res.data[i].station?.latitude = res.data[i].station?.latitude?.plus(0.03)
                            res.data[i].station?.longitude =
                                res.data[i].station?.longitude?.plus(0.03)
                        }
                    }


                    if (res.data.size > i + 1) {
                        if (res.data[i].station?.code == 312) {
                            res.data[i].station?.latitude = res.data[i].station?.latitude?.plus(0.02)
                        }
                    }


                    // When a station sits at exactly the same point as the next one in the list,
                    // it moves 0.03 in both directions. For example, two stations at (24.0, 45.0)
                    // end up at (24.03, 45.03) and (24.0, 45.0).
                    if (res.data[i].station?.latitude == res.data[i + 1].station?.latitude) {
                        if (res.data[i].station?.longitude == res.data[i + 1].station?.longitude) {

                            res.data[i].station?.latitude = res.data[i].station?.latitude?.plus(0.03)
                            res.data[i].station?.longitude = res.data[i].station?.longitude?.plus(0.03)

                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Stations that lack a latitude or longitude get no feature. GeoJSON coordinates are
            // written longitude first, and the station code goes into the "title" property, which
            // the tap handlers read back as a number.
            val symbolLayerIconFeatureList: MutableList<Feature> = mutableListOf()
            symbolLayerIconFeatureList.addAll(
                res.data
                    .filter { feature ->
                                feature.station?.latitude != null &&
                                feature.station?.longitude != null
                    }
                    .map { feature: StationInfo ->
                        Feature.fromJson(
                            """
                        {
                            "type": "Feature",
                            "geometry": {
                                "type": "Point",
                                "coordinates": [${feature.station?.longitude}, ${feature.station?.latitude}]
                            },
                            "properties": {
                                "title": "${feature.station?.code}"
                            }
                        }
                    """.trimIndent()
                        )
                    }

            )

            // Clustering runs up to zoom 14 with a 50 px radius. Since the camera's maximum zoom
            // is lower than 14, points that stay within 50 px of each other remain clustered at
            // every zoom the user can reach.
            geoJsonSource = GeoJsonSource(
                "source-stations", FeatureCollection.fromFeatures(symbolLayerIconFeatureList),
                GeoJsonOptions()
                    .withCluster(true)
                    .withClusterMaxZoom(14)
                    .withClusterRadius(50)
            )
            style.addSource(geoJsonSource)
            // The icon bitmap is drawn at a tenth of its size. Overlap and ignorePlacement keep
            // every marker visible even where markers collide.
            val stationSymbolLayer = SymbolLayer(
                "layer-id_stations",
                "source-stations"
            )
                .withProperties(
                    PropertyFactory.iconImage("my-layers-image"),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconIgnorePlacement(true),
                    PropertyFactory.iconSize(.1f),
                )
            style.addLayer(stationSymbolLayer)


            // Each row holds a minimum point count and a color. The rows must stay in descending
            // order of count, because each circle layer's filter uses the previous row's count as
            // its upper limit.
            var layers = arrayOf(
                intArrayOf(150, ContextCompat.getColor(requireContext(), R.color.colorAccent)),
                intArrayOf(20, ContextCompat.getColor(requireContext(), R.color.colorAccent)),
                intArrayOf(0, ContextCompat.getColor(requireContext(), R.color.colorAccent))
            )
            for (i in layers.indices) {
                val circles = CircleLayer("cluster-$i", "source-stations")
                circles.setProperties(
                    PropertyFactory.circleColor(layers[i][1]),
                    PropertyFactory.circleRadius(18f)
                )
                val pointCount: Expression =
                    Expression.toNumber(Expression.get("point_count"))
                // cluster-0 takes clusters of 150 or more points, cluster-1 takes 20 to 149, and
                // cluster-2 takes fewer than 20. For example, a cluster of 35 points matches only
                // cluster-1. Layers added later draw on top of earlier ones, so the circles and
                // then the counts sit above the icons.
                circles.setFilter(if (i == 0) Expression.all(
                    Expression.has("point_count"),
                    Expression.gte(pointCount, Expression.literal(layers[i][0]))
                ) else Expression.all(
                    Expression.has("point_count"),
                    Expression.gte(pointCount, Expression.literal(layers[i][0])),
                    Expression.lt(pointCount, Expression.literal(layers[i - 1][0]))
                ))
                style.addLayer(circles)
            }
            // Writes each cluster's point_count in white on top of its circle.
            val count = SymbolLayer("count", "source-stations")
            count.setProperties(
                PropertyFactory.textField(Expression.toString(Expression.get("point_count"))),
                PropertyFactory.textSize(12f),
                PropertyFactory.textColor(Color.WHITE),
                PropertyFactory.textIgnorePlacement(true),
                PropertyFactory.textAllowOverlap(true)
            )
            style.addLayer(count)

        } catch (e: Exception) {
            println("###Exception " + e.message)
            e.printStackTrace()
        }
        enableAllButtons()
    }

    /**
     * Dismisses any open popup, then checks the cluster layers and the marker layer at the tapped
     * point. Returning false leaves the tap unconsumed for other map listeners.
     */
    override fun onMapClick(point: LatLng): Boolean {
        if (popup != null &&
            popup!!.isShowing
        ) {
            popup!!.dismiss()
        }
        // Asking the view for the map again gives the same map already configured in
        // onViewCreated.
        binding.geoJsonMapView.getMapAsync { mapboxMap ->
            val pixel: PointF = mapboxMap.projection.toScreenLocation(point)
            val regionFeatures: List<Feature> = mapboxMap.queryRenderedFeatures(pixel, "region")
            // Clusters are hit-tested in a 20 × 20 px box around the tap, which is more forgiving
            // than the single pixel used for markers below.
            val rectF = RectF(pixel.x - 10, pixel.y - 10, pixel.x + 10, pixel.y + 10)
            val features1: List<Feature> =
                mapboxMap.queryRenderedFeatures(rectF, "cluster-" + 0)
            val features2: List<Feature> =
                mapboxMap.queryRenderedFeatures(rectF, "cluster-" + 1)
            val features3: List<Feature> =
                mapboxMap.queryRenderedFeatures(rectF, "cluster-" + 2)

            // A tapped cluster opens the list of the stations it contains
            if (!features1.isEmpty() && mapTypeStyle == MapType.STATION) {
                try {
                    // The layers are checked in order from cluster-0 to cluster-2, and only the
                    // first layer that was hit is used. The call returns up to 8000 leaves of the
                    // tapped cluster, starting at offset 0.
                    val points: FeatureCollection = geoJsonSource.getClusterLeaves(
                        features1[0],
                        8000,
                        0
                    )
                    showClusteredStationsList(points)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (!features2.isEmpty() && mapTypeStyle == MapType.STATION) {
                    try {
                        val points: FeatureCollection = geoJsonSource.getClusterLeaves(
                            features2[0],
                            8000,
                            0
                        )
                        showClusteredStationsList(points)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (!features3.isEmpty() && mapTypeStyle == MapType.STATION) {
                        try {
                            val points: FeatureCollection = geoJsonSource.getClusterLeaves(
                                features3[0],
                                8000,
                                0
                            )
                            showClusteredStationsList(points)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Single markers are hit-tested at the exact tapped pixel. Their "title" property
            // holds the station code as text.
            val featuresClick: List<Feature> =
                mapboxMap.queryRenderedFeatures(pixel, "layer-id_stations")
            try {
                if (!featuresClick.isEmpty() && mapTypeStyle == MapType.STATION) {
                    val featureWithMarker: Feature = featuresClick.get(0)
                    // Any exception here, including a missing or non-numeric title, is printed,
                    // and no popup appears.
                    var sCode = featureWithMarker.properties()?.get("title")?.asString!!.toInt()

                    setMarkerWithInfoWindow(sCode, pixel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }


    override fun onStart() {
        super.onStart()
        binding.geoJsonMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.geoJsonMapView.onResume()
    }

    /**
     * Reloads the current destination by popping it and navigating to it again.
     */
    private fun refreshFragment() {
        // The current destination is popped inclusively and then navigated to again, which
        // rebuilds the fragment. The !! throws if there is no current destination.
        val destinationId = findNavController().currentDestination?.id
        findNavController().popBackStack(destinationId!!, true)

        findNavController().navigate(destinationId)
    }

    override fun onPause() {
        super.onPause()
        if (popup != null &&
            popup!!.isShowing
        ) {
            popup!!.dismiss()
        }
        binding.geoJsonMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (popup != null &&
            popup!!.isShowing
        ) {
            popup!!.dismiss()
        }
        binding.geoJsonMapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The safe call is needed because state can be saved after onDestroyView has already
        // cleared the binding.
        _binding?.geoJsonMapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.geoJsonMapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (popup != null &&
            popup!!.isShowing
        ) {
            popup!!.dismiss()
        }
        // The MapView is destroyed here, while the binding still exists, and only then is the
        // binding cleared.
        binding.geoJsonMapView.onDestroy()

        _binding = null
    }

    /**
     * Parses and formats UTC-style timestamps in Locale.US; onViewCreated sets its time zone to
     * GMT+3.
     */
    var sdf: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    var currentLayer: String = ""

    var symbolManager: SymbolManager? = null

    /**
     * Resets the screen to station mode: it clears the symbols, hides the radar, legend and player
     * controls, disables the buttons, and then draws the stations or requests them.
     */
    fun showStationMap() {
        currentLayer = "stationMap"
        // The safe call makes this a no-op while symbolManager is null.
        symbolManager?.deleteAll()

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

        // With nothing cached, the stations are fetched and the observer in onViewCreated draws
        // them when they arrive. With a cached value, they are drawn at once from that value.
        if (viewModelStation.automaticStations.value == null) {
            viewModelStation.getAutomaticStations_2()
        } else {
            drawStations(viewModelStation.automaticStations.value!!)
        }
    }

    private var isRadarOpacityShowed = false
    /**
     * Fixed to STATION, so every mapTypeStyle check in this class passes.
     */
    val mapTypeStyle: MapType = MapType.STATION
    /**
     * Builds a camera update from the current position, keeping everything except the zoom. For
     * example, zoom 5.0 with a delta of 1.0 gives 6.0, while the map's own zoom limits still
     * apply.
     */
    fun CameraPosition.zoomBy(delta: Double): CameraUpdate {
        return CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder(this)
                .zoom(zoom + delta.toFloat())
                .build()
        )
    }

    /**
     * Turns the leaves of a tapped cluster back into full StationInfo objects and opens the
     * station sheet with them.
     */
    private fun showClusteredStationsList(stationsList: FeatureCollection) {
        val clusterdStations = ArrayList<StationInfo>()
        // Each leaf's "title" code is matched against the whole cached list, so stations come back
        // with their original, un-nudged coordinates. Several cached entries with the same code
        // would all be added.
        for (i in stationsList.features()!!) {

            viewModelStation.automaticStations.value!!.data.forEach {
                if (it.station != null && i.getProperty("title").asInt == it.station?.code) {
                    clusterdStations.add(it)
                }

            }


        }

        // If no leaf matches a cached station, nothing happens.
        if (clusterdStations.isNotEmpty()) {
            val clusteredStation = ClusteredStationsObject(clusterdStations)

            val args = Bundle()
            args.putParcelable("clusteredStations", clusteredStation)

            findNavController().navigate(
                AlertMapFragmentDirections.actionAlertMapFragmentToStationSheetFragment(
                    clusteredStation
                )
            )
        }
    }

    /**
     * Shows a popup at the tapped pixel for the first cached station with the given code. It
     * carries the station's name in the app language, its last update time and its variables.
     */
    @SuppressLint("SetTextI18n")
    private fun setMarkerWithInfoWindow(sCode: Int, p: PointF) {

        // Reads the unmodified cached list, so it requires automaticStations to hold a value.
        viewModelStation.automaticStations.value!!.data.forEach {
            if (it.station?.code == sCode) {
                val layoutInflater =
                    LayoutInflater.from(requireContext())
                val view =
                    layoutInflater.inflate(R.layout.map_alert_station, null)
                popup = PopupWindow(
                    view,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                popup!!.showAtLocation(
                    binding.geoJsonMapView,
                    Gravity.NO_GRAVITY,
                    p.x.toInt(),
                    p.y.toInt()
                )
                val tvCityInfo =
                    popup!!.contentView.findViewById(R.id.tv_city_info) as TextView
                val ivClose =
                    popup!!.contentView.findViewById(R.id.iv_close) as ImageView
                val theme_pref = sharedPrefs.themeMode

                // Colors the text and close icon by theme: "Dark" gives white, "Light" gives the
                // accent color, and "System" follows night mode. Any other value keeps the
                // layout's default colors.
                when (theme_pref) {
                    "Dark" -> {
                        tvCityInfo.setTextColor(resources.getColor(R.color.white))
                        ivClose.setColorFilter(resources.getColor(R.color.white))
                    }

                    "Light" -> {
                        tvCityInfo.setTextColor(resources.getColor(R.color.colorAccent))
                        ivClose.setColorFilter(resources.getColor(R.color.colorAccent))
                    }

                    "System" -> {
                        val uiMode = resources.configuration.uiMode
                        when (uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                            Configuration.UI_MODE_NIGHT_YES ->{
                                tvCityInfo.setTextColor(resources.getColor(R.color.white))
                                ivClose.setColorFilter(resources.getColor(R.color.white))
                            }

                            else -> {
                                tvCityInfo.setTextColor(resources.getColor(R.color.colorAccent))
                                ivClose.setColorFilter(resources.getColor(R.color.colorAccent))
                            }
                        }
                    }
                }


                if (sharedPrefs.appLanguage == "ar") {
                    tvCityInfo.text = it.station?.nameAr
                } else {
                    tvCityInfo.text = it.station?.nameEn
                }
                val tvDate =
                    popup!!.contentView.findViewById(R.id.tv_date) as TextView
                // Requires lastUpdate to be set. The formatted date is then converted from Arabic
                // digits to English digits.
                tvDate.text = Constants.convertArabicNumbersToEnglish(it.lastUpdate!!.toDateNotification())
                ivClose.setOnClickListener {
                    popup!!.dismiss()
                }

                val rvCityAlert =
                    popup!!.contentView.findViewById(R.id.rv_city_alert_info) as RecyclerView

                rvCityAlert.layoutManager = LinearLayoutManager(rvCityAlert.context)

                // A new adapter is built for each popup and filled with this station's variables.
                rvCityAlert.adapter = AlertStationAdapter(
                    rvCityAlert.context,
                    sharedPrefs.appLanguage,
                    sharedPrefs
                )
                (rvCityAlert.adapter as AlertStationAdapter).addList(it.variables)


                // Stops at the first matching station, so one tap opens at most one popup.
                return
            }
        }
    }

    /**
     * Every click dismisses the popup; the zoom buttons then zoom by one level. Exceptions are
     * printed and swallowed.
     */
    override fun onClick(view: View?) {


        try {
            if (popup != null &&
                popup!!.isShowing
            ) {
                popup!!.dismiss()
            }
            // The color info card is hidden on every click except one on fab_info_color.
            if (view == null ||
                view.id != R.id.fab_info_color
            ) {
                var cardViewColorInfo = requireView().findViewById(R.id.cardViewColorInfo) as CardView
                cardViewColorInfo.visibility = View.GONE
            }
            when (view?.id) {
                R.id.fab_zoom_in -> binding.geoJsonMapView.getMapAsync { mapboxMap: MapboxMap ->
                    val pos = mapboxMap.cameraPosition
                    val posNew: CameraUpdate = pos.zoomBy(1.0)
                    mapboxMap.animateCamera(posNew)
                }

                R.id.fab_zoom_out -> binding.geoJsonMapView.getMapAsync { mapboxMap: MapboxMap ->
                    val pos = mapboxMap.cameraPosition
                    val posNew: CameraUpdate = pos.zoomBy(-1.0)
                    mapboxMap.animateCamera(posNew)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Disables the five buttons and shows the loading panel while stations load; enableAllButtons
     * reverses both.
     */
    fun disableAllButtons() {
        binding.fabFilter.isEnabled = false
        binding.fabRadarLayer.isEnabled = false
        binding.fabLayer.isEnabled = false
        binding.fabZoomIn.isEnabled = false
        binding.fabZoomOut.isEnabled = false
        binding.loadingPanel.visibility = View.VISIBLE
    }

    /**
     * Called at the end of drawStations and by the stations observer, so the loading panel is
     * hidden even when drawing failed or no data arrived.
     */
    fun enableAllButtons() {
        binding.fabFilter.isEnabled = true
        binding.fabRadarLayer.isEnabled = true
        binding.fabLayer.isEnabled = true
        binding.fabZoomIn.isEnabled = true
        binding.fabZoomOut.isEnabled = true
        binding.loadingPanel.visibility = View.GONE
    }
}
