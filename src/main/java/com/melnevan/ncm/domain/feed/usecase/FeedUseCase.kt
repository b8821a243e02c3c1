/*
 * Holds an injected FeedRepository but exposes no operations of its own.
 */
package com.melnevan.ncm.domain.feed.usecase

import com.melnevan.ncm.domain.feed.FeedRepository

import javax.inject.Inject

class FeedUseCase @Inject constructor(private val notificationRepository: FeedRepository) {
}
