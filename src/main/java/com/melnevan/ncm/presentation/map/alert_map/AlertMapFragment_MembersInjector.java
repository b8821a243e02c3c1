/*
 * Fills the two dependency fields of an AlertMapFragment from providers held since construction.
 * injectMembers calls get on each provider once per call, the notification use case first and the
 * shared preferences second. It then hands the values to static setters, which write the fields
 * directly, so those fields must be visible within this package.
 */
package com.melnevan.ncm.presentation.map.alert_map;

import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertMapFragment_MembersInjector implements MembersInjector<AlertMapFragment> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AlertMapFragment_MembersInjector(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<AlertMapFragment> create(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new AlertMapFragment_MembersInjector(notificationUseCaseProvider, sharedPrefsProvider);
  }

  // Must run before the fragment reads either field; if the first get throws, neither field is
  // set, and if the second throws, only the use case is set.
  @Override
  public void injectMembers(AlertMapFragment instance) {
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectNotificationUseCase(AlertMapFragment instance,
      NotificationUseCase notificationUseCase) {
    instance.notificationUseCase = notificationUseCase;
  }

  public static void injectSharedPrefs(AlertMapFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
