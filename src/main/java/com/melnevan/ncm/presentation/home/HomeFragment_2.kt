/*
 * Switches the home screen between two data sources and sends both through the same fill methods
 * that write the cards. selectTab saves the tab, shows either the pager or the location block, and
 * either loads the pager's city or replays the location values already loaded. Most observers
 * check the saved tab, so a late response for the other tab leaves the shared cards alone. A new
 * favourites list rebuilds the pager, the indicators and the per-city min/max slots, and requests
 * one combined forecast for every city with coordinates. The last now, mix and daily responses are
 * kept for the share dialog.
 */
package com.melnevan.ncm.presentation.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.FirebaseManager
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.CurrentLocationName
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.data.favorite_city.dto_entity.FavouriteCityMeteomaticsData
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.databinding.HomeFragmentNewDesignV3Binding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.temperatureUnit
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesAdapter_2
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesViewModel
import com.melnevan.ncm.presentation.favorite_city.UiState as FavCityUiState
import com.melnevan.ncm.presentation.share.ShareFragmentDialog

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

/**
 * Home of the bottom navigation. Tab 2 shows the weather at the device's location, which
 * MainBottomNavActivity's location callback loads into the activity's HomeViewModel; tab 1 pages
 * through the favourite cities and loads the selected one. Both tabs fill the same cards.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment_2 : Hilt_HomeFragment_2(), HomeDaysForecastAdapter_3.OnDayClickListener {

    /**
     * The host starts location updates; withOpenGPSDialog lets it ask for location services.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(withOpenGPSDialog: Boolean)
    }

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    // Both are shared with MainBottomNavActivity, which loads the current-location forecasts.
    private val homeViewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class, HomeFragment2StoreProvider1(this),
        factoryProducer = HomeFragment2FactoryProvider2(this)
    )
    private val viewModelFavCity: FavoriteCitiesViewModel by createViewModelLazy(
        FavoriteCitiesViewModel::class, HomeFragment2StoreProvider3(this),
        factoryProducer = HomeFragment2FactoryProvider4(this)
    )

    private var _binding: HomeFragmentNewDesignV3Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Null when the host does not implement the interface; selectTab(2) then starts no location
     * updates.
     */
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var favoriteCitiesAdapter: FavoriteCitiesAdapter_2
    private lateinit var hoursAdapter: HomeHoursForecastAdapter
    private lateinit var daysAdapter: HomeDaysForecastAdapter_3

    /**
     * A copy of the last list, indexed like the pager pages.
     */
    private val favoriteCities = ArrayList<FavoriteCitiesEntity>()

    /**
     * Min and max of each favourite city, in pager order, filled as its daily forecast arrives.
     */
    private val favMinMax = ArrayList<FavouriteCityMeteomaticsData>()

    /**
     * Read from SharedPrefs on each access, so observers always see the tab last passed to
     * selectTab.
     */
    private val currentTab get() = sharedPrefs.currentHomeTab

    // The last forecasts shown on the cards, handed to the share card.
    private var now: HourlyForeCastResponse? = null
    private var mix: HourlyForeCastResponse? = null
    private var days: HourlyForeCastResponse? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnFragmentInteractionListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HomeFragmentNewDesignV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        favoriteCitiesAdapter = FavoriteCitiesAdapter_2(
            requireContext(), FavoriteCitiesAdapter_2.HOME_SCREEN, ArrayList(), sharedPrefs,
            ArrayList(), ArrayList()
        )
        binding.homeViewPager.adapter = favoriteCitiesAdapter
        binding.homeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page changes load a city only while the favourites tab is shown.
                if (currentTab == 1) loadFavCity(position)
            }
        })

        hoursAdapter = HomeHoursForecastAdapter(
            requireContext(), arrayListOf(), arrayListOf(), arrayListOf(), sharedPrefs, true, true
        )
        binding.rvHoursForecast.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvHoursForecast.adapter = hoursAdapter

        daysAdapter = HomeDaysForecastAdapter_3(
            requireContext(), arrayListOf(), arrayListOf(), arrayListOf(), 0, sharedPrefs, false, this
        )
        binding.rv10daysForecast.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rv10daysForecast.adapter = daysAdapter

        binding.relCurrentLocationTab.setOnClickListener { selectTab(2) }
        binding.relFavCitiesTab.setOnClickListener { selectTab(1) }
        binding.layoutAlertNotification.setOnClickListener {
            findNavController().navigate(R.id.notificationFragment)
        }
        binding.ivDailyReport.setOnClickListener { findNavController().navigate(R.id.weatherDescFragment) }
        binding.ivShare.setOnClickListener { shareCard() }

        observe()
        // Once started: the host activity's onCreate, which inflates this page, has then set up its location client.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { selectTab(2) }
    }

    private fun observe() {
        // Each source only fills the cards while its tab is shown.
        homeViewModel.getCurrentLocationName().observe(viewLifecycleOwner) { if (currentTab == 2) it?.let(::fillName) }
        homeViewModel.getCurrentLocationHourlyForecast().observe(viewLifecycleOwner) { if (currentTab == 2) it?.let(::fillHours) }
        homeViewModel.getCurrentLocationDailyForecast().observe(viewLifecycleOwner) { if (currentTab == 2) it?.let(::fillDays) }
        homeViewModel.getCurrentLocationDayForecast().observe(viewLifecycleOwner) { if (currentTab == 2) it?.let(::fillNow) }
        homeViewModel.getCurrentLocationDayForecastMix().observe(viewLifecycleOwner) { if (currentTab == 2) it?.let(::fillMix) }

        homeViewModel.getFavCityDailyForecast().observe(viewLifecycleOwner) { if (currentTab == 1) it?.let(::fillFavCityDays) }
        homeViewModel.getFavCiyDayForecastMix().observe(viewLifecycleOwner) { if (currentTab == 1) it?.let(::fillMix) }
        // Not tied to a tab, because it fills the pager cards rather than the shared ones.
        homeViewModel.getFavCitiesForecastMix().observe(viewLifecycleOwner) { it?.let(::fillFavCitiesCards) }
        // In tab 1 the hourly and now data arrive as uiState events rather than through the
        // location LiveData.
        homeViewModel.uiState().observe(viewLifecycleOwner) {
            if (currentTab == 1) when (it) {
                is UiState.SuccessGetCityHourlyForecast -> fillHours(it.response)
                is UiState.SuccessGetCityDayForecastMeteomatics -> fillNow(it.response)
                else -> {}
            }
        }

        viewModelFavCity.allFaveCities.observe(viewLifecycleOwner) { handleFavoriteCities(it) }
        viewModelFavCity.uiState().observe(viewLifecycleOwner) {
            // Only a successful notification lookup shows the alert; otherwise the banner stays as
            // selectTab or loadFavCity left it, hidden.
            if (currentTab == 1 && it is FavCityUiState.SuccessNotificationBasedOnFavCityLookups)
                showAlert(it.response)
        }
    }

    /**
     * Tab 1 is the favourite cities (Riyadh time), tab 2 the current location (device time); the
     * adapters read the saved tab to format their times.
     */
    private fun selectTab(tab: Int) {
        sharedPrefs.saveCurrentHomeTab(tab)
        binding.homeViewPager.visibility = if (tab == 1) View.VISIBLE else View.GONE
        binding.indicatorsContainer.visibility = binding.homeViewPager.visibility
        binding.linCurrentLocationData.visibility = if (tab == 2) View.VISIBLE else View.GONE
        // Hidden on every switch; only a favourite city's notification shows it again.
        binding.layoutAlertNotification.visibility = View.GONE
        if (tab == 1) {
            loadFavCity(binding.homeViewPager.currentItem)
        } else {
            // Asks the host to start location updates, allowing it to show the GPS dialog.
            listener?.onFragmentInteraction(true)
            // Replays values already loaded, so the cards switch to the location at once instead
            // of keeping the favourite city's data until the next update.
            homeViewModel.getCurrentLocationName().value?.let(::fillName)
            homeViewModel.getCurrentLocationHourlyForecast().value?.let(::fillHours)
            homeViewModel.getCurrentLocationDailyForecast().value?.let(::fillDays)
            homeViewModel.getCurrentLocationDayForecast().value?.let(::fillNow)
            homeViewModel.getCurrentLocationDayForecastMix().value?.let(::fillMix)
        }
    }

    private fun handleFavoriteCities(list: List<FavoriteCitiesEntity>) {
        favoriteCities.clear()
        favoriteCities.addAll(list)
        favMinMax.clear()
        // One empty slot per city keeps favMinMax aligned with the pager; fillFavCityDays writes
        // to the slot of the current page.
        list.forEach { _ -> favMinMax.add(FavouriteCityMeteomaticsData()) }
        favoriteCitiesAdapter.updateList(list)
        favoriteCitiesAdapter.updateListMetoMinMax(favMinMax)

        binding.indicatorsContainer.removeAllViews()
        list.forEach { _ ->
            binding.indicatorsContainer.addView(ImageView(requireContext()).apply {
                // setMargins takes pixels, so this is 8 px on each side, not 8 dp.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { setMargins(8, 0, 8, 0) }
            })
        }
        // Marks the page already shown, which need not be 0 after the list changes.
        setCurrentIndicator(binding.homeViewPager.currentItem)

        // One request for all cities, in pager order: "lat,lng+lat,lng".
        val latLngs = list.mapNotNull { latLngOf(it) }
            .joinToString("+") { String.format(Locale.ENGLISH, "%.3f,%.3f", it.first, it.second) }
        // Example: cities at (10.12345, 20.5) and (1.0, 2.0) give "10.123,20.500+1.000,2.000";
        // Locale.ENGLISH keeps the dot as the decimal separator. With no coordinates at all, no
        // request is sent.
        if (latLngs.isNotEmpty()) homeViewModel.getFavCitiesForecastMeteomaticsMix(latLngs)
        // Reloads the selected page because a different city may now sit at that position.
        if (currentTab == 1) loadFavCity(binding.homeViewPager.currentItem)
    }

    private fun loadFavCity(position: Int) {
        setCurrentIndicator(position)
        // The indicator is updated first; a position with no city, such as in an empty list, stops
        // here and leaves the cards as they were.
        val city = favoriteCities.getOrNull(position) ?: return
        binding.layoutAlertNotification.visibility = View.GONE
        binding.tvCityName.text = if (sharedPrefs.appLanguage == "ar") city.nameAr else city.nameEn
        // Hourly and now are requested by English name, while daily and mix need coordinates, so a
        // city without them leaves those cards showing whatever they held before.
        homeViewModel.getCityHourlyForecast(city.nameEn)
        homeViewModel.getCityDayForecastMeteomatics(city.nameEn)
        latLngOf(city)?.let { (lat, lng) ->
            homeViewModel.getCurrentLocationDailyForecast(lat, lng, isFavCity = true)
            homeViewModel.getCityDayForecastMeteomaticsMix(lat, lng, isFavcity = true)
        }
        city.id?.let { viewModelFavCity.getNotificationBasedOnFavCity(it) }
    }

    private fun setCurrentIndicator(index: Int) {
        // Only the child at index gets the active drawable; an index beyond the count leaves every
        // indicator inactive.
        for (i in 0 until binding.indicatorsContainer.childCount) {
            (binding.indicatorsContainer.getChildAt(i) as ImageView).setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (i == index) R.drawable.intro_indicator_active else R.drawable.intro_indicator_inactive
                )
            )
        }
    }

    /**
     * Saved coordinates have the form "lat&&lng"; a city without them gives null.
     */
    private fun latLngOf(city: FavoriteCitiesEntity): Pair<Double, Double>? {
        // Example: "24.5&&46.25" gives (24.5, 46.25). A part that does not parse is dropped, so
        // "24.5&&x" leaves one number and returns null.
        val parts = city.nameEn?.let { sharedPrefs.getCityLatLng(it) }?.split("&&")
            ?.mapNotNull { it.toDoubleOrNull() } ?: return null
        return if (parts.size == 2) Pair(parts[0], parts[1]) else null
    }

    private fun showAlert(notification: Notification) {
        binding.layoutAlertNotification.visibility = View.VISIBLE
        val ar = sharedPrefs.appLanguage == "ar"
        binding.tvHomeCityAlertTitle.text = if (ar) notification.alertTypeAr else notification.alertTypeEn
        binding.tvHomeCityAlertDesc.text = if (ar) notification.alertStatusAr else notification.alertStatusEn
    }

    private fun fillName(name: CurrentLocationName) {
        binding.tvCityName.text = if (sharedPrefs.appLanguage == "ar") name.name_ar else name.name_en
    }

    /**
     * Series of the hourly request: chance of precipitation, temperature, weather symbol.
     */
    private fun fillHours(response: HourlyForeCastResponse) {
        // All three series are needed; a shorter response is ignored so indexing cannot go out of
        // range.
        if (response.data.size < 3) return
        hoursAdapter.addNextForeCastWeather(
            series(response, 0), series(response, 1), series(response, 2), true
        )
        hoursAdapter.notifyDataSetChanged()
    }

    /**
     * Series of the daily request: weather symbol, maximum, minimum; index 0 is today.
     */
    private fun fillDays(response: HourlyForeCastResponse) {
        if (response.data.size < 3) return
        days = response
        // The header high and low are the first values of the max and min series, that is, today.
        binding.tvUpperTemp.text = temperatureUnit(value(response, 1), sharedPrefs)
        binding.tvLowerTemp.text = temperatureUnit(value(response, 2), sharedPrefs)
        // Passed as max, min, symbol, reordered from the response's symbol, max, min.
        daysAdapter.addNextForeCastWeather(
            series(response, 1), series(response, 2), series(response, 0), false, 0
        )
        daysAdapter.notifyDataSetChanged()
    }

    private fun fillFavCityDays(response: HourlyForeCastResponse) {
        fillDays(response)
        // Writes into the slot of the page now shown, storing 999.9 when a series is missing.
        favMinMax.getOrNull(binding.homeViewPager.currentItem)?.let {
            it.maxTemp = value(response, 1) ?: 999.9
            it.minTemp = value(response, 2) ?: 999.9
            favoriteCitiesAdapter.updateListMetoMinMax(favMinMax)
        }
    }

    /**
     * Series of the now request: precipitation, chance of precipitation, dew point, sunrise,
     * sunset, wind chill, gusts, wind speed, wind direction, pressure.
     */
    private fun fillNow(response: HourlyForeCastResponse) {
        now = response
        // number() rounds to whole units, for example 2.6 becomes "3", and a missing value shows
        // "--".
        binding.mainPrecipTv.text = "${number(value(response, 0))} mm"
        binding.tvChanceOfRain.text = "${number(value(response, 1))}%"
        binding.tvDewPoint.text = temperatureUnit(value(response, 2), sharedPrefs)
        binding.tvWindChill.text = temperatureUnit(value(response, 5), sharedPrefs)
        binding.tvWindGust.text = "${number(value(response, 6))} km/h"
        binding.tvWindSpeed.text = "${number(value(response, 7))} km/h"
        binding.tvWindDirection.text = "${number(value(response, 8))}°"
        // Rotated only when a direction is present, so a missing value keeps the previous
        // rotation.
        value(response, 8)?.let { binding.ivWindDirection.rotation = it.toFloat() }
        binding.tvPressure.text = "${number(value(response, 9))} hPa"
    }

    /**
     * Series of the mix request: UV index, humidity, visibility, temperature, weather symbol.
     */
    private fun fillMix(response: HourlyForeCastResponse) {
        mix = response
        binding.tvUvIndexValue.text = number(value(response, 0))
        binding.tvHumidity.text = "${number(value(response, 1))}%"
        binding.tvVisibilityValue.text = "${number(value(response, 2))} km"
        binding.tvMainTemp.text = temperatureUnit(value(response, 3), sharedPrefs)
        // The icon and status text change only when a symbol is present.
        value(response, 4)?.let { symbol ->
            binding.ivHomeCityStatus.setImageResource(Constants.getWeatherSymbolLookup(symbol))
            binding.tvHomeCityStatus.text = if (sharedPrefs.appLanguage == "ar")
                Constants.getStatusNameAr(symbol) else Constants.getStatusNameEn(symbol)
        }
    }

    /**
     * The favourite cities' mix comes back with one coordinate per city that has coordinates, in
     * pager order; a city without them gets no values.
     */
    private fun fillFavCitiesCards(response: HourlyForeCastResponse) {
        // Without the temperature series the cards are not updated at all.
        val temps = response.data.getOrNull(3)?.coordinates ?: return
        val symbols = response.data.getOrNull(4)?.coordinates
        var next = 0
        favoriteCitiesAdapter.updateListMetoCurrentTempAndIcon(favoriteCities.map { city ->
            val i = if (latLngOf(city) != null) next++ else -1
            FavouriteCityMeteomaticsData(
                currentTemp = temps.getOrNull(i)?.dates?.firstOrNull()?.value ?: 999.9,
                weatherStatusId = symbols?.getOrNull(i)?.dates?.firstOrNull()?.value ?: 999.9
            )
        })
    }

    /**
     * Takes the first coordinate's series; an index past data throws, so fillHours and fillDays
     * check the size first.
     */
    private fun series(response: HourlyForeCastResponse, index: Int) =
        response.data[index].coordinates.firstOrNull()?.dates ?: arrayListOf()

    /**
     * Null at any missing level, including a null response before the first load.
     */
    private fun value(response: HourlyForeCastResponse?, index: Int): Double? =
        response?.data?.getOrNull(index)?.coordinates?.firstOrNull()?.dates?.firstOrNull()?.value

    private fun number(value: Double?): String =
        value?.let { String.format(Locale.ENGLISH, "%.0f", it) } ?: "--"

    /**
     * The card of the city shown, as ShareFragmentDialog draws and shares it.
     */
    private fun shareCard() {
        // The alert text is shared only while the banner is visible.
        val alert = binding.layoutAlertNotification.visibility == View.VISIBLE
        // The values come from the last now, mix and daily responses shown, whichever tab filled
        // them, while the name is read from the view.
        ShareFragmentDialog.newInstance(
            binding.tvCityName.text.toString(), value(mix, 3), value(days, 1), value(days, 2),
            value(mix, 4), value(now, 7), value(now, 8), value(now, 9), value(mix, 1), value(mix, 2),
            if (alert) binding.tvHomeCityAlertTitle.text.toString() else null,
            if (alert) binding.tvHomeCityAlertDesc.text.toString() else null
        ).show(childFragmentManager, "share")
    }

    /**
     * A tapped day selects its row and scrolls the hours to that day.
     */
    override fun onDayItemClick(position: Int, title: String) {
        daysAdapter.updateCurrentDayPosition(position)
        // A title that is not in the hours list (index -1) leaves the scroll position unchanged.
        val index = hoursAdapter.getIndexOfValue(title)
        if (index >= 0)
            (binding.rvHoursForecast.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(index, 0)
    }

    override fun onDestroyView() {
        // Dropped so the destroyed views are not kept while the fragment lives on.
        _binding = null
        super.onDestroyView()
    }
}
