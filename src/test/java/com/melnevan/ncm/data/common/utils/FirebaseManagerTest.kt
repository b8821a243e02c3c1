/*
 * Checks FirebaseManager.getApiKeyFs against the test DataGraph, online and offline. Online, the
 * settings it fetches end up in SharedPrefs, and the saved token then goes out as the apiKey
 * header on the next city request. Offline, nothing is saved and a toast tells the user. The
 * manager is built by hand from FirebaseModule's providers plus the graph's prefs and context, so
 * it and the checks share one set of preferences, one server and one Robolectric context.
 */
package com.melnevan.ncm.data.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.melnevan.ncm.R
import com.melnevan.ncm.data.DataGraph
import com.melnevan.ncm.data.common.module.FirebaseModule
import com.melnevan.ncm.data.favorite_city.dto_entity.CityRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FirebaseManagerTest {

    /**
     * JUnit makes a new instance, and so a new graph, for each test method.
     */
    private val graph = DataGraph()

    /** As the component builds it; FirebaseApp started as FirebaseInitProvider starts it in a real build. */
    private val manager = graph.context.let { context ->
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        FirebaseManager(FirebaseModule.provideFirebaseMessaging(),
            FirebaseModule.provideFirebaseRemoteConfig(FirebaseModule.provideFirebaseRemoteConfigSettings()),
            FirebaseModule.provideGetAllGames(), graph.prefs, context)
    }

    @Test
    fun theFirestoreSettingsAreSavedAndTheApiKeyGoesOutAsTheApiKeyHeader() {
        // Run the fetch to its end before the prefs are read below.
        runBlocking { manager.getApiKeyFs("test") }

        assertEquals(listOf("local-api-key", "local-maptiler-key", "https://mobile-api.example/app/v1/styles/light.json?key=",
            "https://mobile-api.example/app/v1/styles/dark.json?key="),
            graph.prefs.run { listOf(getToken(), mapTilerKey, mapStyleUrlLight, mapStyleUrlDark) })

        // Drain every request the fetch left on the server with a zero timeout, so the takeRequest
        // below sees the city request and not an earlier one.
        while (graph.server.takeRequest(0, TimeUnit.SECONDS) != null) Unit
        graph.result { graph.cityUseCase.getAllCities(CityRequest()) }
        // The !! fails the check if no request arrives within five seconds.
        val sent = graph.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/app/v1/api/City/GetAll", sent.path)
        // The header carries the token saved from the settings.
        assertEquals("local-api-key", sent.getHeader("apiKey"))
    }

    @Test
    fun offlineNothingIsReadAndTheUserIsTold() {
        val connectivity = graph.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active default network, the manager takes its offline branch.
        shadowOf(connectivity).setDefaultNetworkActive(false)

        runBlocking { manager.getApiKeyFs("test") }
        // Runs work queued on the main looper, such as a posted toast, before the checks read it.
        shadowOf(Looper.getMainLooper()).idle()

        // An empty token is the unsaved default, as SharedPrefsTest also expects.
        assertEquals("", graph.prefs.getToken())
        assertEquals(graph.context.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
    }
}
