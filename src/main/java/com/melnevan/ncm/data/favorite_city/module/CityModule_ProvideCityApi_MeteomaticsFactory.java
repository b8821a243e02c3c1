/*
 * Supplies CityApi_Meteomatics to Dagger by calling CityModule.provideCityApi_Meteomatics with a
 * Retrofit from its provider. Nothing is cached here, so repeated get() calls return whatever the
 * module builds each time.
 */
package com.melnevan.ncm.data.favorite_city.module;

import com.melnevan.ncm.data.favorite_city.remote.CityApi_Meteomatics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CityModule_ProvideCityApi_MeteomaticsFactory implements Factory<CityApi_Meteomatics> {
  private final CityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CityModule_ProvideCityApi_MeteomaticsFactory(CityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityApi_Meteomatics get() {
    return provideCityApi_Meteomatics(module, retrofitProvider.get());
  }

  public static CityModule_ProvideCityApi_MeteomaticsFactory create(
      CityModule module, Provider<Retrofit> retrofitProvider) {
    // create and the constructor build the same factory; create is the static entry point for
    // wiring it.
    return new CityModule_ProvideCityApi_MeteomaticsFactory(module, retrofitProvider);
  }

  public static CityApi_Meteomatics provideCityApi_Meteomatics(
      CityModule instance, Retrofit retrofit) {
    // A null result from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCityApi_Meteomatics(retrofit));
  }
}
