/*
 * Drives the favourite cities screen inside IntroActivity. AppJobService fills the city list, the
 * screen is reached by navigating the intro's NavHostFragment, and Jeddah is picked through
 * AutoCompleteCityAdapter's filter and the field's click listener. One test checks that picking
 * the same city twice brings a refusing dialog, and that deleting the only city brings another.
 * The other checks that, with English saved, the row's status text matches
 * Constants.getStatusNameEn for the weather symbol that HomeViewModel holds.
 */
package com.melnevan.ncm.presentation.favorite_city

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.presentation.app_service.AppJobService
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.home.HomeViewModel
import com.melnevan.ncm.presentation.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FavoriteCitiesFragmentTest {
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

    /**
     * Reads the message of the latest dialog from the platform message view; the cast fails if
     * that dialog is not an AlertDialog.
     */
    private fun dialogMessage() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** Opens the favourite cities screen once the city list has come, and runs [check] with its field and list. */
    private fun onCities(check: (IntroActivity, AutoCompleteTextView, RecyclerView) -> Unit) {
        // The refresh service is started first so that Room has cities for the field to offer.
        Robolectric.buildService(AppJobService::class.java).create().startCommand(0, 1)
        ActivityScenario.launch(IntroActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_intro) as NavHostFragment
            // Navigates straight to the screen, then idles so the fragment's view is created.
            host.navController.navigate(R.id.favoriteCitiesFragment)
            shadowOf(Looper.getMainLooper()).idle()
            // primaryNavigationFragment is the fragment the nav host is showing now.
            val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            val field = view.findViewById<AutoCompleteTextView>(R.id.tv_ac_cities)
            val list = view.findViewById<RecyclerView>(R.id.rv_cities)
            // Waits until the field's adapter holds more than one city.
            waitFor { (field.adapter?.count ?: 0) > 1 }
            check(activity, field, list)
        }
    }

    /** Picks Jeddah in the field, as a user types and chooses it. */
    private fun pickJeddah(field: AutoCompleteTextView) {
        val cities = field.adapter as AutoCompleteCityAdapter
        // Filtering runs asynchronously, so the code waits until only one match is left before
        // clicking position 0 as a tap on that suggestion would.
        cities.filter.filter("jeddah")
        waitFor { cities.count == 1 }
        // The listener is called with null views and position 0, the single filtered entry.
        field.onItemClickListener.onItemClick(null, null, 0, 0)
    }

    @Test
    fun theSameCityIsRefusedASecondTimeAndTheLastCityCannotBeDeleted() {
        TestHost.start()
        onCities { activity, field, list ->
            pickJeddah(field)
            // The first pick adds one row.
            waitFor { list.adapter!!.itemCount == 1 }
            pickJeddah(field)
            assertEquals(activity.getString(R.string.dialog_cant_add_same_city), dialogMessage())
            // Gives any work from the second pick time to run, so the row count below is not read
            // too early.
            TimeUnit.MILLISECONDS.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, list.adapter!!.itemCount)

            // Measured and laid out by hand so that the RecyclerView binds a row for position 0;
            // without layout, findViewHolderForAdapterPosition returns null.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete).performClick()
            // With only one city left, its delete is refused.
            assertEquals(activity.getString(R.string.dialog_cant_delete_city), dialogMessage())
        }
    }

    @Test
    fun inEnglishTheCityRowShowsItsWeatherStatusInEnglish() {
        TestHost.start()
        // The language is saved before the screen opens, so the row reads it when it is bound.
        SharedPrefs(ApplicationProvider.getApplicationContext()).saveAppLanguage("en")
        onCities { activity, field, list ->
            pickJeddah(field)
            TestHost.waitFor { list.adapter!!.itemCount == 1 }
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            // The weather symbol that the server gave for the city.
            val symbol = ViewModelProvider(activity)[HomeViewModel::class.java].getFavCitiesForecastMix().value!!
                .data.first { it.parameter!!.startsWith("weather_symbol") }.coordinates[0].dates[0].value!!
            // The expected text is derived from the symbol itself, so the check holds for any
            // symbol the server sends.
            val status = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_city_status)
            assertEquals(Constants.getStatusNameEn(symbol), status.text.toString())
        }
    }
}
