/*
 * Builds IntroViewModel instances for Dagger, taking a CityUseCase from a provider each time get
 * is called. create wraps a provider in a new factory. newInstance is the plain constructor call
 * that get uses.
 */
package com.melnevan.ncm.presentation.intro;

import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<CityUseCase> cityUseCaseProvider;

  public IntroViewModel_Factory(Provider<CityUseCase> cityUseCaseProvider) {
    this.cityUseCaseProvider = cityUseCaseProvider;
  }

  @Override
  public IntroViewModel get() {
    // Every call makes a new view model, and the binding of the provider decides whether the
    // CityUseCase is shared.
    return newInstance(cityUseCaseProvider.get());
  }

  public static IntroViewModel_Factory create(Provider<CityUseCase> cityUseCaseProvider) {
    return new IntroViewModel_Factory(cityUseCaseProvider);
  }

  public static IntroViewModel newInstance(CityUseCase cityUseCase) {
    return new IntroViewModel(cityUseCase);
  }
}
