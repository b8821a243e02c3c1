/*
 * Sets the city use case, notification use case, Firebase manager and shared preferences fields of
 * a HajjJobService. Providers are captured at construction, either directly or through create, and
 * are read only when injectMembers runs. Each value is fetched with get and handed to a static
 * setter that assigns the field on the instance itself, so the service's fields need package
 * access or wider. The order is always city, notification, Firebase, then shared preferences.
 */
package com.melnevan.ncm.presentation.app_service;

import com.melnevan.ncm.data.common.utils.FirebaseManager;
import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HajjJobService_MembersInjector implements MembersInjector<HajjJobService> {
  private final Provider<CityUseCase> cityUseCaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<SharedPrefs> sharedPrefProvider;

  /**
   * Keeps the four providers without calling them; a null provider is not detected here and fails
   * with a NullPointerException only when injectMembers calls get on it.
   */
  public HajjJobService_MembersInjector(Provider<CityUseCase> cityUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<SharedPrefs> sharedPrefProvider) {
    this.cityUseCaseProvider = cityUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HajjJobService> create(
      Provider<CityUseCase> cityUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<SharedPrefs> sharedPrefProvider) {
    return new HajjJobService_MembersInjector(cityUseCaseProvider, notificationUseCaseProvider, firebaseManagerProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(HajjJobService instance) {
    // Each call fetches values again through get, so injecting the same service twice overwrites
    // all four fields with whatever the providers return then.
    injectCityUseCase(instance, cityUseCaseProvider.get());
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Plain field assignment with no validation, usable on its own to swap only the city use case.
   */
  public static void injectCityUseCase(HajjJobService instance, CityUseCase cityUseCase) {
    instance.cityUseCase = cityUseCase;
  }

  public static void injectNotificationUseCase(HajjJobService instance,
      NotificationUseCase notificationUseCase) {
    instance.notificationUseCase = notificationUseCase;
  }

  public static void injectFirebaseManager(HajjJobService instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectSharedPref(HajjJobService instance, SharedPrefs sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
