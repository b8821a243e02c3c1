/*
 * Robolectric tests for the settings screen of MainBottomNavActivity and for two things its
 * settings drive: Firebase topic subscriptions and the refresh service. withSettings starts
 * TestHost, launches the activity and navigates to the settings destination before handing the
 * test the screen's view. The topic tests read Firebase's queued topic operations from its
 * preferences. Each of those tests first resets Firebase's cached store and inserts one favourite
 * city so that there are topics to ask for. An @After hook restores the process-wide night mode.
 */
package com.melnevan.ncm.presentation.setting

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.common.module.DatabaseModule
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.presentation.SplashActivity
import com.melnevan.ncm.presentation.app_service.AppJobService
import com.melnevan.ncm.presentation.common.temperatureUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
            // navigate commits its fragment transaction asynchronously. Idling runs that
            // transaction, so the primary navigation fragment exists and has a view.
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
            // Each radio click saves its preference at once, as the assertion right after shows,
            // and restarts the app through SplashActivity.
            view.findViewById<View>(R.id.rb_temp_f).performClick()
            assertEquals("f", prefs.tempType)
            // 100 °C converts to 100 × 9/5 + 32 = 212 °F, so the formatted text contains "212"
            // once the unit is "f".
            assertTrue(temperatureUnit(100.0, prefs).contains("212"))
            // Reading nextStartedActivity consumes the intent, so the check after the language
            // click sees that click's own restart and not the unit's.
            assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

            view.findViewById<View>(R.id.rb_ar).performClick()
            assertEquals("ar", prefs.appLanguage)
            assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

            view.findViewById<View>(R.id.rb_night).performClick()
            // For the theme, no restart intent is checked; the choice shows up in AppCompat's
            // default night mode.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        }
    }

    @Test
    fun aboutShowsTheServersTextInTheAppsLanguage() {
        withSettings { activity, host, view ->
            view.findViewById<View>(R.id.iv_aboutus).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.aboutFragment, host.navController.currentDestination!!.id)
            // The about screen is the newest fragment of the nav host after this navigation.
            val about = host.childFragmentManager.fragments.last().requireView().findViewById<TextView>(R.id.tv_about_desc)
            // The text arrives asynchronously. Each round sleeps before idling so background work
            // has time to post its result, for about 5 s at most.
            for (i in 0 until 50) {
                if (about.text.isNotEmpty()) break
                TimeUnit.MILLISECONDS.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The expected text is English, so this run relies on the app language resolving to
            // English.
            assertTrue(about.text.startsWith("The weather app shows city forecasts"))
        }
    }

    /**
     * Firebase's client queues each topic operation it is asked for (its TopicsStore, in these preferences); none
     * completes here. The store is kept in a static: an earlier test's one, made for another application, is dropped.
     */
    private fun topicsAsked(app: Application): () -> List<String> {
        // Reflection reaches the private static field, and set(null, null) writes it as a static,
        // with no instance needed.
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference")
            .apply { isAccessible = true }.set(null, null)
        // The favourite yields topics named 12_<level>, as the asserted entries S!12_3 and U!12_1
        // to U!12_4 show.
        DatabaseModule().provideAppDatabase(app).favoriteCitiesDao().insertCityWithDailyForeCast(FavoriteCitiesEntity(3, 12, "-", "-"))
        // The queue is one comma-separated string, in which S! marks a subscribe and U! an
        // unsubscribe. The refresh test's expected list shows that splitting also yields a
        // trailing empty item.
        return { app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")!!.split(",") }
    }

    @Test
    fun theLevelSwitchesSubscribeAndUnsubscribeTheFavouritesTopics() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The section is on and level 3 off before the screen opens, so clicking the high switch
        // turns level 3 on and asks for S!12_3.
        SharedPrefs(app).run { saveNotificationSection(true); saveNotification3(false) }
        val asked = topicsAsked(app)
        withSettings { _, _, view ->
            view.findViewById<View>(R.id.switch_notification_high).performClick()
            waitFor { "S!12_3" in asked() }
            // Turning the whole section off asks to unsubscribe all four levels, 1 to 4.
            view.findViewById<View>(R.id.switch_notification_section).performClick()
            val off = listOf("U!12_1", "U!12_2", "U!12_3", "U!12_4")
            waitFor { asked().containsAll(off) }
            // The earlier subscribe is still queued, because no operation completes or leaves the
            // queue here.
            assertTrue(asked().containsAll(off + "S!12_3"))
        }
    }

    @Test
    fun theRefreshServiceSubscribesTheFavouritesToTheSavedLevelsOnly() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // With level 4 on and levels 2 and 3 off, the service is expected to queue level 4 alone,
        // and nothing for levels 1 to 3.
        SharedPrefs(app).run { saveNotification2(false); saveNotification3(false); saveNotification4(true) }
        val asked = topicsAsked(app)
        TestHost.start()
        // create() runs onCreate, then startCommand(0, 1) runs onStartCommand with flags 0 and
        // start id 1, as a system start would.
        Robolectric.buildService(AppJobService::class.java, Intent(app, AppJobService::class.java)).create().startCommand(0, 1)
        waitFor { "S!12_4" in asked() }
        assertEquals(listOf("S!12_4", ""), asked())
    }

    @Test
    fun thePrivacyLinkOpensThePolicyPage() {
        withSettings { activity, _, view ->
            view.findViewById<View>(R.id.tv_privacy_txt).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            // Only the scheme is checked, so the test holds whatever policy address the screen
            // opens.
            assertTrue(intent.data.toString().startsWith("https://"))
        }
    }

    /**
     * Unlike the alerts test's helper, this one checks before idling and allows 100 rounds, about
     * 10 s.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            TimeUnit.MILLISECONDS.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
