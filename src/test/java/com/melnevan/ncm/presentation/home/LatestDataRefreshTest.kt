package com.melnevan.ncm.presentation.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.common.module.DatabaseModule
import com.melnevan.ncm.data.common.module.SharedPrefModule
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LatestDataRefreshTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = DatabaseModule().provideAppDatabase(app)
    private val prefs = SharedPrefModule().provideSharedPref(app)

    @Test
    fun resumingTheHomeRefreshesTheKeyTheFavouritesForecastsAndTheirAlerts() {
        val server = TestHost.start()
        // No alert level chosen: FirebaseMessaging's topic calls never complete without Play services here.
        prefs.run { saveNotification2(false); saveNotification3(false); saveNotification4(false) }
        // Riyadh (id 3) as a favourite without a forecast yet.
        db.favoriteCitiesDao().insertCityWithDailyForeCast(FavoriteCitiesEntity(3, 1, "-", "-"))

        val answers = server.dispatcher
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = answers.dispatch(request)
                .apply { if (request.path!!.endsWith("City/GetAll")) setHeadersDelay(1, TimeUnit.SECONDS) }
        }
        ActivityScenario.launch(MainBottomNavActivity::class.java).use {
            val favourite = { db.favoriteCitiesDao().getAllFavoriteCities().single() }
            // Cities, the favourite's forecast, its alerts, then getLatestData's own alerts request.
            for (i in 0 until 100) {
                if (server.requestCount >= 4 && favourite().data.isNotEmpty() && db.notificationDao().findAll().isNotEmpty()) break
                TimeUnit.MILLISECONDS.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("local-api-key", prefs.getToken())
            assertTrue(prefs.tokenLastUpdate > 0)
            assertTrue(db.cityDao().findAll().size > 5)
            assertEquals(7, favourite().data.size)
            // The alerts of the favourites (7002 covers Riyadh), not wiped by the last request.
            assertEquals(listOf(7002), db.notificationDao().findAll().map { it.id })
            // Every alerts request carries the favourite's id, however slow the reload's first answer.
            val alertRequests = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
                .filter { it.path!!.contains("Notification") }.map { it.body.readUtf8() }.toList()
            assertEquals(2, alertRequests.size)
            assertTrue(alertRequests.toString(), alertRequests.all { it.contains("\"citiesIds\":[3]") })
        }
    }
}
