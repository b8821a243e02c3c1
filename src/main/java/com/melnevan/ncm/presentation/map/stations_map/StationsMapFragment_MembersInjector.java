/*
 * Fills two fields of an existing StationsMapFragment under Dagger's MembersInjector contract: a
 * NotificationUseCase and a SharedPrefs, each taken from its own Provider. injectMembers fetches
 * both and hands them to static setters that assign the fields directly, so both fields must be
 * non-private and visible from this package. The static create method and the constructor take the
 * providers in the same order: use case first, then prefs.
 */
package com.melnevan.ncm.presentation.map.stations_map;

import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationsMapFragment_MembersInjector implements MembersInjector<StationsMapFragment> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public StationsMapFragment_MembersInjector(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<StationsMapFragment> create(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new StationsMapFragment_MembersInjector(notificationUseCaseProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(StationsMapFragment instance) {
    // Each call fetches a fresh value from each provider, so whether fragments share these objects
    // depends on how the providers are scoped.
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  // Static, so a caller can set just this field without building an injector.
  public static void injectNotificationUseCase(StationsMapFragment instance,
      NotificationUseCase notificationUseCase) {
    instance.notificationUseCase = notificationUseCase;
  }

  // Independent of the use-case setter; neither setter reads the other field.
  public static void injectSharedPrefs(StationsMapFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
