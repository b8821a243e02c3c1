/*
 * hit finds the topmost shown view at a window point, mirroring how touches land. within checks
 * whether that view is the control or inside it. scrolls exempts controls in scrolling containers
 * from the on-screen bounds rule. check applies size, bounds and coverage rules to each visible
 * clickable view of a window. tap repeats the coverage test, then sends a real down and up at the
 * centre. The first test walks splash, intro, city choice, home, each menu entry, alerts and the
 * alert sheet; the second walks every bottom bar tab.
 */
package com.melnevan.ncm

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melnevan.ncm.presentation.SplashActivity
import com.melnevan.ncm.presentation.app_service.AppJobService
import com.melnevan.ncm.presentation.app_service.HajjJobService
import com.melnevan.ncm.presentation.favorite_city.AutoCompleteCityAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.melnevan.ncm.TestHost.waitFor
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ways in from the start, by touch, on a phone of 360 by 740 dp: each control that a screen shows has a size, lies
 * on the screen (or in a scrolling list or page) and takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreensTest {
    /**
     * A view with no id is named by its class, so failure messages still point at a view.
     */
    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)

    private fun scrolls(v: View): Boolean {
        var p = v.parent
        // Only ancestors are checked, so a list itself is not exempt, only what lies inside it,
        // which may rest off screen until scrolled.
        while (p is View) { if (p is ScrollView || p is NestedScrollView || p is RecyclerView) return true; p = p.parent }
        return false
    }

    /** The topmost shown view at a point of the window. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // Coordinates are window-relative, and the right and bottom edges are exclusive. A view
        // 100 pixels wide at x 20 covers x 20 through 119. A hidden view hides its whole subtree
        // from the search.
        if (v.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        // Children are tried from last to first, because later children draw on top of earlier
        // ones.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        // A group with no background that takes no clicks is see-through. Returning null lets the
        // parent keep trying the siblings beneath it.
        return if (v is ViewGroup && v.background == null && !v.isClickable) null else v
    }

    private fun within(v: View, of: View): Boolean {
        var p: Any? = v
        // The covering view passes if it is the control or any of its descendants, such as an icon
        // inside a row.
        while (p is View) { if (p === of) return true; p = p.parent }
        return false
    }

    /** Every shown control of the window has a size and lies uncovered on the screen, or in what scrolls. */
    private fun check(root: View, screen: String) {
        fun walk(v: View) {
            // A hidden view is skipped with all its children, as nothing in it can be touched.
            if (v.visibility != View.VISIBLE) return
            if (v.isClickable) {
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                // A control with zero width or height can never receive a touch.
                assertTrue("$screen: ${name(v)} is ${v.width}x${v.height}", v.width > 0 && v.height > 0)
                // A sheet's outside area lies under the sheet.
                if (!scrolls(v) && v.id != com.google.android.material.R.id.touch_outside) {
                    assertTrue("$screen: ${name(v)} at ${at[0]},${at[1]} is off the screen",
                        at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= root.width && at[1] + v.height <= root.height)
                    // Only the centre is tested, so a control partly covered elsewhere still
                    // passes if its middle is clear.
                    val top = hit(root, at[0] + v.width / 2, at[1] + v.height / 2)
                    assertTrue("$screen: ${name(v)} is under ${top?.let { name(it) }}", top != null && within(top, v))
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** A touch at the control's centre, which must reach it. */
    private fun tap(v: View) {
        val root = v.rootView
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2; val y = at[1] + v.height / 2
        val top = hit(root, x, y)
        assertTrue("${name(v)} is under ${top?.let { name(it) }}", top != null && within(top, v))
        val time = SystemClock.uptimeMillis()
        // The events go through the root view, as the window delivers them, so a view covering the
        // control would take them first.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
        // A view posts its click on ACTION_UP, so the looper is idled for the click handler to
        // run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> start(activity: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(activity, intent).setup().get().also { TestHost.showWindow(it); shadowOf(Looper.getMainLooper()).idle() }

    @Suppress("UNCHECKED_CAST")
    private fun started(intent: android.content.Intent) = start(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)

    @Test
    fun fromTheStartEachWayInIsReachedByTouch() {
        TestHost.start()
        val splash = start(SplashActivity::class.java)
        Robolectric.buildService(AppJobService::class.java).create().startCommand(0, 1)
        Robolectric.buildService(HajjJobService::class.java).create().startCommand(0, 1)
        var next: android.content.Intent? = null
        waitFor { next = shadowOf(splash).nextStartedActivity; next != null }

        val intro = started(next!!)
        val introNav = (intro.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_intro) as NavHostFragment).navController
        check(intro.window.decorView, "intro")
        // Next is tapped before Skip, so both intro buttons are shown to take touches.
        tap(intro.findViewById(R.id.btn_intro_next))
        tap(intro.findViewById(R.id.btn_intro_skip))
        waitFor { introNav.currentDestination!!.id == R.id.selectCitiesFragment }

        val field = intro.findViewById<AutoCompleteTextView>(R.id.tv_ac_cities)
        waitFor { (field.adapter?.count ?: 0) > 1 }
        check(intro.window.decorView, "city choice")
        val cities = field.adapter as AutoCompleteCityAdapter
        cities.filter.filter("riyadh")
        waitFor { cities.count == 1 }
        field.onItemClickListener.onItemClick(null, null, 0, 0)
        val chosen = intro.findViewById<RecyclerView>(R.id.rv_cities)
        waitFor { chosen.findViewHolderForAdapterPosition(0) != null }
        check(intro.window.decorView, "city chosen")
        // Tapping the chosen city's row starts the home activity read on the next line.
        tap(chosen.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.layout))

        val home = started(shadowOf(intro).nextStartedActivity)
        val homeNav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment).navController
        check(home.window.decorView, "home")
        // The list follows the menu rows in order: row i must open screens[i].
        val screens = listOf(R.id.favoriteCitiesFragment, R.id.aboutFragment, R.id.settingFragment, R.id.weatherDescFragment, R.id.mashaeirHajjFragment)
        for ((item, screen) in screens.withIndex()) {
            tap(home.findViewById(R.id.iv_favourite))
            // The menu shows in a popup window with its own root, so it is checked apart from the
            // activity's window.
            val menu = shadowOf(home.application).latestPopupWindow.contentView
            check(menu.rootView, "menu")
            tap(menu.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(item)!!.itemView)
            assertEquals(screen, homeNav.currentDestination!!.id)
            check(home.window.decorView, home.resources.getResourceEntryName(screen))
            // Popping back to home before the next row means each entry is opened from the same
            // screen, where the menu icon can be tapped.
            homeNav.popBackStack(R.id.homeFragment, false)
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(home.findViewById(R.id.iv_alert))
        assertEquals(R.id.notificationFragment, homeNav.currentDestination!!.id)
        val alerts = home.findViewById<RecyclerView>(R.id.rv_notification)
        // This needs the server to return at least one alert, so that a first row exists to tap.
        waitFor { alerts.findViewHolderForAdapterPosition(0) != null }
        check(home.window.decorView, "alerts")
        tap(alerts.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(R.id.bottomSheetNotificationInfoFragment, homeNav.currentDestination!!.id)
        val sheet = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_home)!!
            .childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single().requireDialog()
        // The sheet draws in its own dialog window, so its decor view is checked rather than the
        // activity's.
        check(sheet.window!!.decorView, "alert details")
    }

    @Test
    fun eachTabOfTheBottomBarIsReachedByTouch() {
        TestHost.start()
        val main = start(MainBottomNavActivity::class.java)
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment).navController
        val bar = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Each tab's menu item id is also its destination id and its view id in the bar, which the
        // tap, the wait and the check all rely on.
        for (i in 0 until bar.menu.size()) {
            val tab = bar.menu.getItem(i).itemId
            tap(bar.findViewById(tab))
            waitFor { nav.currentDestination!!.id == tab }
            check(main.window.decorView, main.resources.getResourceEntryName(tab))
        }
    }
}
