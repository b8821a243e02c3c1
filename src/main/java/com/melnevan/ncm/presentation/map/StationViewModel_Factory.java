/*
 * Builds StationViewModel instances for Dagger from four providers: StationUseCase,
 * StationUseCase_ncmgeoserver, NotificationUseCase and CityUseCase. The constructor and create
 * only store the providers, so nothing is resolved until get runs. get resolves each provider in
 * the order the fields are declared. It then passes the four results to newInstance, which calls
 * the view model constructor with the same order.
 */
package com.melnevan.ncm.presentation.map;

import com.melnevan.ncm.domain.automatic_stations.usecase.StationUseCase;
import com.melnevan.ncm.domain.automatic_stations.usecase.StationUseCase_ncmgeoserver;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationViewModel_Factory implements Factory<StationViewModel> {
  // Each provider is resolved on every get call, so the bindings behind these fields decide
  // whether use cases are shared across view models.
  private final Provider<StationUseCase> stationUseCaseProvider;

  private final Provider<StationUseCase_ncmgeoserver> stationUseCase_ncmgeoserverProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<CityUseCase> cityUseCaseProvider;

  public StationViewModel_Factory(Provider<StationUseCase> stationUseCaseProvider,
      Provider<StationUseCase_ncmgeoserver> stationUseCase_ncmgeoserverProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CityUseCase> cityUseCaseProvider) {
    this.stationUseCaseProvider = stationUseCaseProvider;
    this.stationUseCase_ncmgeoserverProvider = stationUseCase_ncmgeoserverProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.cityUseCaseProvider = cityUseCaseProvider;
  }

  @Override
  public StationViewModel get() {
    // StationUseCase is resolved first and CityUseCase last. If any provider throws, the later
    // ones are not called and no view model is built. Each successful call returns a new
    // StationViewModel.
    return newInstance(stationUseCaseProvider.get(), stationUseCase_ncmgeoserverProvider.get(), notificationUseCaseProvider.get(), cityUseCaseProvider.get());
  }

  public static StationViewModel_Factory create(Provider<StationUseCase> stationUseCaseProvider,
      Provider<StationUseCase_ncmgeoserver> stationUseCase_ncmgeoserverProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CityUseCase> cityUseCaseProvider) {
    return new StationViewModel_Factory(stationUseCaseProvider, stationUseCase_ncmgeoserverProvider, notificationUseCaseProvider, cityUseCaseProvider);
  }

  public static StationViewModel newInstance(StationUseCase stationUseCase,
      StationUseCase_ncmgeoserver stationUseCase_ncmgeoserver,
      NotificationUseCase notificationUseCase, CityUseCase cityUseCase) {
    // The parameter order follows StationViewModel's constructor. A new dependency there needs a
    // matching provider field, constructor and create parameter, and get call here.
    return new StationViewModel(stationUseCase, stationUseCase_ncmgeoserver, notificationUseCase, cityUseCase);
  }
}
