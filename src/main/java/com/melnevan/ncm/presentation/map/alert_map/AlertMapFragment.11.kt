package com.melnevan.ncm.presentation.map.alert_map

import android.view.View
import androidx.fragment.app.Fragment
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.mapbox.mapboxsdk.style.sources.TileSet
import com.melnevan.ncm.R
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class AlertMapFragment : Fragment(), MapLayer, View.OnClickListener, MapboxMap.OnMapClickListener, RadarCityAdapter.Listener {

    /// Radar stuff
    private var sdf: SimpleDateFormat
    private var radarPlayerList: ArrayList<String> = ArrayList()

    private fun removeAllRadarLayersAndSources() {
        style.removeLayer("radar-layer-indexh")
        style.removeSource("radar-layer-indexh")

        // Runs from size down to 0 inclusive, covering size + 1 ids.
        for (i in radarPlayerList.size downTo 0) {
            style.removeLayer("radar-layer-${i}h")
            style.removeSource("radar-layer-${i}h")
        }

        style.removeLayer("radar-layer-now")
        style.removeSource("radar-source-now")
    }

    private fun hideAllRadarPlayerLayers() {
        // Runs from size down to 0 inclusive. Missing layers are skipped through the null-safe
        // call.
        for (i in radarPlayerList.size downTo 0) {
            style.getLayer("radar-layer-${i}h")
                ?.setProperties(PropertyFactory.rasterOpacity(0f))
            style.removeLayer("radar-layer-${i}h")
            style.removeSource("radar-source-${i}h")
        }
        style.getLayer("radar-layer-now")?.setProperties(PropertyFactory.rasterOpacity(0f))
    }

    /**
     * Must be assigned before any of the layer helpers run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var style: Style

    /// Precip Meteo stuff
    @Throws(ParseException::class)
    private fun setPrecipLayersMeteoList(currentDateTime: String, currentDateKSA: String) {
        // Parsed first, so an unparseable currentDateTime throws before any layer or list state is
        // touched.
        val dateTimeFrame = sdf.parse(currentDateTime)
        // radarPlayerList is rebuilt from scratch; it ends with 13 labels, index 0 for the +12h
        // frame and index 12 for the current frame.
        radarPlayerList.clear()
        removeAllRadarLayersAndSources()
        // The precip-meteo ids below are fixed, so the previous set has to go before re-adding;
        // Mapbox rejects a source or layer whose id is already in the style.
        removeAllPrecipMeteoLayersAndSources()

        // Labels use a 12-hour clock with an AM/PM marker. Only "en" gets Locale.US; every other
        // language gets Arabic.
        var sdfPlayTime: SimpleDateFormat
        if (sharedPrefs.getAppLanguage() == "en")
        {
            sdfPlayTime = SimpleDateFormat("hh a", Locale.US)
        } else {
            sdfPlayTime = SimpleDateFormat("hh a", Locale("ar"))
        }
        // A fixed offset with no daylight saving, so each label is the wall-clock hour at UTC+3.
        sdfPlayTime.timeZone = TimeZone.getTimeZone("GMT+3")

        binding.tvRadarPlayerTimeInfo.text = getString(R.string.last12h)
        // 3 h = 10,800,000 ms. Every tile time is shifted back by this amount relative to
        // dateTimeFrame.
        var threeHourMillis = 3*60*60* 1000L

        // Each frame N (12 down to 1) has a label time of currentDateKSA + N h and a tile time of
        // dateTimeFrame − 3 h + N h. For example, with dateTimeFrame at 15:00, the 12h tile is
        // requested for 00:00 of the next day.
        var rndHMillis: Long = 12*60*60* 1000L
        // currentDateKSA is parsed here after the old layers are already removed. If it fails, the
        // style is left with no radar or precip layers.
        var rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer12hDate = sdf.format(Date(dateTimeFrame.time - threeHourMillis  + rndHMillis))
        // Tile size 512 matches the /512.png tiles in the URL template. {z}/{x}/{y} are filled in
        // by Mapbox for each tile.
        var precipSrc12 = RasterSource(
            "precip-meteo-source-12h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer12hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        // The source must be in the style before a layer that refers to its id is added.
        style.addSource(
            precipSrc12
        )
        // The layer's source id must match the id given to precipSrc12 exactly, or the layer has
        // nothing to draw.
        var precipRasterLayer12h = RasterLayer("precip-meteo-layer-12h", "precip-meteo-source-12h")


        // With no position given, each layer goes on top. Adding 12h first and now last leaves the
        // now frame topmost.
        style.addLayer(
            precipRasterLayer12h
        )

        // This block and the ones after it repeat the 12h block with N one hour smaller. The label
        // and the layer/source ids follow the same N.
        rndHMillis = 11*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer11hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc11 = RasterSource(
            "precip-meteo-source-11h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer11hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc11
        )

        var precipRasterLayer11h = RasterLayer("precip-meteo-layer-11h", "precip-meteo-source-11h")
        style.addLayer(
            precipRasterLayer11h
        )

        rndHMillis = 10*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer10hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc10 = RasterSource(
            "precip-meteo-source-10h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer10hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc10
        )

        var precipRasterLayer10h = RasterLayer("precip-meteo-layer-10h", "precip-meteo-source-10h")
        style.addLayer(
            precipRasterLayer10h
        )


        rndHMillis = 9*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer9hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc9 = RasterSource(
            "precip-meteo-source-9h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer9hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc9
        )

        var precipRasterLayer9h = RasterLayer("precip-meteo-layer-9h", "precip-meteo-source-9h")
        style.addLayer(
            precipRasterLayer9h
        )


        rndHMillis = 8*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer8hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc8 = RasterSource(
            "precip-meteo-source-8h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer8hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc8
        )

        var precipRasterLayer8h = RasterLayer("precip-meteo-layer-8h", "precip-meteo-source-8h")
        style.addLayer(
            precipRasterLayer8h
        )


        rndHMillis = 7*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer7hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc7 = RasterSource(
            "precip-meteo-source-7h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer7hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc7
        )

        var precipRasterLayer7h = RasterLayer("precip-meteo-layer-7h", "precip-meteo-source-7h")
        style.addLayer(
            precipRasterLayer7h
        )


        rndHMillis = 6*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer6hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc6 = RasterSource(
            "precip-meteo-source-6h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer6hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc6
        )

        var precipRasterLayer6h = RasterLayer("precip-meteo-layer-6h", "precip-meteo-source-6h")
        style.addLayer(
            precipRasterLayer6h
        )


        rndHMillis = 5*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer5hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc5 = RasterSource(
            "precip-meteo-source-5h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer5hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc5
        )

        var precipRasterLayer5h = RasterLayer("precip-meteo-layer-5h", "precip-meteo-source-5h")
        style.addLayer(
            precipRasterLayer5h
        )


        rndHMillis = 4*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer4hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc4 = RasterSource(
            "precip-meteo-source-4h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer4hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc4
        )

        var precipRasterLayer4h = RasterLayer("precip-meteo-layer-4h", "precip-meteo-source-4h")
        style.addLayer(
            precipRasterLayer4h
        )

        rndHMillis = 3*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer3hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc3 = RasterSource(
            "precip-meteo-source-3h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer3hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc3
        )

        var precipRasterLayer3h = RasterLayer("precip-meteo-layer-3h", "precip-meteo-source-3h")
        style.addLayer(
            precipRasterLayer3h
        )


        rndHMillis = 2*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer2hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc2 = RasterSource(
            "precip-meteo-source-2h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer2hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc2
        )

        var precipRasterLayer2h = RasterLayer("precip-meteo-layer-2h", "precip-meteo-source-2h")
        style.addLayer(
            precipRasterLayer2h
        )

        rndHMillis = 1*60*60* 1000L
        rndDateM = sdf.parse(currentDateKSA).time + rndHMillis
        radarPlayerList.add(sdfPlayTime.format(Date(rndDateM)))
        var precipLayer1hDate =
            sdf.format(Date(dateTimeFrame.time - threeHourMillis + rndHMillis))

        var precipSrc1 = RasterSource(
            "precip-meteo-source-1h",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayer1hDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            precipSrc1
        )

        var precipRasterLayer1h = RasterLayer("precip-meteo-layer-1h", "precip-meteo-source-1h")
        style.addLayer(
            precipRasterLayer1h
        )

        // Unlike the hourly frames, the now label comes from dateTimeFrame rather than
        // currentDateKSA.
        radarPlayerList.add(sdfPlayTime.format(Date(dateTimeFrame.time)))
        // The now tile is requested for dateTimeFrame − 3 h. For example, 15:00 gives 12:00.
        var precipLayerNowDate = sdf.format(Date(dateTimeFrame.time - threeHourMillis))

        var srcNowPlayer = RasterSource(
            "precip-meteo-source-now",
            TileSet(
                "tileset",
                "https://api.meteomatics.swiss/tiles/ksancm-wrf-48/precip_1h:mm/EPSG:3857/{z}/{x}/{y}/$precipLayerNowDate/512.png?token=YOUR_METEOMATICS_TOKEN&STYLE=RADAR_LOG"
            ),
            512
        )

        style.addSource(
            srcNowPlayer
        )


        var rasterLayerNowPlayer =
            RasterLayer("precip-meteo-layer-now", "precip-meteo-source-now")

        style.addLayer(
            rasterLayerNowPlayer
        )

        // Every frame is added at default opacity, so all are hidden together only once the full
        // set is in place.
        hideAllPrecipMeteoPlayerLayers()
    }
}
