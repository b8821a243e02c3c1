package com.melnevan.ncm.presentation.share

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.presentation.home.HomeActivity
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
        ActivityScenario.launch(HomeActivity::class.java).onActivity { activity ->
            val dialog = ShareFragmentDialog.newInstance("Makkah", 30.0, 35.0, 25.0)
            dialog.show(activity.supportFragmentManager, "share")
            shadowOf(Looper.getMainLooper()).idle()
            dialog.requireView().findViewById<View>(R.id.iv_share).performClick()

            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals("content", uri.scheme)
            assertEquals("com.melnevan.ncm.fileprovider", uri.authority)
        }
    }
}
