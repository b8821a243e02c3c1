/*
 * Tells the dependency graph how to build the feed's repository: a FeedRepositoryImpl made from
 * the notification API, two notification DAOs and two Hajj notification DAOs. All five are taken
 * as parameters, so their bindings must exist elsewhere in the graph.
 */
package com.melnevan.ncm.data.feed.module

import com.melnevan.ncm.data.feed.repository.FeedRepositoryImpl
import com.melnevan.ncm.data.notification.local.HajjNotificationDao
import com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao
import com.melnevan.ncm.data.notification.local.NotificationDao
import com.melnevan.ncm.data.notification.local.NotificationGovernorateDao
import com.melnevan.ncm.data.notification.remote.NotificationApi
import com.melnevan.ncm.domain.feed.FeedRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The method keeps the name that the component calls, though it provides the FeedRepository.
 */
@Module
class FeedModule {
    @Provides
    @Singleton
    fun provideNotificationRepository(
        notificationApi: NotificationApi,
        notificationDao: NotificationDao,
        governorateDao: NotificationGovernorateDao,
        hajjNotificationDao: HajjNotificationDao,
        hajjNotificationGovernorateDao: HajjNotificationGovernorateDao
    ): FeedRepository {
        // The call is positional, so the order of arguments here has to follow
        // FeedRepositoryImpl's constructor.
        return FeedRepositoryImpl(
            notificationApi,
            notificationDao,
            governorateDao,
            hajjNotificationDao,
            hajjNotificationGovernorateDao
        )
    }
}
