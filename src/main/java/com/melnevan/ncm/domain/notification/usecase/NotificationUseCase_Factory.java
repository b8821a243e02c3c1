/*
 * Supplies NotificationUseCase objects to Dagger. The constructor keeps one provider, get() pulls
 * a NotificationRepository from it on every call, and newInstance hands that repository to the
 * NotificationUseCase constructor.
 */
package com.melnevan.ncm.domain.notification.usecase;

import com.melnevan.ncm.domain.notification.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationUseCase get() {
    // Nothing is cached here, so each call builds a new use case around whatever the provider
    // returns.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationUseCase_Factory(notificationRepositoryProvider);
  }

  public static NotificationUseCase newInstance(NotificationRepository notificationRepository) {
    return new NotificationUseCase(notificationRepository);
  }
}
