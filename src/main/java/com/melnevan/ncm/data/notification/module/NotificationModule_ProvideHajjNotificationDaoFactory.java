/*
 * Hands a HajjNotificationDao to the graph by passing the AppDatabase from appDatabaseProvider to
 * the module's provideHajjNotificationDao. The constructor and create only store the module and
 * the provider, and all the work happens in get().
 */
package com.melnevan.ncm.data.notification.module;

import com.melnevan.ncm.data.common.utils.AppDatabase;
import com.melnevan.ncm.data.notification.local.HajjNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HajjNotificationDao, taken from the AppDatabase its provider supplies.
 */
public final class NotificationModule_ProvideHajjNotificationDaoFactory implements Factory<HajjNotificationDao> {
  private final NotificationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationModule_ProvideHajjNotificationDaoFactory(NotificationModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HajjNotificationDao get() {
    // Each call fetches the database from the provider and calls the module again, because this
    // factory keeps no instance.
    return provideHajjNotificationDao(module, appDatabaseProvider.get());
  }

  public static NotificationModule_ProvideHajjNotificationDaoFactory create(NotificationModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationModule_ProvideHajjNotificationDaoFactory(module, appDatabaseProvider);
  }

  public static HajjNotificationDao provideHajjNotificationDao(NotificationModule instance, AppDatabase appDatabase) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHajjNotificationDao(appDatabase));
  }
}
