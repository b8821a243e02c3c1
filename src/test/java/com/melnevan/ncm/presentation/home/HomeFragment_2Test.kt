package com.melnevan.ncm.presentation.home

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeFragment_2Test {
    @Test
    fun theCurrentLocationTabShowsTheNameOfTheCityAtTheLocation() {
        TestHost.start()
        // As after the first-run city choice's locate-me.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            shadowOf(Looper.getMainLooper()).idle()
            val name = host.childFragmentManager.primaryNavigationFragment!!.requireView()
                .findViewById<TextView>(R.id.tv_city_name)
            // What the activity's location callback asks for a fix near Jeddah.
            ViewModelProvider(activity)[HomeViewModel::class.java].getCurrentLocationName(21.52, 39.2)
            for (i in 0 until 50) {
                if (name.text.toString() == "Jeddah") break
                TimeUnit.MILLISECONDS.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("Jeddah", name.text.toString())

            // The daily weather report button opens the kingdom weather description.
            host.childFragmentManager.primaryNavigationFragment!!.requireView()
                .findViewById<android.view.View>(R.id.iv_daily_report).performClick()
            assertEquals(R.id.weatherDescFragment, host.navController.currentDestination!!.id)
        }
    }

    @Test
    fun theMainScreenIsSetUpAgainWhenTheActivityIsRecreated() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).use { scenario ->
            // As after a rotation: the saved state comes back to onCreate.
            scenario.recreate()
            scenario.onActivity { activity ->
                shadowOf(Looper.getMainLooper()).idle()
                val host = activity.supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
                assertEquals(R.id.navigation_home, host.navController.currentDestination!!.id)
                assertNotNull(activity.findViewById(R.id.nav_view))
            }
        }
    }

    @Test
    fun theSelectedDayOfTheTenDaysListShowsItsWeatherIcon() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            shadowOf(Looper.getMainLooper()).idle()
            val days = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_10days_forecast)
            ViewModelProvider(activity)[HomeViewModel::class.java].getCurrentLocationDailyForecast(21.52, 39.2, false)
            for (i in 0 until 50) {
                if ((days.adapter?.itemCount ?: 0) > 0) break
                TimeUnit.MILLISECONDS.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            days.measure(0, 0); days.layout(0, 0, 1000, 2000)
            // Row 0 is today, the selected row.
            val icon = days.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.ImageView>(R.id.iv_home_city_status)
            assertNotNull(icon.drawable)
        }
    }
}
