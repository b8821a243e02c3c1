/*
 * Supplies a NotificationGovernorateDao. get() pulls an AppDatabase from its provider and passes
 * it to the module's provideNotificationGovernorateDao, and the static method of that name does
 * the same for a caller that already holds a database.
 */
package com.melnevan.ncm.data.notification.module;

import com.melnevan.ncm.data.common.utils.AppDatabase;
import com.melnevan.ncm.data.notification.local.NotificationGovernorateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationGovernorateDao, taken from the AppDatabase its provider supplies.
 */
public final class NotificationModule_ProvideNotificationGovernorateDaoFactory implements Factory<NotificationGovernorateDao> {
  private final NotificationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationModule_ProvideNotificationGovernorateDaoFactory(NotificationModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationGovernorateDao get() {
    // This factory stores no DAO, so each call goes through the provider and the module again.
    return provideNotificationGovernorateDao(module, appDatabaseProvider.get());
  }

  public static NotificationModule_ProvideNotificationGovernorateDaoFactory create(NotificationModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationModule_ProvideNotificationGovernorateDaoFactory(module, appDatabaseProvider);
  }

  public static NotificationGovernorateDao provideNotificationGovernorateDao(NotificationModule instance, AppDatabase appDatabase) {
    // The module's result must be non-null, otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationGovernorateDao(appDatabase));
  }
}
