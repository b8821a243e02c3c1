package com.melnevan.ncm.presentation.map.alert_map

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.RadarPNGLookupResponse
import com.melnevan.ncm.databinding.AlertMapFragmentBinding
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.map.MapHoursForecastAdapter
import com.melnevan.ncm.presentation.map.MapHoursUVForecastAdapter
import com.melnevan.ncm.presentation.map.MapHoursWindForecastAdapter
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.MapViewModel
import com.melnevan.ncm.presentation.map.RadarCity
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import com.melnevan.ncm.presentation.map.StationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AlertMapFragment : Fragment(), RadarCityAdapter.Listener, MapLayer, View.OnClickListener,
    MapboxMap.OnMapClickListener {

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Scoped to the host activity, so these view models are shared with its other fragments and
     * outlive this fragment's recreation.
     */
    private val viewModelStation: StationViewModel by activityViewModels()
    private val mapViewModel: MapViewModel by activityViewModels()

    private lateinit var mapHoursForecastAdapter: MapHoursForecastAdapter
    private lateinit var mapHoursUVForecastAdapter: MapHoursUVForecastAdapter
    private lateinit var mapHoursWindForecastAdapter: MapHoursWindForecastAdapter
    private var _binding: AlertMapFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    private var isScreenExpanded = false
    private var isRadarOpacityShowed = false

    private var currentBbox: LatLngBounds? = null
    var currentRadarLayer: Layer? = null
    private var currentmapBoxMap: MapboxMap? = null
    private var geoJsonSource: GeoJsonSource? = null
    private var iconSpinningAnimator: ValueAnimator? = null
    var isPlaying = false
    private var popup: PopupWindow? = null
    private var style: Style? = null
    private var symbolManager: SymbolManager? = null

    private val reflectivityRadarID = "61df7c667e32fc6f90df52262000b9fe"
    private val radarRegionKSAid = "9b297c9a67e4b9fbcc4978c0dc0c5c24"
    private var baseUrl = "https://mobapi.weather.example/geoserver/v1/ows?"
    private var authKey = "apikey=YOUR_API_KEY"

    var currentLayer = ""
    private var currentRadar = 1
    private var radarData: RadarPNGLookupResponse? = null

    var allCitiesFromAPI = arrayListOf<RadarCity>()
    var redRegionLayer = arrayListOf<Layer>()
    var yellowRegionLayer = arrayListOf<Layer>()
    var orangeRegionLayer = arrayListOf<Layer>()


    var currentDangerColor: Int = Constants.RED_ALERT_COLOR
    var currentAlertColor: Int = Constants.YELLOW_ALERT_COLOR
    var currentWarningColor: Int = Constants.ORANGE_ALERT_COLOR
    var currentRadarOpacity: Double = 0.7
    var showLayersPopup = true

    private val TAG = "AlertMapFragment"

    /**
     * Posted runnables run on the looper of the thread that creates the fragment.
     */
    private val mHandler = Handler()

    // Advances the animation of the currently shown layer by one frame
    var runnable = Runnable {
        // Any layer other than "radarMap" takes the precipitation path.
        if (currentLayer == "radarMap") {
            seekUpdatingRadar(false)
        } else {
            seekUpdatingPrecip(false)
        }
    }
    private var lastProgress = -8
    private var radarPlayerList = arrayListOf<String>()
    /**
     * Locale.US keeps digits and field formatting the same whatever the device locale is.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    /**
     * Starts as an empty collection rather than null, so it can be used before any features are
     * added.
     */
    private var newFeatureCollection: FeatureCollection = FeatureCollection.fromFeatures(ArrayList<Feature>())
    private val desiredSecondsPerOneFull360Spin = 1L
    /**
     * For example, 1 s × 1000 gives 1000 ms for one full turn of the spinning icon.
     */
    private val desiredMillisecondsPerOneFull360Spin = desiredSecondsPerOneFull360Spin * 1000

    @Inject
    lateinit var notificationUseCase: NotificationUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised before any map view is inflated, and onCreate always runs
        // before onCreateView. The fragment is attached to its context by this point, so context!!
        // holds here.
        Mapbox.getInstance(context!!, sharedPrefs.getMapTilerKey())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        _binding = AlertMapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

}
