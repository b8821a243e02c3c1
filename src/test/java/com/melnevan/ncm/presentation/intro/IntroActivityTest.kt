/*
 * Walks IntroActivity's intro: the first slide's title, Next advancing to the second title, and
 * Skip leading from introFragment to selectCitiesFragment when no favourites are stored.
 */
package com.melnevan.ncm.presentation.intro

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    @Test
    fun nextWalksTheSlidesAndWithoutFavouritesTheIntroLeadsToTheCityChoice() {
        TestHost.start()
        ActivityScenario.launch(IntroActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_intro) as NavHostFragment
            // The primary navigation fragment is the intro destination currently shown.
            val intro = host.childFragmentManager.primaryNavigationFragment!!
            val view = intro.requireView()
            val title = view.findViewById<android.widget.TextView>(R.id.tv_intro_title)
            assertEquals(activity.getString(R.string.intro_title_1), title.text)
            view.findViewById<android.view.View>(R.id.btn_intro_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The title view was looked up before the click, so this passes only if Next updates
            // that same view in place.
            assertEquals(activity.getString(R.string.intro_title_2), title.text)

            view.findViewById<android.view.View>(R.id.btn_intro_skip).performClick()
            // The favourites count comes from Room on its own thread.
            for (i in 0 until 50) {
                // The wait ends on any departure from introFragment, so a wrong destination is
                // caught by the assertion below rather than by a timeout.
                if (host.navController.currentDestination!!.id != R.id.introFragment) break
                TimeUnit.MILLISECONDS.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(R.id.selectCitiesFragment, host.navController.currentDestination!!.id)
        }
    }
}
