/*
 * Drives the early-warning screen inside the bottom-navigation activity under Robolectric and
 * checks its two pages: page 0 is a map whose governorate fill layers take alert-level colours,
 * and page 1 is a list of alerts grouped by region, with status choices and level switches.
 * onScreen launches the activity, navigates to the screen and hands the single
 * EarlyWarningFragment and the nav controller to a check. page then turns the ViewPager2 and polls
 * until that page's child fragment is ready. Map checks read colours through style and
 * fillColours, which need the map style loaded, so each test first waits for more than one colour.
 */
package com.melnevan.ncm.presentation.map.early_warning

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.app.ActivityScenario
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.map.layer.MapRegionMultiAlertsFragmentArgs
import com.melnevan.ncm.presentation.notification.BottomSheetNotificationInfoFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EarlyWarningFragmentTest {

    /** Opens the early-warnings screen and runs [check] on it and the app's nav controller. */
    private fun onScreen(check: (EarlyWarningFragment, NavController) -> Unit) {
        TestHost.start()
        // onActivity runs the block on the main thread while the activity is resumed, so all later
        // steps idle the main looper by hand rather than waiting on it.
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            host.navController.navigate(R.id.navigation_early_warning)
            // navigate only queues the fragment transaction; idling the main looper lets it commit
            // so the fragment is among the host's children.
            shadowOf(Looper.getMainLooper()).idle()
            // single() throws unless exactly one EarlyWarningFragment is a child of the nav host.
            check(host.childFragmentManager.fragments.filterIsInstance<EarlyWarningFragment>().single(), host.navController)
        }
    }

    /** Shows page [index] of [warnings] and waits for its fragment [T] to meet [ready]. */
    private inline fun <reified T : Fragment> page(warnings: EarlyWarningFragment, index: Int, ready: (T) -> Boolean): T {
        // Passing false jumps straight to the page; its fragment is then looked up among the
        // warnings fragment's own children.
        warnings.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(index, false)
        var fragment: T? = null
        // Polls up to 50 rounds with 100 ms sleeps, about five seconds, idling the looper each
        // round and stopping once a T exists, has a view and meets ready.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            fragment = warnings.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            if (fragment?.view != null && ready(fragment)) break
            TimeUnit.MILLISECONDS.sleep(100)
        }
        // When time runs out the last fragment found is returned even if not ready, so the
        // caller's assertions fail; if none was ever found, !! throws.
        return fragment!!
    }

    /**
     * The lambdas are crossinline because they are called from inside the lambda passed to
     * onScreen.
     */
    private inline fun <reified T : Fragment> onPage(index: Int, crossinline ready: (T) -> Boolean, crossinline check: (T) -> Unit) =
        onScreen { warnings, _ -> check(page<T>(warnings, index) { ready(it) }) }

    /**
     * The style is read in getMapAsync's callback with no idle in between, so this returns null
     * unless the callback ran before getMapAsync returned or while no style has loaded.
     */
    private fun style(fragment: EarlyWarningMapFragment): Style? {
        var style: Style? = null
        fragment.requireView().findViewById<MapView>(R.id.geoJsonMapView).getMapAsync { style = it.style }
        return style
    }

    /**
     * Only layers whose id starts with "layer-" count; the set drops repeats, so a size above 1
     * means at least two different colours are drawn, and a missing style gives an empty set.
     */
    private fun fillColours(fragment: EarlyWarningMapFragment) =
        style(fragment)?.layers.orEmpty().filterIsInstance<FillLayer>()
            .filter { it.id.startsWith("layer-") }.map { it.fillColorAsInt }.toSet()

    @Test
    fun governoratesAreColouredByTheirHighestAlertLevel() {
        // Exactly the four alert colours must be drawn, one set entry per level present.
        onPage<EarlyWarningMapFragment>(0, { fillColours(it).size > 1 }) { fragment ->
            assertEquals(
                setOf(Constants.GREEN_ALERT_COLOR, Constants.YELLOW_ALERT_COLOR, Constants.ORANGE_ALERT_COLOR, Constants.RED_ALERT_COLOR),
                fillColours(fragment)
            )
        }
    }

    @Test
    fun theListGroupsTheAlertsByRegion() {
        // A missing adapter counts as zero groups, so polling goes on until the list has regions.
        onPage<EarlyWarningsListFragment>(1, {
            (it.requireView().findViewById<ExpandableListView>(R.id.expandableListView).expandableListAdapter?.groupCount ?: 0) > 0
        }) { fragment ->
            val list = fragment.requireView().findViewById<ExpandableListView>(R.id.expandableListView)
            val adapter = list.expandableListAdapter
            val regions = (0 until adapter.groupCount).map {
                // A null convertView makes the adapter inflate a fresh header, so titles are read
                // without laying the list out.
                adapter.getGroupView(it, false, null, list)
                    .findViewById<TextView>(R.id.alert_notification_header_title).text.toString()
            }
            assertEquals(setOf("Asir", "Riyadh", "Makkah"), regions.toSet())
            // The size check beside the set check makes a region listed twice fail.
            assertEquals(3, regions.size)
            // The status choices hold the alerts' statuses besides "Show All".
            assertTrue(fragment.requireView().findViewById<RecyclerView>(R.id.rv_alert_type).adapter!!.itemCount > 1)
        }
    }

    @Test
    fun aRegionTapShowsItsOneAlertOrListsItsSeveral() {
        onScreen { warnings, nav ->
            val map = page<EarlyWarningMapFragment>(warnings, 0) { fillColours(it).size > 1 }
            // Riyadh has one alert: a popup, whose button opens the alert.
            map.onMapClick(LatLng(24.687731, 46.721851))
            // onMapClick is called on the fragment directly, skipping touch handling; idling lets
            // the popup it opens show before latestPopupWindow reads it from the application's
            // shadow.
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
                .contentView.findViewById<View>(R.id.btn_city_locateMe).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The popup button navigates to the notification bottom sheet, and its arguments must
            // carry the alert with id 7002.
            assertEquals(R.id.bottomSheetNotificationInfoFragment, nav.currentDestination!!.id)
            assertEquals(7002, BottomSheetNotificationInfoFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).notification.id)
            // Popping back returns to the warnings screen so the second tap starts from the map
            // again.
            nav.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()

            // Makkah has two: the region's list opens with both.
            map.onMapClick(LatLng(21.388217, 39.858))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.mapRegionMultiAlerts, nav.currentDestination!!.id)
            val alerts = MapRegionMultiAlertsFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).notifications
            // Each argument is cast to Notification to read its id; comparing sets ignores the
            // order the two alerts arrive in.
            assertEquals(setOf(7003, 7004), alerts.map { (it as Notification).id }.toSet())
        }
    }

    @Test
    fun theListKeepsItsStatusChoicesAfterARegionsAlertsAndBack() {
        onScreen { warnings, nav ->
            val choices = { list: EarlyWarningsListFragment ->
                list.requireView().findViewById<RecyclerView>(R.id.rv_alert_type).adapter?.itemCount ?: 0
            }
            // The list page is opened first so its status choices are filled before the screen is
            // left.
            page<EarlyWarningsListFragment>(warnings, 1) { choices(it) > 1 }
            // Makkah has two alerts: its list opens in place of the warnings screen.
            page<EarlyWarningMapFragment>(warnings, 0) { fillColours(it).size > 1 }.onMapClick(LatLng(21.388217, 39.858))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.mapRegionMultiAlerts, nav.currentDestination!!.id)
            // Popping back makes the same warnings fragment build a new view; page then turns that
            // view's pager to page 1 and polls its list again.
            nav.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("the new view has the status choices", choices(page<EarlyWarningsListFragment>(warnings, 1) { choices(it) > 1 }) > 1)
        }
    }

    @Test
    fun switchingALevelOffWhitensItsGovernorates() {
        onScreen { warnings, _ ->
            val map = page<EarlyWarningMapFragment>(warnings, 0) { fillColours(it).size > 1 }
            // The ready check is just true, so this only waits for the list page to have a view.
            val list = page<EarlyWarningsListFragment>(warnings, 1) { true }
            // One click on switch_danger, then a single idle with no polling, so the map must
            // repaint within that idle.
            list.requireView().findViewById<CompoundButton>(R.id.switch_danger).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Red must be gone and white present, while green, yellow and orange stay.
            assertEquals(
                setOf(Constants.GREEN_ALERT_COLOR, Constants.YELLOW_ALERT_COLOR, Constants.ORANGE_ALERT_COLOR, Constants.WHITE_ALERT_COLOR),
                fillColours(map)
            )
        }
    }
}
