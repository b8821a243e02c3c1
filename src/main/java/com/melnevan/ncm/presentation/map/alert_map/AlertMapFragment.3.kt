package com.melnevan.ncm.presentation.map.alert_map

import android.graphics.Color
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.all
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.style.expressions.Expression.gte
import com.mapbox.mapboxsdk.style.expressions.Expression.has
import com.mapbox.mapboxsdk.style.expressions.Expression.literal
import com.mapbox.mapboxsdk.style.expressions.Expression.lt
import com.mapbox.mapboxsdk.style.expressions.Expression.toNumber
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textSize
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.melnevan.ncm.R
import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsResponse
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertMapFragment : Hilt_AlertMapFragment(), MapLayer, View.OnClickListener,
    MapboxMap.OnMapClickListener, RadarCityAdapter.Listener {

    private var currentBbox: LatLngBounds? = null

    private lateinit var geoJsonSource: GeoJsonSource
    private lateinit var style: Style

    private fun initLayersSpinner() {
        val spinnerItems = listOf(
            SpinnerItem(R.drawable.drops_rain_4, resources.getString(R.string.precipitation_map)),
            SpinnerItem(R.drawable.ic_temperature, resources.getString(R.string.heat_map)),
            SpinnerItem(R.drawable.ic_home_wind, resources.getString(R.string.wind_map)),
            SpinnerItem(R.drawable.uv_index, resources.getString(R.string.uv_index)),
            SpinnerItem(R.drawable.ic_home_humidity, resources.getString(R.string.humidity_map)),
            SpinnerItem(R.drawable.weather_station_fill, resources.getString(R.string.automatic_stations)),
            SpinnerItem(R.drawable.weather_symbol_5, resources.getString(R.string.radar_map))
        )

        val layersSpinnerAdapter = SpinnerAdapter(requireContext(), spinnerItems)

        binding.spinner.adapter = layersSpinnerAdapter
        // The listener gets the same list as the adapter, so selected positions map to the same
        // items.
        binding.spinner.onItemSelectedListener = LayersSpinnerListener(spinnerItems, this)
    }

    private var popup: PopupWindow? = null

    /**
     * Returns the raw visible bounds, while currentBbox keeps a copy rebuilt from its north, east,
     * south and west edges.
     */
    private fun getCurrentBbox(map: MapboxMap): LatLngBounds {
        val latLngBounds = map.projection.visibleRegion.latLngBounds
        currentBbox = LatLngBounds.from(
            latLngBounds.latNorth, latLngBounds.lonEast,
            latLngBounds.latSouth, latLngBounds.lonWest
        )
        return latLngBounds
    }

    private fun drawStations(res: AutomaticStationsResponse) {
        try {
            val iconRainImageMap = BitmapUtils.getBitmapFromDrawable(
                resources.getDrawable(R.drawable.ncm)
            )

            // This image id must match the iconImage used by the stations layer below.
            style.addImageAsync("my-layers-image", iconRainImageMap!!)

            // Nudge stations that would otherwise sit on top of each other
            try {
                // Positions are changed in place on the response, so later readers of res.data see
                // the shifted coordinates.
                res.data.forEachIndexed { index, _ ->
                    if ((
                            res.data[index].station?.nameAr == "" ||
                            res.data[index].station?.nameAr == res.data[index].station?.nameEn)
                    ) {

                    }

                    // The size check keeps the last entry from ever being shifted by this rule or
                    // the next one.
                    if (
                        res.data.size > index + 1 &&
                        res.data[index].station?.code != null &&
                        res.data[index].station?.code == 313
                    ) {
                        // A shift of 0.03 degrees on both axes moves a station at 24.70, 46.70 to
                        // 24.73, 46.73.
                        res.data[index].station?.latitude =
                            res.data[index].station?.latitude?.plus(0.03)

                        res.data[index].station?.longitude =
                            res.data[index].station?.longitude?.plus(0.03)
                    }

                    if (
                        res.data.size > index + 1 &&
                        res.data[index].station?.code != null &&
                        res.data[index].station?.code == 312
                    )
                        res.data[index].station?.latitude =
                            res.data[index].station?.latitude?.plus(0.02)

                    // An entry whose position equals the following entry's is moved 0.03 degrees
                    // on both axes, so the two markers no longer coincide.
                    if (
                        res.data[index].station?.latitude ==
                        res.data[index + 1].station?.latitude &&
                        res.data[index].station?.longitude ==
                        res.data[index + 1].station?.longitude
                    ) {
                        res.data[index].station?.latitude =
                            res.data[index].station?.latitude?.plus(0.03)

                        res.data[index].station?.longitude =
                            res.data[index].station?.longitude?.plus(0.03)
                    }
                }
            } catch (e: Exception) {
                // A failure here is only logged; drawing continues with whatever shifts were
                // already applied.
                e.printStackTrace()
            }

            // Points merge into clusters within a 50 pixel radius up to zoom 14; every layer below
            // reads this source by its id.
            geoJsonSource = GeoJsonSource(
                "source-stations", FeatureCollection.
                fromFeatures(res.data.filter {
                    // Stations missing either coordinate are dropped, so no feature is built with
                    // a null position.
                    it.station?.latitude != null && it.station?.longitude != null
                }.map {
                    Feature.fromJson("""
                        {
                            "type": "Feature",
                            "geometry": {
                                "type": "Point",
                                "coordinates": [${it.station?.longitude}, ${it.station?.latitude}]
                            },
                            "properties": {
                                "title": "${it.station?.code}"
                            }
                        }
                    """.trimIndent())
                }),
                GeoJsonOptions()
                    .withCluster(true)
                    .withClusterMaxZoom(14)
                    .withClusterRadius(50)
            )

            style.addSource(geoJsonSource)

            style.addLayer(
                SymbolLayer(
                    "layer-id_stations", "source-stations"
                )
                    .withProperties(
                        iconImage("my-layers-image"),
                        iconAllowOverlap(true),
                        iconIgnorePlacement(true),
                        iconSize(0.1f)
                    )
            )

            // Cluster thresholds (minimum point count) paired with their colors
            val layers = arrayOf(
                intArrayOf(150, ContextCompat.getColor(context!!, R.color.colorAccent)),
                intArrayOf(20, ContextCompat.getColor(context!!, R.color.colorAccent)),
                intArrayOf(0, ContextCompat.getColor(context!!, R.color.colorAccent))
            )

            // Thresholds must stay in descending order: each layer covers from its own minimum up
            // to the previous one's, so i=0 is 150 and up, i=1 is 20 to 149, i=2 is 0 to 19.
            for (i in layers.indices) {
                val circles = CircleLayer("cluster-$i", "source-stations")
                circles.setProperties(
                    circleColor(layers[i][1]), circleRadius(18f)
                )
                // The count is cast to a number so the gte and lt comparisons are numeric.
                val pointCount = toNumber(get("point_count"))

                circles.setFilter(
                    if (i == 0) {
                        // The top band has no upper limit.
                        all(
                            has("point_count"),
                            gte(pointCount, literal(layers[i][0])),
                        )
                    } else {
                        all(
                            has("point_count"),
                            gte(pointCount, literal(layers[i][0])),
                            lt(pointCount, literal(layers[i - 1][0]))
                        )
                    }
                )
                style.addLayer(circles)
            }

            // Added after the circle layers so the cluster counts draw on top of them.
            val count = SymbolLayer("count", "source-stations")
            count.setProperties(
                textField(Expression.toString(get("point_count"))),
                textSize(12f), textColor(Color.WHITE), textIgnorePlacement(true),
                textAllowOverlap(true)
            )
            style.addLayer(count)

        } catch (ex: Exception) {
            ex.printStackTrace()
            ex.printStackTrace()
        }
        // Buttons are re-enabled even when drawing failed, since this call sits outside the try.
        enableAllButtons()
    }

    /**
     * Any tap on the map closes an open popup.
     */
    override fun onMapClick(point: LatLng): Boolean {
        popup?.dismiss()

        binding.geoJsonMapView.getMapAsync { map ->

        }
        // Returning false leaves the click unconsumed, so other map click listeners still receive
        // it.
        return false
    }
}
