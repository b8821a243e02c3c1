/*
 * Adapts the module's provideStationRepository to Dagger's Factory. The repository needs both
 * station APIs, so on every call get() resolves the StationsApi provider first and the
 * StationsApi_NCM provider second. It then hands both, with the module, to the static method. That
 * method calls the module and throws if it returns null; nothing is cached here.
 */
package com.melnevan.ncm.data.automtic_stations.module;

import com.melnevan.ncm.data.automtic_stations.remote.StationsApi;
import com.melnevan.ncm.data.automtic_stations.remote.StationsApi_NCM;
import com.melnevan.ncm.domain.automatic_stations.StationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the StationRepository over both station APIs.
 */
public final class StationModule_ProvideStationRepositoryFactory implements Factory<StationRepository> {
  private final StationModule module;

  private final Provider<StationsApi> stationApiProvider;

  private final Provider<StationsApi_NCM> stationApi_ncmProvider;

  public StationModule_ProvideStationRepositoryFactory(StationModule module, Provider<StationsApi> stationApiProvider, Provider<StationsApi_NCM> stationApi_ncmProvider) {
    this.module = module;
    this.stationApiProvider = stationApiProvider;
    this.stationApi_ncmProvider = stationApi_ncmProvider;
  }

  @Override
  public StationRepository get() {
    return provideStationRepository(module, stationApiProvider.get(), stationApi_ncmProvider.get());
  }

  public static StationModule_ProvideStationRepositoryFactory create(StationModule module, Provider<StationsApi> stationApiProvider, Provider<StationsApi_NCM> stationApi_ncmProvider) {
    return new StationModule_ProvideStationRepositoryFactory(module, stationApiProvider, stationApi_ncmProvider);
  }

  /**
   * Parameters follow the module method's order, plain API first. Because the two types differ,
   * swapping them would fail to compile rather than mix them up.
   */
  public static StationRepository provideStationRepository(StationModule instance, StationsApi stationApi, StationsApi_NCM stationApi_ncm) {
    return Preconditions.checkNotNullFromProvides(instance.provideStationRepository(stationApi, stationApi_ncm));
  }
}
