/*
 * Supplies MashaeirHajjDao instances. Each get() asks the AppDatabase provider for a database and
 * passes it to MashaeirHajjModule.provideMashaeirHajjDao. create only builds the factory, and the
 * static provideMashaeirHajjDao does the same work for a caller that holds the module and
 * database.
 */
package com.melnevan.ncm.data.mashaeir_hajj.module;

import com.melnevan.ncm.data.common.utils.AppDatabase;
import com.melnevan.ncm.data.mashaeir_hajj.local.MashaeirHajjDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MashaeirHajjModule_ProvideMashaeirHajjDaoFactory implements Factory<MashaeirHajjDao> {
  private final MashaeirHajjModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MashaeirHajjModule_ProvideMashaeirHajjDaoFactory(MashaeirHajjModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MashaeirHajjDao get() {
    // The database is requested at call time, not in the constructor, so building this factory
    // asks for no AppDatabase until a DAO is needed.
    return provideMashaeirHajjDao(module, appDatabaseProvider.get());
  }

  public static MashaeirHajjModule_ProvideMashaeirHajjDaoFactory create(MashaeirHajjModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MashaeirHajjModule_ProvideMashaeirHajjDaoFactory(module, appDatabaseProvider);
  }

  public static MashaeirHajjDao provideMashaeirHajjDao(MashaeirHajjModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMashaeirHajjDao(appDatabase));
  }
}
