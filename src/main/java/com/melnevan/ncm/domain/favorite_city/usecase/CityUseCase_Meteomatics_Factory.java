/*
 * Supplies CityUseCase_Meteomatics objects to Dagger. Stored providers are read on each get(), and
 * newInstance passes a CityRepository_Meteomatics and a MashaeirHajjRepository to the constructor.
 * create and newInstance are the static routes for wiring a factory or for building a use case
 * directly.
 */
package com.melnevan.ncm.domain.favorite_city.usecase;

import com.melnevan.ncm.domain.favorite_city.CityRepository_Meteomatics;
import com.melnevan.ncm.domain.mashaeir_hajj.MashaeirHajjRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityUseCase_Meteomatics_Factory implements Factory<CityUseCase_Meteomatics> {
  /**
   * Named like the field in CityUseCase_Factory but typed to CityRepository_Meteomatics, so the
   * two factories draw on different repository bindings even though their code matches line for
   * line.
   */
  private final Provider<CityRepository_Meteomatics> cityRepositoryProvider;

  private final Provider<MashaeirHajjRepository> mashaeirHajjRepositoryProvider;

  public CityUseCase_Meteomatics_Factory(
      Provider<CityRepository_Meteomatics> cityRepositoryProvider,
      Provider<MashaeirHajjRepository> mashaeirHajjRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.mashaeirHajjRepositoryProvider = mashaeirHajjRepositoryProvider;
  }

  @Override
  public CityUseCase_Meteomatics get() {
    return newInstance(cityRepositoryProvider.get(), mashaeirHajjRepositoryProvider.get());
  }

  public static CityUseCase_Meteomatics_Factory create(
      Provider<CityRepository_Meteomatics> cityRepositoryProvider,
      Provider<MashaeirHajjRepository> mashaeirHajjRepositoryProvider) {
    return new CityUseCase_Meteomatics_Factory(cityRepositoryProvider, mashaeirHajjRepositoryProvider);
  }

  public static CityUseCase_Meteomatics newInstance(CityRepository_Meteomatics cityRepository,
      MashaeirHajjRepository mashaeirHajjRepository) {
    return new CityUseCase_Meteomatics(cityRepository, mashaeirHajjRepository);
  }
}
