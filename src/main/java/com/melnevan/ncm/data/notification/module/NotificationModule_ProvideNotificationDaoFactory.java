/*
 * Gives the graph a NotificationDao by handing the AppDatabase that appDatabaseProvider yields to
 * the module's provideNotificationDao. The constructor and create only store their two arguments.
 */
package com.melnevan.ncm.data.notification.module;

import com.melnevan.ncm.data.common.utils.AppDatabase;
import com.melnevan.ncm.data.notification.local.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationDao, taken from the AppDatabase its provider supplies.
 */
public final class NotificationModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final NotificationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationModule_ProvideNotificationDaoFactory(NotificationModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationDao get() {
    // Nothing is kept between calls, so every call fetches the database and calls the module
    // method anew.
    return provideNotificationDao(module, appDatabaseProvider.get());
  }

  public static NotificationModule_ProvideNotificationDaoFactory create(NotificationModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationModule_ProvideNotificationDaoFactory(module, appDatabaseProvider);
  }

  public static NotificationDao provideNotificationDao(NotificationModule instance, AppDatabase appDatabase) {
    // A null result from the module throws NullPointerException here, before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(appDatabase));
  }
}
