/*
 * Checks the stations map screen in the bottom-navigation activity. The first test polls the map
 * style until the stations source exists, then counts its features, checks the station and cluster
 * layers and taps a lone station to read its popup. The second test only needs saving the
 * activity's state after leaving the screen to finish without throwing.
 */
package com.melnevan.ncm.presentation.map.stations_map

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StationsMapFragmentTest {
    @Test
    fun theStationsMapDrawsEveryStationAndAMarkerTapShowsItsReadings() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            host.navController.navigate(R.id.stationsMapFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = host.childFragmentManager.fragments.filterIsInstance<StationsMapFragment>().single()
            // Unlike the early-warning helper, this idles the looper after getMapAsync, so a
            // callback posted to the main looper has run before the style is read.
            fun style(): Style? {
                var style: Style? = null
                fragment.requireView().findViewById<MapView>(R.id.geoJsonMapView).getMapAsync { style = it.style }
                shadowOf(Looper.getMainLooper()).idle()
                return style
            }
            // Polls up to 50 rounds of 100 ms until the "source-stations" source exists;
            // afterwards style()!! throws if the map never got a style.
            for (i in 0 until 50) {
                if (style()?.getSource("source-stations") != null) break
                TimeUnit.MILLISECONDS.sleep(100)
            }
            val source = style()!!.getSource("source-stations") as GeoJsonSource
            // A null filter asks for every feature, so all seven stations must be in the source.
            assertEquals(7, source.querySourceFeatures(null).size)
            // Both the plain station layer and the "cluster-2" layer must exist.
            assertTrue(style()!!.getLayer("layer-id_stations") != null && style()!!.getLayer("cluster-2") != null)

            // The Riyadh station stands alone: its marker opens a popup with its name and readings.
            fragment.onMapClick(LatLng(24.66, 46.74))
            // Idling shows the popup opened by the tap so the application shadow can return it.
            shadowOf(Looper.getMainLooper()).idle()
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(popup.isShowing)
            assertEquals("Riyadh - Al Malaz", popup.contentView.findViewById<TextView>(R.id.tv_city_info).text.toString())
            // The readings list of the Riyadh station must hold six rows.
            assertEquals(6, popup.contentView.findViewById<RecyclerView>(R.id.rv_city_alert_info).adapter!!.itemCount)
        }
    }

    @Test
    fun theAppCanSaveItsStateAfterLeavingTheStationsMap() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val nav = (activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment).navController
            nav.navigate(R.id.stationsMapFragment)
            shadowOf(Looper.getMainLooper()).idle()
            // Going to settings keeps the stations map on the back stack with its view destroyed.
            nav.navigate(R.id.navigation_setting)
            shadowOf(Looper.getMainLooper()).idle()
            // Going to the background saves the state of the stations map, whose view is gone.
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, android.os.Bundle())
        }
    }
}
