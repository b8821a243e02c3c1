/*
 * Supplies CityUseCase objects to Dagger. The constructor only stores the two providers. Each
 * get() reads a CityRepository and a MashaeirHajjRepository from them and passes both, in that
 * order, to newInstance, which calls the CityUseCase constructor.
 */
package com.melnevan.ncm.domain.favorite_city.usecase;

import com.melnevan.ncm.domain.favorite_city.CityRepository;
import com.melnevan.ncm.domain.mashaeir_hajj.MashaeirHajjRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityUseCase_Factory implements Factory<CityUseCase> {
  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<MashaeirHajjRepository> mashaeirHajjRepositoryProvider;

  public CityUseCase_Factory(Provider<CityRepository> cityRepositoryProvider,
      Provider<MashaeirHajjRepository> mashaeirHajjRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.mashaeirHajjRepositoryProvider = mashaeirHajjRepositoryProvider;
  }

  @Override
  public CityUseCase get() {
    // Providers are read on every call rather than once in the constructor, so repeated get()
    // calls can return distinct use cases built around whatever the providers hand back.
    return newInstance(cityRepositoryProvider.get(), mashaeirHajjRepositoryProvider.get());
  }

  public static CityUseCase_Factory create(Provider<CityRepository> cityRepositoryProvider,
      Provider<MashaeirHajjRepository> mashaeirHajjRepositoryProvider) {
    return new CityUseCase_Factory(cityRepositoryProvider, mashaeirHajjRepositoryProvider);
  }

  public static CityUseCase newInstance(CityRepository cityRepository,
      MashaeirHajjRepository mashaeirHajjRepository) {
    return new CityUseCase(cityRepository, mashaeirHajjRepository);
  }
}
