package com.melnevan.ncm.presentation

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.presentation.app_service.AppJobService
import com.melnevan.ncm.presentation.app_service.HajjJobService
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun splashStartsBothServicesAndPassesTheEnvironmentChecksHere() {
        TestHost.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val services = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(services.containsAll(listOf(AppJobService::class.java.name, HajjJobService::class.java.name)))
        // The checks run on their own thread; on a rooted or emulated device they end in the security dialog.
        TimeUnit.MILLISECONDS.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(ShadowDialog.getLatestDialog())
    }
}
