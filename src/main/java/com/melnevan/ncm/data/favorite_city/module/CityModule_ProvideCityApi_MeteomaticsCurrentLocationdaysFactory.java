/*
 * Supplies CityApi_MeteomaticsCurrentLocationDays to Dagger by handing a Retrofit from its
 * provider to CityModule. Each get() resolves the Retrofit again and caches nothing here.
 */
package com.melnevan.ncm.data.favorite_city.module;

import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationDays;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CityModule_ProvideCityApi_MeteomaticsCurrentLocationdaysFactory implements Factory<CityApi_MeteomaticsCurrentLocationDays> {
  private final CityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CityModule_ProvideCityApi_MeteomaticsCurrentLocationdaysFactory(CityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityApi_MeteomaticsCurrentLocationDays get() {
    return provideCityApi_MeteomaticsCurrentLocationdays(module, retrofitProvider.get());
  }

  public static CityModule_ProvideCityApi_MeteomaticsCurrentLocationdaysFactory create(
      CityModule module, Provider<Retrofit> retrofitProvider) {
    return new CityModule_ProvideCityApi_MeteomaticsCurrentLocationdaysFactory(module, retrofitProvider);
  }

  public static CityApi_MeteomaticsCurrentLocationDays provideCityApi_MeteomaticsCurrentLocationdays(
      CityModule instance, Retrofit retrofit) {
    // The module method is spelled provideCityApi_MeteomaticsCurrentLocationdays with a lower-case
    // d, unlike the returned type, and renaming either side must keep this call in step. A null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCityApi_MeteomaticsCurrentLocationdays(retrofit));
  }
}
