/*
 * Builds FavoriteCitiesViewModel instances from providers of its two use cases. create only stores
 * the providers, so no use case is obtained until get runs. Each get call pulls a CityUseCase and
 * a NotificationUseCase and passes them to newInstance, which calls the constructor.
 */
package com.melnevan.ncm.presentation.favorite_city;

import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteCitiesViewModel_Factory implements Factory<FavoriteCitiesViewModel> {
  private final Provider<CityUseCase> cityUseCaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public FavoriteCitiesViewModel_Factory(Provider<CityUseCase> cityUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.cityUseCaseProvider = cityUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public FavoriteCitiesViewModel get() {
    return newInstance(cityUseCaseProvider.get(), notificationUseCaseProvider.get());
  }

  public static FavoriteCitiesViewModel_Factory create(Provider<CityUseCase> cityUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new FavoriteCitiesViewModel_Factory(cityUseCaseProvider, notificationUseCaseProvider);
  }

  public static FavoriteCitiesViewModel newInstance(CityUseCase cityUseCase,
      NotificationUseCase notificationUseCase) {
    // The arguments must follow the constructor's order: city use case first, then notification
    // use case.
    return new FavoriteCitiesViewModel(cityUseCase, notificationUseCase);
  }
}
