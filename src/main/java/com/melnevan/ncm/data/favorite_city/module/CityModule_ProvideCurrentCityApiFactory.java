/*
 * Gets a Retrofit from its provider and passes it to CityModule.provideCurrentCityApi, returning
 * the CurrentLocationApi that comes back. Nothing is cached, so each get asks for a Retrofit and
 * calls the module method again.
 */
package com.melnevan.ncm.data.favorite_city.module;

import com.melnevan.ncm.data.favorite_city.remote.CurrentLocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the CurrentLocationApi over the "ncm_meteo" Retrofit.
 */
public final class CityModule_ProvideCurrentCityApiFactory implements Factory<CurrentLocationApi> {
  private final CityModule module;

  /**
   * Read only in get, so Retrofit is not resolved until the API is first requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CityModule_ProvideCurrentCityApiFactory(CityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurrentLocationApi get() {
    return provideCurrentCityApi(module, retrofitProvider.get());
  }

  public static CityModule_ProvideCurrentCityApiFactory create(CityModule module, Provider<Retrofit> retrofitProvider) {
    return new CityModule_ProvideCurrentCityApiFactory(module, retrofitProvider);
  }

  public static CurrentLocationApi provideCurrentCityApi(CityModule instance, Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here instead of a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentCityApi(retrofit));
  }
}
