/*
 * Produces a StationsApi for injection. get() pulls a Retrofit from its provider and hands it to
 * the static provideStationApi, which calls the module and checks the result is not null. create()
 * is a plain alternative to the constructor.
 */
package com.melnevan.ncm.data.automtic_stations.module;

import com.melnevan.ncm.data.automtic_stations.remote.StationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the StationsApi over the unqualified Retrofit.
 */
public final class StationModule_ProvideStationApiFactory implements Factory<StationsApi> {
  private final StationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StationModule_ProvideStationApiFactory(StationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StationsApi get() {
    // A fresh Retrofit lookup happens on each call, and the module runs again every time.
    return provideStationApi(module, retrofitProvider.get());
  }

  public static StationModule_ProvideStationApiFactory create(StationModule module, Provider<Retrofit> retrofitProvider) {
    return new StationModule_ProvideStationApiFactory(module, retrofitProvider);
  }

  public static StationsApi provideStationApi(StationModule instance, Retrofit retrofit) {
    // A null from the module raises a NullPointerException here, not later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideStationApi(retrofit));
  }
}
