/*
 * Builds HomeViewModel instances for the view model map keyed by its class name. The constructor
 * and create() do the same thing and only store the providers. Nothing is resolved until get(),
 * which pulls one value from each provider and passes them to newInstance. newInstance calls the
 * constructor directly, so it also serves where the five dependencies are already at hand.
 */
package com.melnevan.ncm.presentation.home;

import com.melnevan.ncm.data.common.utils.FirebaseManager;
import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase_Meteomatics;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomeViewModel from its five providers; each get() asks every provider once, giving a new
 * ViewModel per call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // The five provider fields follow HomeViewModel's constructor order, and get() reads them in
  // that same order.
  private final Provider<CityUseCase> cityUseCaseProvider;

  private final Provider<SharedPrefs> sharedPrefProvider;

  private final Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public HomeViewModel_Factory(Provider<CityUseCase> cityUseCaseProvider,
      Provider<SharedPrefs> sharedPrefProvider,
      Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.cityUseCaseProvider = cityUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.cityUseCase_MeteomaticsProvider = cityUseCase_MeteomaticsProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read left to right, so cityUseCaseProvider is asked before
    // firebaseManagerProvider, for example. A provider that throws stops construction before the
    // ViewModel exists.
    return newInstance(cityUseCaseProvider.get(), sharedPrefProvider.get(), cityUseCase_MeteomaticsProvider.get(), notificationUseCaseProvider.get(), firebaseManagerProvider.get());
  }

  // Returns a new factory on every call, because each factory holds its own providers and cannot
  // be a single shared instance.
  public static HomeViewModel_Factory create(Provider<CityUseCase> cityUseCaseProvider,
      Provider<SharedPrefs> sharedPrefProvider,
      Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new HomeViewModel_Factory(cityUseCaseProvider, sharedPrefProvider, cityUseCase_MeteomaticsProvider, notificationUseCaseProvider, firebaseManagerProvider);
  }

  /**
   * The argument order must match the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(CityUseCase cityUseCase, SharedPrefs sharedPref,
      CityUseCase_Meteomatics cityUseCase_Meteomatics, NotificationUseCase notificationUseCase,
      FirebaseManager firebaseManager) {
    return new HomeViewModel(cityUseCase, sharedPref, cityUseCase_Meteomatics, notificationUseCase, firebaseManager);
  }
}
