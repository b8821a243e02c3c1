/*
 * Checks that a cluster of stations opens the stations sheet listing each station by name. A
 * two-station cluster object is built in the test, sent through the alert map's navigation action,
 * and the sheet's expandable list headers are read in order.
 */
package com.melnevan.ncm.presentation.map.stations_map

import android.os.Looper
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.automtic_stations.dto_entity.ClusteredStationsObject
import com.melnevan.ncm.data.automtic_stations.dto_entity.Station
import com.melnevan.ncm.data.automtic_stations.dto_entity.StationInfo
import com.melnevan.ncm.presentation.map.alert_map.AlertMapFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StationsSheetFragmentTest {
    @Test
    fun aClusterOpensTheSheetListingItsStations() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            val names = listOf("Riyadh Station", "Jeddah Station")
            // Each name fills both the English and Arabic fields, so the header shows it whichever
            // language is used.
            val cluster = ClusteredStationsObject(ArrayList(names.map { StationInfo(Station(nameEn = it, nameAr = it)) }))
            host.navController.navigate(AlertMapFragmentDirections.actionAlertMapFragmentToStationSheetFragment(cluster))
            shadowOf(Looper.getMainLooper()).idle()

            val sheet = host.childFragmentManager.fragments.filterIsInstance<StationsSheetFragment>().single()
            val list = sheet.requireView().findViewById<ExpandableListView>(R.id.expandableListView)
            val adapter = list.expandableListAdapter
            assertEquals(names, (0 until adapter.groupCount).map {
                // A null convertView makes the adapter inflate a fresh header, so no layout pass
                // is needed.
                adapter.getGroupView(it, false, null, list)
                    .findViewById<TextView>(R.id.alert_notification_header_title).text.toString()
            })
        }
    }
}
