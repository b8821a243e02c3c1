/*
 * Runs the two refresh services under Robolectric after TestHost.start(), reading what they leave
 * in the app's Room database. AppJobService, with one favourite city stored, fills the city list,
 * that favourite's forecast and its alerts, then stops itself. HajjJobService stores five
 * holy-site cities, each with its forecast and prayer times, then stops itself. Both results
 * arrive off the test thread, so each is polled through waitFor before the asserts.
 */
package com.melnevan.ncm.presentation.app_service

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.common.module.DatabaseModule
import com.melnevan.ncm.data.common.module.SharedPrefModule
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefreshServicesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built the way the app builds its database, on the same application context.
     */
    private val db = DatabaseModule().provideAppDatabase(app)

    /**
     * Polls done up to 100 times, about ten seconds, sleeping 100 ms and idling the main looper
     * between tries. It returns quietly on timeout, so each test asserts again afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            TimeUnit.MILLISECONDS.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun appJobServiceFillsTheCitiesTheFavouritesForecastsAndTheirAlerts() {
        TestHost.start()
        // No alert level chosen: FirebaseMessaging's topic calls never complete without Play services here.
        SharedPrefModule().provideSharedPref(app).run { saveNotification2(false); saveNotification3(false); saveNotification4(false) }
        db.favoriteCitiesDao().insertCityWithDailyForeCast(FavoriteCitiesEntity(3, 1, "-", "-"))
        // startCommand(0, 1) delivers a start with flags 0 and start id 1, which begins the
        // refresh.
        val service = Robolectric.buildService(AppJobService::class.java, Intent(app, AppJobService::class.java)).create().startCommand(0, 1).get()

        // Waits on the alerts, then checks the cities and the forecast as well.
        waitFor { db.notificationDao().findAll().isNotEmpty() }
        // Any count above five is taken as the city list having arrived.
        assertTrue(db.cityDao().findAll().size > 5)
        assertTrue(db.favoriteCitiesDao().getAllFavoriteCities().single().data.isNotEmpty())
        // The one favourite city stored yields only alert 7002.
        assertEquals(listOf(7002), db.notificationDao().findAll().map { it.id })
        // The service stops itself once its work is done, which can come after the data appears.
        waitFor { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun hajjJobServiceStoresTheFiveHolySiteCities() {
        TestHost.start()
        val service = Robolectric.buildService(HajjJobService::class.java, Intent(app, HajjJobService::class.java)).create().startCommand(0, 1).get()

        // Re-reads the table on each call, so every check sees the latest rows.
        val cities = { db.mashaeirHajjDao().getMashaeirHajjCities() }
        // Each city's forecast is stored first, its prayer times after.
        waitFor { cities().size == 5 && cities().all { it.data.isNotEmpty() && it.prayerTime.isNotEmpty() } }
        // Exactly these five city ids are stored.
        assertEquals(setOf(1, 2, 247, 249, 248), cities().map { it.id }.toSet())
        assertTrue(cities().all { it.data.isNotEmpty() && it.prayerTime.isNotEmpty() })
        // HajjJobService also stops itself after its last write.
        waitFor { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
