/*
 * Shows the Hajj sites screen: a pager of site cards, prayer times with the weather at each prayer
 * hour, hourly and multi-day forecasts, an alert banner, and a map of selected weather stations.
 * Site entities arrive from MashaeirHajjViewModel; selecting a page in setCurrentIndicator fills
 * the prayer times, asks for that site's alert and requests daily and hourly forecasts by
 * coordinates, whose responses come back through LiveData observers. The hourly handler inserts a
 * separator row after every 24 hours so hour rows group into days of 25, which the scroll listener
 * and day clicks rely on to keep the day list and the hour strip in step. favCitiesMeteo, indexed
 * by the current pager position, carries current, minimum and maximum values to the pager adapter.
 * The map loads a themed style, then clusters stations from the activity-scoped StationViewModel
 * into a GeoJSON source whose taps open a popup or a station sheet.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.melnevan.ncm.R
import com.melnevan.ncm.data.automtic_stations.dto_entity.ClusteredStationsObject
import com.melnevan.ncm.data.automtic_stations.dto_entity.StationInfo
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.data.favorite_city.dto_entity.FavouriteCityMeteomaticsData
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.MeteoDateData
import com.melnevan.ncm.data.favorite_city.dto_entity.MeteomaticsTimeseriesResponse
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.CityTemp
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.MashaeirHajjEntity
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTime
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification
import com.melnevan.ncm.databinding.FragmentMashaeirHajjV2Binding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.Constants.Companion.convertArabicNumbersToEnglish
import com.melnevan.ncm.presentation.common.Constants.Companion.convertEnglishNumbersToArabic
import com.melnevan.ncm.presentation.common.Constants.Companion.getWeatherSymbolLookup
import com.melnevan.ncm.presentation.common.convertPrayerTimeToLong
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.isToday
import com.melnevan.ncm.presentation.common.parseDateToAMPM
import com.melnevan.ncm.presentation.common.temperatureUnit
import com.melnevan.ncm.presentation.common.toDateNotification
import com.melnevan.ncm.presentation.favorite_city.UiState
import com.melnevan.ncm.presentation.home.HomeDaysForecastAdapter_2
import com.melnevan.ncm.presentation.home.HomeDaysForecastAdapter_3
import com.melnevan.ncm.presentation.home.HomeHoursForecastAdapter
import com.melnevan.ncm.presentation.home.HomeViewModel
import com.melnevan.ncm.presentation.map.StationViewModel
import com.melnevan.ncm.presentation.map.alert_map.AlertMapFragmentDirections
import com.melnevan.ncm.presentation.map.alert_map.AlertStationAdapter
import com.melnevan.ncm.presentation.map.layer.MapTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.format

/**
 * As HomeDaysForecastAdapter_3.OnDayClickListener it receives day taps from the 10-day list, and
 * as MapboxMap.OnMapClickListener it receives map taps once it is registered in the map callback.
 * The Mapbox MapView needs its host's lifecycle calls, which the overrides near the end of the
 * class forward to it.
 */
