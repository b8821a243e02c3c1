/*
 * Supplies CityApi to Dagger by calling CityModule.provideCityApi with a Retrofit taken from its
 * provider. Each get() asks the provider again, so whether the Retrofit is shared depends on how
 * that binding is scoped.
 */
package com.melnevan.ncm.data.favorite_city.module;

import com.melnevan.ncm.data.favorite_city.remote.CityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CityModule_ProvideCityApiFactory implements Factory<CityApi> {
  private final CityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CityModule_ProvideCityApiFactory(CityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityApi get() {
    return provideCityApi(module, retrofitProvider.get());
  }

  public static CityModule_ProvideCityApiFactory create(CityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CityModule_ProvideCityApiFactory(module, retrofitProvider);
  }

  public static CityApi provideCityApi(CityModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null CityApi never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCityApi(retrofit));
  }
}
