/*
 * Drives the feed inside MainBottomNavActivity. The feed is reached through the bottom nav host,
 * and its posts RecyclerView is measured and laid out by hand before any check. The listed posts
 * must match Utils.getDummyData in count and view type, and a video row must open
 * SinglePostActivity. addPosts must replace the rows. With camera and audio granted, the add
 * button must open VideoRecordActivity, and an image result from it must go to the top of the
 * feed.
 */
package com.melnevan.ncm.presentation.feed

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.feed.dto_entity.FeedBean
import com.melnevan.ncm.data.feed.dto_entity.Utils
import com.melnevan.ncm.presentation.feed.autoplayer.adapter.FeedAdapter
import com.melnevan.ncm.presentation.feed.autoplayer.enums.FeedPostType
import com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostActivity
import com.melnevan.ncm.presentation.feed.videorecorder.TYPE_IMAGE
import com.melnevan.ncm.presentation.feed.videorecorder.VideoRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    /** Opens the feed from the bottom-bar host and runs [check] on it once its posts are laid out. */
    private fun onFeed(check: (MainBottomNavActivity, RecyclerView) -> Unit) {
        // TestHost is started before the activity is launched.
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            host.navController.navigate(R.id.feedFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val posts = (host.childFragmentManager.primaryNavigationFragment as FeedFragment).requireView().findViewById<RecyclerView>(R.id.rv_posts)
            // Laid out 20000 px tall so that every post that fits in that height gets a bound view
            // holder, which findViewHolderForAdapterPosition needs.
            posts.measure(0, 0)
            posts.layout(0, 0, 1080, 20000)
            check(activity, posts)
        }
    }

    @Test
    fun feedListsThePostsAndAVideoPostOpensTheSinglePost() {
        onFeed { activity, posts ->
            val expected = Utils.getDummyData()
            assertEquals(expected.size, posts.adapter!!.itemCount)
            // Each position's view type is its post type's value, in the same order as the data.
            assertEquals(expected.map { it.type.value }, (0 until expected.size).map { posts.adapter!!.getItemViewType(it) })

            // The first video post in the data; a tap on its rel_main should open the single post
            // screen.
            val video = expected.indexOfFirst { it.type == FeedPostType.VIDEO }
            posts.findViewHolderForAdapterPosition(video)!!.itemView.findViewById<android.view.View>(R.id.rel_main).performClick()
            assertEquals(SinglePostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun replacingThePostsRedrawsTheFeedWithTheNewRows() {
        onFeed { _, posts ->
            (posts.adapter as FeedAdapter).addPosts(listOf(FeedBean(FeedPostType.TEXT), FeedBean(FeedPostType.IMAGE)))
            // The list has to be laid out again for the new rows to become children.
            posts.measure(0, 0)
            posts.layout(0, 0, 1080, 20000)
            assertEquals(2, posts.childCount)
            // The first child is bound as the TEXT post, the first one passed in.
            assertEquals(FeedPostType.TEXT.value, posts.getChildViewHolder(posts.getChildAt(0)).itemViewType)
        }
    }

    @Test
    fun theAddButtonOpensTheRecorderWithoutStorageOnAndroid15AndItsPhotoTopsTheFeed() {
        TestHost.start()
        ActivityScenario.launch(MainBottomNavActivity::class.java).onActivity { activity ->
            // Camera and audio: all that Android 13 and later can grant the recorder.
            shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main_bottom) as NavHostFragment
            host.navController.navigate(R.id.feedFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val feed = host.childFragmentManager.primaryNavigationFragment as FeedFragment
            // With camera and audio granted, the tap starts the recorder for a result without
            // asking for storage.
            feed.requireView().findViewById<android.view.View>(R.id.fab_add_post).performClick()
            // nextStartedActivityForResult holds the intent the feed used to start the recorder.
            val recorder = shadowOf(activity).nextStartedActivityForResult
            assertEquals(VideoRecordActivity::class.java.name, recorder.intent.component!!.className)

            // Delivers RESULT_OK with an image type and its paths, as the recorder would return
            // them.
            shadowOf(activity).receiveResult(recorder.intent, android.app.Activity.RESULT_OK, android.content.Intent()
                .putExtra("type", TYPE_IMAGE).putExtra("path", "/photo.jpg").putExtra("imagePath", "/photo.jpg"))
            val posts = feed.requireView().findViewById<RecyclerView>(R.id.rv_posts)
            // One post more than the dummy data, with the new image at position 0.
            assertEquals(Utils.getDummyData().size + 1, posts.adapter!!.itemCount)
            assertEquals(FeedPostType.IMAGE.value, posts.adapter!!.getItemViewType(0))
        }
    }
}
