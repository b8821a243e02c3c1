package com.melnevan.ncm.presentation.map.alert_map

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.melnevan.ncm.R
import com.melnevan.ncm.data.favorite_city.dto_entity.HourlyForeCastResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.MeteomaticsTimeseriesResponse
import com.melnevan.ncm.presentation.common.parseDateToAMPM
import com.melnevan.ncm.presentation.map.MapHoursUVForecastAdapter
import com.melnevan.ncm.presentation.map.MapHoursWindForecastAdapter
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertMapFragment : Hilt_AlertMapFragment(), MapLayer, View.OnClickListener,
    MapboxMap.OnMapClickListener, RadarCityAdapter.Listener {

    private val desiredMillisecondsPerOneFull360Spin: Long = 2000

    private var iconSpinningAnimator: ValueAnimator? = null

    private lateinit var mapHoursUVForecastAdapter: MapHoursUVForecastAdapter
    private lateinit var mapHoursWindForecastAdapter: MapHoursWindForecastAdapter

    private lateinit var style: Style


    private fun handleSuccessGetCityHourlyUVForecast(hourlyforecast: HourlyForeCastResponse) {

        // The UV and wind forecasts share one RecyclerView, so the adapter is swapped before its
        // data is filled.
        binding.rvHoursForecast.adapter = mapHoursUVForecastAdapter
        var i = 0

        // The current hour is found by matching parseDateToAMPM's label against R.string.Now. If
        // none of the first 24 entries match, i ends at 24, so the series must hold at least 48
        // entries or the next subList throws.
        for (meteoDate in (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
            0,
            24
        )) {
            if (parseDateToAMPM(
                    meteoDate.date, context!!, sharedPrefs
                ) == context!!.getString(R.string.Now)
            ) {
                break
            }
            i++
        }

        // Shows a 24-hour window that starts at the matched hour. For example, i = 5 shows entries
        // 5 to 28.
        mapHoursUVForecastAdapter.addNextForeCastWeather(
            data = (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
                i,
                i + 24
            )
        )
        // Scroll to the current hour, keeping the hour before it visible when there is one
        var index = 0
        for (meteoDate in (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
            i,
            i + 24
        )) {
            if (parseDateToAMPM(
                    meteoDate.date, context!!, sharedPrefs
                ) == context!!.getString(R.string.Now)
            ) {
                if (index == 0)
                    binding.rvHoursForecast.layoutManager!!.scrollToPosition(index)
                else binding.rvHoursForecast.layoutManager!!.scrollToPosition(index - 1)
                break
            }
            index++
        }
        binding.rvHoursForecast.visibility = View.VISIBLE
        binding.imgClose.visibility = View.VISIBLE
    }

    private fun handleSuccessGetCityHourlyWindForecast(hourlyforecast: HourlyForeCastResponse) {
        binding.rvHoursForecast.adapter = mapHoursWindForecastAdapter
        var i = 0
        for (meteoDate in (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
            0,
            24
        )) {
            if (parseDateToAMPM(
                    meteoDate.date, context!!, sharedPrefs
                ) == context!!.getString(R.string.Now)
            ) {
                break
            }
            i++
        }
        // Both series are cut to the same i..i+24 window, so data[1] must line up with data[0] and
        // be at least as long.
        mapHoursWindForecastAdapter.addNextForeCastWeather(
            data = (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
                i,
                i + 24
            ),
            data2 = (hourlyforecast.data[1] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
                i,
                i + 24
            )
        )

        // Scroll to the current hour, keeping the hour before it visible when there is one
        var index = 0
        for (meteoDate in (hourlyforecast.data[0] as MeteomaticsTimeseriesResponse).coordinates[0].dates.subList(
            i,
            i + 24
        )) {
            if (parseDateToAMPM(
                    meteoDate.date, context!!, sharedPrefs
                ) == context!!.getString(R.string.Now)
            ) {
                if (index == 0)
                    binding.rvHoursForecast.layoutManager!!.scrollToPosition(index)
                else binding.rvHoursForecast.layoutManager!!.scrollToPosition(index - 1)
                break
            }
            index++
        }
        binding.rvHoursForecast.visibility = View.VISIBLE
        binding.imgClose.visibility = View.VISIBLE
    }


    /**
     * Shows the loading panel while the buttons are disabled. Both this and enableAllButtons leave
     * fabExpand hidden.
     */
    fun disableAllButtons() {
        binding.fabFilter.isEnabled = false
        binding.fabRadarLayer.isEnabled = false
        binding.fabLayer.isEnabled = false
        binding.fabZoomIn.isEnabled = false
        binding.fabZoomOut.isEnabled = false
        binding.loadingPanel.visibility = View.VISIBLE
        binding.fabExpand.visibility = View.GONE
    }

    fun enableAllButtons() {

        binding.fabFilter.isEnabled = true
        binding.fabRadarLayer.isEnabled = true
        binding.fabLayer.isEnabled = true
        binding.fabZoomIn.isEnabled = true
        binding.fabZoomOut.isEnabled = true
        binding.loadingPanel.visibility = View.GONE
        binding.fabExpand.visibility = View.GONE
    }


    private fun startIconSpinningAnimation() {
        // Cancels any earlier animator so only one is updating the station layer's rotation.
        if (iconSpinningAnimator != null) {
            iconSpinningAnimator!!.cancel()
        }

        // Running from 360 down to 0 with a linear interpolator and infinite repeats turns the
        // icons at a steady rate, one full turn every 2000 ms.
        iconSpinningAnimator = ValueAnimator.ofFloat(360.0f, 0.0f)
        iconSpinningAnimator!!.duration = desiredMillisecondsPerOneFull360Spin
        iconSpinningAnimator!!.interpolator = LinearInterpolator()
        iconSpinningAnimator!!.repeatCount = ValueAnimator.INFINITE

        iconSpinningAnimator!!.addUpdateListener { valueAnimator ->
            try {
                val newIconRotate = valueAnimator.animatedValue as Float
                // If the layer is missing, the non-null assertion throws and the catch below ends
                // the animation.
                val layer: Layer = style.getLayerAs("layer-id_stations")!!
                layer.setProperties(PropertyFactory.iconRotate(newIconRotate))
            } catch (e: Exception) {
                // Stop spinning once the station layer can no longer be updated
                iconSpinningAnimator?.repeatCount = 0
                iconSpinningAnimator?.cancel()
            }
        }
        iconSpinningAnimator!!.start()
    }


    fun getAbsoluteDateTime(date: String, currentRadar: Int): String {
        // Takes the text between the first and second colon as the minutes and rounds it down to a
        // multiple of five. For minutes 37, radar 1 gives "<hour part>:35:00Z" and any other radar
        // gives "<hour part>:00:00Z". Minutes under 5 become "0", not "00".
        var min: Int = date.split(":")[1].split(":")[0].toInt()
        if (date.split(":")[1].split(":")[0].toInt() % 5 != 0) {
            min =
                date.split(":")[1].split(":")[0].toInt() - (date.split(":")[1].split(":")[0].toInt() % 5)
        }
        return if (currentRadar == 1)
            date.split(":")[0] + ":" + min + ":00Z"
        else
            date.split(":")[0] + ":00:00Z"
    }

    /**
     * Follows the same rounding and formatting as getAbsoluteDateTime.
     */
    fun getAbsoluteDateTimePrecip(date: String, currentRadar: Int): String {
        var min: Int = date.split(":")[1].split(":")[0].toInt()
        if (date.split(":")[1].split(":")[0].toInt() % 5 != 0) {
            min =
                date.split(":")[1].split(":")[0].toInt() - (date.split(":")[1].split(":")[0].toInt() % 5)
        }
        return if (currentRadar == 1)
            date.split(":")[0] + ":" + min + ":00Z"
        else
            date.split(":")[0] + ":00:00Z"
    }

    // Rounds the minutes down to a multiple of five, zero-padding single digits
    fun getAbsoluteMinutes(time: String): String {
        // For example, "14:37" gives "14:35" and "9:03" gives "9:00".
        val min = time.split(":")[1].toInt() - (time.split(":")[1].toInt() % 5)
        if (min == 0 || min == 5)
            return time.split(":")[0] + ":0" + min
        else
            return time.split(":")[0] + ":" + min
    }


}
