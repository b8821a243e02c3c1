/*
 * Lets the user pick cities, either from an autocomplete of all cities or from the device's
 * current location, and lists the stored favorite cities, opening the home screen when one is
 * tapped. The view model supplies two LiveData streams: the city lookup feeds the autocomplete
 * adapter, and the favorites feed the recycler list, the locate-me button and a notification
 * request built from every favorite id. Location runs as a chain: requestLocation calls
 * onConnected, which either asks for permission (request code 1111) or checks the location
 * settings; success, or an accepted settings dialog, leads to getCoordinates and then
 * getCityByCoordinates, whose reply comes back through uiState and render. Each picked or located
 * city gets a forecast request and a subscription to its region topic, and deleting a favorite
 * unsubscribes from it. A GoogleApiClient is built in onCreateView and connected from onStart to
 * onStop, and its onConnected callback restarts the same location chain.
 */
package com.melnevan.ncm.presentation.favorite_city

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.FirebaseManager
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.favorite_city.dto_entity.CityRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.CityResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.data.notification.dto_entity.Data
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.databinding.FragmentSelectCitiesBinding
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.presentation.common.hideKeyboard
import com.melnevan.ncm.presentation.common.showGenericAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LocationUtil
import unnamed.PermissionUtil

@AndroidEntryPoint
class SelectCitiesFragment : Hilt_SelectCitiesFragment(),OnMapReadyCallback ,GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    LocationListener,
    ResultCallback<LocationSettingsResult>{
    private var _binding: FragmentSelectCitiesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Written only by onLocationChanged.
     */
    var latSrc = 0.0
    var lngSrc = 0.0
    var builderNoGPS: AlertDialog.Builder? = null
    @Inject
    lateinit var firebaseManager: FirebaseManager
    private lateinit var viewModel: FavoriteCitiesViewModel
    /**
     * Local copy of the last favorites emission, cleared and refilled each time, so the 20-city
     * limit, the duplicate check and the delete check all see the current list.
     */
    private var favoriteCities: MutableList<FavoriteCitiesEntity> = mutableListOf()
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created; any result, whatever its code, restarts requestLocation.
     */
    private val getResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestLocation()
        }
    /**
     * Only RESULT_OK goes on to read coordinates, so if the user declines the settings dialog the
     * location is not read.
     */
    private val settingsResolution: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) getCoordinates()
        }
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Built by buildLocationSettingsRequest from mLocationRequest and read by
     * checkLocationSettings.
     */
    protected var mLocationSettingsRequest: LocationSettingsRequest? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupRecyclerView reads binding, so the inflate must come first.
        _binding = FragmentSelectCitiesBinding.inflate(inflater, container, false)
        setupRecyclerView()
        buildGoogleApiClient();
        // createLocationRequest must run before buildLocationSettingsRequest, which dereferences
        // mLocationRequest with !!.
        createLocationRequest();
        buildLocationSettingsRequest();

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and has to be assigned before getAllCities,
        // getFavoriteCities and observe, which all read this lateinit field.
        viewModel = ViewModelProvider(this).get(FavoriteCitiesViewModel::class.java)

        binding.tvAcCities.setTextColor(Color.parseColor("#19356E"));
        binding.tvAcCities.setHintTextColor(Color.parseColor("#19356E"));

        binding.tvAcCities.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // No need to implement this method
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Center the hint while the field is empty
                if (charSequence.isNullOrEmpty()) {
                    binding.tvAcCities.gravity = Gravity.CENTER
                } else {
                    // Reset text alignment to start if there is any text
                    binding.tvAcCities.gravity = Gravity.START
                }

            }

            override fun afterTextChanged(editable: Editable?) {
                // No need to implement this method

            }
        })
        // Suggestions appear after the first typed character.
        binding.tvAcCities.threshold = 1
        binding.tvAcCities.setText(null);
        getAllCities().observe(viewLifecycleOwner) { citiesList ->
            sharedPrefs.saveCityLatLng("Riyadh", "24.687731&&46.721851")
            // Each emission builds a new adapter and item listener, replacing the previous ones.
            val adapter = AutoCompleteCityAdapter(requireContext(),citiesList,sharedPrefs)
            binding.tvAcCities.setAdapter(adapter)

            binding.tvAcCities.setOnItemClickListener { _, _, position, _ ->
                binding.tvAcCities.clearFocus()
                hideKeyboard()

                // With 20 favorites already stored, picking another clears the field and shows the
                // limit dialog; nothing is requested or subscribed.
                if (favoriteCities.count() >= 20) {
                    binding.tvAcCities.text.clear()
                    showGenericAlertDialog(
                        requireContext(),
                        getString(R.string.dialog_title_fav_city),
                        getString(R.string.dialog_add_up_to)
                    )
                    return@setOnItemClickListener
                }
                else {
                    // The clicked position is looked up in the adapter's suggestions list rather
                    // than in citiesList.
                    val selectedPlace = adapter.suggestions[position]

                    // Duplicates are matched by id; a match clears the field and returns from the
                    // whole listener, so no forecast request or subscription follows.
                    favoriteCities.forEach {
                        if (it.id == selectedPlace.id) {
                            binding.tvAcCities.text.clear()
                            showGenericAlertDialog(
                                requireContext(),
                                getString(R.string.dialog_title_fav_city),
                                getString(R.string.dialog_cant_add_same_city)
                            )
                            return@setOnItemClickListener
                        }
                    }

                    // Stores the city's coordinates and asks for its forecast.
                    getDailyForeCast(selectedPlace)

                    CoroutineScope(Dispatchers.Main).launch {
                        // Subscribe to the city's region topic
                        firebaseManager.subscribeToCity(selectedPlace.regionID)
                    }
                    binding.tvAcCities.text.clear()
                }
            }
        }

        getFavoriteCities().observe(viewLifecycleOwner) {
            // The favorites count is saved to prefs on every emission, before the list is
            // refreshed.
            sharedPrefs.saveFavCitiesCount(it.count())
            favoriteCities.clear()
            favoriteCities.addAll(it)
            handleFavoriteCitiesList(favoriteCities)

            // The locate-me button shows only when there are no favorites.
            if (favoriteCities.count() > 0) { binding.btnCityLocateMe.visibility = View.GONE }
            else binding.btnCityLocateMe.visibility = View.VISIBLE

            // Sent on every emission, an empty list included, in which case no ids are added; a
            // favorite whose id is null throws on the !! operator.
            val addCityRequest = NotificationRequest()
            val data = Data()
            favoriteCities.forEach {
                data.citiesIds.add(it.id!!)
            }
            addCityRequest.data = data
            addCityRequest.lang = "en"
            viewModel.getWeatherNotification(addCityRequest)

        }

        // Registers render for the view model's uiState before the location chain starts.
        observe()

        binding.btnCityLocateMe.setOnClickListener {
             requestLocation()
        }
        // The location chain starts on each view creation as well as from the locate-me button.
        requestLocation()
    }

    /**
     * The bundle argument is not read, so this takes the same path as the client's connection
     * callback.
     */
    private fun requestLocation() {
        onConnected(null)
    }
    /**
     * Builds its own high-accuracy request (10000 ms interval, 5000 ms fastest) instead of reusing
     * mLocationRequest. On success it reads coordinates; a resolvable failure opens the settings
     * dialog through settingsResolution; other failures are only printed.
     */
    private fun getLocationSettings(){
        val builder = LocationSettingsRequest.Builder()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        builder.addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        // activity!! throws if the fragment is detached.
        val client = LocationServices.getSettingsClient(activity!!)
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            getCoordinates()
        }


        task.addOnFailureListener { e ->
            e.printStackTrace()
            if (e is ResolvableApiException) {
                try {
                    // The resolution is started through this fragment's launcher, so the
                    // coordinates are read only after the user enables location.
                    settingsResolution.launch(IntentSenderRequest.Builder(e.resolution).build())
                } catch (sendEx: IntentSender.SendIntentException) {
                }

            }}

    }


    /**
     * Calls with three arguments resolve to this member, which takes priority over the imported
     * function of the same name; the two-argument calls in onError go to the imported one.
     */
    private fun showGenericAlertDialog(context: Context, title: String, content: String) {
        MaterialAlertDialogBuilder(context, android.R.style.ThemeOverlay_Material_Light)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onDestroyView() {
        // The binding is released before super so the destroyed view is not kept alive.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Runs from onCreateView right after inflation; the adapter starts empty and is filled by
     * handleFavoriteCitiesList.
     */
    private fun setupRecyclerView() {
        val context = requireContext()
        binding.rvCities.let {
            val listener = object : FavoriteCitiesAdapter.Listener {
                // If saving or navigating throws anything, the fallback publishes the tapped index
                // under "FavCityFragmentIndex" and navigates up instead.
                override fun onTap(favoriteCity: FavoriteCitiesEntity, index: Int) {
                    try {
                        // The main city id and name (the widgets show it) are saved before navigating, so they are already stored
                        // when the next screen starts.
                        sharedPrefs.saveMainCityID(favoriteCity.id!!)
                        // The Arabic name is saved when appLanguage is "ar" and the English name
                        // otherwise; a null name is saved as an empty string.
                        sharedPrefs.saveMainCityName((if (sharedPrefs.appLanguage == "ar") favoriteCity.nameAr else favoriteCity.nameEn) ?: "")
                        findNavController().navigate(
                            SelectCitiesFragmentDirections.actionSelectCitiesFragmentToHomeActivity()
                        )
                        // Finishing the host activity keeps back navigation from returning here.
                        activity?.finish()
                    } catch (e: Exception) {
                        println("Error: $e")
                        setFragmentResult("FavCityFragmentIndex", bundleOf("index" to index))
                        findNavController().navigateUp()
                    }
                }

                override fun onDelete(favoriteCity: FavoriteCitiesEntity, index: Int) {
                    // Deleting needs at least two favorites, so the last one can never be removed;
                    // with one left, only an info dialog is shown.
                    if (favoriteCities.count() > 1) {
                        MaterialAlertDialogBuilder(
                            requireContext(),
                            android.R.style.ThemeOverlay_Material_Dark
                        )
                            .setTitle(getString(R.string.dialog_title_fav_city))
                            .setMessage(getString(R.string.dialog_desc_fav_city))
                            .setPositiveButton(android.R.string.yes) { dialog, _ ->
                                dialog.dismiss()
                                deleteFavoriteCity(favoriteCity)
                            }
                            .setNegativeButton(android.R.string.no) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    else {
                        MaterialAlertDialogBuilder(
                            requireContext(),
                            android.R.style.ThemeOverlay_Material_Dark
                        )
                            .setTitle(getString(R.string.dialog_title_fav_city))
                            .setMessage(getString(R.string.dialog_cant_delete_city))
                            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
            }
            // The adapter gets the CITY_SCREEN mode and an empty list, which is replaced on each
            // favorites emission.
            val adapter = FavoriteCitiesAdapter(context, FavoriteCitiesAdapter.CITY_SCREEN,mutableListOf(),sharedPrefs)
            it.adapter = adapter
            adapter.setOnTapListener(listener)
            it.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun getAllCities(): LiveData<List<City>> = viewModel.getAllCitiesLookupLiveData()

    private fun getFavoriteCities(): LiveData<List<FavoriteCitiesEntity>> = viewModel.getFavoriteCitiesLookupLiveData()

    /**
     * Only the view model and the topic subscription are changed here; the local favoriteCities
     * list is not edited.
     */
    private fun deleteFavoriteCity(favoriteCitiesEntity: FavoriteCitiesEntity) {
        viewModel.deleteFavoriteCity(favoriteCitiesEntity)
        CoroutineScope(Dispatchers.Main).launch {
            // Unsubscribe from the city's region topic
            firebaseManager.unsubscribeToCity(favoriteCitiesEntity.regionID)
        }
    }

    /**
     * The raw coordinates are saved to prefs before the lookup. If cityRequest.data is null, the
     * safe calls leave lat and long unset, but the request is still sent.
     */
    private fun getCityByCoordinates(currentLocation: Location) {
        val cityRequest = CityRequest()

        sharedPrefs.saveCurrentCityLat(currentLocation.latitude)
        sharedPrefs.saveCurrentCityLon(currentLocation.longitude)

        cityRequest.data?.lat = currentLocation.latitude
        cityRequest.data?.long = currentLocation.longitude
        viewModel.getCityByCoordinates(cityRequest)
    }

    private fun getDailyForeCast(city: City) {
        // Stored under the English name as "lat&&lng"; a null nameEn throws on the !! operator.
        val cityCoordinates = "${city.lat}&&${city.lng}"
        sharedPrefs.saveCityLatLng(city.nameEn!!, cityCoordinates)

        val dailyForeCastRequest = DailyForeCastRequest()
        // Fully qualified because the imported Data class is the notification one.
        dailyForeCastRequest.data = com.melnevan.ncm.data.favorite_city.dto_entity.Data(city)

        viewModel.getCityForeCast(dailyForeCastRequest)
    }

    private fun observe() {
        viewModel.uiState().observe(viewLifecycleOwner) {
            it?.let(::render)
        }
    }

    /**
     * Only loading, city-by-coordinate success and error are handled; every other state is
     * ignored.
     */
    private fun render(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> {
                handleLoading(show = uiState.show)
            }
            is UiState.SuccessGetCityByCoordinate -> {
                handleSuccessCity(uiState.response)
            }
            is UiState.Error -> {
                onError(uiState.message, errorType = uiState.response)
            }
            else -> {}
        }
    }


    /**
     * A null isSuccess throws; false, or a null city, does nothing. A located city gets the same
     * forecast and subscription as one picked from the list.
     */
    private fun handleSuccessCity(response: CityResponse) {
        println("handleSuccessCity ${response.isSuccess}")
        if (response.isSuccess!!) {
            val data = response.data
            data?.let {
                getDailyForeCast(data)

                CoroutineScope(Dispatchers.Main).launch {
                    // Subscribe to the city's region topic
                    firebaseManager.subscribeToCity(it.regionID)
                }
            }
        }
    }

    /**
     * If the adapter is not a FavoriteCitiesAdapter, nothing updates and the progress bar stays
     * visible; otherwise the bar is hidden on the first favorites emission.
     */
    private fun handleFavoriteCitiesList(cities: List<FavoriteCitiesEntity>) {
        (binding.rvCities.adapter as? FavoriteCitiesAdapter)?.let {
            it.updateList(cities)
            binding.loadingProgressBar.visibility = View.GONE
        }
    }

    /**
     * Only logs the flag.
     */
    private fun handleLoading(show: Boolean) {
        println("handleLoading $show")
    }

    /**
     * The try block also catches requireActivity throwing when the client callback arrives while
     * the fragment is detached.
     */
    override fun onConnected(p0: Bundle?) {
        try {
            // Check location permission before getting access to location manager
            if (!PermissionUtil.isLocationPermissionGranted(requireActivity())) {
                // 1111 is the code that onRequestPermissionsResult checks for.
                PermissionUtil.requestLocationPermission(this, 1111)
            } else {
                getLocationSettings()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1111) {
            // The grant is checked again through PermissionUtil rather than by reading
            // grantResults.
            if (PermissionUtil.isLocationPermissionGranted(requireActivity())) {
                getLocationSettings()
            } else {
                println("getCurrentLocation FAIL")
            }
        }
    }

    private fun onError(msg: String, errorType: BaseResult.ErrorType?) {
        println("-----onError------")
        handleLoading(show = false)
        // An HttpError shows nothing; an IOError, a null type or any other type shows the no_data
        // dialog.
        when (errorType) {
            is BaseResult.ErrorType.HttpError -> {
            }
            is BaseResult.ErrorType.IOError -> {
                showGenericAlertDialog(requireActivity(), getString(R.string.no_data))
            }
            else -> {
                showGenericAlertDialog(requireActivity(), getString(R.string.no_data))
            }
        }
    }


    private fun getCoordinates() {
        // A null location passed to the callback throws on the !! operator.
        LocationUtil.getCurrentLocation(activity as AppCompatActivity) {
            getCityByCoordinates(it!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // Connecting on each start makes the client call onConnected, which runs the location
        // chain again.
        if (mGoogleApiClient != null)
            mGoogleApiClient!!.connect();
    }

    override fun onStop() {
        super.onStop()
        try {
            if (mGoogleApiClient != null) {
                // Only a connected client is disconnected.
                if (mGoogleApiClient!!.isConnected()) {
                    mGoogleApiClient!!.disconnect();
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
        }
    }
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Synchronized on the fragment instance.
     */
    @Synchronized
    protected fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(activity!!)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
    }
    /**
     * Returns true only for SUCCESS; a user-recoverable error shows the Play services dialog with
     * request code 1000, and any other error shows a toast.
     */
    fun checkPlayServices(): Boolean {
        val resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context!!)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(
                    resultCode,
                    activity!!,
                    PLAY_SERVICES_RESOLUTION_REQUEST
                )!!.show()
            } else {
                Toast.makeText(context!!, "Device not support play services", Toast.LENGTH_LONG).show()
            }
            return false
        }
        return true
    }
    override fun onConnectionFailed(result: ConnectionResult) {

    }

    override fun onConnectionSuspended(i: Int) {
        // Reconnects at once after a suspension, which leads to onConnected again.
        mGoogleApiClient!!.connect()
    }

    protected var mLocationRequest: LocationRequest? = null
    private val PLAY_SERVICES_RESOLUTION_REQUEST = 1000
    var REQUEST_CHECK_SETTINGS = 1
    val UPDATE_INTERVAL_IN_MILLISECONDS :Long= 10000

    /**
     * Half the update interval: 10000 / 2 = 5000 ms.
     */
    val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2
    override fun onLocationChanged(location: Location) {
        try {
            latSrc = location.latitude
            lngSrc = location.longitude

        } catch (ex: java.lang.Exception) {
        }
    }
    protected fun checkLocationSettings() {
        // The result is delivered to onResult through this fragment's ResultCallback.
        val result = LocationServices.SettingsApi.checkLocationSettings(
            mGoogleApiClient!!,
            mLocationSettingsRequest!!
        )
        result.setResultCallback(this)
    }
    /**
     * Needs mLocationRequest to be already built, which is why onCreateView calls
     * createLocationRequest first.
     */
    protected fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(mLocationRequest!!)
            builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build()
    }

    protected fun createLocationRequest() {
        // Same timing as getLocationSettings: 10000 ms interval, 5000 ms fastest, high accuracy.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
        mLocationRequest!!.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

    }

    override fun onResult(locationSettingsResult: LocationSettingsResult) {
        val status = locationSettingsResult.status

        // Show the dialog by calling startResolutionForResult()
        try {
            // The resolution is started on the activity with REQUEST_CHECK_SETTINGS, so its result
            // goes to the activity rather than to settingsResolution.
            status.startResolutionForResult(
                activity!!,
                REQUEST_CHECK_SETTINGS
            )
        } catch (e: IntentSender.SendIntentException) {
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        TODO("Not yet implemented")
    }
}
