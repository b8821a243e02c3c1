package com.melnevan.ncm.presentation.map.alert_map

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap.OnMapClickListener
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.melnevan.ncm.R
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import dagger.hilt.android.AndroidEntryPoint

// This file is an excerpt of the AlertMapFragment class. It covers the colour popup,
// zooming to a notification's city, clearing and redrawing the alert map's region and
// governorate layers, and filling the governorate boundaries with alert colours.
// Members used here but declared in other parts of the class:
//   val viewModelStation: StationViewModel
//   val binding: AlertMapFragmentBinding
//   private fun ZoomTofeature(geometry: Geometry)
//   private fun lineGovBoundariesJsDefaultColor(featureCollection: FeatureCollection)
//   private fun loadRegBoundariesJsFromAsset(featureCollection: FeatureCollection)
@AndroidEntryPoint
class AlertMapFragment : Fragment(), View.OnClickListener, OnMapClickListener, RadarCityAdapter.Listener,
    MapLayer {

    private val TAG = "AlertMapFragment"
    private var currentAlertColor = Constants.WEATHER_MAP_ALERT_COLOR
    private var currentWarningColor = Constants.WEATHER_MAP_WARNING_COLOR
    private var currentDangerColor = Constants.WEATHER_MAP_DANGER_COLOR
    private var popup: PopupWindow? = null

    var newFeatureCollection = FeatureCollection.fromFeatures(arrayListOf())
    private var redRegionLayer = ArrayList<Layer>()
    private var yellowRegionLayer = ArrayList<Layer>()
    private var orangeRegionLayer = ArrayList<Layer>()
    private lateinit var style: Style

    private fun showColorPopup() {
        // Closes any open popup so only one is shown at a time.
        popup?.dismiss()
        val layoutInflater = LayoutInflater.from(context)
        val popupView: View = layoutInflater.inflate(R.layout.popup_color, null)

        popup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup?.isOutsideTouchable = true
        popup?.isFocusable = true
        // A background drawable lets outside touches dismiss the popup on older Android versions.
        popup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val location = IntArray(2)
        binding.fabInfoColor.getLocationOnScreen(location)
        val popupHeight = popupView.height
        val offsetX = location[0]
        // Shifts the popup up from the button by the popup height plus the full root view height.
        val offsetY = location[1] - popupHeight - binding.root.height

        popup?.showAsDropDown(binding.fabInfoColor, offsetX, offsetY, Gravity.NO_GRAVITY)

    }

    private fun zoomToNotificationCity(notification: Notification){
        // Uses the first governorate; an empty list throws NoSuchElementException and a null
        // coordinate throws on !!.
        val mainCity = notification.governorates.first()
        var loc = LatLng(mainCity.latitude!!,mainCity.longitude!!)
        binding.geoJsonMapView.getMapAsync{
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(loc,8.0))
        }
    }
    private fun drawLines(isRadar: Boolean = false, isAlertMap: Boolean = false) {
        try {
            val allCitiesLookup = viewModelStation.allCitiesLookupLiveData

            // Each layer is removed before its source because a source still used by a layer
            // cannot be removed; clearing these ids lets the same ids be added again on a redraw.
            style.getLayer("ksa")?.let { style.removeLayer(it) }
            style.getSource("ksa-background")?.let { style.removeSource(it) }
            style.getLayer("region")?.let { style.removeLayer(it) }
            style.getSource("regions-background")?.let { style.removeSource(it) }
            style.getLayer("regionLine")?.let { style.removeLayer(it) }
            style.getSource("regions-line")?.let { style.removeSource(it) }
            style.getLayer("layer-idx")?.let { style.removeLayer(it) }
            style.getSource("regions-name")?.let { style.removeSource(it) }
            style.getLayer("govLine")?.let { style.removeLayer(it) }
            style.getSource("gov-id")?.let { style.removeSource(it) }
            style.getLayer("govName")?.let { style.removeLayer(it) }
            style.getSource("gov-name")?.let { style.removeSource(it) }

            // for alert map
            if (isAlertMap){
                // With isRadar only the governorate outlines are drawn; otherwise the alert fills
                // are added first, then the outlines.
                viewModelStation.govFeatureCollection.value?.let { gfc ->
                    if (isRadar){
                        lineGovBoundariesJsDefaultColor(gfc)
                    }else{
                        fillGovBoundariesJsAlertColor(gfc)
                        lineGovBoundariesJsDefaultColor(gfc)
                    }
                }
                viewModelStation.regFeatureCollection.value?.let { frc ->
                    loadRegBoundariesJsFromAsset(frc)
                }
            }

        }catch (e:Exception){
            // Any exception, including one from a !! read in the fill step, is only printed, and
            // the remaining redraw steps are skipped.
            println("AlertMapFragment drawLines: ${e.message}")
        }
    }

    /**
     * Builds newFeatureCollection with each governorate feature from fc once, carrying the highest
     * alertTypeId of any notification naming it; features named by no notification get alertType
     * 1.
     */
    private fun fillGovBoundariesJsAlertColor(fc: FeatureCollection){
        println("$TAG #FeatureCollection fillGovBoundariesJsAlertColor F SIZE: ${fc.features()?.size}")
        println("${TAG} #FeatureCollection fillGovBoundariesJsAlertColor KSA_ALERT_NOTIFICATION SIZE: ${viewModelStation.alertNotificationList.value!!.data.size}")

        newFeatureCollection =  FeatureCollection.fromFeatures(arrayListOf())
       // A governorate is matched on mainGovId when it has one, otherwise on ncmGovID.
       for (i in viewModelStation.alertNotificationList.value!!.data){
           for (j in i.governorates){
               if (j.mainGovId != null){
                   fc.features()?.find { fc ->
                       fc.getProperty("GovID").asInt == j.mainGovId
                   }?.let { _f ->
                       newFeatureCollection.features()?.find { fcC ->
                           fcC.getProperty("GovID").asInt == j.mainGovId
                       }?.let { _fCC ->
                           if (_fCC.getProperty("alertType").asInt < i.alertTypeId!!) {
                               // Only raises the stored alertType, so the order of notifications
                               // does not change the result.
                               _fCC.properties()?.addProperty("alertType", i.alertTypeId)
                           }
                       } ?: kotlin.run {
                           // The Feature taken from fc is tagged and added as the same object, so
                           // its alertType is also set inside fc.
                           _f.properties()?.addProperty("alertType", i.alertTypeId)
                           newFeatureCollection.features()?.add(_f)
                       }
                   }
               }else {
                   fc.features()?.find { fc ->
                       fc.getProperty("GovID").asInt == j.ncmGovID
                   }?.let { _f ->
                       newFeatureCollection.features()?.find { fcC ->
                           fcC.getProperty("GovID").asInt == j.ncmGovID
                       }?.let { _fCC ->
                           if (_fCC.getProperty("alertType").asInt < i.alertTypeId!!) {
                               _fCC.properties()?.addProperty("alertType", i.alertTypeId)
                           }
                       } ?: kotlin.run {
                           _f.properties()?.addProperty("alertType", i.alertTypeId)
                           newFeatureCollection.features()?.add(_f)
                       }
                   }
               }
           }
       }
        // Features already added are skipped; the rest get alertType 1, which the colour mapping
        // below shows as green.
        fc.features()?.forEach {
            if (!newFeatureCollection.features()!!.contains(it)){
                it?.properties()?.addProperty("alertType",1)
                newFeatureCollection.features()?.add(it)
            }
        }
            // Zooms to the first governorate of the selected notification, matched on either its
            // ncmGovID or its mainGovId.
            if (viewModelStation.selectedNotification.value != null){
                fc.features()?.find {
                    it.getProperty("GovID").asInt == viewModelStation.selectedNotification.value!!.governorates.first().ncmGovID ||it.getProperty("GovID").asInt == viewModelStation.selectedNotification.value!!.governorates.first().mainGovId
                }.let {
                    ZoomTofeature(it?.geometry()!!)
                }
            }
        println("$TAG #FeatureCollection fillGovBoundariesJsAlertColor F SIZE: ${newFeatureCollection.features()?.size}")


        val regionSource = GeoJsonSource("regions-background", newFeatureCollection)
        style.addSource(regionSource)

        // Green base layer under the per-feature layers added below.
        val regionLayer = FillLayer("region", "regions-background")
        regionLayer?.setProperties(PropertyFactory.fillOpacity(1f),
            PropertyFactory.fillColor(Constants.GREEN_ALERT_COLOR)
        )
        style.addLayerBelow(regionLayer, "mapbox-location-foreground-layer")

       newFeatureCollection.features()!!.forEach {
            // alertType 2, 3 and 4 map to the alert, warning and danger colours; any other value
            // is green.
            var color = when(it.getProperty("alertType").asInt){
                2 -> {
                    currentAlertColor
                }
                3 -> {
                    currentWarningColor
                }
                4 -> {
                    currentDangerColor
                }
                else -> {
                    Constants.GREEN_ALERT_COLOR
                }
            }
           // Each feature gets its own source and layer, with ids built from a random number
           // between 0 and 1000000.
           var idx = (0..1000000).random()

           val regionSource = GeoJsonSource("source-$idx", it)
           style.addSource(regionSource)

           val regionLayer = FillLayer("layer-${idx}}", "source-$idx")
           regionLayer?.setProperties(
               PropertyFactory.fillColor(color),
               PropertyFactory.fillOpacity(0.9f)
           )
           // Added below the location layer so the fills never cover the user's position marker.
           style.addLayerBelow(regionLayer, "mapbox-location-foreground-layer")
           // Keeps a reference to each coloured layer by level; green layers are not kept.
           when(it.getProperty("alertType").asInt){
               2 -> {
                   yellowRegionLayer.add(regionLayer!!)
               }
               3 -> {
                   orangeRegionLayer.add(regionLayer!!)
               }
               4 -> {
                   redRegionLayer.add(regionLayer!!)
               }
           }
        }
    }

 }
