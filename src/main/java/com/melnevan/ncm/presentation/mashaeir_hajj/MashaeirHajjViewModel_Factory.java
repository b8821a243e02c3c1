/*
 * Creates MashaeirHajjViewModel instances for Dagger. The factory holds one Provider for each
 * constructor dependency. On each get(), it pulls a CityUseCase, a NotificationUseCase and a
 * CityUseCase_Meteomatics, in that order, and passes them to newInstance, which calls the
 * constructor. The providers decide whether those dependencies are new or shared objects.
 * newInstance also lets code that already holds the three objects build the view model without any
 * providers.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj;

import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase_Meteomatics;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MashaeirHajjViewModel_Factory implements Factory<MashaeirHajjViewModel> {
  private final Provider<CityUseCase> cityUseCaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider;

  public MashaeirHajjViewModel_Factory(Provider<CityUseCase> cityUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider) {
    this.cityUseCaseProvider = cityUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.cityUseCase_MeteomaticsProvider = cityUseCase_MeteomaticsProvider;
  }

  @Override
  public MashaeirHajjViewModel get() {
    // The argument order must match the MashaeirHajjViewModel constructor. Each call returns a new
    // view model.
    return newInstance(cityUseCaseProvider.get(), notificationUseCaseProvider.get(), cityUseCase_MeteomaticsProvider.get());
  }

  public static MashaeirHajjViewModel_Factory create(
      Provider<CityUseCase> cityUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider) {
    return new MashaeirHajjViewModel_Factory(cityUseCaseProvider, notificationUseCaseProvider, cityUseCase_MeteomaticsProvider);
  }

  public static MashaeirHajjViewModel newInstance(CityUseCase cityUseCase,
      NotificationUseCase notificationUseCase, CityUseCase_Meteomatics cityUseCase_Meteomatics) {
    return new MashaeirHajjViewModel(cityUseCase, notificationUseCase, cityUseCase_Meteomatics);
  }
}
