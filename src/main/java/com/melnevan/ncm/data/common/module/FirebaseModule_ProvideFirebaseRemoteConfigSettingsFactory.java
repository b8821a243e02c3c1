/*
 * Supplies FirebaseRemoteConfigSettings from FirebaseModule.INSTANCE with no inputs, through the
 * one shared factory object that create returns.
 */
package com.melnevan.ncm.data.common.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseRemoteConfigSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideFirebaseRemoteConfigSettings();
  }

  public static FirebaseModule_ProvideFirebaseRemoteConfigSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigSettings provideFirebaseRemoteConfigSettings() {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseRemoteConfigSettings());
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the single factory
   * is built lazily and exactly once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseRemoteConfigSettingsFactory INSTANCE = new FirebaseModule_ProvideFirebaseRemoteConfigSettingsFactory();
  }
}
