package com.melnevan.ncm.presentation.feed.videorecorder

/**
 * Media type codes; video and image must keep distinct values.
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1
