/*
 * Shows a scrolling feed of video and image posts in rvPosts, where an AutoPlayerManager handles
 * video playback, and lets the user add a post by recording one. On view creation it first
 * subscribes to the view model's feed and loading flows, then wires the add button, then builds
 * the player manager and the list, which starts from Utils.getDummyData. The add button checks the
 * recording permission and either asks for it or opens VideoRecordActivity. The activity's result
 * puts the new post at the top of feedBeanList, which is the list the adapter reads. A shared
 * isMute flag is toggled from any row and copied to every video post.
 */
package com.melnevan.ncm.presentation.feed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.feed.dto_entity.FeedBean
import com.melnevan.ncm.data.feed.dto_entity.FeedResponse
import com.melnevan.ncm.data.feed.dto_entity.Utils
import com.melnevan.ncm.databinding.PostsFragmentBinding
import com.melnevan.ncm.presentation.common.gone
import com.melnevan.ncm.presentation.common.visible
import com.melnevan.ncm.presentation.feed.autoplayer.AutoPlayerManager
import com.melnevan.ncm.presentation.feed.autoplayer.adapter.FeedAdapter
import com.melnevan.ncm.presentation.feed.autoplayer.enums.FeedPostType
import com.melnevan.ncm.presentation.feed.autoplayer.interfaces.MuteListener
import com.melnevan.ncm.presentation.feed.videorecorder.TYPE_IMAGE
import com.melnevan.ncm.presentation.feed.videorecorder.TYPE_VIDEO
import com.melnevan.ncm.presentation.feed.videorecorder.VideoRecordActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.PermissionUtil

@AndroidEntryPoint
class FeedFragment : Hilt_FeedFragment() {

    private var _binding: PostsFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity and it
     * survives the fragment's view being recreated.
     */
    private val viewModel: FeedViewModel by activityViewModels()
    private var postsAdapter: PostsAdapter? = null
    /**
     * Handed to FeedAdapter as its data and changed in place here, so each change must be followed
     * by a notify call on feedAdapter.
     */
    private val feedBeanList = ArrayList<FeedBean>()
    private var feedAdapter: FeedAdapter? = null
    /**
     * Mute state for all video rows, flipped on each onMute call from any row.
     */
    private var isMute = false
    private var imageUri: Uri? = null

    @Inject
    lateinit var sharedPrefs: SharedPrefs
    val REQUEST_VIDEO = 99


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PostsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        binding.fabAddPost.setOnClickListener {
            requestRecordingPermission()
        }
        init()

    }

    private fun observe() {

        // flowWithLifecycle collects only while the view is at least STARTED, and launching in the
        // view's lifecycle scope cancels collection when the view is destroyed.
        viewModel.feedState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { res ->
                handleSuccessNewsfeed(res)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadingState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { isLoading ->
                handleLoading(isLoading)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleLoading(isLoading: Boolean) {
        println("handleLoading $isLoading")
        if (isLoading)
            binding.progressLoading.visible()
        else
            binding.progressLoading.gone()
    }

    private fun handleSuccessNewsfeed(res: FeedResponse) {

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    private fun requestRecordingPermission() {
        try {
            if (!PermissionUtil.isRecordingPermissionGranted(requireActivity())) {
                // 2222 is the request code that onRequestPermissionsResult matches to open the
                // recorder once permission is given.
                PermissionUtil.requestRecordingPermission(this, 2222)
            } else {
                val intent = Intent(context, VideoRecordActivity::class.java)
                startActivityForResult(
                    intent,
                    REQUEST_VIDEO
                )
            }
        } catch (e: Exception) {
            // Any exception from the permission check or the activity start is printed and
            // swallowed, so the tap then does nothing visible.
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Re-checks the permission rather than reading grantResults, then opens the recorder
            // the same way the already-granted path does.
            2222 -> if (PermissionUtil.isRecordingPermissionGranted(requireActivity())) {
                val intent = Intent(context, VideoRecordActivity::class.java)
                startActivityForResult(
                    intent,
                    REQUEST_VIDEO
                )
            } else {
                println("getCurrentLocation FAIL")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK, such as a cancelled recording, leave the list unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_VIDEO -> {
                        val path = data?.getStringExtra("path")
                        val imagePath = data?.getStringExtra("imagePath")
                        // type is null when no data Intent came back and -1 when the extra is
                        // missing; neither matches TYPE_VIDEO or TYPE_IMAGE, so nothing is added.
                        val type = data?.getIntExtra("type", -1)
                        if (type == TYPE_VIDEO) {
                            // Inserting at index 0 puts the newest post at the top; a missing path
                            // is stored as an empty string.
                            feedBeanList.add(0, FeedBean(FeedPostType.VIDEO, path ?: ""))
                            feedAdapter?.notifyItemInserted(0)
                        } else if (type == TYPE_IMAGE) {
                            feedBeanList.add(0, FeedBean(FeedPostType.IMAGE, imagePath ?: ""))
                            feedAdapter?.notifyItemInserted(0)
                        }
                    }
                }
            }
        }
    }

    private fun init() {
        // The manager is configured and attached to rvPosts before setupRecyclerView sets the
        // adapter.
        val autoPlayerManager = AutoPlayerManager(this@FeedFragment)
        autoPlayerManager.setAutoPlayerId(R.id.autoPlayer)
        autoPlayerManager.setUseController(true)
        autoPlayerManager.attachRecyclerView(binding.rvPosts)
        autoPlayerManager.setup()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Clearing first means a second call, such as after the view is recreated, starts again
        // from the dummy data instead of appending to the old items, which also drops any recorded
        // posts.
        feedBeanList.clear()
        feedBeanList.addAll(Utils.getDummyData())
        val layoutManager = LinearLayoutManager(context)
        binding.rvPosts.layoutManager = layoutManager
        feedAdapter = FeedAdapter(context!!,
            feedBeanList,
            object : MuteListener {
                override fun onMute(position: Int) {
                    // Example: with isMute false, tapping mute on row 2 sets isMute true, marks
                    // every VIDEO post muted, and notifies every VIDEO row except 2; row 2 is not
                    // notified here because the tap came from it.
                    isMute = !isMute
                    for (i in 0 until feedBeanList.size) {
                        if (feedBeanList[i].type == FeedPostType.VIDEO) {
                            feedBeanList[i].isMute = isMute
                            if (i != position) {
                                feedAdapter!!.notifyItemChanged(i)
                            }
                        }
                    }
                }
            })

        binding.rvPosts.adapter = feedAdapter


    }


}
