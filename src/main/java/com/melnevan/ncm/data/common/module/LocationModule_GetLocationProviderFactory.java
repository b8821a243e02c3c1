/*
 * Supplies a FusedLocationProviderClient, the type the GetLastLocation and GetLocalLocation
 * factories take as input, built by LocationModule.getLocationProvider from the application
 * Context.
 */
package com.melnevan.ncm.data.common.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_GetLocationProviderFactory implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;

  private final Provider<Context> appContextProvider;

  public LocationModule_GetLocationProviderFactory(LocationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is pulled from appContextProvider each time and the module method runs again,
    // because this class keeps no client between calls.
    return getLocationProvider(module, appContextProvider.get());
  }

  public static LocationModule_GetLocationProviderFactory create(LocationModule module,
      Provider<Context> appContextProvider) {
    return new LocationModule_GetLocationProviderFactory(module, appContextProvider);
  }

  public static FusedLocationProviderClient getLocationProvider(LocationModule instance,
      Context appContext) {
    // A null client from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getLocationProvider(appContext));
  }
}
