package com.melnevan.ncm.presentation.setting

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.presentation.SplashActivity
import com.melnevan.ncm.presentation.common.temperatureUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    private fun withSettings(block: (MainBottomNavActivity, NavHostFragment, View) -> Unit) {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            host.navController.navigate(R.id.navigation_setting)
            shadowOf(Looper.getMainLooper()).idle()
            block(activity, host, host.childFragmentManager.primaryNavigationFragment!!.requireView())
        }
    }

    /** The night mode is process-wide: put it back for the tests that follow. */
    @After
    fun followTheSystemAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun choosingUnitLanguageAndThemeSavesThemAndRestartsAtTheSplash() {
        withSettings { activity, _, view ->
            val prefs = SharedPrefs(activity)
            view.findViewById<View>(R.id.rb_temp_f).performClick()
            assertEquals("f", prefs.tempType)
            assertTrue(temperatureUnit(100.0, prefs).contains("212"))
            assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

            view.findViewById<View>(R.id.rb_ar).performClick()
            assertEquals("ar", prefs.appLanguage)
            assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

            view.findViewById<View>(R.id.rb_night).performClick()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        }
    }

    @Test
    fun aboutShowsTheServersTextInTheAppsLanguage() {
        withSettings { activity, host, view ->
            view.findViewById<View>(R.id.iv_aboutus).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.aboutFragment, host.navController.currentDestination!!.id)
            val about = host.childFragmentManager.fragments.last().requireView().findViewById<TextView>(R.id.tv_about_desc)
            for (i in 0 until 50) {
                if (about.text.isNotEmpty()) break
                TimeUnit.MILLISECONDS.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(about.text.startsWith("The weather app shows city forecasts"))
        }
    }
}
