/*
 * Shows Comment items in a RecyclerView, inflating one CommentsItemBinding row per item and
 * reading items by position from the list passed to the constructor, which addComments refills.
 */
package com.melnevan.ncm.presentation.feed.singlepostactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.data.feed.dto_entity.Comment
import com.melnevan.ncm.databinding.CommentsItemBinding
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight

class CommentsAdapter(private val context: Context, private val comments: ArrayList<Comment>) : RecyclerView.Adapter<CommentsAdapter.DataViewHolder>() {
    /**
     * Both flags are read once, when the adapter is built, and keep those values for the adapter's
     * whole life.
     */
    val isNight = isTimeNight()
    val isDarkMode = isDarkMode(context)

    inner class DataViewHolder(private val commentItemBinding: CommentsItemBinding) : RecyclerView.ViewHolder(commentItemBinding.root) {
        fun bind(comment: Comment) {
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(commentItemBinding = CommentsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(comments[position])
    }

    /**
     * Clears and refills the constructor's list in place, so getItemCount and onBindViewHolder see
     * the new items; passing that same list object here leaves it empty.
     */
    fun addComments(comments: ArrayList<Comment>) {
        this.comments.clear()
        this.comments.addAll(comments)
    }
}
