/*
 * Builds StationUseCase objects for Dagger. get asks the stored provider for a StationRepository
 * on every call and passes it to newInstance, which calls the constructor, so each call returns a
 * new use case. create wraps a provider in a factory, and newInstance can be called directly with
 * a repository that is already resolved.
 */
package com.melnevan.ncm.domain.automatic_stations.usecase;

import com.melnevan.ncm.domain.automatic_stations.StationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationUseCase_Factory implements Factory<StationUseCase> {
  private final Provider<StationRepository> stationRepositoryProvider;

  public StationUseCase_Factory(Provider<StationRepository> stationRepositoryProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  @Override
  public StationUseCase get() {
    return newInstance(stationRepositoryProvider.get());
  }

  public static StationUseCase_Factory create(
      Provider<StationRepository> stationRepositoryProvider) {
    return new StationUseCase_Factory(stationRepositoryProvider);
  }

  public static StationUseCase newInstance(StationRepository stationRepository) {
    return new StationUseCase(stationRepository);
  }
}
