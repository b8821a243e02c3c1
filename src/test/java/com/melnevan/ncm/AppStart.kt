/*
 * run drives the app as a user would. It builds the splash activity and starts the two job
 * services itself. It then polls for each activity that the splash and intro start, and opens each
 * one from its intent's component class. Every step waits through TestHost.waitFor until the
 * screen is ready, then saves it. The order is fixed: the city field must hold its loaded list
 * before filtering, and only a tap on the chosen city's row starts the home activity.
 */
package com.melnevan.ncm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.presentation.SplashActivity
import com.melnevan.ncm.presentation.app_service.AppJobService
import com.melnevan.ncm.presentation.app_service.HajjJobService
import com.melnevan.ncm.presentation.favorite_city.AutoCompleteCityAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.melnevan.ncm.TestHost.waitFor
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The README's start command: the app from its launcher activity, with the stand-in servers running, through the
 * intro and a city choice onto the home screen; a PNG of each screen goes to build/app/target/screens/.
 * Not a test of its own (Surefire runs it only when named: -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * The path is relative to the working directory the test runs in, and mkdirs creates it on
     * first use.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The decor view's laid-out size is used. createBitmap rejects a zero width or height, so
        // an unmeasured window fails here.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + File(screens, "$name.png").absolutePath)
    }

    private fun <T : Activity> open(next: android.content.Intent): T {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<T>, next).setup().get()
        TestHost.showWindow(activity)
        // Idling runs the work the new activity posted while starting, before it is drawn or
        // touched.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun run() {
        TestHost.start()
        val launcher = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestHost.showWindow(launcher)
        screenshot(launcher, "1-splash")
        // The phone runs the services the splash starts.
        Robolectric.buildService(AppJobService::class.java).create().startCommand(0, 1)
        Robolectric.buildService(HajjJobService::class.java).create().startCommand(0, 1)
        var next: android.content.Intent? = null
        // The next activity is polled for, because it is recorded only once the splash actually
        // starts it.
        waitFor { next = shadowOf(launcher).nextStartedActivity; next != null }

        val intro = open<FragmentActivity>(next!!)
        screenshot(intro, "2-intro")
        val host = intro.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_intro) as NavHostFragment
        intro.findViewById<View>(R.id.btn_intro_skip).performClick()
        // The wait ends as soon as the controller leaves introFragment, whichever screen it goes
        // to.
        waitFor { host.navController.currentDestination!!.id != R.id.introFragment }
        val choice = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val field = choice.findViewById<AutoCompleteTextView>(R.id.tv_ac_cities)
        // More than one entry in the adapter is taken to mean the city list has loaded.
        waitFor { (field.adapter?.count ?: 0) > 1 }
        screenshot(intro, "3-city-choice")
        val cities = field.adapter as AutoCompleteCityAdapter
        cities.filter.filter("riyadh")
        // Filter.filter runs asynchronously, so the count is awaited until only the one match is
        // left.
        waitFor { cities.count == 1 }
        // The listener is called directly for position 0, the single match, with no view or parent
        // passed.
        field.onItemClickListener.onItemClick(null, null, 0, 0)
        val list = choice.findViewById<RecyclerView>(R.id.rv_cities)
        // The row needs a view holder as well as a count, because the next step clicks its view.
        waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        screenshot(intro, "4-city-chosen")
        // Clicking the chosen city's layout starts the home activity, which is read from the
        // intent below.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout).performClick()

        val home = open<Activity>(shadowOf(intro).nextStartedActivity)
        // The real sleep gives background threads time to finish. idleFor advances the main
        // looper's clock two seconds so delayed posts run.
        TimeUnit.SECONDS.sleep(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screenshot(home, "5-home")
    }
}
