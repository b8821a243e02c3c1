/*
 * Assembles the NotificationRepository from five providers: the API, the notification DAO, its
 * governorate DAO, the Hajj notification DAO and the Hajj governorate DAO. get() draws one value
 * from each provider and passes them to the module's provideNotificationRepository in that order.
 * The static provideNotificationRepository takes the five values directly for callers that already
 * have them, and create only wraps the constructor.
 */
package com.melnevan.ncm.data.notification.module;

import com.melnevan.ncm.data.notification.local.HajjNotificationDao;
import com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao;
import com.melnevan.ncm.data.notification.local.NotificationDao;
import com.melnevan.ncm.data.notification.local.NotificationGovernorateDao;
import com.melnevan.ncm.data.notification.remote.NotificationApi;
import com.melnevan.ncm.domain.notification.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the NotificationRepository over the notification API and the four DAOs.
 */
public final class NotificationModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final NotificationModule module;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  /**
   * Holds the provider of the ordinary NotificationGovernorateDao, and
   * hajjNotificationGovernorateDaoProvider holds the Hajj one.
   */
  private final Provider<NotificationGovernorateDao> governorateDaoProvider;

  private final Provider<HajjNotificationDao> hajjNotificationDaoProvider;

  private final Provider<HajjNotificationGovernorateDao> hajjNotificationGovernorateDaoProvider;

  /**
   * The arguments follow the same order as in create and provideNotificationRepository. Each
   * provider has a distinct type, so swapping two of them fails to compile instead of wiring the
   * wrong DAO.
   */
  public NotificationModule_ProvideNotificationRepositoryFactory(NotificationModule module, Provider<NotificationApi> notificationApiProvider, Provider<NotificationDao> notificationDaoProvider, Provider<NotificationGovernorateDao> governorateDaoProvider, Provider<HajjNotificationDao> hajjNotificationDaoProvider, Provider<HajjNotificationGovernorateDao> hajjNotificationGovernorateDaoProvider) {
    this.module = module;
    this.notificationApiProvider = notificationApiProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.governorateDaoProvider = governorateDaoProvider;
    this.hajjNotificationDaoProvider = hajjNotificationDaoProvider;
    this.hajjNotificationGovernorateDaoProvider = hajjNotificationGovernorateDaoProvider;
  }

  @Override
  public NotificationRepository get() {
    // The five providers are called left to right, API first, on every call. Nothing is retained,
    // so each call asks every provider again and calls the module method again.
    return provideNotificationRepository(module, notificationApiProvider.get(), notificationDaoProvider.get(), governorateDaoProvider.get(), hajjNotificationDaoProvider.get(), hajjNotificationGovernorateDaoProvider.get());
  }

  public static NotificationModule_ProvideNotificationRepositoryFactory create(NotificationModule module, Provider<NotificationApi> notificationApiProvider, Provider<NotificationDao> notificationDaoProvider, Provider<NotificationGovernorateDao> governorateDaoProvider, Provider<HajjNotificationDao> hajjNotificationDaoProvider, Provider<HajjNotificationGovernorateDao> hajjNotificationGovernorateDaoProvider) {
    return new NotificationModule_ProvideNotificationRepositoryFactory(module, notificationApiProvider, notificationDaoProvider, governorateDaoProvider, hajjNotificationDaoProvider, hajjNotificationGovernorateDaoProvider);
  }

  public static NotificationRepository provideNotificationRepository(NotificationModule instance, NotificationApi notificationApi, NotificationDao notificationDao, NotificationGovernorateDao governorateDao, HajjNotificationDao hajjNotificationDao, HajjNotificationGovernorateDao hajjNotificationGovernorateDao) {
    // The module's repository is checked here, and a null one throws NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(notificationApi, notificationDao, governorateDao, hajjNotificationDao, hajjNotificationGovernorateDao));
  }
}
