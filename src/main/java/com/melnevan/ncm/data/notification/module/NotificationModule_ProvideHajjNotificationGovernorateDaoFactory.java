/*
 * Gives the graph a HajjNotificationGovernorateDao. get() fetches an AppDatabase from its provider
 * and hands it to the module's provideHajjNotificationGovernorateDao, and the static method of the
 * same name lets a caller that already has a database skip the provider.
 */
package com.melnevan.ncm.data.notification.module;

import com.melnevan.ncm.data.common.utils.AppDatabase;
import com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HajjNotificationGovernorateDao, taken from the AppDatabase its provider supplies.
 */
public final class NotificationModule_ProvideHajjNotificationGovernorateDaoFactory implements Factory<HajjNotificationGovernorateDao> {
  private final NotificationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationModule_ProvideHajjNotificationGovernorateDaoFactory(NotificationModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HajjNotificationGovernorateDao get() {
    // The provider is consulted on every call and no result is stored, so repeated calls reach the
    // module each time.
    return provideHajjNotificationGovernorateDao(module, appDatabaseProvider.get());
  }

  public static NotificationModule_ProvideHajjNotificationGovernorateDaoFactory create(NotificationModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationModule_ProvideHajjNotificationGovernorateDaoFactory(module, appDatabaseProvider);
  }

  public static HajjNotificationGovernorateDao provideHajjNotificationGovernorateDao(NotificationModule instance, AppDatabase appDatabase) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideHajjNotificationGovernorateDao(appDatabase));
  }
}
