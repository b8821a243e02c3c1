/*
 * Answers a Boolean by passing the application Context from its provider to the held
 * LocationModule's checkPermissions, evaluating it again on every get call.
 */
package com.melnevan.ncm.data.common.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_CheckPermissionsFactory implements Factory<Boolean> {
  private final LocationModule module;

  private final Provider<Context> appContextProvider;

  public LocationModule_CheckPermissionsFactory(LocationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from checkPermissions is autoboxed, so get never yields null and needs
    // no null check.
    return checkPermissions(module, appContextProvider.get());
  }

  public static LocationModule_CheckPermissionsFactory create(LocationModule module,
      Provider<Context> appContextProvider) {
    return new LocationModule_CheckPermissionsFactory(module, appContextProvider);
  }

  public static boolean checkPermissions(LocationModule instance, Context appContext) {
    return instance.checkPermissions(appContext);
  }
}
