package com.melnevan.ncm.presentation

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.presentation.app_service.AppJobService
import com.melnevan.ncm.presentation.app_service.HajjJobService
import com.melnevan.ncm.presentation.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun splashStartsBothServicesPassesTheEnvironmentChecksAndLeadsToTheIntro() {
        TestHost.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The checks' thread logs each step: held at its first line until the animation has ended, the splash goes
        // on all the same.
        val animationEnded = java.util.concurrent.CountDownLatch(1)
        org.robolectric.shadows.ShadowLog.stream = object : java.io.PrintStream(java.io.OutputStream.nullOutputStream()) {
            override fun println(line: String?) { if (line!!.contains("AntiEmulator")) animationEnded.await() }
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestHost.showWindow(splash)
        val animation = splash.findViewById<com.airbnb.lottie.LottieAnimationView>(com.melnevan.ncm.R.id.animationView)
        for (i in 0 until 100) if (animation.progress < 1f) {
            TimeUnit.MILLISECONDS.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        animationEnded.countDown()

        val services = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(services.containsAll(listOf(AppJobService::class.java.name, HajjJobService::class.java.name)))
        // After the animation: the checks (their own thread), then Remote Config's update check (unreachable here,
        // so no update), then the intro. On a rooted or emulated device the security dialog shows instead.
        var next: Intent? = null
        for (i in 0 until 100) {
            next = shadowOf(app).nextStartedActivity
            if (next != null) break
            TimeUnit.MILLISECONDS.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(IntroActivity::class.java.name, next!!.component!!.className)
    }
}
