/*
 * Shows the user's favorite cities with current forecast values and lets the user add a city
 * through autocomplete search, delete one, or pick one as the main city. Each emission of the
 * favorites LiveData replaces favoriteCities, and handleFavoriteCitiesList then looks up
 * coordinates by English name and asks the activity-scoped HomeViewModel for one combined
 * forecast. That forecast arrives in observe(), is pivoted per coordinate by groupData, is matched
 * back to citiesWithLatLng for names, and is passed to the list adapter. Adding a city stores its
 * coordinates in SharedPrefs, sends a forecast request through the view model and subscribes to
 * the city's regionID through firebaseManager.
 */
package com.melnevan.ncm.presentation.favorite_city

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.FirebaseManager
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.favorite_city.dto_entity.CityResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.Data
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.databinding.FavoriteCitiesFragmentBinding
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.presentation.common.gone
import com.melnevan.ncm.presentation.common.hideKeyboard
import com.melnevan.ncm.presentation.common.showGenericAlertDialog
import com.melnevan.ncm.presentation.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteCitiesFragment : Hilt_FavoriteCitiesFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so a binding exists only while the
     * fragment's view exists.
     */
    private var _binding: FavoriteCitiesFragmentBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: FavoriteCitiesViewModel
    /**
     * Scoped to the host activity, so this fragment shares the instance with it; combined forecast
     * results arrive through it.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Mirror of the latest favorites emission. It is cleared and refilled on each emission and
     * backs the 20-city cap, the duplicate check, the delete guard and the adapter update.
     */
    private val favoriteCities: MutableList<FavoriteCitiesEntity> = mutableListOf()

    /**
     * Filled by the getCitiesByNames observer and read with !! when a forecast arrives, so a
     * forecast must not be handled before the names lookup has emitted.
     */
    private var citiesWithLatLng: List<City>? = null

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var firebaseManager: FirebaseManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupRecyclerView runs only after inflation because it attaches its adapter to
        // binding.rvCities.
        _binding = FavoriteCitiesFragmentBinding.inflate(inflater, container, false)
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks the background gradient from the stored theme string; "System" follows the
        // night-mode bits of the current configuration, and any other value gives an empty color
        // array.
        val colors: IntArray = when (sharedPrefs.themeMode) {
            "Light" -> intArrayOf(
                resources.getColor(R.color.light_main_gradient),
                resources.getColor(R.color.light_second_gradient)
            )

            "Dark" -> intArrayOf(Color.BLACK, Color.GRAY)
            "System" -> if (((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)) {
                intArrayOf(Color.BLACK, Color.GRAY)
            } else {
                intArrayOf(
                    resources.getColor(R.color.light_main_gradient),
                    resources.getColor(R.color.light_second_gradient)
                )
            }

            else -> intArrayOf()
        }

        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)

        binding.constraintMain.background = gradientDrawable

        // Assigned before the LiveData getters below, which read viewModel and would throw
        // UninitializedPropertyAccessException if called earlier.
        viewModel = ViewModelProvider(this)[FavoriteCitiesViewModel::class.java]

        // Returns to the home activity destination and finishes the current activity.
        binding.ivBack.setOnClickListener {
            findNavController().navigate(R.id.homeActivity)
            activity?.finish()
        }

        binding.tvAcCities.setTextColor(Color.parseColor("#19356E"))
        binding.tvAcCities.setHintTextColor(Color.parseColor("#19356E"))
        // With a threshold of 1, suggestions appear after the first typed character.
        binding.tvAcCities.threshold = 1

        binding.tvAcCities.setText(null)

        // Each emission builds a new adapter and re-registers the click listener, so the listener
        // reads suggestions from the adapter that is currently shown.
        getAllCities().observe(viewLifecycleOwner) { cities ->

            val adapter = AutoCompleteCityAdapter(requireContext(), cities, sharedPrefs)

            binding.tvAcCities.setAdapter(adapter)

            binding.tvAcCities.setOnItemClickListener { parent, _, position, _ ->
                binding.tvAcCities.clearFocus()
                hideKeyboard()
                // Caps favorites at 20; a selection made at or above the cap is cleared and the
                // user sees an alert.
                if (favoriteCities.size >= 20) {
                    binding.tvAcCities.text.clear()
                    showGenericAlertDialog(
                        context = requireContext(),
                        title = getString(R.string.dialog_title_fav_city),
                        content = getString(R.string.dialog_add_up_to)
                    )
                } else {
                    // position indexes the adapter's filtered suggestions, because those are the
                    // rows shown in the dropdown, not the full cities list.
                    val selectedCity = adapter.suggestions[position]
                    // Matches favorites by id; on a duplicate the text is cleared and the lambda
                    // returns before anything is saved.
                    for (favCity in favoriteCities) {
                        if (favCity.id == selectedCity.id) {
                            binding.tvAcCities.text.clear()
                            showGenericAlertDialog(
                                requireContext(),
                                getString(R.string.dialog_title_fav_city),
                                getString(R.string.dialog_cant_add_same_city)
                            )
                            return@setOnItemClickListener
                        }
                    }

                    // Keyed by English name, with the value written as "lat&&lng", for example lat
                    // 24.5 and lng 54.3 give "24.5&&54.3". The !! throws if nameEn is null.
                    sharedPrefs.saveCityLatLng(
                        selectedCity.nameEn!!,
                        "${selectedCity.lat}&&${selectedCity.lng}"
                    )
                    // favoriteCities is not changed here; it is refreshed only from the favorites
                    // observer.
                    getDailyForeCast(selectedCity)

                    // FCM subscribe
                    CoroutineScope(Dispatchers.Main).launch {
                        // Runs in a new Main-dispatcher scope that is not tied to the fragment
                        // lifecycle.
                        firebaseManager.subscribeToCity(selectedCity.regionID)
                    }
                    // Clear the AutoCompleteTextView when item is clicked
                    binding.tvAcCities.text.clear()
                }
            }

        }


        // Each emission stores the count, replaces the local list and starts a new coordinate
        // lookup and forecast request.
        getFavoriteCities().observe(viewLifecycleOwner) {

            sharedPrefs.saveFavCitiesCount(it.size)
            println("handleSuccessFavoriteCities")
            favoriteCities.clear()
            favoriteCities.addAll(it)
            handleFavoriteCitiesList(favoriteCities)
        }

        // Registers the uiState and combined-forecast observers last, after viewModel is assigned.
        observe()
    }

    /**
     * Shows a light-themed dialog with one OK button. Calls with two arguments, as in onError,
     * resolve to the imported showGenericAlertDialog instead of this one.
     */
    private fun showGenericAlertDialog(
        context: Context,
        title: String,
        content: String
    ) { MaterialAlertDialogBuilder(context, android.R.style.ThemeOverlay_Material_Light)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * The binding is cleared before super so it is not kept after the view is torn down.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // The adapter starts empty; rows arrive later through updateMeteoList.
        val tempList: MutableList<FavoriteCitiesEntity> = mutableListOf()
        val adapter = FavoriteCitiesAdapterMeteomatics(requireContext(), FavoriteCitiesAdapterMeteomatics.CITY_SCREEN, tempList, arrayListOf(), sharedPrefs)
        adapter.setOnTapListener(object : FavoriteCitiesAdapterMeteomatics.Listener {
            // Saves the tapped city as the main city, using the Arabic name when appLanguage is
            // "ar", otherwise the English name, or an empty string if that name is null. If any
            // step throws, for example a null id, it posts the row index under REQUEST_KEY and
            // navigates up.
            override fun onTap(favoriteCity: FavoriteCitiesEntity, index: Int) {
                try {
                    sharedPrefs.saveMainCityID(favoriteCity.id!!)
                    sharedPrefs.saveMainCityName((if (sharedPrefs.appLanguage == "ar") favoriteCity.nameAr else favoriteCity.nameEn) ?: "")
                    findNavController().navigate(R.id.homeActivity)
                    activity?.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    setFragmentResult(
                        REQUEST_KEY,
                        bundleOf("index" to index)
                    )
                    findNavController().navigateUp()
                }

            }

            override fun onDelete(favoriteCity: FavoriteCitiesEntity, index: Int) {
                // Deletion is offered only while more than one favorite exists, so at least one
                // always stays; otherwise an explanatory dialog is shown.
                if (favoriteCities.size > 1)
                    MaterialAlertDialogBuilder(requireContext(), android.R.style.ThemeOverlay_Material_Dark)
                        .setTitle(getString(R.string.dialog_title_fav_city))
                        .setMessage(getString(R.string.dialog_desc_fav_city))
                        .setPositiveButton(android.R.string.yes) { dialog, _ ->
                            dialog.dismiss()
                            // Deletion happens only after the user confirms.
                            deleteFavoriteCity(favoriteCity)
                        }
                        .setNegativeButton(android.R.string.no) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                else {
                    MaterialAlertDialogBuilder(requireContext(), android.R.style.ThemeOverlay_Material_Dark)
                        .setTitle(getString(R.string.dialog_title_fav_city))
                        .setMessage(getString(R.string.dialog_cant_delete_city))
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }

            }

        })

        binding.rvCities.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun getAllCities(): LiveData<List<City>> {
        return viewModel.getAllCitiesLookupLiveData()
    }

    private fun getCitiesByNames(cities: ArrayList<String>): LiveData<List<City>> {
        return viewModel.getCitiesByNames(cities)
    }

    private fun getFavoriteCities(): LiveData<List<FavoriteCitiesEntity>> {
        return viewModel.getFavoriteCitiesLookupLiveData()
    }

    /**
     * Asks the view model to delete the city and unsubscribes from its regionID; the list on
     * screen changes only when the favorites LiveData emits again.
     */
    private fun deleteFavoriteCity(favoriteCitiesEntity: FavoriteCitiesEntity) {
        viewModel.deleteFavoriteCity(favoriteCitiesEntity)

        CoroutineScope(Dispatchers.Main).launch {
            // Unsubscribe from the old topic
            firebaseManager.unsubscribeToCity(favoriteCitiesEntity.regionID)
        }
    }

    /**
     * Wraps the city in Data inside a DailyForeCastRequest before passing it to the view model.
     */
    private fun getDailyForeCast(city: City) {
        val request = DailyForeCastRequest()
        request.data = Data(city)
        viewModel.getCityForeCast(request)
    }

    private fun observe() {
        viewModel.uiState().observe(viewLifecycleOwner) {
            // Null states are ignored.
            if (it != null) render(it)
        }

        homeViewModel.getFavCitiesForecastMix().observe(viewLifecycleOwner) {
            try {
                // Runs only while the view and binding exist and the value is non-null.
                // Exceptions, such as those from the !! name lookups in the handler, are printed
                // and not propagated.
                if (view != null && _binding != null && it != null) {
                    handleSuccessGetCitiesForecastMeteomaticsMix(it)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    private fun render(uiState: UiState) {
        // Loading toggles the progress bar, SuccessGetCityByCoordinate leads to a forecast
        // request, Error shows a dialog, and any other state is ignored.
        when (uiState) {
            is UiState.Loading -> {
                handleLoading(uiState.show)
            }

            is UiState.SuccessGetCityByCoordinate -> {
                handleSuccessCity(uiState.response)
            }

            is UiState.Error -> {
                onError(uiState.message, uiState.response)
            }
            else -> {}
        }
    }

    private fun handleSuccessCity(response: CityResponse) {
        println("handleSuccessCity ${response.isSuccess}")
        // isSuccess!! throws if the flag is null. With data present, this does the same as a
        // manual add (forecast request plus subscription) but stores no coordinates.
        if (response.isSuccess!!) {
            response.data?.let {
                getDailyForeCast(it)

                // FCM subscribe
                CoroutineScope(Dispatchers.Main).launch {
                    firebaseManager.subscribeToCity(it.regionID)
                }
            }
        }
    }

    private var getMeteoDataFlag = false

    private fun handleFavoriteCitiesList(cities: List<FavoriteCitiesEntity>) {
        getMeteoDataFlag = true

        // Requires every favorite to have an English name, because nameEn!! throws otherwise.
        val cityNamesEn: ArrayList<String> = arrayListOf()
        var formattedConcatenatedCoordinates = ""

        for (city in cities) {
            cityNamesEn.add(city.nameEn!!)
        }

        // The coordinate string is built and sent each time this lookup emits.
        getCitiesByNames(cityNamesEn).observe(viewLifecycleOwner) { citiesLatLng ->
            citiesWithLatLng = citiesLatLng
            for (cityLatLng in citiesLatLng) {
                // Formatting uses three decimals with an English locale so the decimal point is
                // always ".". For example, (24.4539, 54.3773) and (25.2048, 55.2708) give
                // "24.454,54.377+25.205,55.271+".
                formattedConcatenatedCoordinates =
                    formattedConcatenatedCoordinates + String.format(
                        Locale.ENGLISH,
                        "%.3f",
                        cityLatLng.lat
                    ) + "," + String.format(Locale.ENGLISH, "%.3f", cityLatLng.lng) + "+"

            }


            // Drops the trailing "+"; with no cities the string stays empty.
            formattedConcatenatedCoordinates = formattedConcatenatedCoordinates.dropLast(1)
            homeViewModel.getFavCitiesForecastMeteomaticsMix(formattedConcatenatedCoordinates)

        }
    }

    /**
     * Pivots the forecast per coordinate, attaches city names and hands the rows, together with
     * favoriteCities, to the adapter.
     */
    private fun handleSuccessGetCitiesForecastMeteomaticsMix(forecast: HourlyForeCastResponse) {

        val latLonDataList = groupData(forecast)


        for (data in latLonDataList) {
            // Compares coordinates as three-decimal strings, the same rounding groupData applies.
            // find returns the first match; if there is none, the !! on the next line throws.
            val cityWithLatLng = citiesWithLatLng!!.find {
                String.format(Locale.ENGLISH, "%.3f", it.lat) == String.format(
                    Locale.ENGLISH,
                    "%.3f",
                    data.lat
                ) && String.format(Locale.ENGLISH, "%.3f", it.lng) == String.format(
                    Locale.ENGLISH,
                    "%.3f",
                    data.lon
                )
            }
            data.nameEN = cityWithLatLng?.nameEn!!
            data.nameAr = cityWithLatLng.nameAr!!
        }

        for (data in latLonDataList) {
            for (dat in data.parameters) {
                val key = dat.key
                val value = dat.value
            }
        }
        (binding.rvCities.adapter as? FavoriteCitiesAdapterMeteomatics)?.updateMeteoList(
            latLonDataList,
            favoriteCities
        )
    }

    /**
     * Shows the progress bar while loading and otherwise hides it with the gone() extension.
     */
    private fun handleLoading(isLoading: Boolean) {
        println("handleLoading $isLoading")
        if (isLoading) binding.loadingProgressBar.visibility = View.VISIBLE else binding.loadingProgressBar.gone()
    }

    /**
     * Always hides loading first. HttpError shows nothing, while IOError and every other case show
     * the no-data dialog.
     */
    private fun onError(
        msg: String,
        error: BaseResult.ErrorType?
    ) {
        println("-----onError favouriteCitiesFragment------")

        handleLoading(false)
        when (error) {

            is BaseResult.ErrorType.HttpError -> Unit

            is BaseResult.ErrorType.IOError -> {
                showGenericAlertDialog(
                    requireActivity(),
                    getString(R.string.no_data)
                )
            }

            else -> {
                showGenericAlertDialog(
                    requireActivity(),
                    getString(R.string.no_data)
                )
            }
        }
    }

    /**
     * Nested response shape: a list of parameters, each holding coordinates, each holding dated
     * values.
     */
    data class WeatherResponse(
        val version: String,
        val user: String,
        val dateGenerated: String,
        val status: String,
        val data: List<ParameterData>
    )

    data class ParameterData(
        val parameter: String,
        val coordinates: List<CoordinateData>
    )

    data class CoordinateData(
        val lat: Double,
        val lon: Double,
        val dates: List<DateValue>
    )

    data class DateValue(
        val date: String,
        val value: Any
    )

    /**
     * One row per coordinate; parameters maps each parameter name to its value, and both names
     * start empty until the forecast handler fills them.
     */
    data class LatLonData(
        var nameAr: String,
        var nameEN: String,
        val lat: Double,
        val lon: Double,
        val parameters: MutableMap<String, Double>
    )

    /**
     * Turns parameter-major data into coordinate-major rows and keeps only the first date's value
     * for each parameter. For example, with t_2m and wind both at (24.454, 54.377), the first
     * creates a row {t_2m} and the second adds wind to that row's map. first() throws on an empty
     * date list, and !! throws on a null value.
     */
    fun groupData(weatherResponse: HourlyForeCastResponse): List<LatLonData> {
        val latLonDataList = mutableListOf<LatLonData>()

        for (parameterData in weatherResponse.data) {
            for (coordinateData in parameterData.coordinates) {
                val existingLatLonData =
                    latLonDataList.find { it.lat == coordinateData.lat && it.lon == coordinateData.lon }
                if (existingLatLonData != null) {
                    existingLatLonData.parameters[parameterData.parameter!!] =
                        coordinateData.dates.first().value!!
                } else {

                    // Rounds through formatting and parsing, for example 24.45391 becomes "24.454"
                    // and then 24.454, which matches the three-decimal comparison in the forecast
                    // handler.
                    val formattedNumber: String = String.format(Locale.ENGLISH, "%.3f", coordinateData.lat!!)
                    val formattedNumber2: String = String.format(Locale.ENGLISH, "%.3f", coordinateData.lon!!)

                    latLonDataList.add(
                        LatLonData(
                            "",
                            "",
                            formattedNumber.toDouble(),
                            formattedNumber2.toDouble(),
                            mutableMapOf(parameterData.parameter!! to coordinateData.dates.first().value!!)
                        )
                    )
                }
            }
        }

        return latLonDataList
    }

    companion object {
        /**
         * Result key for the "index" bundle that onTap posts when switching the main city fails.
         */
        const val REQUEST_KEY = "FavCityFragmentIndex"
    }
}
