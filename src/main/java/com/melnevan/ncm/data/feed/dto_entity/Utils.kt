package com.melnevan.ncm.data.feed.dto_entity

import com.melnevan.ncm.presentation.feed.autoplayer.enums.FeedPostType

/**
 * The feed has no API: its posts are this fixed list of text, image and video rows. The video rows
 * name clips in the app's assets (asset:///feed_video_N.mp4); none is shipped, so their players
 * report a source error and stay blank until clips are added.
 */
object Utils {
    fun getDummyData(): ArrayList<FeedBean> {
        val list = ArrayList<FeedBean>()
        list.add(FeedBean(FeedPostType.VIDEO, "asset:///feed_video_1.mp4"))
        list.add(FeedBean(FeedPostType.TEXT))
        list.add(FeedBean(FeedPostType.IMAGE))
        list.add(FeedBean(FeedPostType.VIDEO, "asset:///feed_video_2.mp4"))
        list.add(FeedBean(FeedPostType.TEXT))
        list.add(FeedBean(FeedPostType.VIDEO, "asset:///feed_video_3.mp4"))
        list.add(FeedBean(FeedPostType.IMAGE))
        return list
    }
}
