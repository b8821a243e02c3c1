/*
 * Drives the home screen: a swipeable pager of the user's favourite cities with dot indicators,
 * the selected city's current conditions and cover animation, a horizontal strip of the following
 * days' forecasts, and an alert banner for that city. The favourites LiveData fills a shared list
 * that feeds the pager adapter and the indicators. Selecting a page, or the reset to index 0 after
 * each list update, calls fillTodayWeather. That call asks FavoriteCitiesViewModel for the city's
 * notification, whose answer returns through uiState to render. A share button saves the scroll
 * content as a JPEG in shared Pictures after a permission check, and the menu popup and map click
 * navigate to other screens; the file also holds helpers that add boundary layers to a map Style.
 */
package com.melnevan.ncm.presentation.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.databinding.HomeFragmentV3Binding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.tempNumberFormat
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesAdapter
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesViewModel
import com.melnevan.ncm.presentation.favorite_city.UiState
import com.melnevan.ncm.presentation.map.StationViewModel
import com.melnevan.ncm.presentation.popup_menu.FilterItem
import com.melnevan.ncm.presentation.popup_menu.FilterItemsAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), MapboxMap.OnMapClickListener {


    private val TAG = "HomeFragment"

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: HomeFragmentV3Binding? = null

    /**
     * Throws if read outside the view's lifetime, so callbacks that run after onDestroyView must
     * not touch it.
     */
    private val binding get() = _binding!!

    /**
     * Holds the menu popup while it exists so that dismissPopup and onDestroyView can close it.
     */
    private var filterPopup: PopupWindow? = null

    private lateinit var viewModelFavCity: FavoriteCitiesViewModel

    private val viewModelStation: StationViewModel by activityViewModels()

    private lateinit var favoriteCitiesAdapter: FavoriteCitiesAdapter
    private lateinit var homeDaysForecastAdapter: HomeDaysForecastAdapter


    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Filled by handleSuccessFavoriteCities; position i here matches pager page i and indicator
     * child i, which setCurrentIndicator relies on.
     */
    private var favoriteCities: MutableList<FavoriteCitiesEntity> = ArrayList()

    /**
     * Last index received from the favourite-cities screen's fragment result.
     */
    private var index = 0

    private var alertNotification: Notification? = null

    /**
     * One ImageView per favourite city, rebuilt by setupIndicators on every list update.
     */
    private var indicators: Array<ImageView?> = arrayOfNulls(0)

    /**
     * URI of the last saved screenshot; takeScreenshot shares it again instead of capturing anew,
     * and page changes reset it to null.
     */
    private var imageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HomeFragmentV3Binding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }


    // From API 33 READ_MEDIA_IMAGES, as the alert details' and weather description's shares ask; storage below that.
    private var PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Registered as a field initializer, so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val permReqLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Every requested permission must be granted; an empty result map, which the platform
            // returns when the request is interrupted, counts as refused, and then nothing
            // happens.
            val granted = it.isNotEmpty() && it.entries.all { mandatoryPermission -> mandatoryPermission.value }

            if (granted) {
                takeScreenshot()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, unlike the station view model, which is shared with the
        // activity; it must be set before observe() below reads it.
        viewModelFavCity = ViewModelProvider(this).get(FavoriteCitiesViewModel::class.java)

        // LiveData delivers only once the view lifecycle is started, after this method has
        // returned, so favoriteCitiesAdapter below is already assigned when this runs.
        viewModelFavCity.allFaveCities.observe(viewLifecycleOwner) { list ->
            handleSuccessFavoriteCities(list)
            println("$TAG #FeatureCollection getMapView")
            // Each favourites update also asks the station view model to reload its map data.
            viewModelStation.getMapView(requireContext())

        }
        observe()

        favoriteCitiesAdapter =
            FavoriteCitiesAdapter(requireContext(), FavoriteCitiesAdapter.HOME_SCREEN, ArrayList(), sharedPrefs)

        binding.rvForecast.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        homeDaysForecastAdapter =
            HomeDaysForecastAdapter(requireContext(), ArrayList(), sharedPrefs)

        binding.homeViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Clearing the cached URI makes the next share capture the newly shown city
                // instead of resending the previous image.
                imageUri = null

                // Also fills the weather panel for the selected city, because setCurrentIndicator
                // calls fillTodayWeather for the active dot.
                setCurrentIndicator(position)

            }
        })

        binding.ivAlert.setOnClickListener {

            findNavController().navigate(R.id.notificationFragment)
        }


        // The home menu: favourite cities, about us, settings, daily weather report, Mashaer weather.
        binding.ivFavourite.setOnClickListener {
            dismissPopup()
            filterPopup = showAlertFilter().also { it.showAsDropDown(binding.ivFavourite) }
        }

        binding.ivShare.setOnClickListener {
            // Storage permissions are needed before the screenshot can be saved
            this.activity?.let {
                // When permissions are missing, the launcher's callback calls takeScreenshot once
                // the user grants all of them.
                if (hasPermissions(it, PERMISSIONS)) {
                    takeScreenshot()
                } else
                    permReqLauncher.launch(PERMISSIONS)
            }
        }

        // Another screen returns the chosen city's position under "index"; a missing value falls
        // back to 0, the first city.
        setFragmentResultListener("FavCityFragmentIndex") { _, bundle ->
            index = bundle.getInt("index", 0)

            goToCityByIndex(index)
        }
    }


    /**
     * Reuses the saved image while imageUri is set; otherwise it captures the scroll content,
     * saves it, and shares the URI that saveScreenShotToStorage leaves in imageUri.
     */
    private fun takeScreenshot(){
        if (imageUri != null)
            shareScreenShot(imageUri!!)
        else {
            // The share and alert buttons and the indicators are hidden before drawing so they
            // stay out of the bitmap, then shown again after the capture.
            binding.ivShare.visibility = View.INVISIBLE
            binding.ivAlert.visibility = View.INVISIBLE
            binding.indicatorsContainer.visibility = View.INVISIBLE

            val scrollView = binding.root.findViewById<NestedScrollView>(R.id.scrollView)
            val bitmap = getScreenShotFromView(scrollView)

            // A null bitmap means the capture failed, so nothing is saved or shared and the
            // buttons are simply restored.
            if (bitmap != null) {
                saveScreenShotToStorage(bitmap)

                // imageUri stays null if the MediaStore insert failed, in which case no share
                // sheet is opened.
                imageUri?.let { shareScreenShot(it) }
            }
            binding.ivShare.visibility = View.VISIBLE
            binding.ivAlert.visibility = View.VISIBLE
            binding.indicatorsContainer.visibility = View.VISIBLE

        }
    }


    /**
     * Drops the reference even when the popup is already hidden, so the next menu tap always
     * builds a fresh popup.
     */
    private fun dismissPopup() {
        filterPopup?.let {
            if (it.isShowing)
                it.dismiss()

            filterPopup = null
        }
    }


    /**
     * The order of these items must match the position numbers handled in showAlertFilter;
     * reordering one requires reordering the other.
     */
    private fun getFilterItems(): List<FilterItem> {
        val filterItems = ArrayList<FilterItem>()
        filterItems.add(FilterItem(R.drawable.ic_menu_favorite, getString(R.string.menu_nav_favorite_cities)))
        filterItems.add(FilterItem(R.drawable.ic_menu_about,getString(R.string.menu_nav_about_us) ))
        filterItems.add(FilterItem(R.drawable.ic_menu_setting, getString(R.string.setting_title)))
        filterItems.add(FilterItem(R.drawable.menu_daily_report,getString(R.string.daily_weather_report) ))
        filterItems.add(FilterItem(R.drawable.ic_menu_mashaer_weather, getString(R.string.mashaer_weather)))

        return filterItems
    }


    private fun showAlertFilter(): PopupWindow {

        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View =
            inflater.inflate(R.layout.popup_filter_layout, null)

        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL)
        recyclerView.addItemDecoration(dividerItemDecoration)
        // Each tap closes the popup first, then navigates by list position: 0 opens favourite
        // cities and 4 opens Mashaer weather, following getFilterItems.
        recyclerView.adapter = FilterItemsAdapter(getFilterItems()) { position ->
            dismissPopup()
            when (position) {
                0 -> findNavController().navigate(R.id.favoriteCitiesFragment)
                1 -> findNavController().navigate(R.id.aboutFragment)
                2 -> findNavController().navigate(R.id.settingFragment)
                3 -> findNavController().navigate(R.id.weatherDescFragment)
                4 -> findNavController().navigate(R.id.mashaeirHajjFragment)
            }
        }

        // Sized to its content and focusable; the caller shows it as a dropdown under the
        // favourites icon.
        return PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )

    }


    private fun observe() {
        // Null states are skipped; every non-null state goes to render.
        viewModelFavCity.uiState().observe(viewLifecycleOwner) {
            it?.let {
                render(it)
            }
        }
    }

    private fun render(uiState: UiState) {
        // Only a successful notification lookup changes the screen; all other states are ignored,
        // so the banner stays hidden after a failed lookup.
        when (uiState) {
            is UiState.SuccessNotificationBasedOnFavCityLookups -> {
                handleSuccessCityNotification(uiState.response)
            }
            else -> {}
        }
    }


    /**
     * Hides the banner with a 500 ms fade and clears the previous notification before the request,
     * so the previous city's alert is not shown while the new one loads.
     */
    private fun getCityNotification(id: Int) {
        alertNotification = null

        val fade = Fade().apply {
            duration = 500
            addTarget(binding.layoutAlertNotification as View)
        }
        TransitionManager.beginDelayedTransition(binding.root, fade)
        binding.layoutAlertNotification.visibility = View.GONE
        // The answer arrives asynchronously through uiState, render and
        // handleSuccessCityNotification.
        viewModelFavCity.getNotificationBasedOnFavCity(id)
    }


    /**
     * Stores the notification, fades the banner back in and fills its title and description in the
     * app language.
     */
    private fun handleSuccessCityNotification(res: Notification) {

        this.alertNotification = res

        val fade = Fade().apply {
            duration = 500
            addTarget(binding.layoutAlertNotification as View)
        }
        TransitionManager.beginDelayedTransition(binding.root, fade)
        binding.layoutAlertNotification.visibility = View.VISIBLE

        // The language setting "ar" selects the Arabic fields; any other value uses the English
        // ones.
        if (sharedPrefs.appLanguage == "ar") {
            requireView().findViewById<TextView>(R.id.tv_home_city_alert_title).text = res.alertTypeAr
            requireView().findViewById<TextView>(R.id.tv_home_city_alert_desc).text = res.alertStatusAr
        } else {
            requireView().findViewById<TextView>(R.id.tv_home_city_alert_title).text = res?.alertTypeEn
            requireView().findViewById<TextView>(R.id.tv_home_city_alert_desc).text = res?.alertStatusEn
        }

        // Tapping the banner opens the same notification screen as the alert icon.
        binding.layoutAlertNotification.setOnClickListener {

            findNavController().navigate(R.id.notificationFragment)
        }
    }

    /**
     * Copies the new list into favoriteCities before building the indicators, because both
     * setupIndicators and setCurrentIndicator read that list.
     */
    private fun handleSuccessFavoriteCities(list: List<FavoriteCitiesEntity>) {
        favoriteCities.clear()
        favoriteCities.addAll(list)


        setupIndicators()
        // Resets selection to the first city and fills its weather; with an empty list no
        // indicators exist, so nothing is filled.
        setCurrentIndicator(0)

        handleFavoriteCitiesList(favoriteCities)
    }


    private fun handleFavoriteCitiesList(cities: List<FavoriteCitiesEntity>) {

        // The adapter is set again on each update, then receives the new list through updateList.
        binding.homeViewPager
            .setAdapter(favoriteCitiesAdapter)

        (binding.homeViewPager.adapter as? FavoriteCitiesAdapter)?.updateList(cities)

    }

    /**
     * Clears the old dots and creates one inactive dot per city; for example, three cities give
     * three dots, each with 8-pixel side margins.
     */
    private fun setupIndicators() {
        requireView().findViewById<LinearLayout>(R.id.indicators_container).removeAllViews()

        indicators = arrayOfNulls(favoriteCities.size)
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        layoutParams.setMargins(8, 0, 8, 0)

        for (i in indicators.indices) {
            indicators[i] = ImageView(requireContext())
            indicators[i]?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        it.context,
                        R.drawable.intro_indicator_inactive
                    )
                )

                it.layoutParams = layoutParams
            }
            requireView().findViewById<LinearLayout>(R.id.indicators_container)
                .addView(indicators[i])
        }
    }

    /**
     * Walks the indicator children, marks only the one at index as active and fills the weather
     * panel for that city; an index at or beyond the child count leaves every dot inactive and
     * fills nothing.
     */
    private fun setCurrentIndicator(index: Int) {
        val childCount: Int = requireView().findViewById<LinearLayout>(R.id.indicators_container).childCount
        for (i in 0 until childCount) {
            // The get operator comes from core-ktx and returns the child view at position i.
            val imageView = requireView().findViewById<LinearLayout>(R.id.indicators_container)[i] as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(requireContext(), R.drawable.intro_indicator_active)
                )
                // favoriteCities[i] is in range because setupIndicators made exactly one child per
                // list entry.
                fillTodayWeather(favoriteCities[i])
            } else {
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(requireContext(), R.drawable.intro_indicator_inactive)
                )
            }
        }
    }

    private fun zoomToCity(favoriteCitiesEntity: FavoriteCitiesEntity) {


        viewModelStation.govFeatureCollection.value?.let { fc ->
            fc.features()?.let { features ->
                for (feature in features) {

                    val palaceCenter = feature.properties()?.get("Region_ID")?.asInt

                    if (palaceCenter == favoriteCitiesEntity.regionID) {

                        val geometry = feature.geometry()
                        val polygon = geometry as MultiPolygon
                        val point = polygon.coordinates()[0][0][0] as Point
                        println("$TAG point: lat: ${point.latitude()} , long: ${point.longitude()}")
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                            LatLng(point.latitude(), point.longitude()),
                            5.0
                        )

                        break
                    }
                }
            }
        }
    }


    /**
     * Fills the weather panel from the city's entry with dayIndex 0; the city id must be non-null,
     * or the !! throws.
     */
    private fun fillTodayWeather(favoriteCitiesEntity: FavoriteCitiesEntity) {

        getCityNotification(favoriteCitiesEntity.id!!)

        val todayWeather = getTodayWeather(favoriteCitiesEntity.data)

        // lottie animation
        val animationId = todayWeather.currentWeather?.currentIconId


        binding.ivCoverLottie.speed = 0.3f

        // The id goes through toString, so textual and numeric codes share one lookup; a null id
        // becomes "null" and, like any unmatched value, plays the clear-sky animation.
        when (animationId.toString()) {
            "dust" -> {
                binding.ivCoverLottie.setAnimation(R.raw.dust)
                binding.ivCoverLottie.playAnimation()
            }

            "fine" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clear_sky)
                binding.ivCoverLottie.playAnimation()
            }

            "heavy_rain" -> {
                binding.ivCoverLottie.setAnimation(R.raw.heavy_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "moderate_rain" -> {
                binding.ivCoverLottie.setAnimation(R.raw.light_rain)
                binding.ivCoverLottie.playAnimation()
            }
            "extreme_rain" -> {
                binding.ivCoverLottie.setAnimation(R.raw.heavy_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "light_rain" -> {
                binding.ivCoverLottie.setAnimation(R.raw.light_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "scattered_clouds" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clouds_few)
                binding.ivCoverLottie.playAnimation()
            }

            "15" -> {
                binding.ivCoverLottie.setAnimation(R.raw.heavy_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "16" -> {
                binding.ivCoverLottie.setAnimation(R.raw.heavy_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "29" -> {
                binding.ivCoverLottie.setAnimation(R.raw.dust)
                binding.ivCoverLottie.playAnimation()
            }

            "55" -> {
                binding.ivCoverLottie.setAnimation(R.raw.light_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "56" -> {
                binding.ivCoverLottie.setAnimation(R.raw.light_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "58" -> {
                binding.ivCoverLottie.setAnimation(R.raw.heavy_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "59" -> {
                binding.ivCoverLottie.setAnimation(R.raw.heavy_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "86" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clear_sky)
                binding.ivCoverLottie.playAnimation()
            }

            "87" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clouds_few)
                binding.ivCoverLottie.playAnimation()
            }

            "88" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clouds_few)
                binding.ivCoverLottie.playAnimation()
            }

            "89" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clouds_few)
                binding.ivCoverLottie.playAnimation()
            }

            "90" -> {
                binding.ivCoverLottie.setAnimation(R.raw.overcast_clouds)
                binding.ivCoverLottie.playAnimation()
            }

            "thunder_rain_sun" -> {
                binding.ivCoverLottie.setAnimation(R.raw.heavy_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "thunderstorm" -> {
                binding.ivCoverLottie.setAnimation(R.raw.heavy_rain)
                binding.ivCoverLottie.playAnimation()
            }

            "clear_sky" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clear_sky)
                binding.ivCoverLottie.playAnimation()
            }

            "clouds_few" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clouds_few)
                binding.ivCoverLottie.playAnimation()
            }

            "2" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clouds_few)
                binding.ivCoverLottie.playAnimation()
            }

            "3" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clear_sky)
                binding.ivCoverLottie.playAnimation()
            }

            "broken_clouds" -> {
                binding.ivCoverLottie.setAnimation(R.raw.clouds_few)
                binding.ivCoverLottie.playAnimation()
            }

            "overcast_clouds" -> {
                binding.ivCoverLottie.setAnimation(R.raw.overcast_clouds)
                binding.ivCoverLottie.playAnimation()
            }

            else -> {
                binding.ivCoverLottie.setAnimation(R.raw.clear_sky)
                binding.ivCoverLottie.playAnimation()
            }
        }

        // Each field is reset to "--" first, so a city without that value does not keep the
        // previous city's text.
        binding.tvHomeCityWind.text = "--"
        todayWeather.currentWeather?.windSpeed?.let { windSpeed ->
            windSpeed.toDouble()
            binding.tvHomeCityWind.text = String.format(
                this@HomeFragment.getString(R.string.home_win_speed),

                todayWeather.currentWeather?.windSpeed?.let { it.tempNumberFormat(sharedPrefs.appLanguage) }

            )
        }

        binding.tvHomeCityPressure.text = "--"
        // Pressure is cut to an integer before formatting, so 1013.7 shows as 1013.
        todayWeather.currentWeather?.pressure?.let {windSpeed ->
            windSpeed.toDouble()
            binding.tvHomeCityPressure.text = String.format(
                this@HomeFragment.getString(R.string.home_pressure),

                todayWeather.currentWeather?.pressure?.toInt()
                    ?.let { it.tempNumberFormat(sharedPrefs.appLanguage) }
            )
        }

        binding.tvHomeCityHumidity.text = "--"
        todayWeather.currentWeather?.currentHumidity?.let {
            it.toInt()
            // The humidity string takes the number and the "%" sign as two separate format
            // arguments.
            binding.tvHomeCityHumidity.text = String.format(
                this@HomeFragment.getString(R.string.home_humidity),

                todayWeather.currentWeather?.currentHumidity
                    ?.let { it.tempNumberFormat(sharedPrefs.appLanguage) },

                "%"
            )
        }

        binding.tvHomeCityVisibility.text = "--"
        todayWeather.currentWeather?.visibility?.let {
            it.toInt()
            // The raw visibility is divided by 1000 before formatting; for example, 10000 shows as
            // 10.
            binding.tvHomeCityVisibility.text = String.format(
                this@HomeFragment.getString(R.string.home_visibility),
                todayWeather.currentWeather?.visibility
                    ?.div(1000)
                    ?.let { it.tempNumberFormat(sharedPrefs.appLanguage) }
            )
        }


        // Collects every day after today (dayIndex greater than 0); a null dayIndex makes the !!
        // throw.
        val nextWeekForecast = ArrayList<DailyForeCast>()
        for (forecast in favoriteCitiesEntity.data) {
            if (forecast.dayIndex!! > 0)
                nextWeekForecast.add(forecast)

        }

        // The heading shows how many following days exist; entries with indexes 0 to 6 give 6.
        binding.tvHomeCityNextForecast.text = String.format(
            this@HomeFragment.getString(R.string.home_forecast_next_week),
            nextWeekForecast.size.let{it.tempNumberFormat(sharedPrefs.appLanguage)}
        )


        // forecast for the following days
        binding.rvForecast.adapter = homeDaysForecastAdapter
        // The adapter instance is kept for the fragment's life and only receives a new list for
        // each selected city.
        homeDaysForecastAdapter.addNextForeCastWeather(nextWeekForecast)
    }


    @SuppressLint("DiscouragedApi")
    private fun getCityBgById(id: Int?): Int {

        return when (id) {
            1 -> resources.getIdentifier(
                "bg_city_makkah",
                "drawable",
                requireActivity().packageName
            )

            2 -> resources.getIdentifier(
                "bg_city_madinah",
                "drawable",
                requireActivity().packageName
            )

            3 -> resources.getIdentifier(
                "bg_city_riyadh",
                "drawable",
                requireActivity().packageName
            )

            4 -> resources.getIdentifier(
                "bg_city_jeddah",
                "drawable",
                requireActivity().packageName
            )

            5 -> resources.getIdentifier(
                "bg_city_khobar",
                "drawable",
                requireActivity().packageName
            )

            else -> resources.getIdentifier(
                "bg_city_default",
                "drawable",
                requireActivity().packageName
            )

        }
    }


    /**
     * Returns the first entry whose dayIndex is 0; if none exists, an empty DailyForeCast is
     * returned, so the panel shows "--" values and the default animation.
     */
    private fun getTodayWeather(days: ArrayList<DailyForeCast>): DailyForeCast {

        for (day in days) {
            if (day.dayIndex != null && day.dayIndex == 0)
                return day
        }

        return DailyForeCast()
    }


    /**
     * Posting defers the jump until after work already queued for the pager, then scrolls to the
     * page with smooth animation.
     */
    private fun goToCityByIndex(index: Int) {
        binding.homeViewPager.post {
            binding.homeViewPager.setCurrentItem(index, true)
        }
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onDestroyView() {
        // The popup is dismissed while the binding still exists, then the binding is released so
        // that the view hierarchy is not kept.
        dismissPopup()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Adds boundary layers to the given map style from the station view model's collections; any
     * exception is logged and the remaining layers are skipped.
     */
    private fun drawLines(isRadar: Boolean = false, style: Style) {

        try {
            println("$TAG #FeatureCollection drawLines => isRadar: $isRadar")
            viewModelStation.govFeatureCollection.value?.let {

                // In radar mode only governorate outlines are drawn; otherwise the default fill
                // goes first, alert fills above it and outlines on top, since later layers draw
                // over earlier ones.
                if (isRadar) {
                    lineGovBoundariesJsDefaultColor(it, style)
                } else {
                    fillGovBoundariesJsDefaultColor(it, style)
                    fillGovBoundariesJsAlertColor(it, style)
                    lineGovBoundariesJsDefaultColor(it, style)
                }
            }

            viewModelStation.regFeatureCollection.value?.let {
                println("$TAG #FeatureCollection regFeatureCollection F SIZE: ${it?.features()?.size}")
                loadRegBoundariesJsFromAsset(
                    it,
                    style
                )
            }

        } catch (e: Exception) {
            println("$TAG #FeatureCollection drawLines Exception: ${e.message}")
        }

    }

    /**
     * Fills every governorate in the collection fully opaque in the green alert colour as a base
     * layer.
     */
    private fun fillGovBoundariesJsDefaultColor(fc: FeatureCollection, style: Style) {

        println("$TAG #FeatureCollection fillGovBoundariesJsDefaultColor F SIZE: ${fc.features()?.size}")
        val sourceId = "regions-background"
        val geoJsonSource = GeoJsonSource(sourceId, fc)
        style.addSource(geoJsonSource)

        val fillLayer = FillLayer("region", sourceId).apply {
            setProperties(
                PropertyFactory.fillOpacity(1.0f),
                PropertyFactory.fillColor(Constants.GREEN_ALERT_COLOR),
            )
        }
        style.addLayer(fillLayer)
    }


    private fun fillGovBoundariesJsAlertColor(fc: FeatureCollection, style: Style) {


        println("$TAG #FeatureCollection fillGovBoundariesJsAlertColor F SIZE: ${fc.features()?.size}")
        println("$TAG #FeatureCollection fillGovBoundariesJsAlertColor KSA_ALERT_NOTIFICATION SIZE: ${viewModelStation.alertNotificationList.value!!.data.size}")

        // Alert type 1 gives red, 2 yellow, 3 orange and any other id green; each matching
        // governorate gets its own source and layer at 0.9 opacity above the base fill.
        viewModelStation.alertNotificationList.value!!.data.forEach { alert ->

            val fillColor = when (alert.alertTypeId) {
                1 -> Constants.RED_ALERT_COLOR
                2 -> Constants.YELLOW_ALERT_COLOR
                3 -> Constants.ORANGE_ALERT_COLOR
                else -> Constants.GREEN_ALERT_COLOR
            }

            alert.governorates.forEach { govAlert ->

                fc.features()!!.forEach { feature ->

                    if (govAlert.ncmGovID == feature.properties()?.get("GovID")?.asInt) {

                        // The random number builds source and layer ids, because the style needs a
                        // distinct id for each added source and layer.
                        val randomNumber = (0..1_000_000).random()

                        val sourceId = "source-${randomNumber}"
                        val geoJsonSource = GeoJsonSource(sourceId, feature)
                        style.addSource(geoJsonSource)

                        val layerId = "layer-${randomNumber}}"

                        val fillLayer = FillLayer(layerId, sourceId).apply {
                            setProperties(
                                PropertyFactory.fillColor(fillColor),
                                PropertyFactory.fillOpacity(0.9f)
                            )
                        }

                        style.addLayer(fillLayer)
                    }
                }
            }

        }

    }

    /**
     * Draws governorate borders as thin black lines whose opacity grows with zoom: 0 at zoom 3 or
     * below, 0.5 at zoom 4, fully opaque from zoom 5.
     */
    private fun lineGovBoundariesJsDefaultColor(fc: FeatureCollection, style: Style) {

        println("$TAG #FeatureCollection lineGovBoundariesJsDefaultColor F SIZE: ${fc.features()?.size}")
        val sourceId = "regions-line"
        val geoJsonSource = GeoJsonSource(sourceId, fc)
        style.addSource(geoJsonSource)

        val layerId = "regionLine"

        val lineLayer = LineLayer(layerId, sourceId)
        // Adjust line properties (color, width, etc.)
        lineLayer.withProperties(
            PropertyFactory.lineColor(Color.parseColor("#000000")), // Black color for governorate borders
            PropertyFactory.lineWidth(0.5f),
            PropertyFactory.lineOpacity(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(3.0f, 0.0f),
                    Expression.stop(5.0f, 1.0f)
                )
            )

        )

        style.addLayer(lineLayer)

    }


    /**
     * Draws region borders in grey, with width shrinking as zoom rises: 1 at zoom 4 or below, 0.5
     * at zoom 8, 0 from zoom 12; exceptions are only logged.
     */
    private fun loadRegBoundariesJsFromAsset(
        featureCollection: FeatureCollection,
        style: Style
    ) {

        try {


            println("$TAG #FeatureCollection loadRegBoundariesJsFromAsset F SIZE: ${featureCollection.features()?.size}")
            val sourceId = "source-id"
            val geoJsonSource = GeoJsonSource(sourceId, featureCollection)
            style.addSource(geoJsonSource)

            val layerId = "layer-id"
            val lineLayer = LineLayer(layerId, sourceId)
            // Adjust line properties (color, width, etc.)
            lineLayer.withProperties(
                PropertyFactory.lineColor(Color.parseColor("#808080")), // Gray color for region borders
                PropertyFactory.lineWidth(
                    Expression.interpolate(
                        Expression.linear(), Expression.zoom(),
                        Expression.stop(4.0f, 1.0f),
                        Expression.stop(12.0f, 0.0f)
                    )
                )
            )

            style.addLayer(lineLayer)

        } catch (e: Exception) {
            println("$TAG #FeatureCollection loadRegBoundariesJsFromAsset Exception $e")
        }
    }


    /**
     * Any tap on the map resets getFeatureDone on the shared station view model and opens the
     * alert map screen; returning true marks the click as handled.
     */
    override fun onMapClick(point: LatLng): Boolean {

        viewModelStation.getFeatureDone.value = false

        findNavController().navigate(R.id.alertMapFragment)

        return true
    }


    fun openMapDetails(view: View) {

    }


    /**
     * Saves the bitmap as a JPEG named after the current time in milliseconds, in the shared
     * Pictures collection, and leaves the resulting URI in imageUri for takeScreenshot.
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun saveScreenShotToStorage(bitmap: Bitmap) {
        val imageName = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android Q+ (API 29+) uses MediaStore
            this.activity?.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                // If the insert returns null, imageUri and the stream both stay null and nothing
                // is written.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            // Below Android Q (API 29) uses Environment.getExternalStoragePublicDirectory()
            val storage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(storage, imageName)
            // Below API 29 the file path is turned into a content URI through the app's
            // FileProvider authority, which other apps can open.
            this.imageUri = FileProvider.getUriForFile(
                context!!,
                "com.melnevan.ncm.fileprovider",
                imageFile
            )
            fos = FileOutputStream(imageFile)
        }

        // Writes at quality 100; use closes the stream even if compression throws.
        fos?.use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
    }


    /**
     * Sizes the bitmap to the scroll view's first child, so the whole scrollable content is
     * captured and not only the visible part.
     */
    private fun getScreenShotFromView(v: NestedScrollView): Bitmap? {
        var screenshot: Bitmap? = null
        try {
            screenshot = Bitmap.createBitmap(
                v.getChildAt(0).width,
                v.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(screenshot)
            // Paints the scroll view's background, or white when it has none, beneath the content
            // so the JPEG has no empty areas.
            v.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
            v.getChildAt(0).draw(canvas)
        } catch (e: Exception) {
        }
        // Returns null if creating the bitmap failed, for example when the child has zero width or
        // height.
        return screenshot
    }


    /**
     * Opens a system chooser to send the image to another app; when no app can handle it, a short
     * toast is shown instead.
     */
    private fun shareScreenShot(uri: Uri) {

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share Screenshot"
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                getContext(), "No App Available",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * True only when every listed permission is granted; an empty array gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
