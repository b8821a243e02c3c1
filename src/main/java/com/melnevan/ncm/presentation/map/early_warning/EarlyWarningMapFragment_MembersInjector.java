/*
 * Fills two fields of an EarlyWarningMapFragment, notificationUseCase and sharedPrefs, each from
 * its own Provider. injectMembers asks each provider for a value once per call and passes it to a
 * static setter that assigns the field directly, so both fields must be non-private and reachable
 * from this package. The static setters can also be called on their own to set one field, without
 * touching the other.
 */
package com.melnevan.ncm.presentation.map.early_warning;

import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EarlyWarningMapFragment_MembersInjector implements MembersInjector<EarlyWarningMapFragment> {
  /**
   * Provider is queried lazily, only when injectMembers runs, not when this injector is built.
   */
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public EarlyWarningMapFragment_MembersInjector(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<EarlyWarningMapFragment> create(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new EarlyWarningMapFragment_MembersInjector(notificationUseCaseProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(EarlyWarningMapFragment instance) {
    // Fields are set in a fixed order, use case first and preferences second. Each one overwrites
    // any value already in the fragment.
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  @InjectedFieldSignature("com.melnevan.ncm.presentation.map.early_warning.EarlyWarningMapFragment.notificationUseCase")
  public static void injectNotificationUseCase(EarlyWarningMapFragment instance,
      NotificationUseCase notificationUseCase) {
    instance.notificationUseCase = notificationUseCase;
  }

  @InjectedFieldSignature("com.melnevan.ncm.presentation.map.early_warning.EarlyWarningMapFragment.sharedPrefs")
  public static void injectSharedPrefs(EarlyWarningMapFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
