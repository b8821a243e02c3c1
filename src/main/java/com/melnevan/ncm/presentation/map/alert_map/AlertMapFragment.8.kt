package com.melnevan.ncm.presentation.map.alert_map

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.melnevan.ncm.R
import com.melnevan.ncm.data.favorite_city.dto_entity.Region
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import com.melnevan.ncm.presentation.map.layer.MapType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertMapFragment : Hilt_AlertMapFragment(), MapLayer,
    View.OnClickListener, MapboxMap.OnMapClickListener,RadarCityAdapter.Listener {

    private var isScreenExpanded = false
    private var isRadarOpacityShowed = false
    private lateinit var style: Style
    /**
     * Handler() binds to the looper of the thread that constructs the fragment.
     */
    internal val mHandler = Handler()
    private var runnable: Runnable? = null
    private var popup: PopupWindow? = null
    private var symbolManager: SymbolManager? = null
    private var isPlaying = false


    fun animateWarningArea(fillLayer: FillLayer) {
        try {
            val colorAnimation = ValueAnimator.ofObject(
                ArgbEvaluator(), Color.parseColor("#ff6242"), Expression.color(
                    Constants.getColor(
                        requireContext(), R.color.alert_red
                    )
                )
            )
            // One second per direction with REVERSE and INFINITE makes a two-second pulse between
            // the two colours that never ends on its own.
            colorAnimation.duration = 1000
            colorAnimation.repeatCount = ValueAnimator.INFINITE
            colorAnimation.repeatMode = ValueAnimator.REVERSE
            colorAnimation.addUpdateListener { animator ->
                fillLayer.setProperties(
                    PropertyFactory.fillColor(
                        animator.animatedValue as Int
                    )
                )
            }
            colorAnimation.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun ZoomTofeature(geometry: Geometry) {
        val boundsBuilder = LatLngBounds.Builder()

        // Geometry types other than Point, Polygon and MultiPolygon add no coordinates to the
        // bounds.
        when (geometry) {
            is Point -> {
                val point = geometry as Point
                boundsBuilder.include(LatLng(point.latitude(), point.longitude()))
            }
            is Polygon -> {
                val polygon = geometry as Polygon
                // Only the outer ring is read, since holes lie inside it and cannot widen the
                // bounds.
                for (point in polygon.coordinates()[0]) {
                    boundsBuilder.include(LatLng(point.latitude(), point.longitude()))
                }
            }
            is MultiPolygon -> {
                val multiPolygon = geometry as MultiPolygon
                for (polygonList in multiPolygon.coordinates()) {
                    val pointList = polygonList[0]
                    for (point in pointList) {
                        boundsBuilder.include(LatLng(point.latitude(), point.longitude()))
                    }
                }
            }
        }

        // Ease the camera to the collected bounds
        binding.geoJsonMapView?.getMapAsync(OnMapReadyCallback { mapboxMap: MapboxMap ->
            mapboxMap.easeCamera(
                CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 400),
                1000
            )
        })
    }


    private fun lineGovBoundariesJsDefaultColor(geoJson: FeatureCollection){
        // govId feature collection
        val govName = FeatureCollection.fromFeatures(ArrayList())
        // A null lat or lng stops the loop at the first such city; labels built before it are kept
        // and the boundary lines below are still drawn.
        try {
            for (element in viewModelStation.allCities) {
                // Point.fromLngLat takes longitude first, matching GeoJSON order.
                val govIdFeature = Feature.fromGeometry(
                    Point.fromLngLat(
                        element.lng!!, element.lat!!
                    )
                )

                govIdFeature.properties()?.addProperty("Gov_Name_A", element.nameAr)
                govIdFeature.properties()?.addProperty("Gov_Name_E", element.nameEn)
                govIdFeature.properties()?.addProperty("Gov_lat", element.lat)
                govIdFeature.properties()?.addProperty("Gov_lng", element.lng)
                govName.features()?.add(govIdFeature)
            }
        } catch (e: java.lang.Exception) {
            println("AlertMapFragment lineGovBoundariesJsDefaultColor: ${e.message}")
        }

        // Source and layer ids here are fixed strings, so this should run once per style; a second
        // call would reuse ids that already exist.
        style.addSource(GeoJsonSource("regions-line", geoJson))
        val regionLineLayer = LineLayer("regionLine", "regions-line")
        regionLineLayer.withProperties(
            PropertyFactory.lineColor(
                if (isDarkMode(requireContext())) Color.parseColor("#939393") else
                    Color.parseColor("#808080")
            ),
            PropertyFactory.lineWidth(1f)
        )
        // Inserting below the location foreground layer keeps the boundaries underneath the user
        // location marker.
        style.addLayerBelow(regionLineLayer, "mapbox-location-foreground-layer")

        style.addSource(GeoJsonSource("regions-name", govName))
        val govSymbolLayer = SymbolLayer("layer-idx", "regions-name")
        govSymbolLayer.withProperties(
            PropertyFactory.textField(
                if (sharedPrefs.appLanguage == "ar") Expression.toString(
                    Expression.get("Gov_Name_A")
                ) else Expression.toString(Expression.get("Gov_Name_E"))
            ),
            PropertyFactory.textColor(
                if (isDarkMode(requireContext()) && (viewModelStation.mapTypeLiveDate.value == MapType.STATION
                            || viewModelStation.mapTypeLiveDate.value == MapType.Precipitation || viewModelStation.mapTypeLiveDate.value == MapType.Heat)
                ) Color.WHITE else Color.BLACK
            ),
            PropertyFactory.textJustify("center"),
            PropertyFactory.textAnchor("bottom"),
            PropertyFactory.textIgnorePlacement(false),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textSize(14f),
            PropertyFactory.textOptional(true),
            PropertyFactory.textOpacity(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(5.4, 0.0),
                    Expression.stop(5.5, .3),
                    Expression.stop(5.9, .7f),
                    Expression.stop(6.2, 1f),
                    Expression.stop(9.0, .7f),
                    Expression.stop(10.2, .3f),
                    Expression.stop(11.5, 0f),
                ),
            ),
        )
        style.addLayerBelow(govSymbolLayer, "mapbox-location-foreground-layer")

    }
    private fun loadRegBoundariesJsFromAsset(geoJson: FeatureCollection) {
        val govName = FeatureCollection.fromFeatures(ArrayList())

        val features = geoJson.features()
        // Features are paired with Region.regionList by position, so the list must have at least
        // as many entries as the collection has features, in the same order; feature i gets its
        // label at the coordinates of regionList[i].
        features?.withIndex()?.forEach {
            val feature = it.value
            // Labels sit at the regionList coordinates rather than at a point derived from the
            // boundary geometry.
            val govCity = Region.regionList[it.index]
            val govIdFeature =
                Feature.fromGeometry(Point.fromLngLat(govCity.lng, govCity.lat))
            govIdFeature.properties()?.addProperty(
                "ADMIN_NAME",
                feature.properties()?.get("ADMIN_NAME")
                    ?.asString
            )
            govIdFeature.properties()?.addProperty(
                "ADMIN_NAME_ENG",
                feature.properties()?.get("ADMIN_NAME_ENG")
                    ?.asString
            )
            govName.features()?.add(govIdFeature)
        }

        style.addSource(GeoJsonSource("gov-id", geoJson))
        val govLineLayer = LineLayer("govLine", "gov-id")

        govLineLayer.withProperties(
            PropertyFactory.lineColor(
                if (isDarkMode(requireContext())) {
                    // In dark mode the alert map keeps the same dark line colour as light mode;
                    // other map types get a lighter grey.
                    if (viewModelStation.mapTypeLiveDate.value == MapType.ALERT) Color.parseColor("#4c4c4c") else
                        Color.parseColor("#939393")
                } else Color.parseColor("#4c4c4c")
            ),
            PropertyFactory.lineWidth(1.5f)
        )

        style.addLayerBelow(govLineLayer, "mapbox-location-foreground-layer")

        style.addSource(GeoJsonSource("gov-name", govName))
        val govSymbolLayer = SymbolLayer("govName", "gov-name")

        govSymbolLayer.withProperties(
            PropertyFactory.textField(
                if (sharedPrefs.appLanguage == "ar") Expression.toString(
                    Expression.get("ADMIN_NAME")
                ) else Expression.toString(Expression.get("ADMIN_NAME_ENG"))
            ),
            PropertyFactory.textColor(
                if (isDarkMode(requireContext())  &&
                    viewModelStation.mapTypeLiveDate.value == MapType.STATION
                ) Color.WHITE else Color.DKGRAY
            ),
            PropertyFactory.textJustify("center"),
            PropertyFactory.textAnchor("bottom"),
            PropertyFactory.textIgnorePlacement(false),
            PropertyFactory.textAllowOverlap(false),
            PropertyFactory.textSize(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(3f, 0f),
                    Expression.stop(5f, 24f),
                    Expression.stop(6f, 14f),
                )
            ),
            PropertyFactory.textOptional(true),
            PropertyFactory.textOpacity(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(4f, 0f),
                    Expression.stop(4.1f, .3f),
                    Expression.stop(4.3f, .7f),
                    Expression.stop(4.5f, 1f),
                    Expression.stop(5f, .7f),
                    Expression.stop(5.2f, .3f),
                    Expression.stop(5.5f, 0f),
                ),
            ),
        )
        style.addLayerBelow(govSymbolLayer, "mapbox-location-foreground-layer")

    }

    override fun onClick(view: View?) {
        try {
            // Any open popup is closed on every tap, before the tapped control is handled.
            popup?.dismiss()

            // The colour legend is hidden on every tap except its own button, which toggles it
            // below.
            if (view?.id != R.id.fab_info_color) {
                requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility = View.GONE
            }
            when (view?.id) {
                     R.id.fab_layer -> {


                        // Playback is stopped before leaving so no further frames are posted to
                        // the handler while another screen is shown.
                        if (isPlaying) {
                            isPlaying = false
                            binding.ivPlay.setImageResource(R.drawable.ic_play_3)
                            mHandler.removeCallbacks(runnable)
                        }
                        findNavController().navigate(AlertMapFragmentDirections.actionAlertMapFragmentToMapLayerFragment())
                    }
                    R.id.fab_zoom_in -> {
                        // Each tap changes zoom by exactly one level over 100 ms.
                        binding.geoJsonMapView?.getMapAsync { mapboxMap ->
                            mapboxMap.animateCamera(
                                CameraUpdateFactory.zoomBy(1.0), 100
                            )
                        }
                    }
                    R.id.fab_zoom_out -> {
                        binding.geoJsonMapView?.getMapAsync { mapboxMap ->
                            mapboxMap.animateCamera(
                                CameraUpdateFactory.zoomBy(-1.0), 100
                            )
                        }
                    }
                    R.id.fab_filter -> {
                        // The filter button opens the city picker only on the radar map; every
                        // other map type opens the alert notification sheet.
                        if (viewModelStation.mapTypeLiveDate.value == MapType.RADAR) {
                            showCityPopupWindow()
                        } else {
                            findNavController().navigate(AlertMapFragmentDirections.actionAlertMapFragmentToAlertNotificationSheetFragment())
                        }
                    }
                    R.id.fab_opacity -> {
                        if (isRadarOpacityShowed) {
                            binding.linRadarOpacity.visibility = View.GONE
                            binding.fabOpacity.setImageResource(R.drawable.show)
                            isRadarOpacityShowed = false
                        } else {
                            binding.linRadarOpacity.visibility = View.VISIBLE
                            binding.fabOpacity.setImageResource(R.drawable.hide)
                            isRadarOpacityShowed = true
                        }
                    }
                    R.id.fab_radar_layer -> {
                        showRadarLayerPopupWindow()
                    }
                    R.id.fab_info_color -> {
                        if (requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility == View.GONE) {
                            requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility = View.GONE
                        }
                    }
                    R.id.img_close -> {
                        binding.imgClose.visibility = View.GONE
                        binding.rvHoursForecast.visibility = View.GONE
                        // Closing the forecast panel also removes every symbol the manager added.
                        symbolManager?.deleteAll()
                    }
                    R.id.iv_Play -> {
                        // The static web-map layer and its source are removed on every tap,
                        // whether playback is starting or stopping.
                        if (style.getLayer("web-map-layer") != null
                        ) {
                            style.removeLayer("web-map-layer")
                            style.removeSource("web-map-source")
                        }
                        if (!isPlaying) {
                            isPlaying = true
                            startPlaying()
                        } else {
                            isPlaying = false
                            // The play icon is restored here; the icon for the playing state is
                            // not set in this method.
                            binding.ivPlay.setImageResource(R.drawable.ic_play_3)
                            mHandler.removeCallbacks(runnable)
                        }
                    }
                    R.id.fab_expand -> {
                        // The expanded state is tracked only by hiding or showing the spinner row.
                        if (isScreenExpanded) {

                            binding.relSpinner.visibility = View.VISIBLE
                            isScreenExpanded = false
                        } else {
                            binding.relSpinner.visibility = View.GONE
                            isScreenExpanded = true
                        }
                    }

        }

        } catch (e: java.lang.Exception) {
            // Exceptions from any button are logged and swallowed, so a failed action leaves the
            // screen as it was up to that point.
            e.printStackTrace()
        }
    }
}
