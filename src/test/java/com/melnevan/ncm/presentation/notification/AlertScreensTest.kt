/*
 * Robolectric tests for three alert screens of HomeActivity: the alerts list, the detail bottom
 * sheet it opens, and the kingdom weather description. open() caches alerts through the
 * notification use case before the activity starts, then navigates the activity's NavHost to the
 * screen under test. waitFor then steps the main looper until the views that load asynchronously
 * have settled. assertSharesAScreenshot grants the media permissions, clicks the screen's share
 * button and checks that the chooser's inner intent carries a MediaStore image URI.
 */
package com.melnevan.ncm.presentation.notification

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.DataGraph
import com.melnevan.ncm.data.notification.dto_entity.Data
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.presentation.home.HomeActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlertScreensTest {

    /**
     * Polls up to 50 rounds, about 5 s in all. Each round first runs the main looper's queued
     * tasks so posted UI updates land, then checks done, then sleeps 100 ms so background threads
     * can progress. On timeout it returns without failing, so each caller's own assertion or !!
     * that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            TimeUnit.MILLISECONDS.sleep(100)
        }
    }

    /** HomeActivity on [destination], the alerts of Riyadh and Jeddah's governorates cached as the refresh caches them. */
    private fun open(destination: Int, showAll: Boolean = true): ActivityScenario<HomeActivity> {
        TestHost.start()
        DataGraph().run {
            // The second test relies on main city id -1 matching none of the cached alerts, so
            // with showAll false the list has nothing to show.
            prefs.saveShowAllNotif(showAll)
            prefs.saveMainCityID(-1)
            // Runs before the launch so the alerts are already cached when the list fragment first
            // loads them.
            result { notificationUseCase.getWeatherNotification(NotificationRequest(Data(arrayListOf(3, 4)))) }
        }
        // Navigation runs inside onActivity, on the main thread after launch, because
        // nav_host_fragment_home exists only once the activity has set its content.
        return ActivityScenario.launch(HomeActivity::class.java).onActivity {
            it.findNavController(R.id.nav_host_fragment_home).navigate(destination)
        }
    }

    /**
     * Searches the nav host's child fragment manager, where navigation adds its destinations,
     * dialogs such as bottom sheets included. It gives null until a fragment of type F is there,
     * which is the condition waitFor polls on.
     */
    private inline fun <reified F : Fragment> HomeActivity.shown(): F? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_home)!!.childFragmentManager.fragments
            .filterIsInstance<F>().firstOrNull()

    /** The share button of [screen] offers a screenshot saved into the pictures through MediaStore. */
    private fun assertSharesAScreenshot(activity: HomeActivity, screen: android.view.View) {
        // READ_MEDIA_IMAGES exists from Android 13 and the two storage permissions apply before
        // it, so granting all three covers whichever SDK level Robolectric runs.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.findViewById<android.view.View>(R.id.iv_share).performClick()
        // nextStartedActivity hands back the oldest started intent not yet read, and it is null if
        // the click started nothing. The chooser wraps the actual send intent under EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        // Only the authority is checked, so any MediaStore URI passes. The share dialog test
        // expects the app's FileProvider authority instead.
        assertEquals(android.provider.MediaStore.AUTHORITY, uri.authority)
    }

    @Test
    fun theAlertsListShowsTheCachedAlertsAndATapOpensTheAlertsDetails() {
        open(R.id.notificationFragment).onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.rv_notification)
            // The adapter can be absent until data arrives, so a missing adapter counts as 0
            // items. The 2 is the number of alerts cached by open().
            waitFor { (list.adapter?.itemCount ?: 0) == 2 }
            assertEquals(2, list.adapter!!.itemCount)

            // An explicit measure and layout within 1000 by 2000 px makes the RecyclerView create
            // and bind its holders now, so the holder at position 0 is not null.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            waitFor { activity.shown<BottomSheetNotificationInfoFragment>()?.view != null }
            val region = activity.shown<BottomSheetNotificationInfoFragment>()!!.requireView()
                .findViewById<TextView>(R.id.tv_notif_region).text.toString()
            // Either region in either language is accepted, because the app language and whichever
            // cached alert sorts first decide the text. The text is also the failure message.
            assertTrue(region, region in listOf("Riyadh", "Makkah", "منطقة الرياض", "منطقة مكة المكرمة"))
            assertSharesAScreenshot(activity, activity.shown<BottomSheetNotificationInfoFragment>()!!.requireView())
        }
    }

    @Test
    fun withOnlyTheMainCitysAlertsAndNoneForItTheAlertsListSaysSo() {
        open(R.id.notificationFragment, showAll = false).onActivity { activity ->
            val none = activity.findViewById<TextView>(R.id.tv_no_notification)
            // The empty-state text becoming visible is the signal that filtering has finished; the
            // list must then be GONE.
            waitFor { none.visibility == android.view.View.VISIBLE }
            assertEquals(android.view.View.VISIBLE, none.visibility)
            assertEquals(android.view.View.GONE, activity.findViewById<RecyclerView>(R.id.rv_notification).visibility)
        }
    }

    @Test
    fun theKingdomWeatherDescriptionShowsTheServersText() {
        open(R.id.weatherDescFragment).onActivity { activity ->
            val text = activity.findViewById<TextView>(R.id.tv_weather_desc)
            // Either language's heading is accepted, so the check holds whichever app language the
            // run resolves to.
            waitFor { text.text.contains("Weather outlook") || text.text.contains("توقعات الطقس") }
            assertTrue(text.text.toString(), text.text.contains("Weather outlook") || text.text.contains("توقعات الطقس"))
            assertSharesAScreenshot(activity, activity.shown<WeatherDescFragment>()!!.requireView())
        }
    }
}
