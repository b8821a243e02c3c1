/*
 * Dagger module that wires the notification feature: it builds the Retrofit interface, takes four
 * DAOs from the injected AppDatabase, and passes all five to NotificationRepositoryImpl, which is
 * exposed as NotificationRepository. The included NetworkModule is part of the graph that supplies
 * the Retrofit this module needs. Every binding here is @Singleton, so within the component each
 * object is created once and shared.
 */
package com.melnevan.ncm.data.notification.module

import com.melnevan.ncm.data.common.module.NetworkModule
import com.melnevan.ncm.data.common.utils.AppDatabase
import com.melnevan.ncm.data.notification.local.HajjNotificationDao
import com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao
import com.melnevan.ncm.data.notification.local.NotificationDao
import com.melnevan.ncm.data.notification.local.NotificationGovernorateDao
import com.melnevan.ncm.data.notification.remote.NotificationApi
import com.melnevan.ncm.data.notification.repository.NotificationRepositoryImpl
import com.melnevan.ncm.domain.notification.NotificationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class NotificationModule {

    @Provides
    @Singleton
    fun provideNotificationApi(retrofit: Retrofit): NotificationApi {
        // Retrofit builds the implementation from the annotations on NotificationApi, so every
        // endpoint uses this Retrofit instance's base URL and converters.
        return retrofit.create(NotificationApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationRepository(
        notificationApi: NotificationApi,
        notificationDao: NotificationDao,
        governorateDao: NotificationGovernorateDao,
        hajjNotificationDao: HajjNotificationDao,
        hajjNotificationGovernorateDao: HajjNotificationGovernorateDao
    ): NotificationRepository {
        // Arguments are positional, so their order must match the NotificationRepositoryImpl
        // constructor.
        return NotificationRepositoryImpl(
            notificationApi,
            notificationDao,
            governorateDao,
            hajjNotificationDao,
            hajjNotificationGovernorateDao
        )
    }

    @Provides
    @Singleton
    fun provideNotificationDao(appDatabase: AppDatabase): NotificationDao {
        // The DAO comes from the shared database instance, not from a new one.
        return appDatabase.notificationDao()
    }

    @Provides
    @Singleton
    fun provideNotificationGovernorateDao(appDatabase: AppDatabase): NotificationGovernorateDao {
        return appDatabase.notificationGovernorateDao()
    }

    @Provides
    @Singleton
    fun provideHajjNotificationDao(appDatabase: AppDatabase): HajjNotificationDao {
        return appDatabase.hajjNotificationDao()
    }

    @Provides
    @Singleton
    fun provideHajjNotificationGovernorateDao(appDatabase: AppDatabase): HajjNotificationGovernorateDao {
        return appDatabase.hajjNotificationGovernorateDao()
    }
}
