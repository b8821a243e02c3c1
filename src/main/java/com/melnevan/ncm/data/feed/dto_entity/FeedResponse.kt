package com.melnevan.ncm.data.feed.dto_entity

/**
 * What FeedViewModel's feedState carries; the feed has no API yet, so it holds nothing.
 */
class FeedResponse
