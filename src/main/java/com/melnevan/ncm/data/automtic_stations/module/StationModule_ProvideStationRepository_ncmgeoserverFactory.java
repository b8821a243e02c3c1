/*
 * Adapts the module's provideStationRepository_ncmgeoserver to Dagger's Factory. get() takes a
 * StationsApi_NCM from its provider and passes it with the module to the static method, which
 * calls the module and throws if it returns null. This repository depends on that one API alone,
 * unlike the StationRepository binding, which also takes StationsApi.
 */
package com.melnevan.ncm.data.automtic_stations.module;

import com.melnevan.ncm.data.automtic_stations.remote.StationsApi_NCM;
import com.melnevan.ncm.domain.automatic_stations.StationRepository_ncmgeoserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the geoserver station repository over StationsApi_NCM.
 */
public final class StationModule_ProvideStationRepository_ncmgeoserverFactory implements Factory<StationRepository_ncmgeoserver> {
  private final StationModule module;

  private final Provider<StationsApi_NCM> stationApi_ncmProvider;

  public StationModule_ProvideStationRepository_ncmgeoserverFactory(StationModule module, Provider<StationsApi_NCM> stationApi_ncmProvider) {
    this.module = module;
    this.stationApi_ncmProvider = stationApi_ncmProvider;
  }

  /**
   * Each call fetches the API from the provider and calls the module again; this class keeps no
   * result.
   */
  @Override
  public StationRepository_ncmgeoserver get() {
    return provideStationRepository_ncmgeoserver(module, stationApi_ncmProvider.get());
  }

  public static StationModule_ProvideStationRepository_ncmgeoserverFactory create(StationModule module, Provider<StationsApi_NCM> stationApi_ncmProvider) {
    return new StationModule_ProvideStationRepository_ncmgeoserverFactory(module, stationApi_ncmProvider);
  }

  public static StationRepository_ncmgeoserver provideStationRepository_ncmgeoserver(StationModule instance, StationsApi_NCM stationApi_ncm) {
    return Preconditions.checkNotNullFromProvides(instance.provideStationRepository_ncmgeoserver(stationApi_ncm));
  }
}
