/*
 * Empty repository contract for the feed domain; declares no operations.
 */
package com.melnevan.ncm.domain.feed

interface FeedRepository {
}
