package com.melnevan.ncm.data.feed.dto_entity

/**
 * A row of PostsAdapter; its item binds no data yet.
 */
class Post
