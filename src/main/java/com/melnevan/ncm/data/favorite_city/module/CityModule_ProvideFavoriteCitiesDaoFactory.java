/*
 * Resolves the AppDatabase only when get is called, passes it to
 * CityModule.provideFavoriteCitiesDao and returns the DAO that comes back. The factory keeps no
 * DAO, so each get repeats both steps.
 */
package com.melnevan.ncm.data.favorite_city.module;

import com.melnevan.ncm.data.common.utils.AppDatabase;
import com.melnevan.ncm.data.favorite_city.local.FavoriteCitiesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FavoriteCitiesDao, taken from the AppDatabase its provider supplies.
 */
public final class CityModule_ProvideFavoriteCitiesDaoFactory implements Factory<FavoriteCitiesDao> {
  private final CityModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CityModule_ProvideFavoriteCitiesDaoFactory(CityModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavoriteCitiesDao get() {
    // The database is requested first, and any exception from its provider propagates out of get
    // unchanged.
    return provideFavoriteCitiesDao(module, appDatabaseProvider.get());
  }

  public static CityModule_ProvideFavoriteCitiesDaoFactory create(CityModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new CityModule_ProvideFavoriteCitiesDaoFactory(module, appDatabaseProvider);
  }

  public static FavoriteCitiesDao provideFavoriteCitiesDao(CityModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null DAO from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteCitiesDao(appDatabase));
  }
}
