/*
 * Checks the map-layer picker opened from the alert map's layer button: each choice shows a
 * non-blank title to the right of its icon on the same top line, and picking wind loads tiles for
 * it. The test navigates to the map, clicks the button, measures and lays out the picker's view by
 * hand, clicks the wind icon and polls the map style's raster source until its first tile URL
 * names wind speed. It ends by checking the picker is no longer added.
 */
package com.melnevan.ncm.presentation.map.layer

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.presentation.map.alert_map.AlertMapFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MapLayerFragmentTest {
    @Test
    fun pickingALayerShowsItsTilesOnTheMap() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            host.navController.navigate(R.id.navigation_map)
            shadowOf(Looper.getMainLooper()).idle()
            val map = host.childFragmentManager.fragments.filterIsInstance<AlertMapFragment>().single()
            map.requireView().findViewById<View>(R.id.fab_layer).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = host.childFragmentManager.fragments.filterIsInstance<MapLayerFragment>().single()
            // Each choice shows its name beside its icon.
            val sheet = picker.requireView().apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            for ((icon, title) in listOf(R.id.iv_map_heat to R.id.tv_map_heat_title, R.id.iv_map_humidity to R.id.tv_map_humidity,
                    R.id.iv_map_precip to R.id.nav_precip_map, R.id.iv_map_radar to R.id.tv_map_radar_title,
                    R.id.iv_map_uv to R.id.tv_map_uv, R.id.iv_map_wind to R.id.tv_map_wind_title)) {
                val i = sheet.findViewById<ImageView>(icon); val t = sheet.findViewById<TextView>(title)
                // A title passes only when its text isn't blank, its icon has a drawable, both
                // share the same top and the title starts at or past the icon's right edge.
                assertTrue(t.text.isNotBlank() && i.drawable != null && t.top == i.top && t.left >= i.right)
            }
            picker.requireView().findViewById<View>(R.id.iv_map_wind).performClick()

            // Reads the first tile URL of the "web-map-source" raster source; a missing style,
            // source or tile yields an empty string.
            val tiles = {
                var source: RasterSource? = null
                map.requireView().findViewById<MapView>(R.id.geoJsonMapView).getMapAsync { source = it.style?.getSource("web-map-source") as? RasterSource }
                source?.tileSet?.tiles?.get(0).orEmpty()
            }
            // Polls up to 50 rounds of 100 ms, about five seconds, until the URL holds
            // "wind_speed".
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (tiles().contains("wind_speed")) break
                TimeUnit.MILLISECONDS.sleep(100)
            }
            // The URL is the failure message, so a wrong layer shows what was loaded instead.
            assertTrue(tiles(), tiles().contains("wind_speed"))
            // Picking a layer must also remove the picker fragment.
            assertFalse(picker.isAdded)
        }
    }
}
