/*
 * Fills four dependency fields of an AppJobService from javax.inject providers. The constructor or
 * the static create factory keeps one Provider per dependency, and injectMembers later calls get
 * on each one. Each result goes to a matching static setter, which assigns the instance field
 * directly, so those fields must be reachable from this package. Assignment runs in a fixed order:
 * city use case, notification use case, Firebase manager, shared preferences.
 */
package com.melnevan.ncm.presentation.app_service;

import com.melnevan.ncm.data.common.utils.FirebaseManager;
import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppJobService_MembersInjector implements MembersInjector<AppJobService> {
  private final Provider<CityUseCase> cityUseCaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<SharedPrefs> sharedPrefProvider;

  /**
   * Only stores the providers; none is queried here, so building this object resolves no
   * dependency.
   */
  public AppJobService_MembersInjector(Provider<CityUseCase> cityUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<SharedPrefs> sharedPrefProvider) {
    this.cityUseCaseProvider = cityUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<AppJobService> create(
      Provider<CityUseCase> cityUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<SharedPrefs> sharedPrefProvider) {
    return new AppJobService_MembersInjector(cityUseCaseProvider, notificationUseCaseProvider, firebaseManagerProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(AppJobService instance) {
    // get is called again on every injectMembers call, so whether two services receive the same
    // object depends on how each provider is scoped.
    injectCityUseCase(instance, cityUseCaseProvider.get());
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns with no check, so a null argument leaves the field null; it can also be called alone
   * to replace a single dependency.
   */
  public static void injectCityUseCase(AppJobService instance, CityUseCase cityUseCase) {
    instance.cityUseCase = cityUseCase;
  }

  public static void injectNotificationUseCase(AppJobService instance,
      NotificationUseCase notificationUseCase) {
    instance.notificationUseCase = notificationUseCase;
  }

  public static void injectFirebaseManager(AppJobService instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectSharedPref(AppJobService instance, SharedPrefs sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
