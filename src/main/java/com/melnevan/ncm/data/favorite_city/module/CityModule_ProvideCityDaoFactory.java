/*
 * Hands CityDao to Dagger by asking CityModule.provideCityDao for one built from the AppDatabase
 * its provider returns. This factory caches nothing, so each get() repeats the lookup.
 */
package com.melnevan.ncm.data.favorite_city.module;

import com.melnevan.ncm.data.common.utils.AppDatabase;
import com.melnevan.ncm.data.favorite_city.local.CityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityModule_ProvideCityDaoFactory implements Factory<CityDao> {
  private final CityModule module;

  /**
   * The database is resolved again on every get(); a scoped binding would give back the same
   * database each time.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public CityModule_ProvideCityDaoFactory(CityModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CityDao get() {
    return provideCityDao(module, appDatabaseProvider.get());
  }

  public static CityModule_ProvideCityDaoFactory create(CityModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new CityModule_ProvideCityDaoFactory(module, appDatabaseProvider);
  }

  public static CityDao provideCityDao(CityModule instance, AppDatabase appDatabase) {
    // A null CityDao from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCityDao(appDatabase));
  }
}
