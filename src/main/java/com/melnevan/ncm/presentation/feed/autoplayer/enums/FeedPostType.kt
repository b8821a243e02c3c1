package com.melnevan.ncm.presentation.feed.autoplayer.enums

/**
 * The kind of a feed post; value is the RecyclerView view type that FeedAdapter inflates for it.
 */
enum class FeedPostType(val value: Int) {
    TEXT(0),
    IMAGE(1),
    VIDEO(2)
}
