/*
 * Shows a single post screen. It inflates PostActivityBinding, starts observing the view model's
 * UiState, then attaches a CommentsAdapter to rvComments and fills it with locally built comments.
 * Loading is printed, errors become a toast plus an alert, and the back arrow calls onBackPressed.
 */
package com.melnevan.ncm.presentation.feed.singlepostactivity

import android.os.Bundle
import androidx.activity.viewModels
import com.melnevan.ncm.R
import com.melnevan.ncm.data.feed.dto_entity.Comment
import com.melnevan.ncm.databinding.PostActivityBinding
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.presentation.common.showGenericAlertDialog
import com.melnevan.ncm.presentation.common.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SinglePostActivity : Hilt_SinglePostActivity() {
    private lateinit var binding: PostActivityBinding
    private val viewModel: SinglePostViewModel by viewModels()
    private lateinit var commentsAdapter: CommentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PostActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observing before the adapter exists is fine, because render only logs or shows messages
        // and never touches the adapter.
        observe()

        // The adapter starts with its own empty list; addComments below copies the seven items
        // into it after it is attached to rvComments.
        commentsAdapter = CommentsAdapter(this,ArrayList())
        val list: ArrayList<Comment> = ArrayList()
        list.add(Comment(1,1))
        list.add(Comment(1,1))
        list.add(Comment(1,1))
        list.add(Comment(1,1))
        list.add(Comment(1,1))
        list.add(Comment(1,1))
        list.add(Comment(1,1))
        binding.rvComments.adapter = commentsAdapter
        commentsAdapter.addComments(list)

        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun observe() {
        // The let skips null emissions, so render always gets a real UiState.
        viewModel.uiState().observe(this) {
            it?.let { render(it) }
        }
    }

    private fun render(uiState: UiState) {
        // Only Loading and Error have an effect; both success states fall into the empty else
        // branch.
        when (uiState) {
            is UiState.Loading                  -> onLoad(true)
            is UiState.Error                    -> onError(uiState.message, uiState.response)
            else                                -> {}
        }
    }

    private fun onLoad(isLoading: Boolean){
        println("isLoading===> $isLoading")
    }

    private fun onError(msg: String, error: BaseResult.ErrorType?) {
        // The loading flag is reported off before the toast and dialog; every error type, null
        // included, ends in the same no_data dialog.
        onLoad(false)
        showToast(msg)
        if (error is BaseResult.ErrorType.HttpError) {
            showGenericAlertDialog(this@SinglePostActivity, getString(R.string.no_data))
        } else if (error is BaseResult.ErrorType.IOError) {
            showGenericAlertDialog(this@SinglePostActivity, getString(R.string.no_data))
        } else showGenericAlertDialog(this@SinglePostActivity, getString(R.string.no_data))
    }

}
