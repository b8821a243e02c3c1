package com.melnevan.ncm.presentation.map.early_warning

import android.os.Looper
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.presentation.common.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EarlyWarningFragmentTest {

    /** Opens the early-warnings screen, waits for its page [T] to meet [ready], then runs [check] on it. */
    private inline fun <reified T : Fragment> onPage(page: Int, crossinline ready: (T) -> Boolean, crossinline check: (T) -> Unit) {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            host.navController.navigate(R.id.navigation_early_warning)
            shadowOf(Looper.getMainLooper()).idle()
            val warnings = host.childFragmentManager.fragments.filterIsInstance<EarlyWarningFragment>().single()
            warnings.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(page, false)
            var fragment: T? = null
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                fragment = warnings.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
                if (fragment?.view != null && ready(fragment)) break
                TimeUnit.MILLISECONDS.sleep(100)
            }
            check(fragment!!)
        }
    }

    private fun style(fragment: EarlyWarningMapFragment): Style? {
        var style: Style? = null
        fragment.requireView().findViewById<MapView>(R.id.geoJsonMapView).getMapAsync { style = it.style }
        return style
    }

    private fun fillColours(fragment: EarlyWarningMapFragment) =
        style(fragment)?.layers.orEmpty().filterIsInstance<FillLayer>()
            .filter { it.id.startsWith("layer-") }.map { it.fillColorAsInt }.toSet()

    @Test
    fun governoratesAreColouredByTheirHighestAlertLevel() {
        onPage<EarlyWarningMapFragment>(0, { fillColours(it).size > 1 }) { fragment ->
            assertEquals(
                setOf(Constants.GREEN_ALERT_COLOR, Constants.YELLOW_ALERT_COLOR, Constants.ORANGE_ALERT_COLOR, Constants.RED_ALERT_COLOR),
                fillColours(fragment)
            )
        }
    }

    @Test
    fun theListGroupsTheAlertsByRegion() {
        onPage<EarlyWarningsListFragment>(1, {
            (it.requireView().findViewById<ExpandableListView>(R.id.expandableListView).expandableListAdapter?.groupCount ?: 0) > 0
        }) { fragment ->
            val list = fragment.requireView().findViewById<ExpandableListView>(R.id.expandableListView)
            val adapter = list.expandableListAdapter
            val regions = (0 until adapter.groupCount).map {
                adapter.getGroupView(it, false, null, list)
                    .findViewById<TextView>(R.id.alert_notification_header_title).text.toString()
            }
            assertEquals(setOf("Asir", "Riyadh", "Makkah"), regions.toSet())
            assertEquals(3, regions.size)
        }
    }
}
