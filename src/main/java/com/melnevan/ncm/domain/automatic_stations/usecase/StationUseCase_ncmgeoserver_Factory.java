/*
 * Builds StationUseCase_ncmgeoserver objects for Dagger from a StationRepository_ncmgeoserver
 * provider. get resolves the repository and passes it to newInstance, which calls the constructor,
 * so each call yields a separate use case. create wraps a provider in a factory, and newInstance
 * takes a repository that is already resolved.
 */
package com.melnevan.ncm.domain.automatic_stations.usecase;

import com.melnevan.ncm.domain.automatic_stations.StationRepository_ncmgeoserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationUseCase_ncmgeoserver_Factory implements Factory<StationUseCase_ncmgeoserver> {
  private final Provider<StationRepository_ncmgeoserver> stationRepositoryProvider;

  public StationUseCase_ncmgeoserver_Factory(
      Provider<StationRepository_ncmgeoserver> stationRepositoryProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  @Override
  public StationUseCase_ncmgeoserver get() {
    // The repository is requested again on each call, so whether use cases share one repository
    // depends on how its provider is bound.
    return newInstance(stationRepositoryProvider.get());
  }

  public static StationUseCase_ncmgeoserver_Factory create(
      Provider<StationRepository_ncmgeoserver> stationRepositoryProvider) {
    return new StationUseCase_ncmgeoserver_Factory(stationRepositoryProvider);
  }

  public static StationUseCase_ncmgeoserver newInstance(
      StationRepository_ncmgeoserver stationRepository) {
    return new StationUseCase_ncmgeoserver(stationRepository);
  }
}
