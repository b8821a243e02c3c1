package com.melnevan.ncm.data.feed.dto_entity

import com.melnevan.ncm.presentation.feed.autoplayer.enums.FeedPostType

/**
 * One row of the feed. url is the media to play for a VIDEO post (empty for text posts); isMute is
 * the row's volume state, written by the feed and read by its adapter.
 */
data class FeedBean(
    var type: FeedPostType,
    var url: String = "",
    var isMute: Boolean = false
)
