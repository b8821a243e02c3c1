/*
 * One Robolectric test of sharing from the home screen. It launches MainBottomNavActivity and asks
 * the activity-scoped HomeViewModel to name a location, relying on the home fragment observing
 * that same scope. Once the home shows Jeddah, it opens the share dialog and checks that its share
 * button starts a chooser around a send intent. That intent must carry a content URI from the
 * app's FileProvider.
 */
package com.melnevan.ncm.presentation.share

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.presentation.home.HomeViewModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareFragmentDialogTest {
    @Test
    fun shareSendsTheCardAsAFileProviderImageThroughTheChooser() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            shadowOf(Looper.getMainLooper()).idle()
            val home = host.childFragmentManager.primaryNavigationFragment!!
            // These are the coordinates the test expects to resolve to the name Jeddah.
            ViewModelProvider(activity)[HomeViewModel::class.java].getCurrentLocationName(21.52, 39.2)
            val name = home.requireView().findViewById<TextView>(R.id.tv_city_name)
            // Polls up to 50 × 100 ms and falls through without failing; the dialog's name
            // assertion catches a wrong or missing name.
            for (i in 0 until 50) {
                if (name.text.toString() == "Jeddah") break
                TimeUnit.MILLISECONDS.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The home's share button opens the card of the city shown.
            home.requireView().findViewById<View>(R.id.iv_share).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The home adds the dialog to its own child fragment manager under tag "share". The
            // idle() above lets that transaction commit, and the cast throws if no such fragment
            // exists.
            val dialog = home.childFragmentManager.findFragmentByTag("share") as ShareFragmentDialog
            assertEquals("Jeddah", dialog.requireView().findViewById<TextView>(R.id.tv_home_city_name).text.toString())
            dialog.requireView().findViewById<View>(R.id.iv_share).performClick()

            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals("content", uri.scheme)
            // The authority is the app package plus ".fileprovider", unlike the alert screens,
            // which share through MediaStore.
            assertEquals("com.melnevan.ncm.fileprovider", uri.authority)
        }
    }
}
