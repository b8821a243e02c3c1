/*
 * Shows a map in which each governorate is filled by the highest alert level among the current
 * notifications. The map also draws governorate and region outlines with zoom-dependent name
 * labels, and a tap on a governorate opens a popup or a list of its alerts. onViewCreated sets up
 * the map and loads a themed style. The style callback registers the colour-switch observers,
 * stores `style` and calls showAlertMap, which sets `currentLayer` and asks the view model for
 * data. When getFeatureDone reports true, drawLines removes the previous layers and rebuilds them
 * from the view model's feature collections and alert list. The three per-level layer lists are
 * shared between the layer builder, which fills them, and the switch observers, which recolour
 * their layers in place.
 */
package com.melnevan.ncm.presentation.map.early_warning

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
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
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.Region
import com.melnevan.ncm.data.notification.dto_entity.NotificationEx
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.databinding.AlertMapFragmentBinding
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.toDateNotification
import com.melnevan.ncm.presentation.map.RadarCity
import com.melnevan.ncm.presentation.map.StationViewModel
import com.melnevan.ncm.presentation.map.alert_map.AlertMapFragmentDirections
import com.melnevan.ncm.presentation.map.layer.MapTheme
import com.melnevan.ncm.presentation.map.layer.MapType
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Handles the zoom and colour-legend buttons through onClick, and map taps through onMapClick,
 * which is registered in the getMapAsync callback.
 */
