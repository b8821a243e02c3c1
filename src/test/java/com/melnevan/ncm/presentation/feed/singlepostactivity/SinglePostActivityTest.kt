/*
 * Launches SinglePostActivity through its full create, start and resume setup after
 * TestHost.start(), then checks that the comments list is filled from the served data and is
 * actually laid out.
 */
package com.melnevan.ncm.presentation.feed.singlepostactivity

import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SinglePostActivityTest {
    @Test
    fun singlePostShowsItsComments() {
        TestHost.start()
        val activity = Robolectric.buildActivity(SinglePostActivity::class.java).setup().get()
        val comments = activity.findViewById<RecyclerView>(R.id.rv_comments)
        assertEquals(7, comments.adapter!!.itemCount)
        // A positive child count means rows were created on screen, not only counted by the
        // adapter.
        assertTrue(comments.childCount > 0)
    }
}
