/*
 * Creates NotificationViewModel instances for Dagger, each built around a NotificationUseCase
 * taken from the provider. get asks the provider on each call and passes the result to
 * newInstance, which just calls the constructor. create and newInstance are static so a caller can
 * build the factory, or a view model directly, without first making an instance.
 */
package com.melnevan.ncm.presentation.notification;

import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The provider is asked again on every get, so each view model receives whatever the
    // provider's binding yields at that moment.
    return newInstance(notificationUseCaseProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new NotificationViewModel_Factory(notificationUseCaseProvider);
  }

  public static NotificationViewModel newInstance(NotificationUseCase notificationUseCase) {
    return new NotificationViewModel(notificationUseCase);
  }
}