@AndroidEntryPoint
class EarlyWarningMapFragment : Hilt_EarlyWarningMapFragment(), View.OnClickListener,
    MapboxMap.OnMapClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the `binding` getter throws outside
     * that window, so callbacks that can outlive the view must use `_binding`.
     */
    private var _binding: AlertMapFragmentBinding? = null

    private val binding get() = _binding!!

    /**
     * Only ever cancelled here, in showAlertMap; nothing in this class starts it.
     */
    private var iconSpinningAnimator: ValueAnimator? = null
    private val desiredSecondsPerOneFull360Spin: Long = 1L
    /**
     * 1 second × 1000 gives 1000 ms for a full turn.
     */
    private val desiredMillisecondsPerOneFull360Spin: Long =
        desiredSecondsPerOneFull360Spin * 1000L

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    private val viewModelStation: StationViewModel by activityViewModels()

    @Inject
    lateinit var notificationUseCase: NotificationUseCase

    /**
     * The quoted 'Z' is matched as literal text, not parsed as a zone offset, so the time zone set
     * in onViewCreated (GMT+3) decides how the wall-clock fields are read.
     */
    var sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

    /**
     * Set to "alertMap" by showAlertMap; the getFeatureDone observer draws only while it holds
     * that value, so data arriving before the style loads is not drawn.
     */
    var currentLayer = ""

    var allCitiesFromAPI = arrayListOf<RadarCity>()

    /**
     * Fill layers per alert level: yellow for type 2, orange for type 3, red for type 4.
     * fillGovBoundariesJsAlertColor appends to them and regionsColorChangeListener recolours them.
     * showAlertMap replaces them with empty lists, after which earlier layers are no longer
     * recoloured.
     */
    var redRegionLayer = arrayListOf<Layer>()
    var yellowRegionLayer = arrayListOf<Layer>()
    var orangeRegionLayer = arrayListOf<Layer>()

    /**
     * Colours used for newly built fill layers. Each switch observer sets its colour to the white
     * alert colour when the switch is false, or back to its level colour otherwise.
     */
    var currentAlertColor = Constants.YELLOW_ALERT_COLOR
    var currentDangerColor = Constants.RED_ALERT_COLOR
    var currentWarningColor = Constants.ORANGE_ALERT_COLOR

    var currentRadarLayer: Layer? = null
    var currentRadarOpacity = 0.7

    var showLayersPopup = true
    var isPlaying = false

    private val TAG = "AlertMapFragment"

    /**
     * Assigned only in the setStyle callback. drawLines and the layer builders read it, so calling
     * them earlier throws UninitializedPropertyAccessException, which drawLines' catch prints.
     */
    private lateinit var style: Style

    /**
     * Set after setStyle is requested, not after the style has finished loading.
     */
    private var currentmapBoxMap: MapboxMap? = null

    /**
     * Fixed at ALERT. As a result, governorate labels always take black, region lines always take
     * #4c4c4c, and onMapClick always takes the alert branch.
     */
    val mapTypeStyle: MapType = MapType.ALERT

    /**
     * Rebuilt on every fill pass. It holds the same Feature objects as the view model's
     * governorate collection, tagged with an "alertType" property.
     */
    var newFeatureCollection: FeatureCollection =
        FeatureCollection.fromFeatures(ArrayList())

    /**
     * Written only by getCurrentBbox, from the corners of the visible region.
     */
    private var currentBbox: LatLngBounds? = null

    /**
     * At most one popup is tracked. It is dismissed before a new one is shown, on any button click
     * or map tap, and in onPause, onStop and onDestroyView.
     */
    private var popup: PopupWindow? = null

    /**
     * Never reset, so ids stay unique across redraws. For example, three governorates give ids 0,
     * 1 and 2 on the first pass and 3, 4 and 5 on the next.
     */
    private var fillLayerCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox.getInstance must run before the MapView in the layout is inflated in
        // onCreateView, so it is done here rather than later. The MapTiler key is passed as the
        // access token.
        Mapbox.getInstance(context!!, sharedPrefs.mapTilerKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = AlertMapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.relSpinner.visibility = View.GONE

        // Applies the time zone to `sdf`, whose pattern has no zone of its own.
        sdf.timeZone = TimeZone.getTimeZone("GMT+3")

        // Mirrors the play icon for the Arabic right-to-left layout.
        if (sharedPrefs.appLanguage == "ar")
            binding.ivPlay.rotation = 180f


        // Appended directly to the style URL in setStyle below.
        val API_KEY = sharedPrefs.mapTilerKey

        // Runs once the map is ready, after onViewCreated has returned; everything inside it
        // depends on that readiness.
        binding.geoJsonMapView.getMapAsync { mapboxMap ->

            mapboxMap.clear()
            // Sets the initial centre and a zoom of 4.0, which lies within the 3.5–8.5 range set
            // just below.
            mapboxMap.cameraPosition = CameraPosition.Builder()
                .target(LatLng(24.747095, 45.067071))
                .zoom(4.0)
                .build()

            // Keeps the camera target inside Constants.SAUDI_ARABIA_BOUNDS, so panning cannot
            // leave that box.
            mapboxMap.setLatLngBoundsForCameraTarget(Constants.SAUDI_ARABIA_BOUNDS)

            // Removing the listener before adding it keeps a repeated callback from registering
            // onMapClick twice.
            mapboxMap.removeOnMapClickListener(this)
            mapboxMap.addOnMapClickListener(this)
            // This maximum applies only until the style loads; the style callback raises it to
            // 11.0.
            mapboxMap.maxZoomPreference = 8.5
            mapboxMap.minZoomPreference = 3.5

            mapboxMap.uiSettings.isCompassEnabled = false
            mapboxMap.uiSettings.isLogoEnabled = false
            mapboxMap.uiSettings.isAttributionEnabled = false
            mapboxMap.uiSettings.isRotateGesturesEnabled = false

            binding.fabRadarLayer.visibility = View.GONE

            try {
                val mapName = sharedPrefs.themeMode //dark or light

                // "System" follows the device night mode, "Light" gives the light theme, and any
                // other value, such as "Dark" or an empty string, falls to the dark theme.
                val mapThemeData = when (mapName) {
                    "System" -> {
                        val isDarkMode =
                            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                                    Configuration.UI_MODE_NIGHT_YES

                        if (isDarkMode) MapTheme.DARK else MapTheme.LIGHT
                    }

                    "Light" -> MapTheme.LIGHT
                    else -> MapTheme.DARK
                }

                // The style URL comes from prefs for the chosen theme, and the key is appended to
                // it to form the final URL.
                val MAP_ID =
                    if (mapThemeData == MapTheme.LIGHT)
                        sharedPrefs.mapStyleUrlLight
                    else
                        sharedPrefs.mapStyleUrlDark


                // The callback runs after the style loads. The colour observers are registered
                // before `style` is stored, and both happen before showAlertMap enables drawing
                // through `currentLayer`.
                mapboxMap.setStyle(MAP_ID + API_KEY) {
                    regionsColorChangeListener()
                    style = it

                    if (mapTypeStyle != null) {
                        // Buttons stay disabled, and the loading panel stays visible, until the
                        // getFeatureDone observer calls enableAllButtons.
                        disableAllButtons()
                    }

                    // Clearing FLAG_SECURE lets the window be captured in screenshots and shown in
                    // the recent-apps preview.
                    activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    mapboxMap.maxZoomPreference  = 11.0


                    showAlertMap()

                    /// Set Current Location Marker
                    val locationComponent = mapboxMap.locationComponent

                    // Activation can throw, for example for the style; the error is printed and
                    // the map goes on without the location puck.
                    try {
                        locationComponent.activateLocationComponent(
                            LocationComponentActivationOptions.builder(
                                requireContext(),
                                style
                            )
                                .build()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The puck is enabled if either fine or coarse location is granted. This
                    // runtime check is why the method carries SuppressLint("MissingPermission").
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        locationComponent.isLocationComponentEnabled = true
                    }
                }
            } catch (e: Exception) {
                println("#FeatureCollection setStyle Exception => " + e.message.toString())
                e.printStackTrace()
            }

            // Stored whether or not setStyle above threw.
            currentmapBoxMap = mapboxMap

            // Computed once when the map is ready. That can be before the style has loaded, and it
            // is not recomputed on camera moves.
            getCurrentBbox(mapboxMap)
        }

        // Draws only when the value is true and showAlertMap has already run. The buttons are
        // re-enabled for any value, including false.
        viewModelStation.getFeatureDone.observe(viewLifecycleOwner) {

            println("#FeatureCollection getFeatureDone => $it")

            if (currentLayer == "alertMap") {
                if (it) {
                    drawLines(isAlertMap = true)
                }
            }

            enableAllButtons()
        }


        // Reacts to a Notification stored under "filtered" in this back-stack entry's saved state
        // by zooming to its first governorate; a null value is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Notification>("filtered")
            ?.observe(viewLifecycleOwner) { notification ->

                println("#FeatureCollection notification => $notification")

                notification?.let {
                    zoomToNotificationCity(it)
                }
            }


        // Only zoom in, zoom out and the colour legend get click handlers; the other controls are
        // hidden.
        binding.apply {
            fabLayer.visibility = View.GONE

            fabZoomIn.setOnClickListener(this@EarlyWarningMapFragment)
            fabZoomOut.setOnClickListener(this@EarlyWarningMapFragment)
            fabFilter.visibility = View.GONE
            fabRadarLayer.visibility = View.GONE
            fabInfoColor.setOnClickListener(this@EarlyWarningMapFragment)
            fabOpacity.visibility = View.GONE
            ivPlay.visibility = View.GONE
            imgClose.visibility = View.GONE
        }
    }


    /**
     * Rebuilds currentBbox from the north-east and south-west corners of the visible region, in
     * the north, east, south, west order that LatLngBounds.from takes. It returns the original
     * bounds object.
     */
    private fun getCurrentBbox(it: MapboxMap): LatLngBounds {
        val projection = it.projection
        val visibleRegion = projection.visibleRegion
        val bounds: LatLngBounds = visibleRegion.latLngBounds

        // Corners of the visible region
        val northeast = LatLng(bounds.latNorth, bounds.lonEast)
        val southwest = LatLng(bounds.latSouth, bounds.lonWest)

        // Create a new bounds object from these corners
        currentBbox = LatLngBounds.from(
            northeast.latitude,
            northeast.longitude,
            southwest.latitude,
            southwest.longitude
        )

        return bounds
    }

    /**
     * Resets the per-level layer lists, hides the forecast, radar and player controls, and
     * requests map data from the view model. It must run before data arrives for the
     * getFeatureDone observer to draw.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun showAlertMap() {
        currentLayer = "alertMap"

        redRegionLayer = arrayListOf()
        yellowRegionLayer = arrayListOf()
        orangeRegionLayer = arrayListOf()

        iconSpinningAnimator?.cancel()
        binding.fabInfoColor.visibility = View.VISIBLE
        binding.relLegend.visibility = View.GONE
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        binding.rvHoursForecast.visibility = View.GONE

        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE

        println("#FeatureCollection showAlertMap()")

        viewModelStation.getMapView(context!!)

    }


    /**
     * Copies the position and adds the delta, so a zoom of 5.0 with a delta of 1.0 gives a target
     * of 6.0 with the same centre.
     */
    fun zoomBy(
        cameraPosition: CameraPosition,
        zoomBy: Double
    ): CameraUpdate {
        return CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder(cameraPosition)
                .zoom(cameraPosition.zoom + zoomBy.toFloat())
                .build()
        )
    }


    /**
     * Hides the colour legend card and any earlier popup first. With a null alert nothing new is
     * shown, so a tap on an empty area just closes what was open.
     */
    private fun showPopup(p: PointF, alert: Notification?) {
        requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility = View.GONE

        popup?.dismiss()

        alert?.let {

            val inflater = LayoutInflater.from(context)
            val popupView: View =
                inflater.inflate(R.layout.popup_notification, null)

            // create the popup window
            val width = LinearLayout.LayoutParams.WRAP_CONTENT
            val height = LinearLayout.LayoutParams.WRAP_CONTENT

            // Both dimensions use WRAP_CONTENT, so the popup takes the size of its inflated
            // layout.
            popup = PopupWindow(popupView, width, height)

            // show the popup window
            popup!!.showAtLocation(binding.geoJsonMapView, Gravity.NO_GRAVITY, p.x.toInt(), p.y.toInt())

            // Fills the same views in both branches, using the Arabic fields when the app language
            // is "ar" and the English fields otherwise.
            if (sharedPrefs.appLanguage == "ar") {

                val alert_map_arabic_title = popup!!.contentView.findViewById<TextView>(R.id.tv_alert_title)
                val descriptionAr = alert.alertTypeAr
                alert_map_arabic_title.text = descriptionAr

                val region = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_region)
                region.text = alert.regionAr

                val alertStatus = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertHazards)
                // joinToString uses ", " and the replace changes every comma, so hazards "Rain"
                // and "Dust" with status S give "S,Rain -  Dust". A null Arabic description throws
                // at `!!`.
                alertStatus.text = "${alert.alertStatusAr},${alert.alertHazards.map { it.descriptionAr!! }.joinToString().replace(",", " - ")}"

                val governorates = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_governorates)
                governorates.text = alert.governorates.map { it.nameAr!! }.joinToString().replace(",", " - ")

                val alertStatusAr = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertStatus)
                alertStatusAr.text = alert.alertStatusAr
            }else{
                val alert_map_arabic_title = popup!!.contentView.findViewById<TextView>(R.id.tv_alert_title)
                val descriptionEn = alert.alertTypeEn
                alert_map_arabic_title.text = descriptionEn

                val region = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_region)
                region.text = alert.regionEn

                val alertStatus = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertHazards)
                // The English branch joins the hazard objects themselves, using their toString,
                // rather than a description field.
                alertStatus.text = "${alert.alertStatusEn},${alert.alertHazards.joinToString().replace(",", " - ")}"

                val governorates = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_governorates)
                governorates.text = alert.governorates.joinToString().replace(",", " - ")

                val alertStatusAr = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertStatus)
                alertStatusAr.text = alert.alertStatusEn
            }
            // get FromDate and FromDate and split it to in Date and Time
            val fromDate = alert.fromDate?.toDateNotification()
            val from_date_time = fromDate!!.split(",")
            val from_date = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_from_date)
            from_date.text = Constants.convertArabicNumbersToEnglish(from_date_time[0])
            val from_time = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_from_time)
            from_time.text = Constants.convertArabicNumbersToEnglish(from_date_time[1])

            // get toTime and toDate and split it to in Date and Time
            val toDate = alert.toDate?.toDateNotification()
            val to_date_time = toDate!!.split(",")
            val to_date = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_to_date)
            to_date.text = Constants.convertArabicNumbersToEnglish(to_date_time[0])
            val to_time = popup!!.contentView.findViewById<TextView>(R.id.tv_notif_to_time)
            to_time.text = Constants.convertArabicNumbersToEnglish(to_date_time[1])

            val btnCityLocateMe = popup!!.contentView.findViewById<Button>(R.id.btn_city_locateMe)

            // Dismisses the popup before navigating, because the popup window is not tied to the
            // fragment's view. The cast requires the notification to be a NotificationEx at
            // runtime.
            btnCityLocateMe.setOnClickListener {
                popup!!.dismiss()
                findNavController().navigate(
                    AlertMapFragmentDirections.actionAlertMapFragmentToBottomSheetNotificationInfoFragment(
                        alert as NotificationEx
                    )
                )

            }

            val iv_close = popup!!.contentView.findViewById<ImageView>(R.id.iv_close)

            // Closes the popup; the popup's own close icon is the only dismiss path inside it.
            iv_close.setOnClickListener {
                popup!!.dismiss()
            }
        }
    }


    /**
     * Uses the first governorate's coordinates. An empty governorate list or a null latitude or
     * longitude throws. The zoom of 8.0 is within the map's limits.
     */
    private fun zoomToNotificationCity(notification: Notification) {

        val govId = notification.governorates.first()
        val latlng = LatLng(govId.latitude!!, govId.longitude!!)

       binding.geoJsonMapView.getMapAsync {
           it.animateCamera(
               CameraUpdateFactory.newLatLngZoom(latlng, 8.0)
           )
       }

    }

    /**
     * Builds the base map overlays from scratch each time. Each fixed layer is removed before its
     * source, because a source still used by a layer cannot be removed, and re-adding an existing
     * id would fail.
     */
    private fun drawLines(isRadar: Boolean = false, isAlertMap: Boolean = false) {
        try {
            viewModelStation.getAllCitiesLookupLiveData()
            // Remove existing layers and sources

            if (style.getLayer("ksa") != null) style.removeLayer(style.getLayer("ksa")!!)
            if (style.getSource("ksa-background") != null) style.removeSource(style.getSource("ksa-background")!!)
            if (style.getLayer("region") != null) style.removeLayer(style.getLayer("region")!!)
            if (style.getSource("regions-background") != null) style.removeSource(style.getSource("regions-background")!!)
            if (style.getLayer("regionLine") != null) style.removeLayer(style.getLayer("regionLine")!!)
            if (style.getSource("regions-line") != null) style.removeSource(style.getSource("regions-line")!!)
            if (style.getLayer("layer-idx") != null) style.removeLayer(style.getLayer("layer-idx")!!)
            if (style.getSource("regions-name") != null) style.removeSource(style.getSource("regions-name")!!)
            if (style.getLayer("govLine") != null) style.removeLayer(style.getLayer("govLine")!!)
            if (style.getSource("gov-id") != null) style.removeSource(style.getSource("gov-id")!!)
            if (style.getLayer("govName") != null) style.removeLayer(style.getLayer("govName")!!)
            if (style.getSource("gov-name") != null) style.removeSource(style.getSource("gov-name")!!)

            // The only call, in onViewCreated, passes isAlertMap = true with isRadar left false,
            // so governorate fills are drawn first, then governorate outlines and labels, then
            // region outlines and labels.
            if (isAlertMap) {
                // Every layer is added below "mapbox-location-foreground-layer". Each new one
                // therefore lands directly beneath that layer and above the ones added earlier,
                // which puts outlines and labels over the fills.
                viewModelStation.govFeatureCollection.value?.let { fc ->
                    if (isRadar) {
                        lineGovBoundariesJsDefaultColor(fc)
                    } else {
                        fillGovBoundariesJsAlertColor(fc)
                        lineGovBoundariesJsDefaultColor(fc)
                    }
                }

                viewModelStation.regFeatureCollection.value?.let {
                    loadRegBoundariesJsFromAsset(it)
                }
            }

        } catch (e: Exception) {
            "AlertMapFragment drawLines: ${e.message}".also { println(it) }
        }
    }

    /**
     * Tags each governorate with the highest alertTypeId among the notifications that cover it,
     * matching on GovID. Governorates that no notification covers get type 1. It then adds one
     * full green base layer plus one coloured layer per governorate.
     */
    private fun fillGovBoundariesJsAlertColor(fc: FeatureCollection) {
        println("$TAG #FeatureCollection fillGovBoundariesJsAlertColor F SIZE: ${fc.features()?.size}")
        println("$TAG #FeatureCollection fillGovBoundariesJsAlertColor KSA_ALERT_NOTIFICATION SIZE: ${(viewModelStation.alertNotificationList.value as NotificationResponse).data.size}")


        newFeatureCollection = FeatureCollection.fromFeatures(ArrayList())


        (viewModelStation.alertNotificationList.value as NotificationResponse).data.forEach { notification ->
            notification.governorates.forEach { gov ->
                val id: Int? = if (gov.mainGovId == null) gov.ncmGovID else gov.mainGovId

                val feature = fc.features()?.firstOrNull { it.getProperty("GovID").asInt == id }

                if (feature != null) {

                    val addedFeature =
                        newFeatureCollection.features()?.firstOrNull { it.getProperty("GovID").asInt == id }

                    // On first sight the governorate is added with this notification's type. Later
                    // matches only raise the type, so types 2 then 4 for one governorate leave 4,
                    // and 4 then 2 also leaves 4.
                    if (addedFeature == null) {
                        feature.properties()?.addProperty("alertType", notification.alertTypeId)
                        newFeatureCollection.features()?.add(feature)

                    } else {
                        if (addedFeature.getProperty("alertType").asInt < notification.alertTypeId!!) {
                            addedFeature.properties()
                                ?.addProperty("alertType", notification.alertTypeId)
                        }
                    }



                }
            }
        }

        // contains finds the features added above, since they are the same objects, so only
        // governorates with no notification are tagged as type 1. Each check is a linear scan.
        fc.features()?.forEach {
            if (!newFeatureCollection.features()!!.contains(it)) {
                it.properties()?.addProperty("alertType", 1)
                newFeatureCollection.features()?.add(it)
            }
        }




        // zoom to Selected Notification
        if (viewModelStation.selectedNotification.value != null) {
            val feature = fc.features()?.firstOrNull {
                it.getProperty("GovID").asInt == viewModelStation.selectedNotification.value!!.governorates.first().ncmGovID ||
                        it.getProperty("GovID").asInt == viewModelStation.selectedNotification.value!!.governorates.first().mainGovId
            }
            ZoomTofeature(feature?.geometry()!!)
        }

        println("$TAG #FeatureCollection fillGovBoundariesJsAlertColor F SIZE: ${newFeatureCollection.features()?.size}")


        // Add background color to all Governorates, Define the feature layer with the source
        val ksaSource = GeoJsonSource("regions-background", newFeatureCollection)
        style.addSource(ksaSource)
        val ksaStatus = FillLayer("region", "regions-background")
        ksaStatus.setProperties(
            PropertyFactory.fillOpacity(1.0f),
            PropertyFactory.fillColor(Constants.GREEN_ALERT_COLOR)
        )
        style.addLayerBelow(ksaStatus, "mapbox-location-foreground-layer")

        // Maps types to colours: 1 is green, 2 takes currentAlertColor, 3 currentWarningColor and
        // 4 currentDangerColor, and any other value is green. The current colours already reflect
        // the switches at build time.
        newFeatureCollection.features()!!
            .forEach {
                val color: Int
                when (it.getProperty("alertType").asInt) {
                    1 -> {
                        color = Constants.GREEN_ALERT_COLOR
                    }

                    2 -> {
                        color = currentAlertColor
                    }

                    3 -> {
                        color = currentWarningColor
                    }

                    4 -> {
                        color = currentDangerColor
                    }
                    else -> {
                        color = Constants.GREEN_ALERT_COLOR
                    }
                }

                // Source and layer ids must be unique within the style. A running counter gives
                // each governorate its own pair.
                val random = (fillLayerCount++).toString()

                // Define the feature layer with the source
                val source = GeoJsonSource("source-${random}", it)
                // Each governorate gets its own source and layer so that its colour can be changed
                // later on its own, at 0.9 opacity over the green base.
                style.addSource(source)
                val moMoBhForRegJsLayer = FillLayer("layer-${random}}", "source-${random}")
                moMoBhForRegJsLayer.setProperties(
                    PropertyFactory.fillColor(color),
                    PropertyFactory.fillOpacity(0.9f)
                )

                style.addLayerBelow(moMoBhForRegJsLayer, "mapbox-location-foreground-layer")


                // Only levels 2 to 4 are recorded. Green governorates are never recoloured by the
                // switches.
                when (it.getProperty("alertType").asInt) {
                    2 -> {
                        yellowRegionLayer.add(moMoBhForRegJsLayer)
                    }

                    3 -> {
                        orangeRegionLayer.add(moMoBhForRegJsLayer)
                    }

                    4 -> {
                        redRegionLayer.add(moMoBhForRegJsLayer)
                    }
                }
            }
    }

    /**
     * Collects the points to frame: a single point, the outer ring (index 0) of a polygon, or the
     * outer ring of each part of a multipolygon. Other geometry types add nothing.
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
                for (polygon in multiPolygon.coordinates()) {
                    for (point in polygon[0]) {
                        boundsBuilder.include(LatLng(point.latitude(), point.longitude()))
                    }
                }
            }
        }


        // Eases the camera over 1000 ms to fit the bounds with 400 px of padding. The bounds are
        // built inside the callback, once the map is ready.
        binding.geoJsonMapView.getMapAsync { mapboxMap ->
            mapboxMap.easeCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    400 // Padding
                ), 1000
            )
        }

    }

    /**
     * Despite the name, this draws governorate outlines from `fc` under the "regions-line" id,
     * plus a label point for each city in viewModelStation.allCities.
     */
    private fun lineGovBoundariesJsDefaultColor(fc: FeatureCollection) {
        val govStatus = FeatureCollection.fromFeatures(ArrayList())

        try {
            // Point.fromLngLat takes longitude first. A city with a null coordinate throws, and
            // the catch stops the loop, so the cities added before it are still labelled.
            viewModelStation.allCities.forEach {
                val point =
                    Point.fromLngLat(it.lng!!, it.lat!!)
                val feature = Feature.fromGeometry(point)
                feature.properties()?.addProperty("Gov_Name_A", it.nameAr)
                feature.properties()?.addProperty("Gov_Name_E", it.nameEn)
                feature.properties()?.addProperty("Gov_lat", it.lat)
                feature.properties()?.addProperty("Gov_lng", it.lng)
                govStatus.features()?.add(feature)
            }
        } catch (e: Exception) {
            println("AlertMapFragment lineGovBoundariesJsDefaultColor: ${e.message}")
        }


        // Define the feature layer with the source
        val regJsSource = GeoJsonSource("regions-line", fc)
        style.addSource(regJsSource)
        val regJsLayer = LineLayer("regionLine", "regions-line")

        // A 1.0 px grey line is used, slightly lighter in dark mode. Region lines, drawn later at
        // 1.5 px, sit above these.
        regJsLayer.withProperties(
            PropertyFactory.lineColor(
                if (isDarkMode(requireContext())) Color.parseColor("#939393") else Color.parseColor(
                    "#808080"
                )
            ),
            PropertyFactory.lineWidth(1.0F),
        )

        style.addLayerBelow(regJsLayer, "mapbox-location-foreground-layer")



        // Define the feature layer with the source
        val govStatusSource = GeoJsonSource("regions-name", govStatus)
        style.addSource(govStatusSource)
        val govNameA = SymbolLayer("layer-idx", "regions-name")


        // Because textAllowOverlap is true, every city label is drawn even when labels collide.
        govNameA.withProperties(
            PropertyFactory.textField(
                Expression.toString(
                    if (sharedPrefs.appLanguage == "ar")
                        Expression.get("Gov_Name_A")
                    else
                        Expression.get("Gov_Name_E")
                )
            ),

            PropertyFactory.textColor(
                if (isDarkMode(requireContext()) && (mapTypeStyle == MapType.STATION || mapTypeStyle == MapType.Precipitation || mapTypeStyle == MapType.Heat))
                    Color.WHITE
                else
                    Color.BLACK
            ),
            PropertyFactory.textJustify("center"),
            PropertyFactory.textAnchor("bottom"),
            PropertyFactory.textIgnorePlacement(false),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textSize(14f),
            PropertyFactory.textOptional(true),
            PropertyFactory.textOpacity(
                Expression.interpolate(
                    Expression.linear(),
                    Expression.zoom(),
                    Expression.stop(5.4, 0.0),
                    Expression.stop(5.5, 0.3),
                    Expression.stop(5.9, 0.7f),
                    Expression.stop(6.2, 1f),
                    Expression.stop(9.0, 1f - 0.3f),
                    Expression.stop(10.2, 1f - 0.7f),
                    Expression.stop(11.5, 0f)
                )
            )
        )

        style.addLayerBelow(govNameA, "mapbox-location-foreground-layer")

    }


    /**
     * Pairs the feature at index i with Region.regionList[i] for the label position. The two lists
     * must share order, and regionList must be at least as long as the features; otherwise the
     * index throws and drawLines' catch ends the pass.
     */
    private fun loadRegBoundariesJsFromAsset(fc: FeatureCollection) {
        val govNames = FeatureCollection.fromFeatures(ArrayList())

        fc.features()?.forEachIndexed { index, feature ->

            val regions: Region = Region.regionList[index]

            val point =
                Point.fromLngLat(regions.lng, regions.lat)

            val f = Feature.fromGeometry(point)
            // The label text comes from the region feature's own ADMIN_NAME and ADMIN_NAME_ENG
            // properties, so only the position depends on regionList.
            f.properties()?.addProperty(
                "ADMIN_NAME",
                feature.properties()?.get("ADMIN_NAME")?.asString
            )
            f.properties()?.addProperty(
                "ADMIN_NAME_ENG",
                feature.properties()?.get("ADMIN_NAME_ENG")?.asString
            )

            govNames.features()?.add(f)
        }


        // Define the feature layer with the source
        val regJsSource = GeoJsonSource("gov-id", fc)
        style.addSource(regJsSource)
        val regJsLayer = LineLayer("govLine", "gov-id")

        // In dark mode with the ALERT type, and in light mode, the colour is #4c4c4c, so with the
        // fixed ALERT value it is always that colour.
        regJsLayer.withProperties(
            PropertyFactory.lineColor(
                if (isDarkMode(requireContext()))
                    if (mapTypeStyle == MapType.ALERT)
                        Color.parseColor("#4c4c4c")
                    else
                        Color.parseColor("#939393")
                else
                    Color.parseColor("#4c4c4c")
            ),
            PropertyFactory.lineWidth(1.5f),
        )

        style.addLayerBelow(regJsLayer, "mapbox-location-foreground-layer")


        // Define the feature layer with the source
        val govNamesSource = GeoJsonSource("gov-name", govNames)
        style.addSource(govNamesSource)
        val govNameA = SymbolLayer("govName", "gov-name")
        govNameA.withProperties(
            PropertyFactory.textField(
                Expression.toString(
                    if (sharedPrefs.appLanguage == "ar")
                        Expression.get("ADMIN_NAME")
                    else
                        Expression.get("ADMIN_NAME_ENG")
                )
            ),

            PropertyFactory.textColor(
                if (isDarkMode(requireContext()) && mapTypeStyle == MapType.STATION)
                    Color.WHITE
                else
                    Color.DKGRAY
            ),
            PropertyFactory.textJustify("center"),
            PropertyFactory.textAnchor("bottom"),
            PropertyFactory.textIgnorePlacement(false),
            PropertyFactory.textAllowOverlap(false),
            PropertyFactory.textSize(
                Expression.interpolate(
                    Expression.linear(),
                    Expression.zoom(),
                    Expression.stop(3f, 0f),
                    Expression.stop(5f, 24f),
                    Expression.stop(6f, 14f)
                )
            ),
            PropertyFactory.textOptional(true),
            PropertyFactory.textOpacity(
                Expression.interpolate(
                    Expression.linear(),
                    Expression.zoom(),
                    Expression.stop(4f, 0.toFloat()),
                    Expression.stop(4.1f, 0.3f),
                    Expression.stop(4.3f, 0.7f),
                    Expression.stop(4.5f, 1f),
                    Expression.stop(5f, 1f - 0.3f),
                    Expression.stop(5.2f, 1f - 0.7f),
                    Expression.stop(5.5f, 0f)
                )
            )
        )

        style.addLayerBelow(govNameA, "mapbox-location-foreground-layer")
    }

    /**
     * Any button closes the popup. Every button except the legend button also hides the legend
     * card, so the legend button can toggle the card itself.
     */
    override fun onClick(v: View?) {
        try {
            popup?.dismiss()
            if (v?.id != R.id.fab_info_color) {
                requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility = View.GONE
            }
            when (v?.id) {
                // Zooms in by one level from the current camera position through zoomBy.
                R.id.fab_zoom_in -> {
                    binding.geoJsonMapView.getMapAsync {
                        var cameraPosition =
                            it.cameraPosition
                        var updatedCameraPosition = zoomBy(cameraPosition, 1.0)
                        it.animateCamera(updatedCameraPosition)
                    }
                }
                R.id.fab_zoom_out -> {
                    binding.geoJsonMapView.getMapAsync {
                        var cameraPosition =
                        it.cameraPosition
                    var updatedCameraPosition = zoomBy(cameraPosition, -1.0)
                    it.animateCamera(updatedCameraPosition)
                    }
                }
                R.id.fab_info_color -> {
                    val cardView =
                        requireView().findViewById<CardView>(R.id.cardViewColorInfo)
                    if (cardView.visibility == View.GONE) {
                        cardView.visibility = View.VISIBLE
                    } else {
                        cardView.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Paired with enableAllButtons. This disables the map controls and shows the loading panel
     * while alert data is drawn.
     */
    fun disableAllButtons() {
        binding.fabFilter.isEnabled = false
        binding.fabRadarLayer.isEnabled = false
        binding.fabLayer.isEnabled = false
        binding.fabZoomIn.isEnabled = false
        binding.fabZoomOut.isEnabled = false
        binding.loadingPanel.visibility = View.VISIBLE
    }

    fun enableAllButtons() {
        binding.fabFilter.isEnabled = true
        binding.fabRadarLayer.isEnabled = true
        binding.fabLayer.isEnabled = true
        binding.fabZoomIn.isEnabled = true
        binding.fabZoomOut.isEnabled = true
        binding.loadingPanel.visibility = View.GONE
    }

    /**
     * A false value turns a level white; true or null restore its colour. Each change updates the
     * colour used for future passes and recolours the layers already drawn. LiveData delivers the
     * current value on observe, so colours are set before the first drawing.
     */
    private fun regionsColorChangeListener() {

        viewModelStation.switchDanger.observe(viewLifecycleOwner) {
            currentDangerColor = if (it == false) Constants.WHITE_ALERT_COLOR
            else Constants.RED_ALERT_COLOR

            redRegionLayer.forEach {
                it.setProperties(PropertyFactory.fillColor(currentDangerColor))
            }
        }

        viewModelStation.switchWarning.observe(viewLifecycleOwner) {
            currentWarningColor = if (it == false) Constants.WHITE_ALERT_COLOR
            else Constants.ORANGE_ALERT_COLOR

            orangeRegionLayer.forEach {
                it.setProperties(PropertyFactory.fillColor(currentWarningColor))
            }
        }

        viewModelStation.switchAlert.observe(viewLifecycleOwner) {
            currentAlertColor = if (it == false) Constants.WHITE_ALERT_COLOR
            else Constants.YELLOW_ALERT_COLOR

            yellowRegionLayer.forEach {
                it.setProperties(PropertyFactory.fillColor(currentAlertColor))
            }
        }
    }

    /**
     * Uses the GovID of the first "region" feature under the tap. It collects notifications whose
     * governorates match by ncmGovID and then by mainGovId, and de-duplicates them through a
     * HashSet, which also drops their order.
     */
    override fun onMapClick(point: LatLng): Boolean {
        popup?.dismiss()
        binding.geoJsonMapView.getMapAsync {
            val pointF = it.projection.toScreenLocation(point)
            val features = it.queryRenderedFeatures(pointF, "region")
            val style = mapTypeStyle
            if (features.isNotEmpty()) {
                if (style == MapType.ALERT) {
                    try {
                        val alertNotifications = ArrayList<Notification>()
                        val govIdAlert = features[0].properties()?.get("GovID")?.asInt
                        var notification: Notification? = null

                        (viewModelStation.alertNotificationList.value as NotificationResponse).data.forEach {
                            it.governorates.forEach { gov ->
                                if (gov.ncmGovID == govIdAlert) {
                                    alertNotifications.add(it)
                                    notification = it
                                }
                            }
                        }

                        (viewModelStation.alertNotificationList.value as NotificationResponse).data.forEach {
                            it.governorates.forEach { gov ->
                                if (gov.mainGovId == govIdAlert) {
                                    alertNotifications.add(it)
                                    notification = it
                                }
                            }
                        }

                        //Remove duplicated
                        val set = HashSet(alertNotifications)
                        alertNotifications.clear()
                        alertNotifications.addAll(set)

                        // Two or more distinct notifications open the multi-alert screen. With
                        // one, every match equals it, so the last one assigned to `notification`
                        // is the one shown in the popup.
                        if (alertNotifications.isNotEmpty()) {
                            if (alertNotifications.size > 1) {
                                findNavController().navigate(
                                    AlertMapFragmentDirections.actionAlertMapFragmentToMapRegionMultiAlerts(
                                        alertNotifications
                                    )
                                )
                            } else {
                                showPopup(pointF, notification)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            }
            // A tap outside any governorate calls showPopup with null, which closes the legend
            // card and any popup.
            if (features.isEmpty()) {
                try {
                    if (style == MapType.ALERT) {
                        showPopup(pointF, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        // Returning false leaves the click unconsumed, so other map click listeners still receive
        // it.
        return false
    }

    public override fun onStart() {
        super.onStart()
        // MapView needs each lifecycle event forwarded so that it can start, pause and release its
        // rendering.
        binding.geoJsonMapView.onStart()
    }

    public override fun onResume() {
        super.onResume()
        binding.geoJsonMapView.onResume()
    }

    public override fun onPause() {
        super.onPause()
        // The popup is dismissed before pausing, since it is a separate window that would
        // otherwise stay on screen.
        popup?.dismiss()
        binding.geoJsonMapView.onPause()
    }

    public override fun onStop() {
        super.onStop()
        popup?.dismiss()
        binding.geoJsonMapView.onStop()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses `_binding` because this can be called after the view has been destroyed, when the
        // `binding` getter would throw.
        _binding?.geoJsonMapView?.onSaveInstanceState(outState)
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        binding.geoJsonMapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popup?.dismiss()
        // The map view is destroyed while the binding is still set; clearing it afterwards
        // releases the view hierarchy.
        binding.geoJsonMapView.onDestroy()
        _binding = null
    }

}
