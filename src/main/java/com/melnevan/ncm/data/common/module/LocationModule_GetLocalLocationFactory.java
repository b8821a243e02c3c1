/*
 * Supplies a String by handing a FusedLocationProviderClient from its provider to getLocalLocation
 * on the stored LocationModule.
 */
package com.melnevan.ncm.data.common.module;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_GetLocalLocationFactory implements Factory<String> {
  private final LocationModule module;

  /**
   * Queried on each get call, so the client is resolved at that moment rather than captured at
   * construction.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public LocationModule_GetLocalLocationFactory(LocationModule module,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.module = module;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  @Override
  public String get() {
    return getLocalLocation(module, fusedLocationClientProvider.get());
  }

  public static LocationModule_GetLocalLocationFactory create(LocationModule module,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new LocationModule_GetLocalLocationFactory(module, fusedLocationClientProvider);
  }

  public static String getLocalLocation(LocationModule instance,
      FusedLocationProviderClient fusedLocationClient) {
    // A null String from getLocalLocation is rejected here with NullPointerException, so injected
    // callers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.getLocalLocation(fusedLocationClient));
  }
}
