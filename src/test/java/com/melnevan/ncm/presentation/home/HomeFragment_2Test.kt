/*
 * Exercises the home screen of MainBottomNavActivity: the current-location city name and daily
 * report button, the navigation restored after recreate(), the selected day's icon in the ten-day
 * list, and the favourite cards' temperatures. The tests feed HomeViewModel directly through
 * ViewModelProvider(activity), which returns the activity-scoped instance. Results therefore reach
 * the views only when the fragment observes that same instance. Each wait polls up to 50 times,
 * sleeping 100 ms and idling the main looper in between.
 */
package com.melnevan.ncm.presentation.home

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.common.module.DatabaseModule
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.temperatureUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
            // Idling lets the navigation host create its start destination, whose view holds the
            // city name.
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
                // After recreation the restored graph must still sit on the home destination, and
                // the bottom navigation view must exist again.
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
            // Asked for after the list view exists, so the polling below sees the adapter fill
            // from this request.
            ViewModelProvider(activity)[HomeViewModel::class.java].getCurrentLocationDailyForecast(21.52, 39.2, false)
            for (i in 0 until 50) {
                if ((days.adapter?.itemCount ?: 0) > 0) break
                TimeUnit.MILLISECONDS.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Measured and laid out by hand so row holders exist; without this,
            // findViewHolderForAdapterPosition returns null and the !! throws.
            days.measure(0, 0); days.layout(0, 0, 1000, 2000)
            // Row 0 is today, the selected row.
            val icon = days.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.ImageView>(R.id.iv_home_city_status)
            assertNotNull(icon.drawable)
        }
    }

    @Test
    fun eachFavouriteCardShowsItsOwnCitysTemperatureWhenTheFirstCityHasNoCoordinates() {
        TestHost.start()
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Rows go straight into Room through the same DatabaseModule provider, ahead of launch.
        val dao = DatabaseModule().provideAppDatabase(app).favoriteCitiesDao()
        dao.insertCityWithDailyForeCast(FavoriteCitiesEntity(3, 1, "الرياض", "Riyadh"))
        dao.insertCityWithDailyForeCast(FavoriteCitiesEntity(4, 2, "جدة", "Jeddah"))
        // Only Jeddah gets stored coordinates, latitude and longitude joined by &&; Riyadh, the
        // first favourite, has none.
        SharedPrefs(app).saveCityLatLng("Jeddah", "21.543333&&39.172778")
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            shadowOf(Looper.getMainLooper()).idle()
            // The favourites tab is opened first so its pager exists when the cards are read.
            activity.findViewById<android.view.View>(R.id.rel_favCitiesTab).performClick()
            val mix = ViewModelProvider(activity)[HomeViewModel::class.java].getFavCitiesForecastMix()
            // TestHost.waitFor blocks until the mix has a value; the main looper is then idled so
            // observers update the cards.
            TestHost.waitFor { mix.value != null }
            shadowOf(Looper.getMainLooper()).idle()
            // Jeddah's temperature, as the server gave it for Jeddah's coordinates.
            val jeddah = Constants.convertEnglishNumbersToArabic(temperatureUnit(
                mix.value!!.data.first { it.parameter == "t_2m:C" }.coordinates.single().dates[0].value, SharedPrefs(app)))
            val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.home_viewPager)
            // Selects a page and idles, then measures with EXACTLY specs (a mode or-ed with a
            // size, as MeasureSpec encodes them). It lays out 1000 by 2000 so the page's holder
            // exists before its tv_main_temp is read.
            val cardTemp = { page: Int ->
                pager.currentItem = page
                shadowOf(Looper.getMainLooper()).idle()
                val exactly = android.view.View.MeasureSpec.EXACTLY
                pager.measure(exactly or 1000, exactly or 2000); pager.layout(0, 0, 1000, 2000)
                (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(page)!!
                    .itemView.findViewById<TextView>(R.id.tv_main_temp).text.toString()
            }
            // The expected text is the value of the first t_2m:C entry, taken from its single
            // coordinate's first date. It is formatted by temperatureUnit with the saved
            // preferences and converted to Arabic digits, so it matches the card text either way.
            // Card 0 is Riyadh and must not show it.
            assertNotEquals(jeddah, cardTemp(0))
            // Card 1, Jeddah, must show the value computed for Jeddah's coordinates.
            assertEquals(jeddah, cardTemp(1))
        }
    }
}
