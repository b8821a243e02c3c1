/*
 * Drives the select cities screen inside IntroActivity. After AppJobService fills Room, Riyadh is
 * filtered and picked in the field and becomes the one row, with a high taken from its stored
 * forecast. Tapping the row saves Riyadh as the main city name and starts HomeActivity.
 */
package com.melnevan.ncm.presentation.favorite_city

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.presentation.app_service.AppJobService
import com.melnevan.ncm.presentation.home.HomeActivity
import com.melnevan.ncm.presentation.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SelectCitiesFragmentTest {
    /**
     * Polls up to 50 times, about five seconds, idling the main looper after each 100 ms sleep; it
     * returns without failing on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) return
            TimeUnit.MILLISECONDS.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aCityPickedFromTheStoredListBecomesAFavouriteWithItsForecastAndATapOpensHome() {
        TestHost.start()
        // The app's refresh job fills Room with the cities, as the splash screen has it do.
        Robolectric.buildService(AppJobService::class.java).create().startCommand(0, 1)
        ActivityScenario.launch(IntroActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_intro) as NavHostFragment
            // Navigates straight to the screen, then idles so the fragment's view is created.
            host.navController.navigate(R.id.selectCitiesFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            val field = view.findViewById<AutoCompleteTextView>(R.id.tv_ac_cities)
            // Waits until the stored cities reach the field's adapter.
            waitFor { (field.adapter?.count ?: 0) > 1 }
            val cities = field.adapter as AutoCompleteCityAdapter
            // Filtering runs asynchronously, so the code waits for a single match before picking
            // it.
            cities.filter.filter("riyadh")
            waitFor { cities.count == 1 }
            // Position 0 is the only filtered entry, clicked as a tap on that suggestion would.
            field.onItemClickListener.onItemClick(null, null, 0, 0)

            val list = view.findViewById<RecyclerView>(R.id.rv_cities)
            // One row appears once the pick is stored.
            waitFor { list.adapter!!.itemCount == 1 }
            // Measured and laid out by hand so that a view holder exists for position 0.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Riyadh", row.findViewById<TextView>(R.id.tv_city_name).text.toString())
            // The forecast stored with the city gives the row its high; without it the row shows the empty value.
            assertNotEquals("0°", row.findViewById<TextView>(R.id.tv_city_humidity).text.toString())

            // Tapping the row's layout makes Riyadh the main city and leaves for home.
            row.findViewById<View>(R.id.layout).performClick()
            // The widgets show the main city's name.
            assertEquals("Riyadh", com.melnevan.ncm.data.common.module.SharedPrefModule().provideSharedPref(activity).mainCityName)
            // nextStartedActivity is the next activity started from this one.
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
