/*
 * Builds a MashaeirHajjRepository from a CityApi, a MashaeirHajjAPI and a MashaeirHajjDao, each
 * taken from its own provider when get() runs. The three values go, in that order, to
 * MashaeirHajjModule.provideMashaeirHajjRepository, which decides what concrete repository is
 * returned. The constructor and create only store the providers and resolve none of them, and the
 * module's result is checked for null before it reaches the caller.
 */
package com.melnevan.ncm.data.mashaeir_hajj.module;

import com.melnevan.ncm.data.favorite_city.remote.CityApi;
import com.melnevan.ncm.data.mashaeir_hajj.local.MashaeirHajjDao;
import com.melnevan.ncm.data.mashaeir_hajj.remote.MashaeirHajjAPI;
import com.melnevan.ncm.domain.mashaeir_hajj.MashaeirHajjRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MashaeirHajjModule_ProvideMashaeirHajjRepositoryFactory implements Factory<MashaeirHajjRepository> {
  private final MashaeirHajjModule module;

  private final Provider<CityApi> cityApiProvider;

  private final Provider<MashaeirHajjAPI> mashaeirHajjAPIProvider;

  private final Provider<MashaeirHajjDao> mashaeirHajjDaoProvider;

  public MashaeirHajjModule_ProvideMashaeirHajjRepositoryFactory(MashaeirHajjModule module,
      Provider<CityApi> cityApiProvider, Provider<MashaeirHajjAPI> mashaeirHajjAPIProvider,
      Provider<MashaeirHajjDao> mashaeirHajjDaoProvider) {
    this.module = module;
    this.cityApiProvider = cityApiProvider;
    this.mashaeirHajjAPIProvider = mashaeirHajjAPIProvider;
    this.mashaeirHajjDaoProvider = mashaeirHajjDaoProvider;
  }

  @Override
  public MashaeirHajjRepository get() {
    // The providers are resolved left to right on every call and the factory keeps no copy of the
    // result, so repeated get() calls each invoke the module method again.
    return provideMashaeirHajjRepository(module, cityApiProvider.get(), mashaeirHajjAPIProvider.get(), mashaeirHajjDaoProvider.get());
  }

  public static MashaeirHajjModule_ProvideMashaeirHajjRepositoryFactory create(
      MashaeirHajjModule module, Provider<CityApi> cityApiProvider,
      Provider<MashaeirHajjAPI> mashaeirHajjAPIProvider,
      Provider<MashaeirHajjDao> mashaeirHajjDaoProvider) {
    return new MashaeirHajjModule_ProvideMashaeirHajjRepositoryFactory(module, cityApiProvider, mashaeirHajjAPIProvider, mashaeirHajjDaoProvider);
  }

  public static MashaeirHajjRepository provideMashaeirHajjRepository(MashaeirHajjModule instance,
      CityApi cityApi, MashaeirHajjAPI mashaeirHajjAPI, MashaeirHajjDao mashaeirHajjDao) {
    // A null from the module method raises NullPointerException here instead of being returned as
    // a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMashaeirHajjRepository(cityApi, mashaeirHajjAPI, mashaeirHajjDao));
  }
}
