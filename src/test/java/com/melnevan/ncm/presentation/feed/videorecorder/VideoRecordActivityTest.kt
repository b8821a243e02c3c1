/*
 * Grants camera and audio permissions, builds VideoRecordActivity, takes a photo with a long press
 * on the record button and submits it. It then reads the result the activity set before finishing:
 * an OK code, the image type, and a path to an existing file that equals the imagePath extra.
 */
package com.melnevan.ncm.presentation.feed.videorecorder

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.melnevan.ncm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoRecordActivityTest {
    @Test
    fun aPhotoTakenWithALongPressIsReturnedWithItsPathsAndType() {
        // Granted on the application's shadow before setup(), so the activity holds both
        // permissions from its first lifecycle callback.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(VideoRecordActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.mBtnRecord).performLongClick()
        activity.findViewById<View>(R.id.mBtnSubmit).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(TYPE_IMAGE, result.getIntExtra("type", -1))
        assertTrue(File(result.getStringExtra("path")!!).exists())
        assertEquals(result.getStringExtra("path"), result.getStringExtra("imagePath"))
    }
}
