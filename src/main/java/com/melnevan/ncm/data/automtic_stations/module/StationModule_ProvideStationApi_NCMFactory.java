/*
 * Adapts the module's provideStationApi_NCM to Dagger's Factory. get() pulls a Retrofit from the
 * stored provider and passes it, with the module, to the static method. That method calls the
 * module and turns a null result into an exception. Nothing is cached here, so each get() reaches
 * the provider and the module again.
 */
package com.melnevan.ncm.data.automtic_stations.module;

import com.melnevan.ncm.data.automtic_stations.remote.StationsApi_NCM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the StationsApi_NCM over the "ncmgeoserver" Retrofit.
 */
public final class StationModule_ProvideStationApi_NCMFactory implements Factory<StationsApi_NCM> {
  private final StationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StationModule_ProvideStationApi_NCMFactory(StationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StationsApi_NCM get() {
    return provideStationApi_NCM(module, retrofitProvider.get());
  }

  public static StationModule_ProvideStationApi_NCMFactory create(StationModule module, Provider<Retrofit> retrofitProvider) {
    return new StationModule_ProvideStationApi_NCMFactory(module, retrofitProvider);
  }

  /**
   * Static, so a component that already holds a Retrofit can call it without going through a
   * provider.
   */
  public static StationsApi_NCM provideStationApi_NCM(StationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStationApi_NCM(retrofit));
  }
}
