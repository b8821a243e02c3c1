package com.melnevan.ncm.data.feed.dto_entity

/**
 * A comment under a post.
 */
data class Comment(
    val id: Int,
    val postId: Int
)
