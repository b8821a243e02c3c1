/*
 * Tests AlertMapFragment inside MainBottomNavActivity: each spinner layer's tiles and legend, the
 * hidden filter button, and the 24-hour strip for taps. It also covers station clusters, the alert
 * filter sheet, the radar player and city picker, boundary lines, and saving state after leaving.
 * Most tests go through onMap, which navigates to the map and hands over its single fragment, then
 * switch layers with select and read the map Style through style(). Map work finishes
 * asynchronously, so waitFor polls with main-looper idles and real sleeps before each assertion.
 */
package com.melnevan.ncm.presentation.map.alert_map

import android.widget.SeekBar
import com.mapbox.mapboxsdk.style.sources.ImageSource
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.presentation.map.layer.MapType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AlertMapFragmentTest {

    /** Opens the weather map in the bottom-navigation activity and runs [check] on its fragment. */
    private fun onMap(check: (AlertMapFragment) -> Unit) {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            host.navController.navigate(R.id.navigation_map)
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails the test if the child fragment manager holds no map fragment or more
            // than one.
            check(host.childFragmentManager.fragments.filterIsInstance<AlertMapFragment>().single())
        }
    }

    /**
     * Idles before each check, so a condition met right after the first idle returns without
     * sleeping. After 50 tries of 100 ms it returns silently and the caller's own assertion
     * reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            TimeUnit.MILLISECONDS.sleep(100)
        }
    }

    private fun select(fragment: AlertMapFragment, position: Int) {
        // Setting the selection and then idling delivers the spinner's selection callback before
        // the caller looks at the map.
        fragment.requireView().findViewById<Spinner>(R.id.spinner).setSelection(position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun style(fragment: AlertMapFragment): Style? {
        var style: Style? = null
        // The callback stores the style if the map is ready; null is returned when the callback
        // has not run or no style is loaded yet.
        fragment.requireView().findViewById<MapView>(R.id.geoJsonMapView).getMapAsync { style = it.style }
        shadowOf(Looper.getMainLooper()).idle()
        return style
    }

    @Test
    fun eachLayerShowsItsTilesAndItsLegend() {
        onMap { fragment ->
            val legend = fragment.requireView().findViewById<ViewGroup>(R.id.indicatorsContainer)
            // Each triple is a spinner position, a substring the raster tile URL must contain, and
            // the suffix of the first legend label; in the Kotlin source, \\h is a single
            // backslash before h.
            for ((position, parameter, unit) in listOf(Triple(2, "wind_speed", " km\\h"), Triple(1, "t_2m", " C"), Triple(4, "relative_humidity", " %"))) {
                select(fragment, position)
                // Waits until the raster source's first tile URL carries this layer's parameter,
                // since the previous layer's source can still be present.
                waitFor { (style(fragment)?.getSource("web-map-source") as? RasterSource)?.tileSet?.tiles?.get(0)?.contains(parameter) == true }
                val tiles = (style(fragment)!!.getSource("web-map-source") as RasterSource).tileSet.tiles[0]
                assertTrue(tiles, tiles.contains(parameter))
                assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.rel_legend).visibility)
                assertTrue(legend.childCount > 0)
                assertTrue((legend.getChildAt(0) as TextView).text.endsWith(unit))
            }
        }
    }

    @Test
    fun theFilterButtonStaysHiddenUntilTheMapStyleHasLoaded() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            var filter: Int? = null
            // Registered before navigating, the callback records fab_filter's visibility at the
            // moment the map's view is created, before any style load could show it; false limits
            // it to fragments of this manager.
            host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                    if (f is AlertMapFragment) filter = v.findViewById<View>(R.id.fab_filter).visibility
                }
            }, false)
            host.navController.navigate(R.id.navigation_map)
            shadowOf(Looper.getMainLooper()).idle()
            // filter stays null if no map view was created, which also fails this check.
            assertEquals(View.GONE, filter)
        }
    }

    @Test
    fun aTapInsideTheCountryShowsTheNext24Hours() {
        onMap { fragment ->
            select(fragment, 1)
            // A present web-map-source shows the layer switch has reached the style before
            // tapping.
            waitFor { style(fragment)?.getSource("web-map-source") != null }
            val strip = fragment.requireView().findViewById<RecyclerView>(R.id.rv_hours_forecast)
            // Cairo lies outside the country: no forecast is asked for.
            fragment.onMapClick(LatLng(30.0444, 31.2357))
            // A fixed second of idling, since here the check is that nothing appears.
            for (i in 0 until 10) { TimeUnit.MILLISECONDS.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
            assertEquals(View.GONE, strip.visibility)

            // Riyadh's coordinates lie inside the country, so the strip fills with one row per
            // hour.
            fragment.onMapClick(LatLng(24.7136, 46.6753))
            waitFor { strip.visibility == View.VISIBLE && (strip.adapter?.itemCount ?: 0) > 0 }
            assertEquals(View.VISIBLE, strip.visibility)
            assertEquals(24, strip.adapter!!.itemCount)
        }
    }

    @Test
    fun theStationsLayerDrawsEveryStationAndAClusterTapOpensItsStations() {
        onMap { fragment ->
            select(fragment, 5)
            waitFor { style(fragment)?.getSource("source-stations") != null }
            val source = style(fragment)!!.getSource("source-stations") as GeoJsonSource
            // querySourceFeatures with a null filter returns every feature in the source, seven
            // here.
            assertEquals(7, source.querySourceFeatures(null).size)

            // The Makkah and Jeddah stations lie within the 50 px cluster radius at the opening zoom.
            fragment.onMapClick(LatLng(21.39, 39.9))
            shadowOf(Looper.getMainLooper()).idle()
            val nav = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
            assertEquals(R.id.stationSheetFragment, nav.currentDestination!!.id)
            // The sheet's arguments are read back from the back stack entry to see which stations
            // the cluster held.
            val stations = com.melnevan.ncm.presentation.map.stations_map.StationsSheetFragmentArgs
                .fromBundle(nav.currentBackStackEntry!!.arguments!!).stations.data
            assertEquals(setOf("AlHaram", "Makkah - Arafat", "King Abdul Aziz AirPort"), stations.map { it.station!!.nameEn }.toSet())
        }
    }

    @Test
    fun theAlertFilterDropsALevelAndAPickedAlertMovesTheMapToIt() {
        onMap { fragment ->
            val model = fragment.viewModelStation
            val filter = fragment.requireView().findViewById<View>(R.id.fab_filter)
            // The alert layer is set on the view model directly instead of through the spinner.
            model.setMapLayer(MapType.ALERT)
            // Clicked only once visible, which the earlier test shows happens only after the style
            // has loaded.
            waitFor { filter.visibility == View.VISIBLE }
            filter.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = fragment.parentFragmentManager.fragments.filterIsInstance<AlertNotificationSheetFragment>().single()
            // Ids of the alerts the filter currently lets through, read from
            // alertFilteredLiveData; null counts as empty.
            val shown = { model.alertFilteredLiveData.value.orEmpty().map { it.id }.toSet() }
            waitFor { shown().isNotEmpty() }
            // One group a region, headed by its highest level: Makkah's danger alert heads its group.
            assertEquals(setOf(7001, 7002, 7003), shown())

            sheet.requireView().findViewById<CompoundButton>(R.id.switch_danger).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Turning the danger switch off drops 7003 from the shown group heads, and 7004 takes
            // its place.
            assertEquals(setOf(7001, 7002, 7004), shown())

            // Picking Asir's alert (Abha) closes the sheet and moves the map there.
            val list = sheet.requireView().findViewById<ExpandableListView>(R.id.expandableListView)
            // Finds the group headed by alert 7001 by scanning the adapter, so the test does not
            // depend on group order.
            val group = (0 until list.expandableListAdapter.groupCount).single { (list.expandableListAdapter.getGroup(it) as Notification).id == 7001 }
            // getChildView builds the child row directly, without expanding the list, and its
            // inner RecyclerView is laid out by hand so row 0 exists to click.
            val rows = list.expandableListAdapter.getChildView(group, 0, true, null, list).findViewById<RecyclerView>(R.id.rv_gov_notif_item)
            rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
            rows.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Either state counts: the sheet may still be mid-removal when checked.
            assertTrue(sheet.isRemoving || !sheet.isAdded)
            var camera: CameraPosition? = null
            fragment.requireView().findViewById<MapView>(R.id.geoJsonMapView).getMapAsync { camera = it.cameraPosition }
            shadowOf(Looper.getMainLooper()).idle()
            // The camera must be centred on the picked alert's point at zoom 8, compared within
            // 1e-6.
            assertEquals(18.2164, camera!!.target!!.latitude, 1e-6)
            assertEquals(42.5053, camera!!.target!!.longitude, 1e-6)
            assertEquals(8.0, camera!!.zoom, 1e-6)
        }
    }

    @Test
    fun theRadarPlaysItsFramesAndStaysWhenARadarCityIsPicked() {
        onMap { fragment ->
            select(fragment, 6)
            fun radar() = style(fragment)?.getSource("radar-source-indexh") as? ImageSource
            // Both the radar source and the cities list are needed, the list for the picker below.
            waitFor { radar() != null && fragment.allCitiesFromAPI.isNotEmpty() }
            // A further second lets the player settle on its newest frame before that URI is kept.
            for (i in 0 until 10) { TimeUnit.MILLISECONDS.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
            val newest = radar()!!.uri
            // The player's seek bar spans positions 0 to 12.
            assertEquals(12, fragment.requireView().findViewById<SeekBar>(R.id.seekBar_player).max)
            // The opacity bar applies the position it is moved to.
            fragment.requireView().findViewById<SeekBar>(R.id.seek_bar_layer_opacity).progress = 25
            // Setting progress in code fires the listener, and position 25 is read back from the
            // raster layer as 0.25.
            assertEquals(0.25f, (style(fragment)!!.getLayer("radar-layer-indexh") as RasterLayer).rasterOpacity.value!!, 1e-6f)

            // Play starts again from the oldest frame, then steps one frame each 500 ms.
            fragment.requireView().findViewById<View>(R.id.iv_Play).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val first = radar()!!.uri
            assertNotEquals(newest, first)
            // idleFor advances the main looper's clock by 500 ms, running the next scheduled frame
            // step.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            val second = radar()!!.uri
            assertNotEquals(first, second)

            // The filter button lists the radar cities; picking one reloads the newest frame in place.
            fragment.requireView().findViewById<View>(R.id.fab_filter).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val cities = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
                .findViewById<RecyclerView>(R.id.rv_radar_city)
            assertEquals(6, cities.adapter!!.itemCount)
            // Relies on the popup adapter's positions following the order of allCitiesFromAPI, so
            // Riyadh's index there is its row.
            val riyadh = fragment.allCitiesFromAPI.indexOfFirst { it.nameEn == "Riyadh" }
            // A holder is created and bound by hand with view type 0, since the popup's list is
            // never laid out here.
            cities.adapter!!.createViewHolder(cities, 0).also { cities.adapter!!.bindViewHolder(it, riyadh) }
                .itemView.performClick()
            // The picked city must replace the frame, so the wait is for a URI different from the
            // last one seen while playing.
            waitFor { radar()?.uri != second }
            assertNotEquals(second, radar()!!.uri)
            assertNotNull(style(fragment)!!.getLayer("radar-layer-indexh"))
        }
    }

    @Test
    fun aForecastLayerDrawsTheRegionAndGovernorateBoundaries() {
        onMap { fragment ->
            waitFor { fragment.viewModelStation.govFeatureCollection.value != null && fragment.viewModelStation.regFeatureCollection.value != null }
            select(fragment, 1)
            waitFor { style(fragment)?.getLayer("govLine") != null }
            assertNotNull(style(fragment)!!.getLayer("regionLine"))
            assertNotNull(style(fragment)!!.getLayer("govLine"))
        }
    }

    @Test
    fun theAppCanSaveItsStateAfterLeavingTheMap() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val nav = (activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment).navController
            // Passes when nothing throws; there is no assertion after saving.
            nav.navigate(R.id.navigation_map)
            shadowOf(Looper.getMainLooper()).idle()
            nav.navigate(R.id.navigation_setting)
            shadowOf(Looper.getMainLooper()).idle()
            // Going to the background saves the state of the map fragment, whose view is gone.
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, Bundle())
        }
    }
}
