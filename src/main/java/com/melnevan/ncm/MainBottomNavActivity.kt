/*
 * Hosts the bottom-navigation screen and coordinates the permission and location flow that feeds
 * the home view model. onCreate wires the nav view to the nav controller, asks for the
 * notification and location permissions, and starts observing the view model's UiState. Once
 * location is granted, startLocationUpdates registers a fused-location callback that stores each
 * fix in sharedPrefs and starts several forecast loads. A notification ID passed in the launch
 * intent is fetched through the view model, and the resulting state opens a bottom sheet once,
 * guarded by the intent's "Used" extra. Fragments call back through onFragmentInteraction to rerun
 * the permission check and allow a one-time GPS settings dialog.
 */
package com.melnevan.ncm

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melnevan.ncm.data.common.module.ConnectionReceiver
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.databinding.ActivityMainBottomNavBinding
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.presentation.common.BaseActivity
import com.melnevan.ncm.presentation.common.showGenericAlertDialog
import com.melnevan.ncm.presentation.common.showToast
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesViewModel
import com.melnevan.ncm.presentation.home.HomeFragment_2
import com.melnevan.ncm.presentation.home.HomeViewModel
import com.melnevan.ncm.presentation.home.UiState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PermissionUtil

/**
 * Acts as the connectivity listener, whose callback is empty, and as the listener HomeFragment_2
 * uses to request location handling.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainBottomNavActivity : Hilt_MainBottomNavActivity(),
    ConnectionReceiver.ConnectivityReceiverListener, HomeFragment_2.OnFragmentInteractionListener {

    private lateinit var binding: ActivityMainBottomNavBinding
    private lateinit var navView: BottomNavigationView
    private lateinit var navController: NavController
    private var alertDialog: AlertDialog? = null
    lateinit var viewModel: HomeViewModel
    /**
     * Set only by onFragmentInteraction; the GPS settings dialog can appear only while this is
     * true.
     */
    private var openGPSDialog = false

    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Keeps the location callback from being registered twice, because checkLocationPermission
     * runs from onCreate, from the permission result and from every fragment interaction.
     */
    private var locationUpdatesStarted = false

    /**
     * Limits the GPS settings dialog to one appearance per activity instance.
     */
    private var popupGPSFirstTime = true
    /**
     * Initialized only on API 33 and above, and every launch of it is gated on the same version
     * check.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    private lateinit var viewModelFavCity: FavoriteCitiesViewModel

    @SuppressLint("UnsafeIntentLaunch")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            binding = ActivityMainBottomNavBinding.inflate(layoutInflater)
            setContentView(binding.root)
            viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
            viewModelFavCity = ViewModelProvider(this).get(FavoriteCitiesViewModel::class.java)
            this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

            navView = binding.navView

            try {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            navController = findNavController(R.id.nav_host_fragment_activity_main_bottom)

            navView.setupWithNavController(navController)

            // The launcher is registered in onCreate because activity result registration must
            // happen before the activity is started. Notifications are requested here only if
            // location is already granted; otherwise onRequestPermissionsResult requests them
            // after the location prompt is answered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher = registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { isGranted: Boolean ->
                    if (!isGranted) {
                        Toast.makeText(
                            this,
                            getString(R.string.please_grant_notif_perm),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            checkLocationPermission()


            observe()

            // Runs only on first creation, so a recreated activity does not fetch the notification
            // again. A fetch needs a non-empty "TargetID" and a "Used" extra that is still false.
            if (savedInstanceState == null && intent.extras != null) {
                val targetID = intent.extras!!.getString("TargetID")
                val bundle = intent.extras
                val used = bundle!!.getBoolean("Used", false)

                // Try to fetch updated notification from server
                if (!targetID.isNullOrEmpty() && !used) {
                    // Holds the fetch until the activity reaches STARTED.
                    lifecycleScope.launchWhenStarted {
                        viewModel.getUpdatedNotificationById(targetID)
                    }
                }
            }

    }

    /**
     * Reloads the latest data on every resume, and any exception is only printed.
     */
    override fun onResume() {
        super.onResume()
        try {
            viewModel.getLatestData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Location updates are removed before super.onDestroy. If they were never started, the
     * uninitialized locationCallback throws inside stopLocationUpdates, where the exception is
     * caught.
     */
    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        stopLocationUpdates()
        super.onDestroy()
    }

    /**
     * Uses the activity as lifecycle owner, and null states are skipped.
     */
    private fun observe() = viewModel.uiState().observe(this) {
        it?.let(::render)
    }

    /**
     * Only Loading, SuccessNotification and Error are acted on here; every other UiState does
     * nothing in this activity.
     */
    private fun render(uiState: UiState) = when (uiState) {
        is UiState.Loading -> onLoad(isLoading = true)
        is UiState.SuccessNotification -> onSuccessNotification(notification = uiState.notification)
        is UiState.Error -> onError(msg = uiState.message, error = uiState.response)
        else -> {}
    }

    /**
     * Loading is only logged, and no progress UI is shown.
     */
    private fun onLoad(isLoading: Boolean) {
        println("MainBottomAct" + " isLoading===> " + isLoading)
    }

    /**
     * A ViewModel outlives recreation and LiveData redelivers its last value to a new observer, so
     * the same SuccessNotification can arrive again. Writing "Used" = true into the intent before
     * navigating stops the bottom sheet from opening a second time.
     */
    private fun onSuccessNotification(notification: Notification?) {
        notification?.let {
            val bundle = intent.extras

            val used = bundle!!.getBoolean("Used", false)

            if (!used) {
                intent.putExtra("Used", true)
                val bundle = Bundle()
                bundle.putParcelable("notification", notification)

                navController.navigate(
                    R.id.bottomSheetNotificationInfoFragment, bundle
                )

            }
        }
    }

    /**
     * Every error type ends in the same no_data dialog, which follows a toast with the raw
     * message.
     */
    private fun onError(msg: String, error: BaseResult.ErrorType?) {
        onLoad(isLoading = false)
        this.showToast(msg)
        when (error) {
            is BaseResult.ErrorType.HttpError -> showGenericAlertDialog(this@MainBottomNavActivity, getString(R.string.no_data))
            is BaseResult.ErrorType.IOError -> showGenericAlertDialog(this@MainBottomNavActivity, getString(R.string.no_data))
            else -> showGenericAlertDialog(this@MainBottomNavActivity, getString(R.string.no_data))
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {

    }

    /**
     * Screen 1 selects the map tab and 2 the other weather tab, while any other value does
     * nothing. performClick routes through the nav view, so the nav controller handles the
     * navigation.
     */
    fun setSelectedTab(screen: Int) {
        var tab: View? = null
        when (screen) {
            1 -> tab = navView.findViewById(R.id.navigation_map)
            2 -> tab = navView.findViewById(R.id.navigation_mashaaer_weather)
        }
        tab?.performClick()
    }

    /**
     * When permission is missing, the outcome arrives in onRequestPermissionsResult with code 1.
     * When it is already granted, the stored deny flag is cleared and updates start directly.
     */
    private fun checkLocationPermission() {
        // Check if the location permission is already granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            sharedPrefs.saveOpenGPSDeny(false)
            // Start location updates
            startLocationUpdates()
        }
    }


    /**
     * Only the location request code is handled. grantResults can be empty if the prompt was
     * interrupted, and that case is recorded as a denial in sharedPrefs. The notification request
     * on API 33+ follows either outcome.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sharedPrefs.saveOpenGPSDeny(false)
                // Permission granted, start location updates
                startLocationUpdates()
            } else {
                sharedPrefs.saveOpenGPSDeny(true)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }


    /**
     * Registration happens once per instance, but the location-services check below runs on every
     * call.
     */
    private fun startLocationUpdates() {
        if (!locationUpdatesStarted) {
            locationUpdatesStarted = true
            val locationRequest = LocationRequest.create().apply {
                // 1200000 ms is 20 minutes, and fastestInterval is equal to it, so fixes should
                // not arrive more often than that.
                interval = 1200000 // 20 minutes interval in milliseconds
                fastestInterval = 1200000 // 20 minutes interval in milliseconds
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // A result may batch several locations; each one saves prefs and starts all
                    // five loads, so the last location in the batch is what remains stored.
                    for (location in locationResult.locations) {
                        sharedPrefs.saveLastLocationLat(location.latitude)
                        sharedPrefs.saveLastLocationLon(location.longitude)
                        viewModel.getCurrentLocationName(location.latitude,location.longitude)
                        viewModel.getCurrentLocationDailyForecast(location.latitude,location.longitude,isFavCity = false)
                        viewModel.getCurrentLocationHourlyForecast(location.latitude,location.longitude)
                        viewModel.getCurrentLocationDayForecastMeteomatics(location.latitude,location.longitude)
                        viewModel.getCityDayForecastMeteomaticsMix(
                            location.latitude,
                            location.longitude,
                            isFavcity = false
                        )
                    }
                }
            }
            // If the permission is missing here, the method returns before registering and also
            // skips the GPS dialog check.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Callbacks are delivered on the main looper, so the view model calls run on the UI
            // thread.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }

        // The dialog needs location services to be off, a fragment to have allowed it, and no
        // earlier showing.
        if (!PermissionUtil.isLocationEnabled(this)) {
            if (openGPSDialog && popupGPSFirstTime) {

                this@MainBottomNavActivity.runOnUiThread {
                    // Show the dialog on the UI thread
                    showLocationSettingsDialog()
                }
                // The flag is cleared as soon as the dialog is posted, so a cancelled dialog does
                // not come back.
                popupGPSFirstTime = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun stopLocationUpdates() {
        try {
            // Removing an already-removed or unregistered callback is harmless here, because any
            // exception is only printed.
            fusedLocationClient.removeLocationUpdates(locationCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stores whether the fragment allows the GPS dialog, then reruns the permission flow, which
     * may start updates or reach the dialog check.
     */
    override fun onFragmentInteraction(withOpenGPSDialog: Boolean) {
        openGPSDialog = withOpenGPSDialog;
        checkLocationPermission()
    }

    /**
     * The dialog is not cancelable and is kept in alertDialog so the Cancel button can dismiss it.
     * OK opens the system location settings screen.
     */
    private fun showLocationSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.last_location_missing))
        builder.setPositiveButton(getString(R.string.button_text_ok)) { _, _ ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
        builder.setNegativeButton(getString(R.string.button_text_cancel)) { _, _ ->
            alertDialog?.dismiss()
        }
        alertDialog = builder.create()
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }

}
