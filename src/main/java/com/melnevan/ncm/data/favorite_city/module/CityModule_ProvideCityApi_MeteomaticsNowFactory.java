/*
 * Supplies CityApi_MeteomaticsNow to Dagger by calling CityModule.provideCityApi_MeteomaticsNow
 * with a Retrofit from its provider. Each get() resolves a fresh provider value and caches no
 * result here.
 */
package com.melnevan.ncm.data.favorite_city.module;

import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsNow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CityModule_ProvideCityApi_MeteomaticsNowFactory implements Factory<CityApi_MeteomaticsNow> {
  private final CityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CityModule_ProvideCityApi_MeteomaticsNowFactory(CityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityApi_MeteomaticsNow get() {
    return provideCityApi_MeteomaticsNow(module, retrofitProvider.get());
  }

  public static CityModule_ProvideCityApi_MeteomaticsNowFactory create(
      CityModule module, Provider<Retrofit> retrofitProvider) {
    return new CityModule_ProvideCityApi_MeteomaticsNowFactory(module, retrofitProvider);
  }

  /**
   * The static form lets a caller build the API from a module and a Retrofit directly, without a
   * factory instance, and still get the null check.
   */
  public static CityApi_MeteomaticsNow provideCityApi_MeteomaticsNow(
      CityModule instance, Retrofit retrofit) {
    // A null from the module throws a NullPointerException rather than reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideCityApi_MeteomaticsNow(retrofit));
  }
}
