/*
 * Produces a Boolean by calling LocationModule.requestPermissions with an Activity and an integer
 * request code, each taken from its own provider on every get call.
 */
package com.melnevan.ncm.data.common.module;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_RequestPermissionsFactory implements Factory<Boolean> {
  private final LocationModule module;

  /**
   * Yields an Activity, which is passed to requestPermissions as its appContext argument.
   */
  private final Provider<Activity> appContextProvider;

  private final Provider<Integer> requestCodeProvider;

  public LocationModule_RequestPermissionsFactory(LocationModule module,
      Provider<Activity> appContextProvider, Provider<Integer> requestCodeProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.requestCodeProvider = requestCodeProvider;
  }

  @Override
  public Boolean get() {
    // The Integer from requestCodeProvider is unboxed to int when it is passed on, so a null
    // request code would throw NullPointerException here.
    return requestPermissions(module, appContextProvider.get(), requestCodeProvider.get());
  }

  public static LocationModule_RequestPermissionsFactory create(LocationModule module,
      Provider<Activity> appContextProvider, Provider<Integer> requestCodeProvider) {
    return new LocationModule_RequestPermissionsFactory(module, appContextProvider, requestCodeProvider);
  }

  public static boolean requestPermissions(LocationModule instance, Activity appContext,
      int requestCode) {
    return instance.requestPermissions(appContext, requestCode);
  }
}
