/*
 * Robolectric tests of the two home-screen widget providers. update() binds a widget id to a
 * provider in the shadow AppWidgetManager, sends that provider the update broadcast directly and
 * idles until views exist for the id; text() reads one TextView from those views. cachedDays()
 * parses the five-day forecast that the today widget stores as JSON in SharedPrefs, and the week
 * widget reads that cache, so the week test updates the today widget first. Expected temperatures
 * go through temperatureUnit with the same prefs, so the tests check values and unit choice rather
 * than the text format.
 */
package com.melnevan.ncm.presentation.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.presentation.common.temperatureUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NCMWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val awm = AppWidgetManager.getInstance(app)
    private val prefs = SharedPrefs(app)

    /** Binds a widget of [provider] and sends it the update broadcast the launcher's system sends. */
    private fun update(provider: Class<*>, id: Int) {
        // Binding first means getViewFor(id) has views once the provider applies RemoteViews to
        // this id.
        shadowOf(awm).bindAppWidgetId(id, ComponentName(app, provider))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(ComponentName(app, provider))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // Stops as soon as the id has views, or after 50 rounds of about 100 ms; in that case
        // text() below fails on the missing views.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(awm).getViewFor(id) != null) break
            TimeUnit.MILLISECONDS.sleep(100)
        }
    }

    /**
     * getViewFor gives the widget's views as last applied, so this reads exactly what the widget
     * displays.
     */
    private fun text(id: Int, view: Int) = shadowOf(awm).getViewFor(id).findViewById<TextView>(view).text.toString()

    private fun cachedDays() = Gson().fromJson(prefs.getFiveDaysForecast(), Array<DailyForeCast>::class.java)

    @Test
    fun todayWidgetShowsTheMainCityAndItsTemperatureInTheChosenUnit() {
        TestHost.start()
        prefs.saveMainCityID(1)
        prefs.saveMainCityName("Makkah")
        // "f" selects Fahrenheit, as the settings test also shows.
        prefs.saveTempType("f")
        update(NCMWidget::class.java, 7)

        assertEquals("Makkah", text(7, R.id.tv_city_name_en))
        val today = cachedDays()[0]
        assertEquals(temperatureUnit(today.currentWeather!!.currentTemperature, prefs), text(7, R.id.tv_main_temp_en))
        assertEquals(temperatureUnit(today.maxTemperature, prefs), text(7, R.id.tv_upper_temp_en))
        // Makkah's day never falls below 0 C, so in Fahrenheit it reads above 32.
        assertTrue(text(7, R.id.tv_lower_temp_en).filter { it.isDigit() }.toInt() > 32)
    }

    @Test
    fun weekWidgetShowsFiveDaysFromTheForecastTheTodayWidgetCached() {
        TestHost.start()
        prefs.saveMainCityID(1)
        prefs.saveMainCityName("Makkah")
        // The today widget runs first because the week widget shows the forecast it caches.
        update(NCMWidget::class.java, 7)
        update(NCMWidget_Week::class.java, 8)

        val days = cachedDays()
        // At least five cached days are needed, since five day slots are compared.
        assertTrue(days.size >= 5)
        val dayViews = listOf(R.id.tv_day_1, R.id.tv_day_2, R.id.tv_day_3, R.id.tv_day_4, R.id.tv_day_5)
        val highViews = listOf(R.id.tv_upper_temp_1, R.id.tv_upper_temp_2, R.id.tv_upper_temp_3, R.id.tv_upper_temp_4, R.id.tv_upper_temp_5)
        for (i in 0 until 5) {
            assertTrue(text(8, dayViews[i]).isNotBlank())
            // The i-th cached day's high is compared with the i-th slot, so the week starts from
            // the first cached day, the same entry the today test treats as today.
            assertEquals(temperatureUnit(days[i].maxTemperature, prefs), text(8, highViews[i]))
        }
    }
}
