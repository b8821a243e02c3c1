/*
 * Checks that the region multi-alerts screen lists every alert passed to it, in order. Two
 * notifications built in the test are sent through the alert map's navigation action, and the
 * resulting fragment's RecyclerView is laid out by hand so its rows exist as children to read.
 */
package com.melnevan.ncm.presentation.map.layer

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.presentation.map.alert_map.AlertMapFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapRegionMultiAlertsFragmentTest {
    @Test
    fun aRegionWithSeveralAlertsListsThemAll() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            val types = listOf("Heavy rain", "Dust storm")
            // Each id is its type's length; both names are ten characters, so both alerts carry id
            // 10 and the list must still show two rows.
            val alerts = ArrayList(types.map { t -> Notification().apply { id = t.length; regionEn = "Riyadh"; regionAr = "Riyadh"; alertTypeEn = t; alertTypeAr = t } })
            host.navController.navigate(AlertMapFragmentDirections.actionAlertMapFragmentToMapRegionMultiAlerts(alerts))
            shadowOf(Looper.getMainLooper()).idle()

            val fragment = host.childFragmentManager.fragments.filterIsInstance<MapRegionMultiAlertsFragment>().single()
            val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv_notification)
            // The 4000-pixel height leaves room for every row, since a RecyclerView only makes
            // children for rows that fit.
            rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
            // Comparing lists checks the count and the order of the alert-type texts.
            assertEquals(types, (0 until rv.childCount).map {
                rv.getChildAt(it).findViewById<TextView>(R.id.tv_notif_alertType).text.toString()
            })
        }
    }
}
