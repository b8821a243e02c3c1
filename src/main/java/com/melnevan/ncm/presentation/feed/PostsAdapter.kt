/*
 * RecyclerView adapter that inflates one PostsItemBinding row per Post and binds the post at each
 * position into it. It reads straight from the ArrayList it is given, so addPosts also changes the
 * caller's list.
 */
package com.melnevan.ncm.presentation.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.data.feed.dto_entity.Post
import com.melnevan.ncm.databinding.PostsItemBinding
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight

class PostsAdapter(
    private val context: Context,
    private val posts: ArrayList<Post>
) :
    RecyclerView.Adapter<PostsAdapter.DataViewHolder>() {

    /**
     * Both values are computed once when the adapter is built and do not follow later changes of
     * time or theme.
     */
    val isNight = isTimeNight()
    val isDarkMode = isDarkMode(context)
    inner class DataViewHolder(private val postItemBinding: PostsItemBinding) :
        RecyclerView.ViewHolder(postItemBinding.root) {

        fun bind(
            post: Post
        ) {

        }
    }

    /**
     * The count comes from the same list that onBindViewHolder indexes, so the list must only
     * change together with a notify call, as addPosts does.
     */
    override fun getItemCount(): Int = posts.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val postItem =
            PostsItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return DataViewHolder(postItem)
    }

    override fun onBindViewHolder(holder : DataViewHolder, position: Int) {
        holder.bind(posts[position])
    }

    /**
     * The list is replaced in place and the rows are redrawn. Passing this same list empties it,
     * because clear runs before addAll.
     */
    fun addPosts(posts: List<Post>) {
        this.posts.clear()
        this.posts.addAll(posts)
        notifyDataSetChanged()
    }


}
