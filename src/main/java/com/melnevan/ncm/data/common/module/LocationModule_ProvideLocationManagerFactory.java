/*
 * Supplies a LocationManager obtained through LocationModule.provideLocationManager, using the
 * application Context from its provider.
 */
package com.melnevan.ncm.data.common.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final LocationModule module;

  private final Provider<Context> appContextProvider;

  public LocationModule_ProvideLocationManagerFactory(LocationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationManager get() {
    // Each get resolves the Context and calls the module again, since this factory stores only the
    // module and the provider and never a LocationManager.
    return provideLocationManager(module, appContextProvider.get());
  }

  public static LocationModule_ProvideLocationManagerFactory create(LocationModule module,
      Provider<Context> appContextProvider) {
    return new LocationModule_ProvideLocationManagerFactory(module, appContextProvider);
  }

  public static LocationManager provideLocationManager(LocationModule instance,
      Context appContext) {
    // checkNotNullFromProvides turns a null LocationManager into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(appContext));
  }
}
