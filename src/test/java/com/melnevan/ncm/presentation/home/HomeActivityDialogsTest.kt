/*
 * Drives HomeActivity's language and temperature-unit sheets and its connectivity receiver under
 * Robolectric. The dialogs are either read from HomeActivity's private fields by reflection or
 * created with the activity as their listener. A save writes SharedPrefs and must end with the
 * home finishing and SplashActivity started. One test recreates the activity to check that
 * restored sheets call back into the new instance, and another walks the lifecycle to count
 * ConnectionReceiver registrations.
 */
package com.melnevan.ncm.presentation.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.common.module.ConnectionReceiver
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.presentation.SplashActivity
import com.melnevan.ncm.presentation.language.LanguageFragment
import com.melnevan.ncm.presentation.temperature.TemperatureUnitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityDialogsTest {
    /** Shows the dialog HomeActivity keeps in [field] (built with the activity as its listener). */
    private fun showDialog(activity: HomeActivity, field: String): View {
        // Reflection reads the private field named by field; a name that does not match a declared
        // field of HomeActivity throws instead of returning null.
        val dialog = HomeActivity::class.java.getDeclaredField(field).apply { isAccessible = true }.get(activity) as DialogFragment
        dialog.show(activity.supportFragmentManager, field)
        // Idling the main looper lets the show() transaction commit, so requireView() finds a
        // created view.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView()
    }

    @Test
    fun savingANewLanguageOrUnitCallsBackAndTheHomeRestartsAtTheSplash() {
        TestHost.start()
        ActivityScenario.launch(HomeActivity::class.java).onActivity { activity ->
            val prefs = SharedPrefs(activity)
            var view = showDialog(activity, "languageFragment")
            view.findViewById<View>(R.id.rb_ar).performClick()
            view.findViewById<View>(R.id.btn_save).performClick()
            assertEquals("ar", prefs.appLanguage)
            assertTrue(activity.isFinishing)
            // nextStartedActivity removes the intent it returns from the recorded starts, so the
            // later check sees the restart caused by the unit sheet rather than this one.
            assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

            view = showDialog(activity, "temperatureUnitFragment")
            view.findViewById<View>(R.id.rb_temp_f).performClick()
            view.findViewById<View>(R.id.btn_save).performClick()
            assertEquals("f", prefs.tempType)
            assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun afterARotationTheLanguageAndUnitSheetsAreBackAndTheirSaveReachesTheNewHome() {
        TestHost.start()
        ActivityScenario.launch(HomeActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                LanguageFragment(activity).show(activity.supportFragmentManager, "language")
                TemperatureUnitFragment(activity).show(activity.supportFragmentManager, "unit")
            }
            // recreate() destroys this activity and builds a new one; the two sheets come back
            // from the fragment manager under their tags, not as the instances shown above.
            scenario.recreate()
            scenario.onActivity { activity ->
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(activity.supportFragmentManager.findFragmentByTag("language") is LanguageFragment)
                val view = (activity.supportFragmentManager.findFragmentByTag("unit") as TemperatureUnitFragment).requireView()
                view.findViewById<View>(R.id.rb_temp_f).performClick()
                view.findViewById<View>(R.id.btn_save).performClick()
                assertEquals("f", SharedPrefs(activity).tempType)
                assertTrue(activity.isFinishing)
                assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            }
        }
    }

    @Test
    fun theConnectivityReceiverIsRegisteredOnceWhileTheHomeIsResumedAndReleasedWhenItPauses() {
        TestHost.start()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Counted afresh on each call, over the application's registered receivers.
        val registered = { app.registeredReceivers.count { it.broadcastReceiver is ConnectionReceiver } }
        ActivityScenario.launch(HomeActivity::class.java).use { scenario ->
            repeat(2) { scenario.moveToState(Lifecycle.State.STARTED); scenario.moveToState(Lifecycle.State.RESUMED) }
            assertEquals(1, registered())
            scenario.moveToState(Lifecycle.State.STARTED)
            // Dropping to STARTED passes through onPause, which must leave no ConnectionReceiver
            // registered.
            assertEquals(0, registered())
        }
    }
}
