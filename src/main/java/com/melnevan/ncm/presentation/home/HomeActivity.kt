/*
 * Hosts the home navigation graph and reacts to three outside inputs: a notification id in the
 * launch extras, connectivity broadcasts, and Save callbacks from the language and temperature
 * sheets. A TargetID extra with Used false starts a fetch through the view model once the activity
 * is started. The uiState LiveData then feeds render, and the first successful notification marks
 * the intent Used and opens the notification bottom sheet. The connectivity receiver and its
 * static listener are set in onResume and cleared in onPause, so only a resumed activity gets
 * connectivity toasts.
 */
package com.melnevan.ncm.presentation.home

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.module.ConnectionReceiver
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.databinding.HomeActivityBinding
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.presentation.SplashActivity
import com.melnevan.ncm.presentation.common.showGenericAlertDialog
import com.melnevan.ncm.presentation.common.showToast
import com.melnevan.ncm.presentation.language.LanguageFragment
import com.melnevan.ncm.presentation.language.UpdateLanguage
import com.melnevan.ncm.presentation.temperature.TemperatureUnitFragment
import com.melnevan.ncm.presentation.temperature.UpdateTemperature
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), ConnectionReceiver.ConnectivityReceiverListener,
    UpdateLanguage, UpdateTemperature {

    /**
     * Built with this activity as its callback target; onCreate swaps in the instance the fragment
     * manager restored, if there is one.
     */
    private var languageFragment: LanguageFragment? = LanguageFragment(this)
    private var temperatureUnitFragment: TemperatureUnitFragment? = TemperatureUnitFragment(this)
    private lateinit var binding: HomeActivityBinding
    private lateinit var navController: NavController
    private val viewModel: HomeViewModel by viewModels()

    private lateinit var receiver: ConnectionReceiver
    private lateinit var intentFilter: IntentFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system rebuilt after a rotation is the one its Save closes.
        supportFragmentManager.fragments.filterIsInstance<LanguageFragment>().firstOrNull()?.let { languageFragment = it }
        supportFragmentManager.fragments.filterIsInstance<TemperatureUnitFragment>().firstOrNull()?.let { temperatureUnitFragment = it }
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Looked up after setContentView, because the nav host view must exist first.
        navController = findNavController(R.id.nav_host_fragment_home)
        observe()




        FirebaseMessaging.getInstance().token.addOnCompleteListener { }
        if (intent.extras != null) {
            val alertId: String? = intent.extras!!.getString("TargetID")
            val used: Boolean = intent.extras!!.getBoolean("Used", false)

            println("FirebaseMessaging Notification alertId: $alertId")
            println("FirebaseMessaging Notification used: $used")

            // A missing or empty TargetID, or an intent already marked Used, skips the fetch.
            if (!alertId.isNullOrEmpty() && !used) {
                // Defers the fetch until the activity reaches the started state.
                lifecycleScope.launchWhenStarted {
                    println("FirebaseMessaging Notification getUpdatedNotificationById alertId:$alertId")
                    viewModel.getUpdatedNotificationById(alertId)
                }
            }
        }


        receiver = ConnectionReceiver()
        intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onResume() {
        super.onResume()
        // Each register here is paired with the unregister in onPause; unregistering a receiver
        // that is not registered throws.
        registerReceiver(receiver, intentFilter)
        // A static field, cleared in onPause so broadcasts never call back into a paused activity.
        ConnectionReceiver.connectivityReceiverListener = this
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(receiver)
        ConnectionReceiver.connectivityReceiverListener = null
    }

    private fun observe() {
        // Lifecycle-aware, so render runs only while this activity is started; null states are
        // dropped.
        viewModel.uiState().observe(this) { uiState ->
            uiState?.let { render(it) }
        }
    }

    private fun render(uiState: UiState) {
        // Loading only logs; states not listed are ignored.
        when (uiState) {
            is UiState.Loading -> onLoad(true)
            is UiState.SuccessNotification -> {
                onSuccessNotification(uiState.notification)
            }
            is UiState.Error -> onError(uiState.message, uiState.response)
            else -> {}
        }
    }

    private fun onLoad(isLoading: Boolean) {
        println("isLoading===> $isLoading")
    }


    private fun onSuccessNotification(notification: Notification?) {

        println("isLoadingSuccess===> $notification")

        // A null notification returns before Used is set, so a later emission can still open the
        // sheet.
        notification?:return

        val used: Boolean = intent.extras!!.getBoolean("Used", false)
        if (used) return

        // Marking the intent stops a repeated emission from navigating to the sheet a second time.
        intent.putExtra("Used", true)


        val bundle = Bundle()
        bundle.putParcelable("notification", notification)
        navController.navigate(R.id.bottomSheetNotificationInfoFragment,bundle)

    }

    private fun onError(msg: String, error: BaseResult.ErrorType?) {
        onLoad(false)

        showToast(msg)

        // Every error type ends in the same no_data dialog, shown after the message toast.
        when (error) {
            is BaseResult.ErrorType.HttpError -> showGenericAlertDialog(this, getString(R.string.no_data))
            is BaseResult.ErrorType.IOError -> showGenericAlertDialog(this, getString(R.string.no_data))
            else -> showGenericAlertDialog(this, getString(R.string.no_data))
        }
    }




    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Shown on each connectivity change while resumed.
        Toast.makeText(applicationContext, "is Connected: $isConnected", Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog closes after Save; a changed language restarts the app at the splash, as the
     * settings screen does.
     */
    override fun updateLang(refresh: Boolean) {
        // Dismisses the instance onCreate chose, which is the restored sheet after a rotation.
        languageFragment?.dismiss()
        if (refresh) restartApp()
    }

    /**
     * Same flow as updateLang, for the temperature-unit sheet.
     */
    override fun updateTemp(refresh: Boolean) {
        temperatureUnitFragment?.dismiss()
        if (refresh) restartApp()
    }

    private fun restartApp() {
        // finish removes this activity from the back stack, so Back from the new splash does not
        // return to it.
        finish()
        startActivity(Intent(this, SplashActivity::class.java))
    }
}
