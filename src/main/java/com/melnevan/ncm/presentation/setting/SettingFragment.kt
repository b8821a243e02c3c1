/*
 * Shows the settings screen and keeps its controls in step with values stored in SharedPrefs:
 * language, temperature unit, theme and four notification levels. onCreateView reads each stored
 * value to set the initial checked state, then attaches listeners that write changes back. A
 * language, unit or theme change finishes the activity and starts SplashActivity so the app comes
 * back up with the new value. Each notification switch maps to a topic suffix from "1" to "4", and
 * toggling it subscribes or unsubscribes each favorite city's region topic through FirebaseManager
 * on a background coroutine.
 */
package com.melnevan.ncm.presentation.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.findNavController
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.FirebaseManager
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.databinding.FragmentSettingBinding
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import com.melnevan.ncm.presentation.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

    private var _binding: FragmentSettingBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; it throws once
     * _binding is set back to null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var firebaseManager: FirebaseManager
    @Inject
    lateinit var sharedPrefs: SharedPrefs
    @Inject
    lateinit var cityUseCase: CityUseCase

    /**
     * Hold the latest language and unit codes; the listeners below overwrite them on each
     * selection.
     */
    private lateinit var selectLangValue: String
    private lateinit var selectTempValue: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)

        activity!!.apply {
            // Enable screen recordings //
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        selectLangValue = sharedPrefs.appLanguage
        // Any stored language other than "ar", including an unrecognized one, checks English.
        when(selectLangValue) {
            "ar" -> binding.rbAr.isChecked = true
            else -> binding.rbEn.isChecked = true
        }

        // The initial check above is set before this listener is attached, so restoring the saved
        // state does not trigger a restart.
        binding.rgLang.setOnCheckedChangeListener { _, checkedId ->
            val value = when (checkedId) {
                R.id.rb_ar -> "ar"
                R.id.rb_en -> "en"
                else -> "en"
            }

            selectLangValue = value

            // The restart happens only when the chosen code differs from the stored one. For
            // example, with "en" stored, tapping rb_ar yields "ar", which differs, so it is saved
            // and the app restarts.
            if (sharedPrefs.appLanguage != value)  {
                sharedPrefs.saveAppLanguage(value)

                // Finishing the activity and launching SplashActivity rebuilds the UI so the saved
                // value takes effect.
                requireActivity().finish()
                val intent = Intent(requireContext(), SplashActivity::class.java)
                startActivity(intent)
            }
        }

        selectTempValue = sharedPrefs.tempType
        // An unrecognized stored unit falls back to Celsius, the same as "c".
        when(selectTempValue) {
            "c" -> binding.rbTempC.isChecked = true
            "f" -> binding.rbTempF.isChecked = true
            "k" -> binding.rbTempK.isChecked = true
            else -> binding.rbTempC.isChecked = true
        }

        binding.rgTemp.setOnCheckedChangeListener { _, checkedId ->
            val tempValue = when (checkedId) {
                R.id.rb_temp_c -> "c"
                R.id.rb_temp_f -> "f"
                R.id.rb_temp_k -> "k"
                else -> "c"
            }

            selectTempValue = tempValue

            // This uses the same save-then-restart rule as language. For example, with "c" stored,
            // picking rb_temp_k saves "k" and restarts.
            if (sharedPrefs.tempType != tempValue)  {
                sharedPrefs.saveTempType(tempValue)

                requireActivity().finish()
                val intent = Intent(requireContext(), SplashActivity::class.java)
                startActivity(intent)
            }
        }

        // There is no else branch here, so a stored theme matching none of the three strings
        // leaves every theme button unchecked.
        when(sharedPrefs.themeMode) {
            "Light" -> binding.rbLight.isChecked = true
            "Dark" -> binding.rbNight.isChecked = true
            "System" -> binding.rbAuto.isChecked = true
        }

        binding.rgTheme.setOnCheckedChangeListener { _, checkedId ->
            val value = when (checkedId) {
                R.id.rb_light -> "Light"
                R.id.rb_night -> "Dark"
                R.id.rb_auto -> "System"
                else -> "System"
            }

            // Night mode is applied immediately, before the comparison below, so it is set again
            // even when the value equals the stored one.
            when (value) {
                "Light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                "Dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                "System" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }

            if (sharedPrefs.themeMode != value)  {
                sharedPrefs.saveAppThemeMode(value)

                requireActivity().finish()
                val intent = Intent(requireContext(), SplashActivity::class.java)
                startActivity(intent)
            }
        }

        // =================================STARTINGنNOTIFICATION================================= //
        val sectionSwitch = sharedPrefs.notificationSection
        // The section switch gates the four level switches: when it is off, they stay visible but
        // cannot be toggled.
        binding.switchNotificationSection.isChecked = sectionSwitch
        binding.switchNotificationLow.isEnabled = sectionSwitch
        binding.switchNotificationMedium.isEnabled = sectionSwitch
        binding.switchNotificationHigh.isEnabled = sectionSwitch
        binding.switchNotificationVeryHigh.isEnabled = sectionSwitch

        // Turning the section switch on or off forces all four levels to the same state. It
        // updates each level's topic subscriptions and saves each level flag before saving the
        // section flag itself.
        binding.switchNotificationSection.setOnCheckedChangeListener { _, isChecked ->
            binding.switchNotificationLow.isEnabled = isChecked
            binding.switchNotificationMedium.isEnabled = isChecked
            binding.switchNotificationHigh.isEnabled = isChecked
            binding.switchNotificationVeryHigh.isEnabled = isChecked

            binding.switchNotificationLow.isChecked = isChecked
            subscribeOrUnsubscribeTo(isChecked, "1")
            sharedPrefs.saveNotification1(isChecked)

            binding.switchNotificationMedium.isChecked = isChecked
            subscribeOrUnsubscribeTo(isChecked, "2")
            sharedPrefs.saveNotification2(isChecked)

            binding.switchNotificationHigh.isChecked = isChecked
            subscribeOrUnsubscribeTo(isChecked, "3")
            sharedPrefs.saveNotification3(isChecked)

            binding.switchNotificationVeryHigh.isChecked = isChecked
            subscribeOrUnsubscribeTo(isChecked, "4")
            sharedPrefs.saveNotification4(isChecked)

            sharedPrefs.saveNotificationSection(isChecked)
        }

        // The stored state is restored before the listener is attached, so opening the screen does
        // not resubscribe or unsubscribe any topic.
        binding.switchNotificationLow.isChecked = sharedPrefs.notification1
        binding.switchNotificationLow.setOnCheckedChangeListener { _, isChecked ->
            subscribeOrUnsubscribeTo(isChecked, "1")
            sharedPrefs.saveNotification1(isChecked)
        }

        binding.switchNotificationMedium.isChecked = sharedPrefs.notification2
        binding.switchNotificationMedium.setOnCheckedChangeListener { _, isChecked ->
            subscribeOrUnsubscribeTo(isChecked, "2")
            sharedPrefs.saveNotification2(isChecked)
        }

        binding.switchNotificationHigh.isChecked = sharedPrefs.notification3
        binding.switchNotificationHigh.setOnCheckedChangeListener { _, isChecked ->
            subscribeOrUnsubscribeTo(isChecked, "3")
            sharedPrefs.saveNotification3(isChecked)
        }

        binding.switchNotificationVeryHigh.isChecked = sharedPrefs.notification4
        binding.switchNotificationVeryHigh.setOnCheckedChangeListener { _, isChecked ->
            subscribeOrUnsubscribeTo(isChecked, "4")
            sharedPrefs.saveNotification4(isChecked)
        }
        // =================================ENDINGNOTIFICATION================================= //

        binding.ivAboutus.setOnClickListener {
            // Navigates to the aboutFragment destination in the current navigation graph.
            findNavController().navigate(R.id.aboutFragment)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back returns to the previous destination by popping the navigation back stack.
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.tvPrivacyTxt.setOnClickListener {
            // Opens the privacy page in whichever app handles ACTION_VIEW for the parsed URI.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://weather-agency.example/Ar/Pages/PrivacyStatment.aspx"))
            startActivity(intent)
        }
    }

    /**
     * Builds one topic per favorite city as "<regionID>_<topic>" and subscribes or unsubscribes
     * each one. For example, regionID 7 with topic "3" gives "7_3". The work runs in a new scope
     * on Dispatchers.IO, so the call returns at once and no result reaches the UI.
     */
    private fun subscribeOrUnsubscribeTo(isChecked: Boolean, topic: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The lookup is started with async and awaited on the next line, so it runs
            // sequentially.
            val faveCity = async { cityUseCase.getFavoriteCitiesLookup() }
            faveCity.await().collect{ result ->
                when (result) {
                    is BaseResult.Success -> {
                        // Any exception while walking the list is caught and logged, including the
                        // one from !! when data is null. The rest of the cities in that result are
                        // then skipped.
                        try {
                            result.data!!.asFlow().flowOn(Dispatchers.IO).collect{ data ->
                                if (isChecked) {
                                    firebaseManager.subscribeToTopic("${data.regionID}_$topic")
                                } else {
                                    firebaseManager.unsubscribeFromTopic("${data.regionID}_$topic")
                                }
                            }
                        }catch (ex:Exception){
                            printLog("==========faveCity==========(Exception) $ex")
                        }
                    }
                    else -> printLog("==========faveCity==========(FAILURE)")
                }
            }
        }
    }

    /**
     * Clearing _binding drops the references to the destroyed view; any later use of binding
     * throws.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "SettingJobService"

        /**
         * Writes the message with println, prefixed by TAG.
         */
        fun printLog(message: String) {
            println("$TAG: $message")
        }
    }
}
