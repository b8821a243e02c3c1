package com.melnevan.ncm.presentation.feed

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.feed.dto_entity.Utils
import com.melnevan.ncm.presentation.feed.autoplayer.enums.FeedPostType
import com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    @Test
    fun feedListsThePostsAndAVideoPostOpensTheSinglePost() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            host.navController.navigate(R.id.feedFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val feed = host.childFragmentManager.primaryNavigationFragment as FeedFragment
            val posts = feed.requireView().findViewById<RecyclerView>(R.id.rv_posts)
            posts.measure(0, 0)
            posts.layout(0, 0, 1080, 20000)

            val expected = Utils.getDummyData()
            assertEquals(expected.size, posts.adapter!!.itemCount)
            assertEquals(expected.map { it.type.value }, (0 until expected.size).map { posts.adapter!!.getItemViewType(it) })

            val video = expected.indexOfFirst { it.type == FeedPostType.VIDEO }
            posts.findViewHolderForAdapterPosition(video)!!.itemView.findViewById<android.view.View>(R.id.rel_main).performClick()
            assertEquals(SinglePostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
