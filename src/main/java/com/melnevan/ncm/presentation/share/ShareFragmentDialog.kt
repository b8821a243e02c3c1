/*
 * Shows one city's weather in a dialog and shares it as a picture. newInstance stores only the
 * non-null numbers in the arguments. onCreateView inflates the view, and fillCard reads each value
 * back with doubleOrNull, so a missing key shows "--" or hides its views. sharedPrefs is injected
 * on attach, before onCreateView, and it decides the temperature unit, the number format and the
 * status language. binding exists only between onCreateView and onDestroyView.
 */
package com.melnevan.ncm.presentation.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.databinding.ShareFragmentDialogBinding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.gone
import com.melnevan.ncm.presentation.common.tempNumberFormat
import com.melnevan.ncm.presentation.common.temperatureUnit
import com.melnevan.ncm.presentation.common.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A city's weather card with share and close. The values come in the arguments (newInstance);
 * temperatures follow the saved unit and the status the saved language. Share sends a picture of
 * the card through the app's FileProvider.
 */
@AndroidEntryPoint(DialogFragment::class)
class ShareFragmentDialog : Hilt_ShareFragmentDialog() {

    private var _binding: ShareFragmentDialogBinding? = null
    /**
     * Reading this outside the view's lifetime throws NullPointerException, because _binding is
     * null then.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ShareFragmentDialogBinding.inflate(inflater, container, false)
        // With no arguments every value reads as missing: numbers show "--", the status and alert
        // views are hidden, and the city name is empty.
        fillCard(arguments ?: Bundle())
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivShare.setOnClickListener { shareCard() }
        return binding.root
    }

    private fun fillCard(args: Bundle) {
        binding.tvHomeCityName.text = args.getString(ARG_CITY_NAME)
        // A missing temperature shows "--" rather than temperatureUnit's 0°.
        binding.tvHomeCityDegree.text = temperature(args, ARG_TEMPERATURE)
        binding.tvTemperatureH.text = temperature(args, ARG_MAX_TEMPERATURE)
        binding.tvTemperatureL.text = temperature(args, ARG_MIN_TEMPERATURE)

        val symbol = args.doubleOrNull(ARG_WEATHER_SYMBOL)
        // With no symbol, both the icon and the status text are hidden instead of looking up a
        // default.
        if (symbol == null) {
            binding.ivHomeCityStatus.gone()
            binding.tvHomeCityStatus.gone()
        } else {
            binding.ivHomeCityStatus.setImageResource(Constants.getWeatherSymbolLookup(symbol))
            // Only "ar" picks the Arabic name, and every other saved language gets the English
            // one.
            binding.tvHomeCityStatus.text = if (sharedPrefs.appLanguage == "ar")
                Constants.getStatusNameAr(symbol) else Constants.getStatusNameEn(symbol)
        }

        // Each reading keeps "--" when it is missing, as on the home card.
        binding.tvHomeCityWind.text = reading(args, ARG_WIND_SPEED, R.string.home_win_speed)
        binding.tvHomeCityPressure.text = reading(args, ARG_PRESSURE, R.string.home_pressure)
        binding.tvHomeCityHumidity.text = reading(args, ARG_HUMIDITY, R.string.home_humidity)
        binding.tvHomeCityVisibility.text = reading(args, ARG_VISIBILITY, R.string.home_visibility)
        // The arrow is turned by the direction value in degrees. With no direction it keeps its
        // layout rotation.
        args.doubleOrNull(ARG_WIND_DIRECTION)?.let { binding.ivWindDirection.rotation = it.toFloat() }

        val alertTitle = args.getString(ARG_ALERT_TITLE)
        // A null or empty title hides the whole alert block, so the description is only shown
        // together with a title.
        if (alertTitle.isNullOrEmpty()) {
            binding.layoutAlertNotification.gone()
        } else {
            binding.layoutAlertNotification.visible()
            binding.tvHomeCityAlertTitle.text = alertTitle
            binding.tvHomeCityAlertDesc.text = args.getString(ARG_ALERT_DESC)
        }
    }

    /**
     * Present values are formatted by temperatureUnit using sharedPrefs, and a missing key gives
     * "--".
     */
    private fun temperature(args: Bundle, key: String): String =
        args.doubleOrNull(key)?.let { temperatureUnit(it, sharedPrefs) } ?: "--"