@AndroidEntryPoint
class MashaeirHajjFragment : Hilt_MashaeirHajjFragment(),
    HomeDaysForecastAdapter_3.OnDayClickListener ,  MapboxMap.OnMapClickListener {

    /**
     * Last alert shown in the banner; getCityNotification sets it back to null whenever a new site
     * is selected, so a previous site's alert is not kept.
     */
    private var alertNotification: HajjNotification? = null
    lateinit var binding: FragmentMashaeirHajjV2Binding
    /**
     * Index of the current hour among the first 24 hourly entries, set by the hourly handler. The
     * hour strip starts at this index, so the scroll listener adds it back to a visible position
     * before dividing into days.
     */
    private var hourlyStartIndex = 0
    private lateinit var viewModel: MashaeirHajjViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Scoped to the activity, so a station list loaded earlier on another screen is reused here;
     * the map callback only requests stations when this model has no value yet.
     */
    private val viewModelStation: StationViewModel by activityViewModels()
    private lateinit var hajjCitiesAdapter: HajjCitiesAdapter
    /**
     * Pager data. Its size sets how many indicators are built, and positions in it match both
     * pager positions and indicator positions.
     */
    private val mashaeirHajjCities = ArrayList<MashaeirHajjEntity>()
    private var indicators: Array<ImageView> = arrayOf()
    /**
     * Updated on every page selection and used as the slot in favCitiesMeteo for incoming forecast
     * values, so results are written to the page that is selected when the response arrives.
     */
    private var currentViewPagerPosition = 0
    /**
     * Page opened at start; it is the target of the delayed setCurrentItem and the page passed to
     * setCurrentIndicator whenever the cities load. 1 is the second page.
     */
    private var index = 1
    /**
     * Assigned only inside the map style callback. drawStations reads it, so a draw attempted
     * before the style has loaded throws inside drawStations' own try and draws nothing.
     */
    private lateinit var style: Style

    @Inject
    lateinit var sharedPrefs: SharedPrefs
    /**
     * Filled with five empty entries in onViewCreated. Handlers write into it by pager position,
     * so positions 0 to 4 have a slot and a sixth page would throw on write.
     */
    var favCitiesMeteo = ArrayList<FavouriteCityMeteomaticsData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox.getInstance has to run before the layout holding the MapView is inflated in
        // onCreateView, which is why it sits in onCreate rather than in onViewCreated.
        Mapbox.getInstance(context!!, sharedPrefs.mapTilerKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false; the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMashaeirHajjV2Binding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawGradientBG()

        sharedPrefs.saveCurrentHomeTab(1)

        // Both models are scoped to this fragment with ViewModelProvider(this), unlike
        // viewModelStation, which is shared with the activity.
        viewModel = ViewModelProvider(this)[MashaeirHajjViewModel::class.java]
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // One empty slot per pager position; they must exist before any forecast response arrives,
        // because the handlers index into this list without adding to it.
        favCitiesMeteo.add(FavouriteCityMeteomaticsData())
        favCitiesMeteo.add(FavouriteCityMeteomaticsData())
        favCitiesMeteo.add(FavouriteCityMeteomaticsData())
        favCitiesMeteo.add(FavouriteCityMeteomaticsData())
        favCitiesMeteo.add(FavouriteCityMeteomaticsData())
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and receive
        // the latest value again when a new view is created.
        observe()
        // Each emission replaces the city list, rebuilds the indicators and selects page index
        // again, which repeats the forecast and alert requests for that page.
        viewModel.mashaeirHajjCitiesEntity.observe(viewLifecycleOwner) {
            handleSuccessHajjCities(it)
        }
        // Nothing is requested here: HajjJobService fills Room, and the cities arrive through
        // mashaeirHajjCitiesEntity above.
        lifecycleScope.launchWhenStarted(onViewCreatedAction)

        // Created after the observers are registered; this is fine because LiveData delivers only
        // once the view lifecycle reaches started, after onViewCreated has returned.
        hajjCitiesAdapter =
            HajjCitiesAdapter(
                requireContext(),
                ArrayList(),
                sharedPrefs,
                ArrayList(),
                ArrayList()
            )

        // Vertical list for the day rows; its adapter is attached only when a daily response
        // arrives.
        binding.rvForecast.layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        // Starts empty; handleSuccessGetCurrentLocationDailyForecast fills it with the daily
        // series.
        homeDaysForecastAdapter =
            HomeDaysForecastAdapter_2(
                requireContext(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                sharedPrefs,
                true
            )

        // Horizontal hour strip. Its first visible item drives the day highlight set up in
        // attachScrollListener.
        binding.rvHoursForecast.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // Starts empty; the hourly handler fills it with hour rows grouped 25 to a day.
        homeHoursForecastAdapter =
            HomeHoursForecastAdapter(
                requireContext(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                sharedPrefs,
                true,
                false
            )

        // Receives this fragment as its click listener, so a tap on a day calls onDayItemClick.
        // currentDayIndex is still 0 at this point.
        currentLocation10DaysForecastAdapter =
            HomeDaysForecastAdapter_3(
                requireContext(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                currentDayIndex,
                sharedPrefs,
                false,
                this
            )

        // Keep the selected page and its indicator in sync
        binding.hajjViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Fires for user swipes and for the programmatic setCurrentItem below;
            // setCurrentIndicator then loads the selected site's prayer times, alert and
            // forecasts.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentViewPagerPosition = position
                setCurrentIndicator(position)
            }
        })

        // Waits 100 ms and then posts to the pager's message queue before jumping to page index
        // with a smooth scroll; that jump is what fires onPageSelected for the first time.
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            binding.hajjViewPager.post {
                binding.hajjViewPager.setCurrentItem(
                    index,
                    true
                )
            }
        }


        // Appended to the style URL chosen below.
        val mapTilerKey = sharedPrefs.mapTilerKey

        // On touch down the scroll view is told not to intercept, so drags move the map instead of
        // scrolling the page; on touch up it may intercept again. Returning false leaves the event
        // to the map's own gesture handling.
        binding.mapView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.scrollView.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> binding.scrollView.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        binding.ivBack.setOnClickListener {
            // Pops this fragment off the navigation back stack.
            findNavController().popBackStack()
        }

        binding.imgClose.setOnClickListener {
            // Hides the pin info panel without touching the map.
            binding.relMapPinInfo.visibility = View.GONE
        }
        binding.mapView.getMapAsync { mapboxMap ->
            mapboxMap.clear()
            // Camera movement is limited to MASHAER_BOUNDS. The ease to the national bounds is
            // followed at once by the fixed position assigned next, which sets target and zoom 10
            // directly.
            mapboxMap.setLatLngBoundsForCameraTarget(Constants.MASHAER_BOUNDS)
            mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(Constants.SAUDI_ARABIA_BOUNDS, 0))

            // The same latitude and longitude as the site with id 249 in setCurrentIndicator.
            mapboxMap.cameraPosition = CameraPosition.Builder()
                .target(LatLng(21.38688587, 39.93509852))
                .zoom(10.0)
                .build()

            // Zooming out stops at 6.5; compass, logo, attribution and rotation are turned off,
            // and the fragment is added as a click listener so map taps reach onMapClick.
            mapboxMap.setMinZoomPreference(6.5)
            mapboxMap.uiSettings.isCompassEnabled = false
            mapboxMap.uiSettings.isLogoEnabled = false
            mapboxMap.uiSettings.isAttributionEnabled = false
            mapboxMap.uiSettings.isRotateGesturesEnabled = false
            mapboxMap.addOnMapClickListener(this@MashaeirHajjFragment)


            // Follows themeMode: "System" reads the night bit of the current configuration,
            // "Light" gives the light style, and any other value, including "Dark", gives the dark
            // style.
            val mapTheme =
                if (sharedPrefs.themeMode == "System") {
                    if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                        MapTheme.DARK
                    } else {
                        MapTheme.LIGHT
                    }
                } else if (sharedPrefs.themeMode == "Light") {
                    MapTheme.LIGHT
                } else {
                    MapTheme.DARK
                }

            // The style URL is the stored prefix for the chosen theme with the key concatenated
            // directly after it, so the stored prefix must end where the key belongs.
            val mapUrl =
                if (mapTheme == MapTheme.LIGHT) sharedPrefs.mapStyleUrlLight + mapTilerKey else sharedPrefs.mapStyleUrlDark + mapTilerKey
            mapboxMap.setStyle(
                mapUrl
            ) {
                // Stored for drawStations, which adds the image, source and layers to this style.
                style = it

                // With no stations yet, the request is made and the observer in observe draws them
                // when they arrive. Otherwise they are drawn here, because an earlier emission may
                // have reached drawStations before style was assigned.
                if (viewModelStation.automaticStations.value == null) {
                    viewModelStation.getAutomaticStations_2()
                }
                else
                {
                    viewModelStation.automaticStations.value?.let { stations ->
                        println("#FeatureCollection automaticStations F SIZE => ${stations.data.size}")

                        // Any exception while filtering, such as a null station or name reached
                        // through !!, hides the whole map.
                        try {
                         filterStations(stations.data)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.mapView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }






    /**
     * Paints the main layout with a top-to-bottom gradient chosen from themeMode: black to gray
     * for dark, the two light colours for light, and for "System" the configuration's night bit
     * decides. An unknown mode passes an empty colour array.
     */
    fun drawGradientBG() {
        val colors =
            when (sharedPrefs.themeMode) {
                "System" -> {
                    if (resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                    ) {
                        intArrayOf(Color.BLACK, Color.GRAY)
                    } else {
                        intArrayOf(
                            resources.getColor(R.color.light_main_gradient),
                            resources.getColor(R.color.light_second_gradient)
                        )
                    }
                }

                "Dark" -> intArrayOf(Color.BLACK, Color.GRAY)
                "Light" -> intArrayOf(
                    resources.getColor(R.color.light_main_gradient),
                    resources.getColor(R.color.light_second_gradient)
                )

                else -> intArrayOf()
            }

        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        // A zero radius keeps the background's corners square.
        gradientDrawable.cornerRadius = 0f
        binding.constraintMain.background = gradientDrawable

    }


    private fun observe() {

        // Only the states handled in render have an effect; null values are skipped.
        viewModel.uiState().observe(viewLifecycleOwner) {
            it?.let { render(it) }
        }
        // The view check keeps a late response from touching bindings after the view is gone; each
        // daily response fills the minimum and maximum and both day lists.
        homeViewModel.mashaerCityDailyForecast.observe(viewLifecycleOwner) {
            if (view != null) {
                it?.let { response ->
                    handleSuccessGetCurrentLocationDailyForecast(response)
                }
            }
        }


        // Draws the stations whenever the shared list changes; as in the style callback, any
        // exception while filtering hides the map.
        viewModelStation.automaticStations.observe(viewLifecycleOwner) {
            if (view != null) {
                it?.let { response ->
                    println("#FeatureCollection automaticStations F SIZE => ${response!!.data.size}")


                    try {
                        filterStations(response!!.data)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.mapView.visibility = View.GONE
                    }
                }


            }
        }

    }

    /**
     * Holder for a station's two names and its coordinate pair.
     */
    data class FilteredStation(
        val nameEn: String,
        val nameAr: String,
        val lat : Double,
        val long : Double
    )

    /**
     * Keeps only stations whose trimmed English name is in stationNames and which report one of
     * two dry-temperature variables, then draws them. A station reporting both variables is added
     * once for each match, so it can appear twice. With no match nothing is drawn and the map
     * keeps what it already shows.
     */
    fun filterStations(data: ArrayList<StationInfo>) {


        /**
         * Matched exactly and case-sensitively against the trimmed English name; a name that
         * differs in case, spacing or spelling is dropped.
         */
        val stationNames = arrayListOf(
            "Qobaa Mosque",
            "AlHaram",
            "Mobile - Arafat",
            "Makkah - Arafat",
            "Alharam_Madinah",
            "Miqat Yalamlam",
            "Makkah - Alumrah",
            "Makkah AlRusifah",
            "Makkah Alkakiyyah",
            "Makkah - Alsharai",
            "Ajyad",
            "AlGhzah",
            "Alharam_Al Shubikah",
            "Miqat Sail AlKabir",
            "Al Madina AirPort 1",
            "Al Madina AirPort 2",
            "King Abdul Aziz AirPort",
            "King Abdul Aziz AirPort 2",
            "Jeddah Seaport"
        )

        val filteredStations = ArrayList<StationInfo>()

        /**
         * !! on station and nameEn throws for a missing value; the caller catches it and hides the
         * map.
         */
        for (station in data) {
            // Trim the station name and compare
            if (station.station!!.nameEn!!.trim() in stationNames)
            {
                // If the station matches, check for temperature variables
                for (variable in station.variables) {
                    // variable!! throws the same way for an entry without a variable. Only the two
                    // English display names shown count as a temperature reading.
                    if (variable.variable!!.displayNameEn == "Dry Temperature" || variable.variable!!.displayNameEn == "Temp.Dry.10min") {
                        filteredStations.add(station)
                    }
                }
            }
        }
        if (filteredStations.isNotEmpty()) {
            drawStations(filteredStations)
        }
    }

    /**
     * Clustered source built in drawStations; onMapClick asks it for the leaves of a tapped
     * cluster.
     */
    private lateinit var geoJsonSource: GeoJsonSource
    /**
     * Registers the marker image, nudges some coordinates so points sharing a spot stay apart,
     * builds one GeoJSON point per station with its code as the "title" property, and adds a
     * clustered source with an icon layer, three cluster circle layers and a count label layer.
     * Any exception is printed and the method returns.
     */
    private fun drawStations(data: ArrayList<StationInfo>) {


        try {
            // The marker bitmap is added under "my-layers-image", the name the icon layer asks
            // for; bitmapMarker!! throws if the drawable could not be turned into a bitmap, which
            // the outer catch takes.
            val drawableMarker = R.drawable.ncm
            val bitmapMarker: Bitmap? = BitmapUtils.getBitmapFromDrawable(
                resources.getDrawable(
                    drawableMarker
                )
            )
            style.addImageAsync(
                "my-layers-image",
                bitmapMarker!!
            )
            // Copies of the coordinates: the offsets below change only these lists, never the
            // StationInfo objects, and a null coordinate stays null through the plus calls.
            val lats = data.map { it.station?.latitude }.toMutableList()
            val lngs = data.map { it.station?.longitude }.toMutableList()

            try {

                // Only neighbours in list order are compared: two stations on one point with
                // another station between them in the list keep their shared position.
                for (i in data.indices) {
                    if (data[i].station?.nameAr != "" && data[i].station?.nameAr == data[i].station?.nameEn) {
                    }
                    // Stations with code 313 move by 0.03 in both latitude and longitude, and code
                    // 312 by 0.02 in latitude, but only when they are not the last item. The later
                    // same-point check then compares the adjusted values.
                    if (data.size > i + 1) {
                        if (data[i].station?.code == 313) {
                            lats[i] = lats[i]?.plus(0.03)
                            lngs[i] = lngs[i]?.plus(0.03)
                        }
                    }


                    if (data.size > i + 1) {
                        if (data[i].station?.code == 312) {
                            lats[i] = lats[i]?.plus(0.02)
                        }
                    }
                    // Shift a station that sits on the same point as the next one
                    if (lats[i] == lats[i + 1] &&
                        lngs[i] == lngs[i + 1]
                    ) {
                        // On the last index, lats[i + 1] throws IndexOutOfBoundsException. The
                        // catch below takes it, so the loop ends without comparing the last
                        // station.
                        lats[i] = lats[i]?.plus(0.03)
                        lngs[i] = lngs[i]?.plus(0.03)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Indices whose latitude and longitude are both non-null; a station without a position
            // is left off the map, while the kept values are still indices into data, lats and
            // lngs.
            val filteredData = data.indices.filter { idx ->
                val lat = lats[idx]
                val lng = lngs[idx]


                // Check if lat and lng are non-null
                lat != null && lng != null
            }

            val features: MutableList<Feature> = ArrayList(filteredData.size)

            // k walks filteredData, and filteredData[k] is the position in data, lats and lngs, so
            // the three stay aligned after stations are left out.
            for (k in filteredData.indices)
            {
                // GeoJSON orders coordinates as longitude then latitude. The code is written as a
                // quoted string, so a null code becomes the text null, and the later toInt in
                // onMapClick throws and is caught there.
                val geoJson = """
                        {
                            "type": "Feature",
                            "geometry": {
                                "type": "Point",
                                "coordinates": [${lngs[filteredData[k]]}, ${lats[filteredData[k]]}]
                            },
                            "properties": {
                                "title": "${data[filteredData[k]].station?.code}"
                            }
                        }
                    """.trimIndent()

                features.add(Feature.fromJson(geoJson))
            }

            // Points close to each other within a radius of 50 merge into one cluster feature
            // carrying point_count; clustering stops above zoom 14, so from zoom 15 every station
            // is drawn on its own.
            geoJsonSource = GeoJsonSource(
                "source-stations",
                FeatureCollection.fromFeatures(features),
                GeoJsonOptions()
                    .withCluster(true)
                    .withClusterMaxZoom(14)
                    .withClusterRadius(50)
            )



            // The source has to exist in the style before any layer that names "source-stations"
            // is added.
            style.addSource(
                geoJsonSource
            )
            // Icons are drawn at a tenth of the bitmap's size and shown even when they overlap
            // each other or collide with other symbols.
            style.addLayer(
                SymbolLayer(
                    "layer-id_stations",
                    "source-stations"
                )
                    .withProperties(
                        iconImage("my-layers-image"),
                        iconAllowOverlap(true),
                        iconIgnorePlacement(true),
                        iconSize(0.1f)
                    )
            )

            // Each row is a minimum point count and a colour. All three rows use colorAccent, so
            // the bands differ only in their filters.
            val layersColorsLookup = arrayOf(
                intArrayOf(150, ContextCompat.getColor(context!!, R.color.colorAccent)),
                intArrayOf(20, ContextCompat.getColor(context!!, R.color.colorAccent)),
                intArrayOf(0, ContextCompat.getColor(context!!, R.color.colorAccent))
            )


            // cluster-0 takes clusters of 150 or more points; each later layer takes counts from
            // its own row's minimum up to just below the previous row's minimum, so cluster-1
            // covers 20 to 149 and cluster-2 covers 0 to 19. A cluster of 35 points is drawn only
            // by cluster-1, and single stations, which lack point_count, match none.
            for (i in layersColorsLookup.indices) {
                val circles = CircleLayer("cluster-$i", "source-stations")
                circles.setProperties(
                    PropertyFactory.circleColor(layersColorsLookup[i][1]),
                    PropertyFactory.circleRadius(18f)
                )
                // point_count is read as a number so the gte and lt comparisons are numeric.
                val pointCount: Expression =
                    Expression.toNumber(Expression.get("point_count"))
                circles.setFilter(
                    if (i == 0) Expression.all(
                        Expression.has("point_count"),
                        Expression.gte(pointCount, Expression.literal(layersColorsLookup[i][0]))
                    ) else Expression.all(
                        Expression.has("point_count"),
                        Expression.gte(pointCount, Expression.literal(layersColorsLookup[i][0])),
                        Expression.lt(pointCount, Expression.literal(layersColorsLookup[i - 1][0]))
                    )
                )

                // Added after the icon layer, so the circles are drawn above it.
                style.addLayer(circles)
            }

            // Shows each cluster's point_count as 12-point white text; added last, so it is drawn
            // above the circles it labels.
            val unClusteredStations = SymbolLayer("count", "source-stations")

            unClusteredStations.setProperties(
                PropertyFactory.textField(Expression.toString(Expression.get("point_count"))),

                PropertyFactory.textSize(12f),
                PropertyFactory.textColor(Color.WHITE),

                PropertyFactory.textIgnorePlacement(true),
                PropertyFactory.textAllowOverlap(true)
            )


            style.addLayer(unClusteredStations)

        } catch (e: Exception) {
            println("###Exception " + e.message)
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands the fragment's destruction on to the MapView and closes any open station popup.
        binding.mapView.onDestroy()
        popup?.dismiss()
    }

    /**
     * Only the hajj alert and the hourly forecast states are acted on; every other UiState is
     * ignored here.
     */
    private fun render(uiState: UiState) {
        when (uiState) {
            is UiState.SuccessHajjNotificationBasedOnFavCityLookups -> {
                handleSuccessCityHajjNotification(uiState.response)
            }

            is UiState.SuccessGetCityHourlyForecast -> {
                handleSuccessGetCurrentLocationHourlyForecast(uiState.response)
            }

            else -> {}
        }

    }


    /**
     * Returns the text inside the first pair of round brackets, matched non-greedily:
     * "Fajr\t\t(04:12)" gives "04:12". Text with no brackets gives an empty string.
     */
    fun extractValuesInBrackets(text: String): String {
        val regex = "\\((.*?)\\)".toRegex()
        val matchResult = regex.find(text)
        return matchResult?.groupValues?.get(1) ?: ""
    }


    /**
     * Converts the forecast timestamp to Asia/Riyadh time and compares only the hour with the
     * prayer's HH:mm hour, so minutes are ignored. With Riyadh at UTC+3, a timestamp at 12:00Z
     * becomes 15:00 and matches a prayer at 15:45. A prayer string not in HH:mm form, including an
     * empty one, makes LocalTime.parse throw.
     */
    fun comparePrayingTimeWithHours(
        date: String, // ISO offset date-time
        prayingTime: String // time string like "15:45"
    ): Boolean {
        val odate = OffsetDateTime.parse(date)
        val zonedDateTime = odate.atZoneSameInstant(ZoneId.of("Asia/Riyadh"))

        val hourFromMeto = odate.hour
        val prayingHour = LocalTime.parse(
            prayingTime,
            DateTimeFormatter.ofPattern("HH:mm")
        ).hour


        return zonedDateTime.hour == prayingHour
    }

    lateinit var currentLocation10DaysForecastAdapter: HomeDaysForecastAdapter_3
    /**
     * Takes a response whose data[0], data[1] and data[2] are parallel hourly series, with data[1]
     * holding temperatures and data[2] weather status ids. It finds the current hour, writes the
     * current values for the selected page, inserts day separators, fills the hour strip from the
     * current hour on, and sets the weather shown next to each prayer.
     */
    private fun handleSuccessGetCurrentLocationHourlyForecast(hourlyForeCas: HourlyForeCastResponse) {

        // Find the current hour and update the selected city's current weather
        var nowTime = 0
        // parseDateToAMPM labels the current hour with the Now string and nowTime counts the hours
        // before it. If none of the first 24 is labelled Now, nowTime ends at 24 and no current
        // values are written.
        for (item in hourlyForeCas.data[1].coordinates[0].dates.subList(0, 24)) {
            if (parseDateToAMPM(
                    item.date,
                    context!!,
                    sharedPrefs
                ) != context!!.getString(R.string.Now)
            ) {
                nowTime++
                continue
            }
            // The temperature and status id come from the same hour index, and both go into the
            // slot of the page selected at this moment; the adapter then receives the whole list.
            favCitiesMeteo[currentViewPagerPosition].currentTemp =
                hourlyForeCas.data[1].coordinates[0].dates[nowTime].value!!
            favCitiesMeteo[currentViewPagerPosition].weatherStatusId =
                hourlyForeCas.data[2].coordinates[0].dates[nowTime].value!!
            hajjCitiesAdapter.updateListMetoCurrentTempAndIcon(favCitiesMeteo)
            break
        }
        hourlyStartIndex = nowTime


        // Inserts a separator with a null value after each block of 24 hours in all three series,
        // at 24, 49, 74 and on up to 224. Each insert shifts the rest by one, so the next block
        // ends 25 further along: hours 0 to 23, separator at 24, hours 24 to 47 at 25 to 48,
        // separator at 49. attachScrollListener's division by 25 depends on this layout.
        hourlyForeCas.data[0].coordinates[0]
            .dates.add(
                24, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[25].date,
                    null,
                    false
                )
            )
        // Each separator takes its date from data[1] just past the insert point, read before that
        // call's own insertion into the list.
        hourlyForeCas.data[1].coordinates[0]
            .dates.add(
                24, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[25].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[2].coordinates[0]
            .dates.add(
                24, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[25].date,
                    null,
                    false
                )
            )

        hourlyForeCas.data[0].coordinates[0]
            .dates.add(
                49, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[50].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[1].coordinates[0]
            .dates.add(
                49, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[50].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[2].coordinates[0]
            .dates.add(
                49, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[50].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[0].coordinates[0]
            .dates.add(
                74, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[75].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[1].coordinates[0]
            .dates.add(
                74, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[75].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[2].coordinates[0]
            .dates.add(
                74, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[75].date,
                    null,
                    false
                )
            )

        hourlyForeCas.data[0].coordinates[0]
            .dates.add(
                99, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[100].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[1].coordinates[0]
            .dates.add(
                99, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[100].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[2].coordinates[0]
            .dates.add(
                99, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[100].date,
                    null,
                    false
                )
            )

        hourlyForeCas.data[0].coordinates[0]
            .dates.add(
                124, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[125].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[1].coordinates[0]
            .dates.add(
                124, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[125].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[2].coordinates[0]
            .dates.add(
                124, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[125].date,
                    null,
                    false
                )
            )

        hourlyForeCas.data[0].coordinates[0]
            .dates.add(
                149, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[150].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[1].coordinates[0]
            .dates.add(
                149, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[150].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[2].coordinates[0]
            .dates.add(
                149, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[150].date,
                    null,
                    false
                )
            )

        hourlyForeCas.data[0].coordinates[0]
            .dates.add(
                174, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[175].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[1].coordinates[0]
            .dates.add(
                174, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[175].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[2].coordinates[0]
            .dates.add(
                174, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[175].date,
                    null,
                    false
                )
            )

        hourlyForeCas.data[0].coordinates[0]
            .dates.add(
                199, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[200].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[1].coordinates[0]
            .dates.add(
                199, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[200].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[2].coordinates[0]
            .dates.add(
                199, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[200].date,
                    null,
                    false
                )
            )

        // The last read is index 225 of data[1]; every series must be long enough for all these
        // reads and inserts, since this part runs outside any try.
        hourlyForeCas.data[0].coordinates[0]
            .dates.add(
                224, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[225].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[1].coordinates[0]
            .dates.add(
                224, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[225].date,
                    null,
                    false
                )
            )
        hourlyForeCas.data[2].coordinates[0]
            .dates.add(
                224, MeteoDateData(
                    hourlyForeCas.data[1].coordinates[0].dates[225].date,
                    null,
                    false
                )
            )



        // The adapter is attached here rather than at creation. The shown range starts at the
        // current hour and leaves out the last four entries of each series.
        binding.rvHoursForecast.adapter =
            homeHoursForecastAdapter
        homeHoursForecastAdapter.addNextForeCastWeather(
            hourlyForeCas.data[0].coordinates[0]
                .dates.subList(
                    nowTime,
                    hourlyForeCas.data[0].coordinates[0].dates.size - 4
                ),
            hourlyForeCas.data[1].coordinates[0]
                .dates.subList(
                    nowTime,
                    hourlyForeCas.data[1].coordinates[0].dates.size - 4
                ),
            hourlyForeCas.data[2].coordinates[0]
                .dates.subList(
                    nowTime,
                    hourlyForeCas.data[2].coordinates[0].dates.size - 4
                ),
            true
        )

        // Pairs each of the first 24 temperatures with the weather status at the same index; these
        // lie before the first separator, so none of them is a null placeholder. If a prayer label
        // has no bracketed time, parsing throws and the catch ends the loop for the remaining
        // hours.
        try {

            hourlyForeCas.data[1].coordinates[0]
                .dates.subList(
                    0, 24
                ).forEachIndexed { index, item ->
                    val weatherIcon = hourlyForeCas.data[2].coordinates[0]
                        .dates[index]
                    setPrayingTimeWeather(item, weatherIcon)

                }

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * For one hourly entry, writes its temperature, converted to the chosen unit and then to
     * Arabic digits, and its weather icon onto each prayer row whose bracketed time has the same
     * hour in Asia/Riyadh. The bracketed times are the ones fillTodayWeather wrote, so it must
     * have run for the current site first.
     */
    private fun setPrayingTimeWeather(item: MeteoDateData, weatherIcon: MeteoDateData) {
        // !! throws for an entry without a date.
        val pt: String = item.date!!
        // Fajr Time
        if (comparePrayingTimeWithHours(
                pt,
                extractValuesInBrackets(binding.tvFajrTime.text.toString())
            )
        ) {
            binding.tvFajrWeather.text = convertEnglishNumbersToArabic(temperatureUnit(
                item.value, sharedPrefs
            ))
            binding.ivFajrWeatherIcon.setImageResource(
                getWeatherSymbolLookup(weatherIcon.value)
            )
        }
        //  Dhuhre Time
        if (comparePrayingTimeWithHours(
                pt,
                extractValuesInBrackets(binding.tvDhuhreTime.text.toString())
            )
        ) {
            binding.tvDhuhreWeather.text = convertEnglishNumbersToArabic(temperatureUnit(
                item.value, sharedPrefs
            ))
            binding.ivDhuhreWeatherIcon.setImageResource(
                getWeatherSymbolLookup(weatherIcon.value)
            )
        }
        //  Asr Time
        if (comparePrayingTimeWithHours(
                pt,
                extractValuesInBrackets(binding.tvAsrTime.text.toString())
            )
        ) {
            binding.tvAsrWeather.text = convertEnglishNumbersToArabic(temperatureUnit(
                item.value, sharedPrefs
            ))
            binding.ivAsrWeatherIcon.setImageResource(
                getWeatherSymbolLookup(weatherIcon.value)
            )
        }
        //  Maghrib Time
        if (comparePrayingTimeWithHours(
                pt,
                extractValuesInBrackets(binding.tvMaghribTime.text.toString())
            )
        ) {
            binding.tvMaghribWeather.text = convertEnglishNumbersToArabic(temperatureUnit(
                item.value, sharedPrefs
            ))
            binding.ivMaghribWeatherIcon.setImageResource(
                getWeatherSymbolLookup(weatherIcon.value)
            )
        }
        //  Isha Time
        if (comparePrayingTimeWithHours(
                pt,
                extractValuesInBrackets(binding.tvIshaTime.text.toString())
            )
        ) {
            binding.tvIshaWeather.text = convertEnglishNumbersToArabic(temperatureUnit(
                item.value, sharedPrefs
            ))
            binding.ivIshaWeatherIcon.setImageResource(
                getWeatherSymbolLookup(weatherIcon.value)
            )
        }
    }

    private fun handleSuccessGetCurrentLocationDailyForecast(response: HourlyForeCastResponse) {
        // Day 0 of data[1] is stored as the maximum and day 0 of data[2] as the minimum for the
        // selected page; !! throws if either value is missing.
        favCitiesMeteo[currentViewPagerPosition].maxTemp = response.data[1].coordinates[0].dates[0].value!!
        favCitiesMeteo[currentViewPagerPosition].minTemp = response.data[2].coordinates[0].dates[0].value!!

        hajjCitiesAdapter.updateListMetoMinMax(favCitiesMeteo)

        binding.rvForecast.adapter =
            homeDaysForecastAdapter
        // Both day lists receive the same three series, passed in the order data[1], data[2],
        // data[0].
        homeDaysForecastAdapter.addNextForeCastWeather(
            response.data[1].coordinates[0].dates,
            response.data[2].coordinates[0].dates,
            response.data[0].coordinates[0].dates,
            true
        )




        binding.rv10daysForecast.adapter = currentLocation10DaysForecastAdapter

        currentLocation10DaysForecastAdapter.addNextForeCastWeather(
            response.data[1].coordinates[0].dates,
            response.data[2].coordinates[0].dates,
            response.data[0].coordinates[0].dates,
            false , currentDayIndex
        )


        // Delay the execution by 2 seconds (2000 milliseconds)
        Handler().postDelayed({
            // Receives the 10-day adapter that was just filled, so scrolling the hour strip can
            // move its highlight.
            attachScrollListener(
                binding.rv10daysForecast,
                binding.rvHoursForecast,
                response.data,
                currentLocation10DaysForecastAdapter
            )
        }, 2000)


        // The 10-day card is shown only after its list has data.
        binding.card10days.visibility = View.VISIBLE


    }

    /**
     * Stays 0 here; it is passed to the 10-day adapter as the selected day both at creation and
     * with each daily update.
     */
    private var currentDayIndex = 0

    /**
     * isAfter and isBefore are both strict, so exactly 00:00 and exactly 03:00 return false;
     * anything from just after midnight to just before three returns true.
     */
    fun isCurrentTimeBetween12AMAnd3AM(): Boolean {
        // Get the current time
        val currentTime: LocalTime = LocalTime.now()

        // Define the time range
        val start: LocalTime = LocalTime.MIDNIGHT           // 12:00 AM
        val end: LocalTime = LocalTime.of(3, 0)             // 3:00 AM

        // Check if current time is between start and end
        return currentTime.isAfter(start) && currentTime.isBefore(end)
    }



    /**
     * Highlights the day that the first visible hour belongs to and vibrates once for each change
     * of day; the listener stays on the hour strip for the life of the view.
     */
    private fun attachScrollListener(
        daysRecyclerView: RecyclerView,
        hoursRecyclerView: RecyclerView,
        daysList: ArrayList<MeteomaticsTimeseriesResponse>,
        daysAdapter: HomeDaysForecastAdapter_3
    ) {


        hoursRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisible == RecyclerView.NO_POSITION) {
                        return
                    }
                    // Each day occupies 25 rows (24 hours plus a separator)
                    val dayPosition = (firstVisible + hourlyStartIndex) / 25
                    // With the strip starting at the current hour, nowTime 10 and first visible
                    // item 15 give (15 + 10) / 25 = 1, the second day. Nothing happens while the
                    // day stays the same, so small scrolls do not vibrate.
                    if (dayPosition != lastDayPosition) {
                        daysAdapter.updateCurrentDayPosition(dayPosition)
                        lastDayPosition = dayPosition
                        vibratePhone()
                    }
                }
            }
        )
    }

    /**
     * Shared by the scroll listener and day clicks, so a click followed by a scroll within the
     * same day neither re-highlights nor vibrates again.
     */
    internal var lastDayPosition = 0
    /**
     * Position 0 returns the strip to its first row, the current hour. Other days look up the row
     * whose value matches title and scroll to four rows before it, so the day's first hour appears
     * fifth with part of the previous day still visible. A title that is not found changes only
     * the highlight.
     */
    override fun onDayItemClick(position: Int, title: String) {
        try {
            if (position == 0) {
                // Scroll to today
                scrollToPositionAtTop(binding.rvHoursForecast, 0)
            } else {

                currentLocation10DaysForecastAdapter.updateCurrentDayPosition(position)

                //position of first hour at the given day
                val itemPosition = homeHoursForecastAdapter.getIndexOfValue(title)
                if (itemPosition != -1) {
                    scrollToPositionAtTop(
                        binding.rvHoursForecast,
                        itemPosition - 4
                    )

                }
            }
            lastDayPosition = position
            vibratePhone()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses an ISO local date (year-month-day) and returns the previous day in the same form; the
     * first of a month gives the last day of the previous month. Any other format throws
     * DateTimeParseException.
     */
    fun subtractOneDay(dateString: String): String {
        // Parse the input
        val date: LocalDate = LocalDate.parse(dateString)

        // Subtract one day
        val newDate: LocalDate = date.minusDays(1)

        // Return the result as an ISO 8601 formatted string
        return newDate.toString()
    }

    fun scrollToPositionAtTop(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // An offset of 0 places the item at the leading edge of the list; the cast requires a
        // LinearLayoutManager.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Last day position that produced a vibration.
     */
    private var lastPositionVibrate = 0
    /**
     * Vibrates only when lastDayPosition differs from the last position that vibrated, so every
     * caller can call it after updating lastDayPosition without causing repeated buzzes for one
     * day.
     */
    internal fun vibratePhone() {
        if (lastDayPosition == lastPositionVibrate) {
            return
        } else {
            lastPositionVibrate = lastDayPosition
        }



        val vibratorService: Vibrator
        // From Android 12 the vibrator comes from VibratorManager; older versions use the
        // VIBRATOR_SERVICE lookup directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorService =
                (requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as
                        VibratorManager).defaultVibrator
        } else {
            vibratorService =
                requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as
                        Vibrator
        }

        // A single 100 ms pulse at the device's default strength.
        val vibrationEffect1: VibrationEffect? =
            VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)

        vibratorService.vibrate(vibrationEffect1)
    }


    /**
     * Both adapters are created in onViewCreated and only refilled by the handlers afterwards.
     */
    private lateinit var homeDaysForecastAdapter: HomeDaysForecastAdapter_2
    private lateinit var homeHoursForecastAdapter: HomeHoursForecastAdapter

    /**
     * Finds the Now hour the same way as the other hourly handler, shows 25 rows from it without
     * inserting separators, then looks for the Now row in a window starting one hour earlier and
     * scrolls the strip to it.
     */
    private fun handleSuccessGetCityHourlyForecast(hourlyForeCas: HourlyForeCastResponse) {
        var nowTime = 0
        for (item in hourlyForeCas.data[1].coordinates[0].dates.subList(0, 24)) {
            if (parseDateToAMPM(
                    item.date,
                    context!!,
                    sharedPrefs
                ) == context!!.getString(R.string.Now)
            ) {
                break
            }
            nowTime++
        }

        binding.rvHoursForecast.adapter = homeHoursForecastAdapter
        homeHoursForecastAdapter.addNextForeCastWeather(
            hourlyForeCas.data[0].coordinates[0].dates.subList(
                nowTime,
                nowTime + 25
            ),
            hourlyForeCas.data[1].coordinates[0].dates.subList(nowTime, nowTime + 25),
            hourlyForeCas.data[2].coordinates[0].dates.subList(nowTime, nowTime + 25),
            true
        )
        hourlyForeCas.data[1].coordinates[0].dates.subList(nowTime - 1, nowTime + 24)
            .forEachIndexed { index, item ->

                if (parseDateToAMPM(
                        item.date,
                        context!!,
                        sharedPrefs
                    ) == context!!.getString(R.string.Now)
                ) {
                    if (index == 0) {
                        binding.rvHoursForecast.layoutManager!!.scrollToPosition(index)
                    } else {
                        binding.rvHoursForecast.layoutManager!!.scrollToPosition(index - 1)
                    }

                    return@forEachIndexed
                }
            }
    }

    /**
     * Order matters: the list is replaced before the indicators are rebuilt and before
     * setCurrentIndicator reads both the indicator views and mashaeirHajjCities.
     */
    private fun handleSuccessHajjCities(cities: List<MashaeirHajjEntity>) {
        mashaeirHajjCities.clear()
        mashaeirHajjCities.addAll(cities)
        setupIndicators()
        setCurrentIndicator(index)
        handleFavoriteCitiesList(mashaeirHajjCities)
    }

    private fun handleFavoriteCitiesList(cities: List<MashaeirHajjEntity>) {
        // The adapter is attached again on each load, then given the new list.
        binding.hajjViewPager.adapter = hajjCitiesAdapter
        (binding.hajjViewPager.adapter as? HajjCitiesAdapter)?.updateList(cities)
    }

    /**
     * Builds one inactive indicator per city with 8-pixel side margins; removeAllViews first keeps
     * repeated loads from stacking extra dots.
     */
    private fun setupIndicators() {
        val indicatorsContainer = requireView().findViewById<LinearLayout>(R.id.indicatorsContainer)
        indicatorsContainer.removeAllViews()
        indicators = Array(mashaeirHajjCities.size) { ImageView(requireContext()) }
        val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i].apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.intro_indicator_inactive
                    )
                )
                this.layoutParams = layoutParams
            }
            requireView().findViewById<LinearLayout>(R.id.indicatorsContainer)
                .addView(indicators[i])
        }
    }


    /**
     * Marks the indicator at index active and the rest inactive, and for the selected site fills
     * prayer times, asks for its alert and requests its forecasts. Before the cities load the
     * container has no children, so an early page selection does nothing here.
     */
    private fun setCurrentIndicator(index: Int) {
        val childCount = requireView().findViewById<LinearLayout>(R.id.indicatorsContainer).childCount
        for (i in 0..<childCount) {
            val imageView = requireView().findViewById<LinearLayout>(R.id.indicatorsContainer)[i] as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.intro_indicator_active_mashaeeir
                    )
                )
                // fillTodayWeather runs before the hourly request so that the bracketed prayer
                // times are in place when the hourly response is matched against them.
                fillTodayWeather(mashaeirHajjCities[i])
                // A site with a null id gets no alert request.
                mashaeirHajjCities[i].id?.let { getCityNotification(it) }
                // Request the daily and hourly forecast for the selected city
                when (mashaeirHajjCities[i].id) {
                    // Only these five ids carry coordinates; for any other id no forecast is
                    // requested and the lists keep the previous site's data.
                    1 -> {
                        homeViewModel.getCurrentLocationDailyForecastMashaer(
                            21.388217,
                            39.858
                        )
                        viewModel.getCityHourlyForecast(
                            21.388217,
                            39.858
                        )
                    }
                    2 -> {
                        homeViewModel.getCurrentLocationDailyForecastMashaer(
                            24.524658,
                            39.569222
                        )
                        viewModel.getCityHourlyForecast(
                            24.524658,
                            39.569222
                        )

                    }
                    247 -> {
                        homeViewModel.getCurrentLocationDailyForecastMashaer(
                            21.36069883,
                            39.97961399
                        )
                        viewModel.getCityHourlyForecast(
                            21.36069883,
                            39.97961399
                        )
                    }

                    248 -> {
                        homeViewModel.getCurrentLocationDailyForecastMashaer(
                            21.39996767,
                            39.9074814
                        )
                        viewModel.getCityHourlyForecast(
                            21.39996767,
                            39.9074814
                        )
                    }
                    249 -> {
                        homeViewModel.getCurrentLocationDailyForecastMashaer(
                            21.38688587,
                            39.93509852
                        )
                        viewModel.getCityHourlyForecast(
                            21.38688587,
                            39.93509852
                        )
                    }
                }
            } else {
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.intro_indicator_inactive
                    )
                )
            }
        }
    }

    /**
     * Writes today's prayer times for the site into the five prayer rows and shows the prayer card
     * only when all five are present. mashaeirHajjEntity.data.first() throws for a site with no
     * daily entries, and !! on dayIndex throws for an entry without one.
     */
    private fun fillTodayWeather(mashaeirHajjEntity: MashaeirHajjEntity) {

        /*
        * filter past weather
        * */
        val filteredWeather: ArrayList<DailyForeCast> = ArrayList()
        mashaeirHajjEntity.data.forEach { dailyForeCast ->
            if (dailyForeCast.dayIndex!! > 0) {
                filteredWeather.add(dailyForeCast)
            }
        }
        /*
        * Set praying time
        * */
        val todayPrayerTimes = getTodayCityPrayerTiming(
            mashaeirHajjEntity.prayerTime,
            mashaeirHajjEntity.data.first().cityId
        )
        val minTemperature = getTodayWeather(
            mashaeirHajjEntity.data
        ).minTemperature
        val minTemp =
            temperatureUnit(minTemperature, sharedPrefs)

        // Labels are reset to the bare prayer names first, so a prayer whose time is missing shows
        // no time left over from the previous site.
        binding.tvFajrTime.text = resources.getString(R.string.Fajr)
        binding.tvDhuhreTime.text = resources.getString(R.string.Dhuhre)
        binding.tvAsrTime.text = resources.getString(R.string.Asr)
        binding.tvMaghribTime.text = resources.getString(R.string.Maghrib)
        binding.tvIshaTime.text = resources.getString(R.string.Isha)


        val pt = todayPrayerTimes
        val prayingTimeList = listOf(
            pt.fajr,
            pt.dhuhre,
            pt.asr,
            pt.maghrib,
            pt.isha
        )
        // Hide the prayer card when any prayer time is missing
        if (!prayingTimeList.all { !it.isNullOrBlank() }) {
            binding.cardPrayerTime.visibility = View.GONE
        } else {
            binding.cardPrayerTime.visibility = View.VISIBLE
        }
        // Fajr Time
        pt.fajr?.let {
            // Writes "Name\t\t(time)"; setPrayingTimeWeather reads the time back from between the
            // brackets, so this format and extractValuesInBrackets have to change together.
            binding.tvFajrTime.text = format(
                "%s\t\t(%s)",
                resources.getString(R.string.Fajr),
                it
            )
            // If the prayer entry has no date the time passed is null, which
            // getClosestTemperatureDate handles only when the temperature list is empty.
            val t = getClosestTemperatureDate(
                mashaeirHajjEntity.temperature,
                pt.date?.let { date -> convertPrayerTimeToLong(date, it) }
            )
        }

        //  Dhuhre Time
        pt.dhuhre?.let {
            binding.tvDhuhreTime.text = format(
                "%s\t\t(%s)",
                resources.getString(R.string.Dhuhre),
                it
            )
            val t = getClosestTemperatureDate(
                mashaeirHajjEntity.temperature,
                pt.date?.let { date -> convertPrayerTimeToLong(date, it) }
            )
        }
        //  Asr Time
        pt.asr?.let {
            binding.tvAsrTime.text = format(
                "%s\t\t(%s)",
                resources.getString(R.string.Asr),
                it
            )
            val t = getClosestTemperatureDate(
                mashaeirHajjEntity.temperature,
                pt.date?.let { date -> convertPrayerTimeToLong(date, it) }
            )
        }
        //  Maghrib Time
        pt.maghrib?.let {
            binding.tvMaghribTime.text = format(
                "%s\t\t(%s)",
                resources.getString(R.string.Maghrib),
                it
            )
            val t = getClosestTemperatureDate(
                mashaeirHajjEntity.temperature,
                pt.date?.let { date -> convertPrayerTimeToLong(date, it) }
            )
        }
        //  Isha Time
        pt.isha?.let {
            binding.tvIshaTime.text = format(
                "%s\t\t(%s)",
                resources.getString(R.string.Isha),
                it
            )
            val t = getClosestTemperatureDate(
                mashaeirHajjEntity.temperature,
                pt.date?.let { date -> convertPrayerTimeToLong(date, it) }
            )
        }
    }

    /**
     * Returns the first day whose dayIndex is 0, or a new empty DailyForeCast when there is none.
     */
    private fun getTodayWeather(
        days: ArrayList<DailyForeCast>
    ): DailyForeCast {
        days.forEach {
            if (it.dayIndex == 0)
                return it
        }
        return DailyForeCast()
    }

    /**
     * Returns the entry whose date is nearest to prayerTime; on a tie the earlier entry stays. An
     * empty list returns the placeholder CityTemp(null, null, 0.0), and with a non-empty list a
     * null date or null prayerTime throws at the !! calls.
     */
    private fun getClosestTemperatureDate(
        temps: ArrayList<CityTemp>,
        prayerTime: Long?
    ): CityTemp {
        var theValue = CityTemp(null, null, 0.0)
        var smallestDif = Long.MAX_VALUE
        temps.forEach {
            val diff = abs(it.date!! - prayerTime!!)
            if (diff < smallestDif) {
                smallestDif = diff
                theValue = it
            }
        }
        return theValue
    }

    /**
     * Returns the first prayer entry dated today for the given city, or an empty PrayerTime when
     * none matches.
     */
    private fun getTodayCityPrayerTiming(
        pt: java.util.ArrayList<PrayerTime>,
        cityId: Int?
    ): PrayerTime {
        pt.forEach { pt ->
            val isTodayDate = pt.date?.isToday() == true
            if (isTodayDate && pt.cityId == cityId) {
                return pt
            }
        }
        return PrayerTime()
    }


    /**
     * Clears and hides the previous alert before requesting the new one, so the banner stays
     * hidden when the new site has no alert.
     */
    private fun getCityNotification(cityId: Int) {
        alertNotification = null
        binding.layoutAlertNotification.visibility = View.GONE
        viewModel.getNotificationBasedOnFavCity(cityId)
    }

    /**
     * Shows the alert type and status in Arabic when appLanguage is "ar" and in English otherwise;
     * a tap on the banner opens the notification sheet with this alert.
     */
    private fun handleSuccessCityHajjNotification(res: HajjNotification) {
        alertNotification = res
        if (sharedPrefs.appLanguage == "ar") {
            binding.tvHomeCityAlertTitle.text = res.alertTypeAr
            binding.tvHomeCityAlertDesc.text = res.alertStatusAr
        } else {
            binding.tvHomeCityAlertTitle.text = res.alertTypeEn
            binding.tvHomeCityAlertDesc.text = res.alertStatusEn
        }
        binding.layoutAlertNotification.visibility = View.VISIBLE
        binding.layoutAlertNotification.setOnClickListener {
            findNavController()
                .navigate(
                    MashaeirHajjFragmentDirections.actionMashaeirHajjFragmentToBottomSheetNotificationInfoFragment(
                        res
                    )
                )
        }
    }

    /**
     * Picks one of the entry's four icon URLs by dark mode and by day or night; with no context
     * the light set is used.
     */
    fun getIconBaseTimeAndTheme(cityTemp: CityTemp): String? {
        val isDay = !isTimeNight()
        val isDarkMode = context?.let { isDarkMode(it) } ?: false

        return if (isDarkMode) {
            if (isDay) {
                cityTemp.iconDrkUrl
            } else {
                cityTemp.iconDrkNightURL
            }
        } else {
            if (isDay) {
                cityTemp.iconUrl
            } else {
                cityTemp.iconLightNightURL
            }
        }
    }

    /**
     * The same choice as the CityTemp overload, read from the day's currentWeather; a day without
     * currentWeather gives null.
     */
    fun getIconBaseTimeAndTheme(day: DailyForeCast): String? {
        val isDay = !isTimeNight()
        val isDarkMode = context?.let { isDarkMode(it) } ?: false

        val currentWeather = day.currentWeather
        return if (isDarkMode) {
            if (isDay) {
                currentWeather?.currentIconDrkUrl
            } else {
                currentWeather?.currentIconDrkNightUrl
            }
        } else {
            if (isDay) {
                currentWeather?.currentIconUrl
            } else {
                currentWeather?.currentIconLightNightUrl
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Forwards each lifecycle step to the MapView, which the Mapbox map needs in order to
        // start, pause and release its rendering.
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Removes the window's FLAG_SECURE while this screen is resumed, so screenshots and screen
        // recording are allowed here.
        this.activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        popup?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()

        popup?.dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView save its own state into the same bundle.
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view's bindings end here, so the MapView is destroyed with them and any popup is
        // dismissed.
        binding.mapView.onDestroy()

        popup?.dismiss()
    }


    /**
     * Holds the annotation manager so the next call to addSymbolAnnotation can remove the previous
     * symbols first.
     */
    var symbolManager: SymbolManager? = null

    /**
     * Deletes and destroys any earlier manager, registers the "pin" image, and creates a new
     * manager that places one pin at latLng at twice the image's size, drawn even where it
     * overlaps other symbols.
     */
    private fun addSymbolAnnotation(
        mapView: MapView,
        mapboxMap: MapboxMap,
        style: Style,
        latLng: LatLng,
    ) {


        if (symbolManager != null) {
            symbolManager?.deleteAll()
            symbolManager?.onDestroy()
        }
        addMarkerImageToStyle(style)

        symbolManager = SymbolManager(mapView, mapboxMap, style)
        symbolManager?.iconAllowOverlap = true
        symbolManager?.iconIgnorePlacement = true
        val symbolOptions =
            SymbolOptions()
                .withLatLng(latLng)
                .withIconImage("pin")
                .withIconSize(2f)
       val symbol = symbolManager?.create(symbolOptions)

    }
    /**
     * Registers the pin drawable under "pin"; the true flag adds it as an SDF image, so it can be
     * tinted by style properties.
     */
    private fun addMarkerImageToStyle(loadedStyle: Style) {
        val bitmap =
            BitmapUtils.getBitmapFromDrawable(resources.getDrawable(R.drawable.arafat))
        loadedStyle.addImage("pin", bitmap!!, true)
    }

    /**
     * Closes any open popup, then looks for a cluster in a small box around the tap and for a
     * single station at the tap point. Returning false leaves the click unconsumed.
     */
    override fun onMapClick(point: LatLng): Boolean {
        popup?.dismiss()


        binding.mapView.getMapAsync { map ->

            val screenPoint = map.projection.toScreenLocation(point)
            map.queryRenderedFeatures(screenPoint, "region")


            // Half the side of the hit box in screen pixels: the box spans 20 by 20 around the
            // tap, so small clusters are easier to hit.
            val touchSize = 10f



            val rectF = RectF()
            rectF.left = screenPoint.x - touchSize
            rectF.right = screenPoint.x + touchSize
            rectF.top = screenPoint.y - touchSize
            rectF.bottom = screenPoint.y + touchSize

            val clusters0: List<Feature> = map.queryRenderedFeatures(rectF, "cluster-0")
            val clusters1: List<Feature> = map.queryRenderedFeatures(rectF, "cluster-1")
            val clusters2: List<Feature> = map.queryRenderedFeatures(rectF, "cluster-2")

            // cluster-0 is checked first, then cluster-1, then cluster-2; only the first non-empty
            // band is used, and within it only its first feature.
            if (clusters0 != null && clusters0.isNotEmpty()) {
                try {
                    // Cluster is in the viewport, you can access its properties
                    val element = clusters0[0]
                    // Fetches up to 8000 leaves from offset 0, which in practice lists every
                    // station in the cluster.
                    val  selectedClusterLeaves =
                        geoJsonSource.getClusterLeaves(element, 8000, 0)

                    showClusteredStationsList(
                        selectedClusterLeaves
                    )



                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (clusters1 != null && clusters1.isNotEmpty()) {
                try {
                    // Cluster is in the viewport, you can access its properties
                    val element = clusters1[0]
                    val  selectedClusterLeaves =
                        geoJsonSource.getClusterLeaves(element, 8000, 0)

                    showClusteredStationsList(
                        selectedClusterLeaves
                    )



                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (clusters2 != null && clusters2.isNotEmpty()) {
                try {
                    // Cluster is in the viewport, you can access its properties
                    val element = clusters2[0]
                    val  selectedClusterLeaves =
                        geoJsonSource.getClusterLeaves(element, 8000, 0)

                    showClusteredStationsList(
                        selectedClusterLeaves
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }


            // Runs even after a cluster was handled, and queries the icon layer at the exact tap
            // point rather than the box.
            val stations = map.queryRenderedFeatures(screenPoint, "layer-id_stations")
            if (stations.isNotEmpty()) {
                // A single station was tapped
                try {
                    val element = stations[0]
                    val jsonObject = element.properties()
                    val sCodeJsonElement = jsonObject?.get("title")
                    // The title property holds the station code as text; a missing title or a
                    // non-numeric code throws and is caught below.
                    val sCode = sCodeJsonElement!!.asString
                    setMarkerWithInfoWindow(sCode.toInt(), screenPoint)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }


        return false
    }

    /**
     * Matches each leaf's title, as an integer, against the station codes of the full shared list
     * rather than the filtered one, then opens the station sheet with every match. Nothing opens
     * when no leaf matches.
     */
    private fun showClusteredStationsList(selectedClusterLeaves: FeatureCollection) {

        var clusterStations = ArrayList<StationInfo>()
        // Every leaf is compared with every station, so the work grows with leaves times stations;
        // a null station list throws at !! and onMapClick's catch takes it.
        selectedClusterLeaves.features()!!.forEach { feature ->


            viewModelStation.automaticStations.value?.data!!.let { stations ->

                stations.forEach { stationInfo ->
                    var isClusterFound =
                        stationInfo.station != null && feature.getProperty("title").asInt == stationInfo.station?.code
                    if (isClusterFound) {
                        clusterStations.add(stationInfo)
                    }
                }

            }




        }
        if (clusterStations.isNotEmpty()) {
            val objectToPass = ClusteredStationsObject(clusterStations)
            Bundle().putParcelable("clusteredStations", objectToPass)
            findNavController()
                .navigate(
                    AlertMapFragmentDirections.actionAlertMapFragmentToStationSheetFragment(
                        objectToPass
                    )
                )
        }
    }


    /**
     * Kept in a field so onPause, onStop, the destroy methods and the next map click can dismiss
     * it.
     */
    private var popup: PopupWindow? = null
    /**
     * Builds and shows the station popup for the station with code sCode, looked up in the full
     * shared list; an unknown code shows nothing.
     */
    private fun setMarkerWithInfoWindow(sCode: Int?, p: PointF) {



        val station: StationInfo? = viewModelStation.automaticStations.value?.data!!.find {
            it.station?.code == sCode
        }

        station?.let {

            val popupView =
                LayoutInflater.from(context).inflate(R.layout.map_alert_station, null)
            // Each call builds a new popup and replaces the field; onMapClick dismisses the
            // previous one before getting here.
            popup = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

            // Shown over the map with Gravity.CENTER and the tap's screen coordinates as offsets.
            popup!!.showAtLocation(binding.mapView, Gravity.CENTER, (p.x).toInt(), (p.y).toInt())

            val cityName: TextView = popup!!.contentView.findViewById(R.id.tv_city_info)
            val imgClose: ImageView = popup!!.contentView.findViewById(R.id.iv_close)
            // Set text color based on theme mode
            when (sharedPrefs.themeMode) {
                "Light" -> {
                    cityName.setTextColor(resources.getColor(R.color.colorAccent))
                    imgClose.setColorFilter(resources.getColor(R.color.colorAccent))
                }
                "Dark" -> {
                    cityName.setTextColor(resources.getColor(R.color.white))
                    imgClose.setColorFilter(resources.getColor(R.color.white))
                }
                "System" -> {
                    val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    if (isDarkMode) {
                        cityName.setTextColor(resources.getColor(R.color.white))
                        imgClose.setColorFilter(resources.getColor(R.color.white))
                    } else {
                        cityName.setTextColor(resources.getColor(R.color.colorAccent))
                        imgClose.setColorFilter(resources.getColor(R.color.colorAccent))
                    }
                }
            }



            // The name follows appLanguage: Arabic for "ar", English otherwise.
            if (sharedPrefs.appLanguage == "ar") {
                cityName.text =
                    station?.station?.nameAr
            } else {
                cityName.text =
                    station?.station?.nameEn
            }


            // lastUpdate!! throws for a station without an update time; the formatted date is
            // shown with English digits.
            popup!!.contentView.findViewById<TextView>(R.id.tv_date).text =
                convertArabicNumbersToEnglish(station?.lastUpdate!!.toDateNotification())

            popup!!.contentView.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener { popup!!.dismiss() }

            // The list shows the station's variables through AlertStationAdapter, with the app
            // language passed in.
            popup!!.contentView.findViewById<RecyclerView>(R.id.rv_city_alert_info)
                .apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = AlertStationAdapter(
                        context,
                        sharedPrefs.appLanguage, sharedPrefs
                    )
                    (adapter as AlertStationAdapter).addList(it.variables)
                }

        }

    }

}
