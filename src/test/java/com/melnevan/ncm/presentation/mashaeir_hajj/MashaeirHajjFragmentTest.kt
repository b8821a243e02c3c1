/*
 * Tests the Hajj holy-sites screen in the home activity, with data loaded through HajjJobService
 * into Room. onHajj starts the service, waits until the database holds five cities and at least
 * one Hajj notification, then opens the screen and passes the fragment and database to a check.
 * The tests cover the city pager and the link between hourly and daily forecasts, the stations on
 * the map with their popups and clusters, and the alert banner that opens a notification. waitFor
 * drives all waiting, so an assertion follows each wait to catch a timeout.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj

import android.app.Application
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.common.module.DatabaseModule
import com.melnevan.ncm.data.common.utils.AppDatabase
import com.melnevan.ncm.presentation.app_service.HajjJobService
import com.melnevan.ncm.presentation.home.HomeActivity
import com.melnevan.ncm.presentation.map.stations_map.StationsSheetFragmentArgs
import com.melnevan.ncm.presentation.notification.BottomSheetNotificationInfoFragmentArgs
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MashaeirHajjFragmentTest {

    /**
     * Idles the main looper and polls up to 100 times with 100 ms sleeps, about ten seconds; on
     * timeout it returns quietly.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            TimeUnit.MILLISECONDS.sleep(100)
        }
    }

    /** Fills Room through HajjJobService, opens the Hajj screen in the home activity and runs [check] on it. */
    private fun onHajj(check: (MashaeirHajjFragment, AppDatabase) -> Unit) {
        TestHost.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The test builds its own database from DatabaseModule and reads it through the DAOs
        // directly.
        val db = DatabaseModule().provideAppDatabase(app)
        // startCommand gets flags 0 and start id 1; the service is created and started by hand,
        // not through a context.
        Robolectric.buildService(HajjJobService::class.java, Intent(app, HajjJobService::class.java)).create().startCommand(0, 1)
        // The screen opens only after Room holds the five cities and some Hajj notifications, so
        // it loads from filled tables.
        waitFor { db.mashaeirHajjDao().getMashaeirHajjCities().size == 5 && db.hajjNotificationDao().getHajjCitiesNotifications().isNotEmpty() }

        ActivityScenario.launch(HomeActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment
            host.navController.navigate(R.id.mashaeirHajjFragment)
            shadowOf(Looper.getMainLooper()).idle()
            check(host.childFragmentManager.fragments.filterIsInstance<MashaeirHajjFragment>().single(), db)
        }
    }

    @Test
    fun thePagerShowsTheFiveHolySiteCitiesAndTheDayListFollowsTheHourScroll() {
        onHajj { fragment, _ ->
            val pages = { fragment.requireView().findViewById<ViewPager2>(R.id.hajj_viewPager)?.adapter?.itemCount }
            waitFor { pages() == 5 }
            assertEquals(5, pages())

            val hours = fragment.requireView().findViewById<RecyclerView>(R.id.rv_hours_forecast)
            val days = fragment.requireView().findViewById<RecyclerView>(R.id.rv_10days_forecast)
            // Waits for more than 100 hourly rows and more than two days, so row 50 and day row 2
            // exist.
            waitFor { (hours.adapter?.itemCount ?: 0) > 100 && (days.adapter?.itemCount ?: 0) > 2 }
            // The scroll listener is joined two seconds after the days arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Row 50 lies in the third day whatever the hour now is (each day is 25 rows).
            (hours.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(50, 0)
            shadowOf(Looper.getMainLooper()).idle()
            // Reads the indicator's background colour for a day row; !! fails if that row has no
            // view holder.
            val indicator = { row: Int ->
                (days.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.view_selected_day_indicator)
                    .background as ColorDrawable).color
            }
            // The third day, holding hour row 50, is marked white while the first day is
            // transparent.
            assertEquals(fragment.requireContext().getColor(R.color.white), indicator(2))
            assertEquals(fragment.requireContext().getColor(R.color.transparent), indicator(0))
        }
    }

    @Test
    fun theNamedStationsShowAPopupAndAClusterOpensItsStations() {
        onHajj { fragment, _ ->
            var map: MapboxMap? = null
            fragment.requireView().findViewById<MapView>(R.id.map_view).getMapAsync { map = it }
            // Polls until the map's style has the "source-stations" source.
            waitFor { map?.style?.getSource("source-stations") != null }
            // Only the named holy-site and airport stations, not Riyadh, Dammam or Abha.
            assertEquals(4, (map!!.style!!.getSource("source-stations") as GeoJsonSource).querySourceFeatures(null).size)

            // These coordinates hit the AlHaram station, whose popup title must read "AlHaram".
            fragment.onMapClick(LatLng(21.4225, 39.8262))
            shadowOf(Looper.getMainLooper()).idle()
            val popup = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
            assertEquals("AlHaram", popup.contentView.findViewById<TextView>(R.id.tv_city_info).text.toString())

            // Zoomed out, the two Makkah stations merge into one cluster.
            map!!.cameraPosition = CameraPosition.Builder().zoom(7.0).build()
            fragment.onMapClick(LatLng(21.389, 39.905))
            shadowOf(Looper.getMainLooper()).idle()
            val nav = NavHostFragment.findNavController(fragment)
            assertEquals(R.id.stationSheetFragment, nav.currentDestination!!.id)
            val stations = StationsSheetFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).stations.data
            // The sheet's arguments must hold both Makkah stations; the set ignores their order.
            assertEquals(setOf("AlHaram", "Makkah - Arafat"), stations.map { it.station!!.nameEn }.toSet())
        }
    }

    @Test
    fun aHolySiteUnderAnAlertShowsItsBannerWhichOpensTheAlert() {
        onHajj { fragment, db ->
            val pager = fragment.requireView().findViewById<ViewPager2>(R.id.hajj_viewPager)
            val banner = fragment.requireView().findViewById<View>(R.id.layout_alert_notification)
            // The screen opens on the second city (Madinah), which no alert covers.
            waitFor { pager.adapter?.itemCount == 5 && pager.currentItem == 1 }
            assertEquals(View.GONE, banner.visibility)

            // The page is the index of city 247 in the DAO's list, so the pager must list cities
            // in that same order.
            pager.currentItem = db.mashaeirHajjDao().getMashaeirHajjCities().indexOfFirst { it.id == 247 }
            // The banner appears once the selected city's alert is found, so polling is needed.
            waitFor { banner.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, banner.visibility)
            banner.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val nav = NavHostFragment.findNavController(fragment)
            assertEquals(R.id.bottomSheetNotificationInfoFragment, nav.currentDestination!!.id)
            // Clicking the banner opens the notification bottom sheet for the alert with id 7004.
            assertEquals(7004, BottomSheetNotificationInfoFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).notification.id)
        }
    }
}
