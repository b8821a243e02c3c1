package com.melnevan.ncm.presentation.map.alert_map

import android.view.View
import androidx.fragment.app.Fragment
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngQuad
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.rasterOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.rasterResampling
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.sources.ImageSource
import com.melnevan.ncm.R
import com.melnevan.ncm.data.favorite_city.dto_entity.RadarPNGLookupResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.RowsEntity2
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.TimeZone

@AndroidEntryPoint
class AlertMapFragment : Fragment(), MapLayer, View.OnClickListener, MapboxMap.OnMapClickListener,
    RadarCityAdapter.Listener {

    private lateinit var radarData: RadarPNGLookupResponse
    private lateinit var style: Style
    private var currentRadarOpacity = 0.6
    private var currentRadarLayer: Layer? = null
    private var radarPlayerList: ArrayList<String> = ArrayList()

    private fun showDynamicHourRadarLayer(index: Int) {
        try {
            binding.tvRadarPlayerTime.text =
                Constants.convertArabicNumbersToEnglish(radarPlayerList[index])

            // radarPlayerList and radarData.data are read with the same index, so both lists must
            // be in the same order and the same length.
            val radarPointer = radarData.data[index]
            val coordinateSet = radarData.data[index].value.corners
            // Each corner is [longitude, latitude], so every LatLng below swaps them into
            // (latitude, longitude). LatLngQuad expects the corners in the order top-left,
            // top-right, bottom-right, bottom-left, and corners needs at least four entries.
            val coordinate0 = coordinateSet[0]
            val coordinate1 = coordinateSet[1]
            val coordinate2 = coordinateSet[2]
            val coordinate3 = coordinateSet[3]

            // Check to see if radar layer was loaded. If not then load new layer, if yes then simple change the source uri
            if (style.getLayer("radar-layer-indexh") == null) {
                style.addSource(
                    ImageSource(
                        "radar-source-indexh",
                        LatLngQuad(
                            LatLng(coordinate0[1], coordinate0[0]),
                            LatLng(coordinate1[1], coordinate1[0]),
                            LatLng(coordinate2[1], coordinate2[0]),
                            LatLng(coordinate3[1], coordinate3[0])
                        ),
                        URI("https://meteo.ncm.gov.sa" + radarPointer.value.url_path)
                    )
                )
                // The layer goes under the location foreground layer so the user's location marker
                // stays drawn above the radar image.
                style.addLayerBelow(
                    RasterLayer("radar-layer-indexh", "radar-source-indexh"), "mapbox-location-foreground-layer"
                )
                // Nearest-neighbour resampling keeps the radar pixels' edges hard instead of
                // blending neighbouring colours when zoomed in.
                style.getLayer("radar-layer-indexh")?.setProperties(rasterResampling("nearest"))
                currentRadarLayer = style.getLayer("radar-layer-indexh")
                // A new layer starts at the current radar opacity.
                style.getLayer("radar-layer-indexh")?.setProperties(rasterOpacity(currentRadarOpacity.toFloat()))
            } else {
                // Only the Raster Source needs to be changed no need for Layer
                (style.getSourceAs("radar-source-indexh") as ImageSource?)?.uri =
                    URI("https://meteo.ncm.gov.sa" + radarPointer.value.url_path)
                // Now Change Image Corners
                (style.getSourceAs("radar-source-indexh") as ImageSource?)?.coordinates =
                    LatLngQuad(
                        LatLng(coordinate0[1], coordinate0[0]),
                        LatLng(coordinate1[1], coordinate1[0]),
                        LatLng(coordinate2[1], coordinate2[0]),
                        LatLng(coordinate3[1], coordinate3[0])
                    )
            }
        } catch (e: Exception) {
            // Any failure here, such as an index out of range or too few corners, is only logged,
            // and the map keeps whatever frame it showed before.
            e.printStackTrace()
        }
    }

    private fun showNowPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            getString(R.string.Now)
        // All precip layers are hidden first, so only one of them is visible at a time.
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-now")?.setProperties(rasterOpacity(0.6f))
    }
    private fun show1hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[11])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-1h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show2hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[10])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-2h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show3hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[9])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-3h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show4hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[8])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-4h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show5hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[7])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-5h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show6hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[6])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-6h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show7hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[5])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-7h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show8hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[4])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-8h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show9hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[3])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-9h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show10hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[2])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-10h")?.setProperties(rasterOpacity(0.6f))
    }

    private fun show11hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[1])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-11h")?.setProperties(rasterOpacity(0.6f))
    }
    private fun show12hourPrecipMeteo() {
        binding.tvRadarPlayerTime.text =
            Constants.convertArabicNumbersToEnglish(radarPlayerList[0])
        hideAllPrecipMeteoPlayerLayers()
        // Layer
        style.getLayer("precip-meteo-layer-12h")?.setProperties(rasterOpacity(0.6f))
    }

    @Throws(ParseException::class)
    private fun setPNGRadarListFromResponse(radarLookupResponse: List<RowsEntity2>) {
        // Cleared so indices line up with the new response and not with leftovers from an earlier
        // one.
        radarPlayerList.clear()

        // Remove all radar and precip meteo layers and sources so new ones can be added.

        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()

        // Reversed indices combined with size - (i + 1) visit entries in their original order. For
        // example, with size 3, i = 2, 1, 0 gives positions 0, 1, 2.
        for (i in radarLookupResponse.indices.reversed()) {
            val startTimrStr = radarLookupResponse[radarLookupResponse.size - (i + 1)].value.start.split("T")[1].split("+")[0]
            val startAMOrPMStr = startTimrStr.substring(0, startTimrStr.lastIndexOf(":"))
            val startHour: Int = startAMOrPMStr.split(":")[0].toInt()

            // The "+offset" suffix is dropped, and convertToKSA then reads the remaining text as
            // UTC.
            val dateStr = radarLookupResponse[radarLookupResponse.size - (i + 1)].value.start.split("+")[0]
            val date: ZonedDateTime = ZonedDateTime.parse("${dateStr}Z")
            val dateINKSA = convertToKSA(dateStr)
            radarPlayerList.add(dateINKSA)
        }
    }

    // Converts a UTC timestamp ("yyyy-MM-dd'T'HH:mm:ss") into a Riyadh local time display string.
    @Throws(ParseException::class)
    fun convertToKSA(dateString: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Both formats use the default locale, so the output may contain non-Western digits or
        // AM/PM markers. The display code passes it through convertArabicNumbersToEnglish.
        val outputFormat = SimpleDateFormat("yyyy-MM-dd    h:mm aa")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Riyadh is UTC+3, so 12:00:00 UTC becomes "3:00 PM".
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
        // This throws ParseException when the text does not match the input pattern.
        val date = inputFormat.parse(dateString)
        return outputFormat.format(date)
    }
}
