/*
 * Fills an NCMWidget's cityUseCase field. The provider given to create or the constructor is kept,
 * and each injectMembers call asks it for a CityUseCase and stores that through injectCityUseCase.
 */
package com.melnevan.ncm.presentation.widget;

import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NCMWidget_MembersInjector implements MembersInjector<NCMWidget> {
  private final Provider<CityUseCase> cityUseCaseProvider;

  public NCMWidget_MembersInjector(Provider<CityUseCase> cityUseCaseProvider) {
    this.cityUseCaseProvider = cityUseCaseProvider;
  }

  public static MembersInjector<NCMWidget> create(Provider<CityUseCase> cityUseCaseProvider) {
    return new NCMWidget_MembersInjector(cityUseCaseProvider);
  }

  @Override
  public void injectMembers(NCMWidget instance) {
    // The provider is asked per injection, so whether widgets share one CityUseCase depends on how
    // that provider is bound.
    injectCityUseCase(instance, cityUseCaseProvider.get());
  }

  public static void injectCityUseCase(NCMWidget instance, CityUseCase cityUseCase) {
    // Assigns the field directly, so cityUseCase cannot be private in NCMWidget.
    instance.cityUseCase = cityUseCase;
  }
}
