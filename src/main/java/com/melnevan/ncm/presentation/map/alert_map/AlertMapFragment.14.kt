package com.melnevan.ncm.presentation.map.alert_map

import android.view.View
import android.widget.Toast
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.turf.TurfJoins
import com.melnevan.ncm.R
import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.RadarPNGLookupResponse
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Alert map: radar data lookup, checking whether a point lies within the country,
 * region colour listeners and a spinner item type.
 */
@AndroidEntryPoint
class AlertMapFragment : Hilt_AlertMapFragment(), MapLayer, View.OnClickListener,
    MapboxMap.OnMapClickListener, RadarCityAdapter.Listener {
    /**
     * Each colour starts white and is replaced only by its switch observer below.
     */
    private var currentAlertColor: Int = Constants.WHITE_ALERT_COLOR
    private var currentWarningColor: Int = Constants.WHITE_ALERT_COLOR
    private var currentDangerColor: Int = Constants.WHITE_ALERT_COLOR
    private lateinit var redRegionLayer: ArrayList<Layer>
    private lateinit var yellowRegionLayer: ArrayList<Layer>
    private lateinit var orangeRegionLayer: ArrayList<Layer>
    private var radarData: RadarPNGLookupResponse? = null
    data class SpinnerItem(val icon: Int, val title: String)

    private fun showRadarLayerPopupWindowLambda18(view: View) {

    }

    private fun showRadarLayerPopupWindowLambda19(view: View) {

    }


    private fun drawWindBarbs(res: AutomaticStationsResponse) {

    }

    /**
     * The three layer lists are lateinit, so they must be assigned before any switch emits.
     * Otherwise the loop throws UninitializedPropertyAccessException. Observers are tied to
     * viewLifecycleOwner and stop with the view.
     */
    private fun regionsColorChangeListener() {
        getViewModelStation().switchDanger.observe(viewLifecycleOwner) {
            // Only an explicit false gives white. Any other value, including null, gives red.
            currentDangerColor =
                if (it == false) Constants.WHITE_ALERT_COLOR else Constants.RED_ALERT_COLOR
            for (redRegion in redRegionLayer)

                redRegion.setProperties(
                    PropertyFactory.fillColor(
                        currentDangerColor
                    )
                )
        }
        getViewModelStation().switchWarning.observe(viewLifecycleOwner) {
            currentWarningColor =
                if (it == false) Constants.WHITE_ALERT_COLOR else Constants.ORANGE_ALERT_COLOR
            for (orangeRegion in orangeRegionLayer)
                orangeRegion.setProperties(
                    PropertyFactory.fillColor(
                        currentWarningColor
                    )
                )
        }
        getViewModelStation().switchAlert.observe(viewLifecycleOwner) {
            currentAlertColor =
                if (it == false) Constants.WHITE_ALERT_COLOR else Constants.YELLOW_ALERT_COLOR
            for (yellowRegion in yellowRegionLayer)
                yellowRegion.setProperties(
                    PropertyFactory.fillColor(
                        currentAlertColor
                    )
                )
        }
    }

    /**
     * Returns true when the point lies inside any Polygon or MultiPolygon feature. Features with
     * null or other geometry types never match. A feature collection that is not yet loaded gives
     * false.
     */
    fun isPointInCountryBounds(clickPoint: Point): Boolean {
        val featureCollection = getViewModelStation().regFeatureCollection.value
        var result = false
        featureCollection?.features()?.forEach { feature ->
            val geometry: Geometry? = feature.geometry()
            if (geometry is Polygon
                && TurfJoins.inside(clickPoint, geometry)
            ) {
                result = true
            }
            if (geometry is MultiPolygon
                && TurfJoins.inside(clickPoint, geometry)
            ) {
                result = true
            }
        }
        return result
    }


    private fun getAllRadarCitiesData() {
        val url = "https://meteo.ncm.gov.sa/metadata/stations/_view/id-lookup"
        println("getAllRadarCitiesData URL $url")
        val client = OkHttpClient()
        val request = Request.Builder().url(url)
            .addHeader(
                "Cookie",
                "otp_secret_key=OTP_SECRET_KEY_PLACEHOLDER; otp_valid_date=\"2024-03-06 11:14:23.121285+00:00\"; username=\"user@mail.example\"; next_param=\"/tms/radar/reflectivity/ksa/20230830T105003Z/{z}/{x}/{y}.png\"; csrftoken=CSRF_TOKEN_PLACEHOLDER; sessionid=SESSION_ID_PLACEHOLDER"
            )
            .build()
        // The call runs asynchronously and is traced by Firebase Performance. The result goes to
        // AllRadarCitiesCallback, which is given this fragment.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), AllRadarCitiesCallback(fragment = this))
    }

    private fun getRadarLookup(radarType: String, region: String) {
        val url = "https://meteo.ncm.gov.sa/metadata/maps/_view/radar-public"
        println("getRadarLookup URL $url")
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        // Both callbacks run on an OkHttp background thread, so UI work is posted with
        // runOnUiThread. If the fragment has no activity, nothing is posted.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                println("getRadarLookup Exception ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // The body can be read only once. A null body makes Gson return null, which
                    // the check below handles.
                    val body = response.body?.string()
                    val responseObject = Gson().fromJson(body, RadarPNGLookupResponse::class.java)
                    activity?.runOnUiThread {
                        try {
                            // When data is null or empty, a toast is shown and buttons come back.
                            // The previous radarData is left as it was.
                            if (responseObject == null || responseObject.data.isEmpty()) {
                                Toast.makeText(
                                    context, resources.getText(R.string.error), Toast.LENGTH_SHORT
                                ).show()
                                enableAllButtons()
                                return@runOnUiThread
                            }
                            // Stored before drawing so later handlers see the response being
                            // shown.
                            radarData = responseObject
                            showRadarMap(responseObject)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Already on the UI thread here, so this runs at once. Every exception
                            // path re-enables the buttons.
                            activity?.runOnUiThread {
                                enableAllButtons()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity?.runOnUiThread {
                        enableAllButtons()
                    }
                }
            }


        })
    }


}
