/*
 * Supplies CityApi_MeteomaticsCurrentLocationHours to Dagger by passing a Retrofit from its
 * provider to the matching CityModule method. The instance method get() and the static provide
 * method share one path, so a direct caller without a factory gets the same null check.
 */
package com.melnevan.ncm.data.favorite_city.module;

import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationHours;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CityModule_ProvideCityApi_MeteomaticsCurrentLocationHoursFactory implements Factory<CityApi_MeteomaticsCurrentLocationHours> {
  private final CityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CityModule_ProvideCityApi_MeteomaticsCurrentLocationHoursFactory(CityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityApi_MeteomaticsCurrentLocationHours get() {
    // The Retrofit is resolved again on each get(); this factory keeps no result between calls.
    return provideCityApi_MeteomaticsCurrentLocationHours(module, retrofitProvider.get());
  }

  public static CityModule_ProvideCityApi_MeteomaticsCurrentLocationHoursFactory create(
      CityModule module, Provider<Retrofit> retrofitProvider) {
    return new CityModule_ProvideCityApi_MeteomaticsCurrentLocationHoursFactory(module, retrofitProvider);
  }

  public static CityApi_MeteomaticsCurrentLocationHours provideCityApi_MeteomaticsCurrentLocationHours(
      CityModule instance, Retrofit retrofit) {
    // A null result from the module throws a NullPointerException rather than being handed to
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideCityApi_MeteomaticsCurrentLocationHours(retrofit));
  }
}
