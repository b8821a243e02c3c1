/*
 * Supplies a Location by fetching a FusedLocationProviderClient from its provider and passing it
 * to getLastLocation on the held LocationModule.
 */
package com.melnevan.ncm.data.common.module;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_GetLastLocationFactory implements Factory<Location> {
  private final LocationModule module;

  private final Provider<FusedLocationProviderClient> locationClientProvider;

  public LocationModule_GetLastLocationFactory(LocationModule module,
      Provider<FusedLocationProviderClient> locationClientProvider) {
    this.module = module;
    this.locationClientProvider = locationClientProvider;
  }

  @Override
  public Location get() {
    // A client is requested from locationClientProvider on every call, so whatever lifetime that
    // provider gives the client applies here.
    return getLastLocation(module, locationClientProvider.get());
  }

  public static LocationModule_GetLastLocationFactory create(LocationModule module,
      Provider<FusedLocationProviderClient> locationClientProvider) {
    return new LocationModule_GetLastLocationFactory(module, locationClientProvider);
  }

  public static Location getLastLocation(LocationModule instance,
      FusedLocationProviderClient locationClient) {
    // Unlike the other factories here that return objects, this result is not wrapped in
    // checkNotNullFromProvides, so a null Location from the module reaches the caller.
    return instance.getLastLocation(locationClient);
  }
}
