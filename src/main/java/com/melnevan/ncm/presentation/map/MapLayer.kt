/*
 * Declares the map screen's overlay switches, one show method per layer with radar taking its
 * lookup response, plus a CameraPosition extension that turns a zoom step into a CameraUpdate.
 */
package com.melnevan.ncm.presentation.map

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.melnevan.ncm.data.favorite_city.dto_entity.RadarPNGLookupResponse

interface MapLayer {
    fun CameraPosition.zoomBy(zoom: Double): CameraUpdate
    fun showHeatMap()
    fun showRadarMap(dimName: RadarPNGLookupResponse)
    fun showAlertMap()
    fun showPrecipitationMap()
    fun showWindMap()
    fun showHumidityMap()
    fun showStationMap()
    fun showUVIndexMap()
}
