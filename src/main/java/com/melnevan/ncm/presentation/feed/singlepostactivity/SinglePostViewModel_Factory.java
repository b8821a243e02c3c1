/*
 * Builds a SinglePostViewModel from three providers and asks each of them for a use case every
 * time get() runs. Whether those are new instances depends on how each provider is scoped.
 * create() only wraps the providers, and newInstance() is the plain constructor call that get()
 * delegates to.
 */
package com.melnevan.ncm.presentation.feed.singlepostactivity;

import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase_Meteomatics;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SinglePostViewModel_Factory implements Factory<SinglePostViewModel> {
  private final Provider<CityUseCase> cityUseCaseProvider;

  private final Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public SinglePostViewModel_Factory(Provider<CityUseCase> cityUseCaseProvider,
      Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.cityUseCaseProvider = cityUseCaseProvider;
    this.cityUseCase_MeteomaticsProvider = cityUseCase_MeteomaticsProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public SinglePostViewModel get() {
    // The providers are resolved only here, so the use cases are obtained when a view model is
    // requested, not when the factory is created.
    return newInstance(cityUseCaseProvider.get(), cityUseCase_MeteomaticsProvider.get(), notificationUseCaseProvider.get());
  }

  public static SinglePostViewModel_Factory create(Provider<CityUseCase> cityUseCaseProvider,
      Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new SinglePostViewModel_Factory(cityUseCaseProvider, cityUseCase_MeteomaticsProvider, notificationUseCaseProvider);
  }

  public static SinglePostViewModel newInstance(CityUseCase cityUseCase,
      CityUseCase_Meteomatics cityUseCase_Meteomatics, NotificationUseCase notificationUseCase) {
    return new SinglePostViewModel(cityUseCase, cityUseCase_Meteomatics, notificationUseCase);
  }
}
