/*
 * Checks HomeActivity's home pager, alert banner, favourites menu and share button. Data reaches
 * the screen by the app's own paths: favourites and alerts are stored through DataGraph's use
 * cases before launch. The tests then poll, sleeping real time and idling the main looper, until
 * background work has reached the views. Robolectric does no layout pass of its own, so lists are
 * measured and laid out by hand before their view holders are read.
 */
package com.melnevan.ncm.presentation.home

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.DataGraph
import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.Data
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.data.notification.dto_entity.Data as NotificationData
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test
    fun thePagerShowsOnePagePerFavouriteCityAndTheSelectedCitysAlertBanner() {
        TestHost.start()
        // Two favourites stored the way adding a city stores them: its daily forecast into Room.
        val graph = DataGraph()
        for (city in listOf(City(3, 1, "الرياض", "Riyadh"), City(4, 2, "جدة", "Jeddah")))
            // Both cities are stored before the activity launches, so the pager's first read of
            // the favourites can already include them.
            graph.result { graph.cityUseCase.getDailyForeCast(DailyForeCastRequest(Data(city), "en"), false) }
        // Their alerts cached as the refresh caches them (7002 covers Riyadh).
        graph.result { graph.notificationUseCase.getWeatherNotification(NotificationRequest(NotificationData(arrayListOf(3, 4)))) }

        ActivityScenario.launch(HomeActivity::class.java).onActivity { activity ->
            val pager = activity.findViewById<ViewPager2>(R.id.home_viewPager)
            // Up to 50 rounds of 100 ms, about five seconds; the sleep lets background threads
            // progress and the idle delivers their results. If the count is never reached the loop
            // simply ends and the assertion below fails.
            for (i in 0 until 50) {
                if ((pager.adapter?.itemCount ?: 0) == 2) break
                TimeUnit.MILLISECONDS.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(2, pager.adapter!!.itemCount)
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
            val pages = pager.getChildAt(0) as RecyclerView
            pages.measure(0, 0)
            pages.layout(0, 0, 1000, 2000)
            for ((index, name) in listOf("Riyadh", "Jeddah").withIndex()) {
                // A page not yet bound is brought in by switching to it without animation and
                // idling, after which its holder must exist.
                val page = pages.findViewHolderForAdapterPosition(index)?.itemView
                    ?: pager.run { setCurrentItem(index, false); shadowOf(Looper.getMainLooper()).idle(); pages.findViewHolderForAdapterPosition(index)!!.itemView }
                assertEquals(name, page.findViewById<TextView>(R.id.tv_home_city_name).text.toString())
                // The high of the stored forecast; without one the page shows the empty value.
                assertNotEquals("0°", page.findViewById<TextView>(R.id.tv_temperature_h).text.toString())
            }

            // The selected city's alert banner leads to the alerts list.
            val banner = activity.findViewById<android.view.View>(R.id.layout_alert_notification)
            // Polled the same way as the pager, for up to about five seconds, until the banner
            // turns visible.
            for (i in 0 until 50) {
                if (banner.visibility == android.view.View.VISIBLE) break
                TimeUnit.MILLISECONDS.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            banner.performClick()
            assertEquals(R.id.notificationFragment, activity.findNavController(R.id.nav_host_fragment_home).currentDestination!!.id)
        }
    }

    @Test
    fun theHomeMenuListsItsFiveItemsAndEachLeadsToItsScreen() {
        TestHost.start()
        ActivityScenario.launch(HomeActivity::class.java).onActivity { activity ->
            val navController = activity.findNavController(R.id.nav_host_fragment_home)
            val screens = listOf(R.id.favoriteCitiesFragment, R.id.aboutFragment, R.id.settingFragment,
                R.id.weatherDescFragment, R.id.mashaeirHajjFragment)
            // Each round pairs a menu position with the destination it must reach, and reopens the
            // menu from iv_favourite because choosing an item closes it.
            for ((item, screen) in screens.withIndex()) {
                activity.findViewById<android.view.View>(R.id.iv_favourite).performClick()
                // The newest popup window the application has shown is the menu just opened.
                val popup = shadowOf(activity.application).latestPopupWindow
                val items = popup.contentView.findViewById<RecyclerView>(R.id.recyclerView)
                items.measure(0, 0)
                items.layout(0, 0, 500, 2000)
                assertEquals(5, items.adapter!!.itemCount)
                // Holders exist only after the manual measure and layout above.
                items.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(false, popup.isShowing)
                assertEquals(screen, navController.currentDestination!!.id)
                // Pops back to the home fragment without removing it, so the next round starts
                // from home.
                navController.popBackStack(R.id.homeFragment, false)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    @Test
    fun theShareButtonSharesAScreenshotOfThePage() {
        TestHost.start()
        ActivityScenario.launch(HomeActivity::class.java).onActivity { activity ->
            // Only what Android 13 and later can grant.
            shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
            activity.findViewById<android.view.View>(R.id.iv_share).performClick()
            // The share click must start a chooser whose wrapped intent carries the screenshot as
            // EXTRA_STREAM.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
            // Saved into the pictures through MediaStore, as from Android 10 on.
            val uri = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
                .getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
            assertEquals(android.provider.MediaStore.AUTHORITY, uri.authority)
            // The controls hidden for the capture are back.
            assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.iv_share).visibility)
        }
    }
}
