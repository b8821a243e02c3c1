/*
 * Answers a Boolean from LocationModule.locationEnabled, given the application Context from its
 * provider, and recomputes it on each get call.
 */
package com.melnevan.ncm.data.common.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_LocationEnabledFactory implements Factory<Boolean> {
  private final LocationModule module;

  private final Provider<Context> appContextProvider;

  public LocationModule_LocationEnabledFactory(LocationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Boolean get() {
    // The result is a boxed primitive, so no null check is needed, and it reflects the state at
    // the moment get runs rather than when the factory was made.
    return locationEnabled(module, appContextProvider.get());
  }

  public static LocationModule_LocationEnabledFactory create(LocationModule module,
      Provider<Context> appContextProvider) {
    return new LocationModule_LocationEnabledFactory(module, appContextProvider);
  }

  public static boolean locationEnabled(LocationModule instance, Context appContext) {
    return instance.locationEnabled(appContext);
  }
}
