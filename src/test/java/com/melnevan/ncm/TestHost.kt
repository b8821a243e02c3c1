package com.melnevan.ncm

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * What the phone does for the app and Robolectric leaves out: it starts the content providers that the manifest
 * declares (Firebase's init provider) and binds the services the app binds to (Firebase's session service). The
 * stand-in servers are started too.
 */
object TestHost {
    fun start(): MockWebServer {
        val server = StandInServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
            val binder = Robolectric.buildService(sessions).create().get().onBind(Intent(app, sessions))
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, sessions), binder)
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.melnevan.ncm.firebaseinitprovider")
        }
        return server
    }
}
