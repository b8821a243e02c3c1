/*
 * Implements FeedRepository with an empty body, so it adds no members beyond the interface. Dagger
 * injects one remote notification API and four local DAOs: regular and Hajj notifications, each
 * with a governorate DAO.
 */
package com.melnevan.ncm.data.feed.repository

import com.melnevan.ncm.data.notification.local.HajjNotificationDao
import com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao
import com.melnevan.ncm.data.notification.local.NotificationDao
import com.melnevan.ncm.data.notification.local.NotificationGovernorateDao
import com.melnevan.ncm.data.notification.remote.NotificationApi
import com.melnevan.ncm.domain.feed.FeedRepository
import javax.inject.Inject

class FeedRepositoryImpl @Inject constructor(
    private val notificationApi: NotificationApi,
    private val notificationDao: NotificationDao,
    private val governorateDao: NotificationGovernorateDao,
    private val hajjNotificationDao: HajjNotificationDao,
    private val hajjNotificationGovernorateDao: HajjNotificationGovernorateDao
) : FeedRepository {

}
