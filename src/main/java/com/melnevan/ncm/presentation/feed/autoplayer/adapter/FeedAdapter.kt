/*
 * Shows feed posts in a RecyclerView, using one of three row layouts chosen by each post's type.
 * getItemViewType reads the type from feedBeanList, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder wires taps on the count and main areas to open SinglePostActivity.
 * Video rows also set up the player's url, animation time and mute state. The mute toggle reports
 * its position to muteListener. feedBeanList is the one shared state, and addPosts replaces its
 * contents.
 */
package com.melnevan.ncm.presentation.feed.autoplayer.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.melnevan.ncm.R
import com.melnevan.ncm.data.feed.dto_entity.FeedBean
import com.melnevan.ncm.presentation.feed.autoplayer.AutoPlayer
import com.melnevan.ncm.presentation.feed.autoplayer.enums.FeedPostType
import com.melnevan.ncm.presentation.feed.autoplayer.interfaces.MuteListener
import com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostActivity

/**
 * feedBeanList is held by reference, so addPosts changes the caller's list too.
 */
class FeedAdapter(private val context: Context, private val feedBeanList: ArrayList<FeedBean>, private val muteListener: MuteListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        lateinit var holder: RecyclerView.ViewHolder
        // The view type is the value from getItemViewType. Any value other than TEXT or VIDEO
        // falls through to the image layout.
        if (viewType == FeedPostType.TEXT.value){
            holder = FeedHolderText(LayoutInflater.from(parent.context).inflate(R.layout.post_item_layout_text, parent, false))
        } else if (viewType == FeedPostType.VIDEO.value){
            holder = FeedHolderVideo(LayoutInflater.from(parent.context).inflate(R.layout.post_item_layout_video, parent, false))
        } else {
            holder = FeedHolderImage(LayoutInflater.from(parent.context).inflate(R.layout.post_item_layout_image, parent, false))
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each row type wires the same two click handlers. The intent carries no extras, so every
        // post opens the same screen.
        if (holder is FeedHolderVideo){
            holder.relCount.setOnClickListener {
                val intent = Intent(context, SinglePostActivity::class.java)
                context.startActivity(intent)
            }
            holder.relMain.setOnClickListener {
                val intent = Intent(context, SinglePostActivity::class.java)
                context.startActivity(intent)
            }
            // The url and mute flag come from the bean on every bind, so a recycled player picks
            // up the new row's settings.
            holder.autoPlayer.setUrl(feedBeanList[position].url)
            holder.autoPlayer.setAnimationTime(500)
            holder.autoPlayer.setMute(feedBeanList[position].isMute)
            holder.ivVolume.setOnClickListener {
                // Toggles from the player's own current state, not from the bean. The icon is then
                // set to match the new state, and the listener gets this row's position.
                holder.autoPlayer.setMute(!holder.autoPlayer.isMute())
                if (holder.autoPlayer.isMute()){
                    holder.ivVolume.setImageResource(R.drawable.ic_volume_off)
                } else {
                    holder.ivVolume.setImageResource(R.drawable.ic_volume_on)
                }
                muteListener.onMute(position)
            }
            // The icon is set from the bean at bind time so a recycled holder does not keep the
            // previous row's icon.
            if (feedBeanList[position].isMute){
                holder.ivVolume.setImageResource(R.drawable.ic_volume_off)
            } else {
                holder.ivVolume.setImageResource(R.drawable.ic_volume_on)
            }

        } else if (holder is FeedHolderImage){
            holder.relCount.setOnClickListener {
                val intent = Intent(context, SinglePostActivity::class.java)
                context.startActivity(intent)
            }
            holder.relMain.setOnClickListener {
                val intent = Intent(context, SinglePostActivity::class.java)
                context.startActivity(intent)
            }
        } else if (holder is FeedHolderText){
            holder.relCount.setOnClickListener {
                val intent = Intent(context, SinglePostActivity::class.java)
                context.startActivity(intent)
            }
            holder.relMain.setOnClickListener {
                val intent = Intent(context, SinglePostActivity::class.java)
                context.startActivity(intent)
            }
        }
    }




    /**
     * Feeds onCreateViewHolder, so rows of different types never share a holder.
     */
    override fun getItemViewType(position: Int) = feedBeanList[position].type.value


    override fun getItemCount(): Int {
        return feedBeanList.size
    }

    /**
     * Clears before adding, so posts replace the whole list rather than being appended.
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun addPosts(posts: List<FeedBean>) {
        feedBeanList.clear()
        feedBeanList.addAll(posts)
        notifyDataSetChanged()
    }

    /**
     * Views are looked up once, when the holder is created. Each layout must contain these ids, or
     * the cast fails at creation.
     */
    class FeedHolderVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var autoPlayer : AutoPlayer = itemView.findViewById(R.id.autoPlayer) as AutoPlayer
        var relCount : RelativeLayout = itemView.findViewById(R.id.rel_count) as RelativeLayout
        var ivVolume : ImageView = itemView.findViewById(R.id.ivVolume) as ImageView
        var relMain : RelativeLayout = itemView.findViewById(R.id.rel_main) as RelativeLayout

    }


    /**
     * Only the two clickable areas are needed here. The image holder binds no post data.
     */
    class FeedHolderImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var relCount : RelativeLayout = itemView.findViewById(R.id.rel_count) as RelativeLayout
        var relMain : RelativeLayout = itemView.findViewById(R.id.rel_main) as RelativeLayout
    }

    /**
     * Same fields as the image holder, inflated from the text layout instead.
     */
    class FeedHolderText(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var relCount : RelativeLayout = itemView.findViewById(R.id.rel_count) as RelativeLayout
        var relMain : RelativeLayout = itemView.findViewById(R.id.rel_main) as RelativeLayout
    }

}
