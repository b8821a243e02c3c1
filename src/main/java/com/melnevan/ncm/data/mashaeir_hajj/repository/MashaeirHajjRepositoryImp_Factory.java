/*
 * Creates MashaeirHajjRepositoryImp straight through its constructor, with no module involved, by
 * resolving the CityApi, MashaeirHajjAPI and MashaeirHajjDao providers on each get(). create wraps
 * the three providers, and newInstance lets a caller build the repository from objects it has
 * already resolved.
 */
package com.melnevan.ncm.data.mashaeir_hajj.repository;

import com.melnevan.ncm.data.favorite_city.remote.CityApi;
import com.melnevan.ncm.data.mashaeir_hajj.local.MashaeirHajjDao;
import com.melnevan.ncm.data.mashaeir_hajj.remote.MashaeirHajjAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MashaeirHajjRepositoryImp_Factory implements Factory<MashaeirHajjRepositoryImp> {
  private final Provider<CityApi> cityApiProvider;

  private final Provider<MashaeirHajjAPI> mashaeirHajjAPIProvider;

  private final Provider<MashaeirHajjDao> mashaeirHajjDaoProvider;

  public MashaeirHajjRepositoryImp_Factory(Provider<CityApi> cityApiProvider,
      Provider<MashaeirHajjAPI> mashaeirHajjAPIProvider,
      Provider<MashaeirHajjDao> mashaeirHajjDaoProvider) {
    this.cityApiProvider = cityApiProvider;
    this.mashaeirHajjAPIProvider = mashaeirHajjAPIProvider;
    this.mashaeirHajjDaoProvider = mashaeirHajjDaoProvider;
  }

  @Override
  public MashaeirHajjRepositoryImp get() {
    // Each call resolves all three providers and constructs a new MashaeirHajjRepositoryImp, and
    // the factory retains no instance.
    return newInstance(cityApiProvider.get(), mashaeirHajjAPIProvider.get(), mashaeirHajjDaoProvider.get());
  }

  public static MashaeirHajjRepositoryImp_Factory create(Provider<CityApi> cityApiProvider,
      Provider<MashaeirHajjAPI> mashaeirHajjAPIProvider,
      Provider<MashaeirHajjDao> mashaeirHajjDaoProvider) {
    return new MashaeirHajjRepositoryImp_Factory(cityApiProvider, mashaeirHajjAPIProvider, mashaeirHajjDaoProvider);
  }

  public static MashaeirHajjRepositoryImp newInstance(CityApi cityApi,
      MashaeirHajjAPI mashaeirHajjAPI, MashaeirHajjDao mashaeirHajjDao) {
    // No null check is applied here, unlike the module-based factory, because a constructor call
    // cannot yield null.
    return new MashaeirHajjRepositoryImp(cityApi, mashaeirHajjAPI, mashaeirHajjDao);
  }
}
