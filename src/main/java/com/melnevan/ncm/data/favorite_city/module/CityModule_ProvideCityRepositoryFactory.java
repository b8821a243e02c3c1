/*
 * Builds the CityRepository binding from four dependencies: a CityApi, a CurrentLocationApi, a
 * CityDao and a FavoriteCitiesDao. Each is held as a Provider and resolved only when get() runs.
 * get() passes them to the static provideCityRepository, which calls
 * CityModule.provideCityRepository and refuses a null result. Nothing is cached here, so every
 * get() resolves all four providers again and returns whatever the module builds.
 */
package com.melnevan.ncm.data.favorite_city.module;

import com.melnevan.ncm.data.favorite_city.local.CityDao;
import com.melnevan.ncm.data.favorite_city.local.FavoriteCitiesDao;
import com.melnevan.ncm.data.favorite_city.remote.CityApi;
import com.melnevan.ncm.data.favorite_city.remote.CurrentLocationApi;
import com.melnevan.ncm.domain.favorite_city.CityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityModule_ProvideCityRepositoryFactory implements Factory<CityRepository> {
  private final CityModule module;

  private final Provider<CityApi> cityApiProvider;

  private final Provider<CurrentLocationApi> currentLocationApiProvider;

  private final Provider<CityDao> cityDaoProvider;

  private final Provider<FavoriteCitiesDao> favoriteCitiesDaoProvider;

  public CityModule_ProvideCityRepositoryFactory(CityModule module,
      Provider<CityApi> cityApiProvider, Provider<CurrentLocationApi> currentLocationApiProvider,
      Provider<CityDao> cityDaoProvider, Provider<FavoriteCitiesDao> favoriteCitiesDaoProvider) {
    this.module = module;
    this.cityApiProvider = cityApiProvider;
    this.currentLocationApiProvider = currentLocationApiProvider;
    this.cityDaoProvider = cityDaoProvider;
    this.favoriteCitiesDaoProvider = favoriteCitiesDaoProvider;
  }

  @Override
  public CityRepository get() {
    // Providers are resolved left to right, in the module method's parameter order; if one fails,
    // the build stops before the module is called.
    return provideCityRepository(module, cityApiProvider.get(), currentLocationApiProvider.get(), cityDaoProvider.get(), favoriteCitiesDaoProvider.get());
  }

  public static CityModule_ProvideCityRepositoryFactory create(CityModule module,
      Provider<CityApi> cityApiProvider, Provider<CurrentLocationApi> currentLocationApiProvider,
      Provider<CityDao> cityDaoProvider, Provider<FavoriteCitiesDao> favoriteCitiesDaoProvider) {
    return new CityModule_ProvideCityRepositoryFactory(module, cityApiProvider, currentLocationApiProvider, cityDaoProvider, favoriteCitiesDaoProvider);
  }

  public static CityRepository provideCityRepository(CityModule instance, CityApi cityApi,
      CurrentLocationApi currentLocationApi, CityDao cityDao,
      FavoriteCitiesDao favoriteCitiesDao) {
    // A null from the module throws a NullPointerException rather than reaching code that injects
    // CityRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideCityRepository(cityApi, currentLocationApi, cityDao, favoriteCitiesDao));
  }
}
