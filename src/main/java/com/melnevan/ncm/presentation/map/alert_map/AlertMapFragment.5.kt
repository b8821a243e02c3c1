package com.melnevan.ncm.presentation.map.alert_map

import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.module.http.HttpRequestUtil
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.rasterOpacity
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.mapbox.mapboxsdk.style.sources.TileSet
import com.melnevan.ncm.R
import com.melnevan.ncm.data.favorite_city.dto_entity.RadarPNGLookupResponse
import com.melnevan.ncm.databinding.AlertMapFragmentBinding
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Fragment that swaps a single weather overlay on the map. Every show* method first resets the
 * player, the opacity controls and any earlier overlay, because they all share one style, one
 * handler and one seek bar.
 */
@AndroidEntryPoint
class AlertMapFragment: BaseAlertFragment<AlertMapViewModel, AlertMapFragmentBinding>(AlertMapFragmentBinding::inflate),
    MapboxMap.OnMapClickListener,
    MapLayer,
    View.OnClickListener,
    RadarCityAdapter.Listener{

    /**
     * Tag of the overlay now shown. Each show* method sets its own value, e.g. "showWindMap" or
     * "radarMap".
     */
    private var currentLayer: String? = "humidityMap"
    private lateinit var style: Style
    private var iconSpinningAnimator: ValueAnimator? = null
    private lateinit var mapboxMap: MapboxMap
    private var progress = 0f
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var isDark = false
    private var isPlaying = false
    private var symbolManager: SymbolManager? = null
    private lateinit var radarData: RadarPNGLookupResponse
    private var circleLayerArrayList = ArrayList<CircleLayer>()
    private var currentRadarPosition: Int = 0
    /**
     * Seek bar position to restore. Radar uses 100 (latest frame), precipitation uses 0, and the
     * static overlays use -8.
     */
    private var lastProgress :Int = 100
    internal lateinit var mHandler: Handler
    lateinit var fab : FloatingActionButton
    private var runnable: Runnable? = null
    private var delay: Int = 1500
    private var isRadarOpacityShowed = false
    private var alphaOpacity : Float = 1f
    private lateinit var sdf: SimpleDateFormat
    private lateinit var radarPlayerList :ArrayList<String>



    override fun showHumidityMap() {


        currentLayer = "humidityMap"
        // Clear the animated layers before adding "web-map-source". addSource throws on a
        // duplicate id, and the catch below would then skip straight to enableAllButtons.
        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        iconSpinningAnimator?.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        // Stops any pending playback step so the animation does not redraw frames over the static
        // overlay.
        mHandler.removeCallbacks(runnable)
        lastProgress = -8
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false
        binding.fabFilter.visibility = View.GONE
        binding.fabInfoColor.visibility = View.GONE
        binding.rvHoursForecast.visibility = View.GONE
        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE
        try {
            // The client must be installed before addSource, since it applies to the tile requests
            // made after it.
            addMeteomaticsHeader()

            // Formatting and re-parsing through sdf drops anything finer than its pattern. For
            // example, an adjusted 12:00 yields tile time 09:00, i.e. 10,800,000 ms earlier.
            var date = sdf.format(Date())
            date = getAbsoluteDateTime(date,2)
            var formattedDate = sdf.parse(date)
            // tile time is three hours before the adjusted time
            var formattedDateStr = sdf.format(Date(formattedDate.time - 3 * 60 * 60 * 1000))

            // Mapbox fills {z}/{x}/{y} per tile. The 512 tile size below matches the 512.png tiles
            // requested here.
            var res =
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/relative_humidity_2m:p/EPSG:3857/{z}/{x}/{y}/"+formattedDateStr+"/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=t_europe"
            var rasterSource = RasterSource(
                "web-map-source",
                TileSet(
                    "tileset",
                    res
                ),
                512
            )

            style.addSource(rasterSource)

            // Placed below the location foreground layer so the user's position stays drawn above
            // the overlay.
            style.addLayerBelow(RasterLayer("web-map-layer", "web-map-source"),
                "mapbox-location-foreground-layer"
            )
            // 0.6 keeps the base map readable under the tiles. The UV overlay uses 0.4.
            style.getLayer("web-map-layer")?.setProperties(rasterOpacity(0.6f))
            binding.relLegend.visibility = View.VISIBLE
            binding.ivGradient.visibility = View.GONE

            // Kept in its own try so a legend failure still lets drawLines run.
            try {
                showLegendFromJson(3)
            }catch (e: Exception){
                e.printStackTrace()
            }
            drawLines(true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        // Outside the try, so the buttons come back even when the overlay fails to load.
        enableAllButtons()

    }

    override fun showUVIndexMap() {

        currentLayer = "UVIndexMap"

        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        iconSpinningAnimator?.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        lastProgress = -8
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false
        binding.fabFilter.visibility = View.GONE
        binding.fabInfoColor.visibility = View.GONE
        binding.rvHoursForecast.visibility = View.GONE
        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE
        try {
            addMeteomaticsHeader()

            var date = sdf.format(Date())
            date  = getAbsoluteDateTime(date,2)
            var formattedDate = sdf.parse(date)
            // tile time is three hours before the adjusted time
            var formattedDateStr = sdf.format(Date(formattedDate.time - 3 * 60 * 60 * 1000))

            var res =
                "https://api.meteomatics.swiss/tiles/mix/uv_max_1h:idx/EPSG:3857/{z}/{x}/{y}/"+formattedDateStr+"/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=jet"

            var rasterSource = RasterSource(
                "web-map-source",
                TileSet(
                    "tileset",
                    res
                ),
                512
            )

            style.addSource(rasterSource)

            style.addLayerBelow(RasterLayer("web-map-layer", "web-map-source"),
                "mapbox-location-foreground-layer"
            )
            style.getLayer("web-map-layer")?.setProperties(rasterOpacity(0.4f))
            binding.relLegend.visibility = View.VISIBLE
            binding.ivGradient.visibility = View.GONE

            try {
                showLegendFromJson(4)
            }catch (e: Exception){
                e.printStackTrace()
            }
            drawLines(true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()

    }

    override fun showHeatMap() {

        currentLayer = "heatMap"
        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        iconSpinningAnimator?.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        lastProgress = -8
        binding.fabFilter.visibility = View.GONE
        binding.fabInfoColor.visibility = View.GONE
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false
        binding.rvHoursForecast.visibility = View.GONE
        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE
        try {
            addMeteomaticsHeader()

            var date = sdf.format(Date())
            date  = getAbsoluteDateTime(date,2)
            var formattedDate = sdf.parse(date)
            // tile time is three hours before the adjusted time
            var formattedDateStr = sdf.format(Date(formattedDate.time - 3 * 60 * 60 * 1000))

            var res =
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/t_2m:C/EPSG:3857/{z}/{x}/{y}/"+formattedDateStr+"/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=t_europe"
            var rasterSource = RasterSource(
                "web-map-source",
                TileSet(
                    "tileset",
                    res
                ),
                512
            )

            style.addSource(rasterSource)

            style.addLayerBelow(RasterLayer("web-map-layer", "web-map-source"),
                "mapbox-location-foreground-layer"
            )
            style.getLayer("web-map-layer")?.setProperties(rasterOpacity(0.6f))
            binding.relLegend.visibility = View.VISIBLE
            binding.ivGradient.visibility = View.GONE
            binding.ivLegend.visibility = View.VISIBLE

            try {
                showLegendFromJson(1)
            }catch (e: Exception){
                e.printStackTrace()
            }
            drawLines(true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()
    }

    override fun showWindMap() {

        currentLayer = "showWindMap"
        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        iconSpinningAnimator?.cancel()
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        lastProgress = -8
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false
        binding.fabFilter.visibility = View.GONE
        binding.fabInfoColor.visibility = View.GONE
        binding.rvHoursForecast.visibility = View.GONE
        binding.imgClose.visibility = View.GONE
        binding.linPlayer.visibility = View.GONE
        try {
            addMeteomaticsHeader()

            var date = sdf.format(Date())
            date  = getAbsoluteDateTime(date,2)
            var formattedDate = sdf.parse(date)
            // tile time is three hours before the adjusted time
            var formattedDateStr = sdf.format(Date(formattedDate.time - 3 * 60 * 60 * 1000))

            var res =
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/wind_speed_mean_10m_1h:kmh/EPSG:3857/{z}/{x}/{y}/"+formattedDateStr+"/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=jet"


            var rasterSource = RasterSource(
                "web-map-source",
                TileSet(
                    "tileset",
                    res
                ),
                512
            )

            style.addSource(rasterSource)

            style.addLayerBelow(RasterLayer("web-map-layer", "web-map-source"),
                "mapbox-location-foreground-layer"
            )
            style.getLayer("web-map-layer")?.setProperties(rasterOpacity(0.6f))
            binding.relLegend.visibility = View.VISIBLE
            binding.ivGradient.visibility = View.GONE

            try {
                showLegendFromJson(5)
            }catch (e: Exception){
                e.printStackTrace()
            }
            drawLines(true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()

    }

    /**
     * Replaces the OkHttp client Mapbox uses for every later HTTP request, not just this
     * overlay's. The interceptor forwards each request unchanged.
     */
    private fun addMeteomaticsHeader() {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request().newBuilder().build()
                chain.proceed(request)
            })

        HttpRequestUtil.setOkHttpClient(okHttpClient.build())

    }

    /**
     * Same global client swap as addMeteomaticsHeader, called before radar frames are requested.
     */
    private fun addMeteoNCMHeader() {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request().newBuilder().build()
                chain.proceed(request)
            })

        HttpRequestUtil.setOkHttpClient(okHttpClient.build())

    }

    override fun showPrecipitationMap() {

        currentLayer = "precipMap"

        removeAllRadarLayersAndSources()
        removeAllPrecipMeteoLayersAndSources()
        symbolManager?.deleteAll()
        addMeteomaticsHeader()

        iconSpinningAnimator?.cancel()
        symbolManager?.deleteAll()
        binding.linRadarOpacity.visibility = View.GONE
        binding.fabOpacity.visibility = View.GONE
        isRadarOpacityShowed = false
        binding.linPlayer.visibility = View.GONE
        binding.fabFilter.visibility = View.GONE
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        // Precipitation playback starts at the left end of the seek bar, unlike radar, which
        // starts at the right end.
        lastProgress = 0
        binding.seekBarPlayer.progress = lastProgress
        isPlaying = false

        try {
            var currentDateTime = sdf.format(Date())
            var currentDateKSA = getAbsoluteDateTime(currentDateTime,2)

            // Two timestamps are taken because the precipitation layers use two helpers,
            // getAbsoluteDateTime and getAbsoluteDateTimePrecip.
            var currentDateMeteomatics = sdf.format(Date())
            var currentDateKSAMeteomatics = getAbsoluteDateTimePrecip(currentDateMeteomatics,2)


            setPrecipLayersMeteoList(currentDateKSA,currentDateKSAMeteomatics)
            // Reads radarPlayerList up to index 12, so the list must hold at least 13 entries by
            // now. A shorter list throws here, and the catch skips the rest of the setup.
            setSeekbarHoursPrecip()

            binding.fabInfoColor.visibility = View.GONE
            binding.rvHoursForecast.visibility = View.GONE
            binding.imgClose.visibility = View.GONE

            // The layer is removed before its source, because Mapbox will not remove a source that
            // a layer still uses.
            if (style.getLayer("web-map-layer") != null) {
                style.removeLayer("web-map-layer")
                style.removeSource("web-map-source")
            }


            binding.relLegend.visibility = View.VISIBLE
            binding.ivGradient.visibility = View.GONE
            binding.ivLegend.visibility = View.VISIBLE
            binding.relLegend.setBackgroundColor(resources.getColor(android.R.color.transparent))


            try {
                showLegendFromJson(2)
            }catch (e: Exception){
                e.printStackTrace()
            }
            showNowPrecipMeteo()
            drawLines(true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()
        // Shown even when the try failed, after enableAllButtons.
        binding.linPlayer.visibility = View.VISIBLE


    }



    /**
     * Frames come from the radarData field. If it is uninitialized, the lateinit access throws
     * inside the try, and only enableAllButtons and the player row run.
     */
    override fun showRadarMap(dimName : RadarPNGLookupResponse) {

        currentLayer = "radarMap"
        symbolManager?.deleteAll()

        getLegendGraphic("radar:RAIN1")

        addMeteoNCMHeader()

        iconSpinningAnimator?.cancel()

        binding.linPlayer.visibility = View.GONE
        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
        mHandler.removeCallbacks(runnable)
        // Set before max changes. Once max drops below 100, the seek bar clamps progress to it.
        // With 13 frames, max becomes 12 and the thumb lands on 12.
        lastProgress = 100
        binding.seekBarPlayer.progress = lastProgress
        isPlaying = false

        binding.fabInfoColor.visibility = View.GONE
        binding.rvHoursForecast.visibility = View.GONE
        binding.imgClose.visibility = View.GONE


        try {
            setPNGRadarListFromResponse(radarData.data)
            // Max is size - 1 so each progress value is a direct index into radarPlayerList.
            binding.seekBarPlayer.max = radarPlayerList.size -1

            if (style.getLayer("web-map-layer") != null) {
                style.removeLayer("web-map-layer")
                style.removeSource("web-map-source")
            }

            // Opens on the newest frame, matching the thumb clamped to max above.
            showDynamicHourRadarLayer(radarPlayerList.size -1 )

            binding.linRadarOpacity.visibility = View.GONE
            binding.fabOpacity.setImageResource(R.drawable.show)
            binding.fabOpacity.visibility = View.VISIBLE


        }catch (e:Exception){
            e.printStackTrace()
        }

        enableAllButtons()
        binding.linPlayer.visibility = View.VISIBLE


    }


    /**
     * Labels run oldest to newest, left to right, from indices 0 to 12. Needs at least 13 entries.
     */
    private fun setSeekbarHoursRadar(){

        binding.tvSeekbarHour1.text = radarPlayerList[0]
        binding.tvSeekbarHour2.text = radarPlayerList[2]
        binding.tvSeekbarHour3.text = radarPlayerList[5]
        binding.tvSeekbarHour4.text = radarPlayerList[8]
        binding.tvSeekbarHour5.text = radarPlayerList[10]
        binding.tvSeekbarHour6.text = radarPlayerList[12]

    }
    /**
     * Reverse of the radar order: index 12 is on the left, stepping down by two to index 2 on the
     * right.
     */
    private fun setSeekbarHoursPrecip() {

        binding.tvSeekbarHour1.text = radarPlayerList[12]
        binding.tvSeekbarHour2.text = radarPlayerList[10]
        binding.tvSeekbarHour3.text = radarPlayerList[8]
        binding.tvSeekbarHour4.text = radarPlayerList[6]
        binding.tvSeekbarHour5.text = radarPlayerList[4]
        binding.tvSeekbarHour6.text = radarPlayerList[2]

    }

}
