/*
 * Supplies the NotificationApi: get() takes a Retrofit from retrofitProvider and passes it to the
 * module's provideNotificationApi, and the result is returned after a non-null check.
 */
package com.melnevan.ncm.data.notification.module;

import com.melnevan.ncm.data.notification.remote.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the NotificationApi over the unqualified Retrofit.
 */
public final class NotificationModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final NotificationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationModule_ProvideNotificationApiFactory(NotificationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // No API is cached here, so each call obtains a Retrofit and calls the module again.
    return provideNotificationApi(module, retrofitProvider.get());
  }

  public static NotificationModule_ProvideNotificationApiFactory create(NotificationModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationModule_ProvideNotificationApiFactory(module, retrofitProvider);
  }

  public static NotificationApi provideNotificationApi(NotificationModule instance, Retrofit retrofit) {
    // A null API from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApi(retrofit));
  }
}