    /**
     * format is a string resource with one placeholder, filled with the number formatted for the
     * saved language. For example, with no windSpeed the result is "--" and the resource is never
     * read.
     */
    private fun reading(args: Bundle, key: String, format: Int): String =
        args.doubleOrNull(key)?.let { getString(format, it.tempNumberFormat(sharedPrefs.appLanguage)) } ?: "--"

    /**
     * getDouble alone returns 0.0 for a missing key, so a real 0.0 could not be told apart from no
     * value. containsKey keeps them apart: humidity 0.0 is formatted, while no humidity shows
     * "--".
     */
    private fun Bundle.doubleOrNull(key: String): Double? = if (containsKey(key)) getDouble(key) else null

    /**
     * The share and close buttons are hidden while the card is drawn, so the picture shows only
     * the weather.
     */
    private fun shareCard() {
        binding.ivShare.visibility = View.INVISIBLE
        binding.ivClose.visibility = View.INVISIBLE
        // The buttons are hidden only for this one capture and are shown again before the early
        // return below.
        val bitmap = getScreenShotFromView(binding.root)
        binding.ivShare.visibility = View.VISIBLE
        binding.ivClose.visibility = View.VISIBLE
        // Without a bitmap, nothing is saved or shared.
        bitmap ?: return
        // The picture is written to the cache first, and whatever that returns is passed to the
        // share step.
        shareScreenShot(saveScreenShotToCache(requireContext(), bitmap))
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view be freed while the fragment itself lives on.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_CITY_NAME = "cityName"
        const val ARG_TEMPERATURE = "temperature"
        const val ARG_MAX_TEMPERATURE = "maxTemperature"
        const val ARG_MIN_TEMPERATURE = "minTemperature"
        const val ARG_WEATHER_SYMBOL = "weatherSymbol"
        const val ARG_WIND_SPEED = "windSpeed"
        const val ARG_WIND_DIRECTION = "windDirection"
        const val ARG_PRESSURE = "pressure"
        const val ARG_HUMIDITY = "humidity"
        const val ARG_VISIBILITY = "visibility"
        const val ARG_ALERT_TITLE = "alertTitle"
        const val ARG_ALERT_DESC = "alertDesc"

        /**
         * Temperatures in Celsius, wind speed in km/h, pressure in hPa, humidity in %, visibility
         * in km; weatherSymbol is the Meteomatics symbol that Constants looks up. A null value is
         * left out, and the card shows it as missing.
         */
        fun newInstance(
            cityName: String?,
            temperature: Double?,
            maxTemperature: Double? = null,
            minTemperature: Double? = null,
            weatherSymbol: Double? = null,
            windSpeed: Double? = null,
            windDirection: Double? = null,
            pressure: Double? = null,
            humidity: Double? = null,
            visibility: Double? = null,
            alertTitle: String? = null,
            alertDesc: String? = null
        ) = ShareFragmentDialog().apply {
            // A Bundle cannot hold a null double, so a null number is simply left out and fillCard
            // sees the key as missing. Strings are stored even when null and read back as null.
            // For example, newInstance("X", 21.5) stores cityName and temperature plus two null
            // alert strings. The card then shows 21.5 formatted, "--" for max, min and the
            // readings, and no status or alert.
            arguments = Bundle().apply {
                putString(ARG_CITY_NAME, cityName)
                mapOf(
                    ARG_TEMPERATURE to temperature, ARG_MAX_TEMPERATURE to maxTemperature,
                    ARG_MIN_TEMPERATURE to minTemperature, ARG_WEATHER_SYMBOL to weatherSymbol,
                    ARG_WIND_SPEED to windSpeed, ARG_WIND_DIRECTION to windDirection,
                    ARG_PRESSURE to pressure, ARG_HUMIDITY to humidity, ARG_VISIBILITY to visibility
                ).forEach { (key, value) -> value?.let { putDouble(key, it) } }
                putString(ARG_ALERT_TITLE, alertTitle)
                putString(ARG_ALERT_DESC, alertDesc)
            }
        }
    }
}
