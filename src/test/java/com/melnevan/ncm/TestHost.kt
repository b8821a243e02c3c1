package com.melnevan.ncm

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * What the phone does for the app and Robolectric leaves out: it starts the content providers that the manifest
 * declares (Firebase's init provider), binds the services the app binds to (Firebase's session service) and tells a
 * shown window's views that they are visible. The stand-in servers are started too.
 */
object TestHost {
    fun start(): MockWebServer {
        val server = StandInServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Each test has a new application; Firebase's instances of an earlier test's one are dropped.
        if (FirebaseApp.getApps(app).any { it.applicationContext !== app }) FirebaseApp.clearInstancesForTest()
        if (FirebaseApp.getApps(app).isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
            val binder = Robolectric.buildService(sessions).create().get().onBind(Intent(app, sessions))
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, sessions), binder)
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.melnevan.ncm.firebaseinitprovider")
        }
        return server
    }

    /** Waits up to ten seconds, running the main looper, until the app gets there. */
    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            TimeUnit.MILLISECONDS.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        error("the app did not get there")
    }

    /** The window manager's part when a window shows: its views learn they are visible (drawables start animating). */
    fun showWindow(activity: Activity) {
        val dispatch = View::class.java.getDeclaredMethod("dispatchVisibilityAggregated", Boolean::class.javaPrimitiveType)
        dispatch.isAccessible = true
        dispatch.invoke(activity.window.decorView, true)
    }
}
