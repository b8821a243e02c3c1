/*
 * Supplies a FirebaseRemoteConfig by first pulling a FirebaseRemoteConfigSettings from its
 * injected provider and then handing it to FirebaseModule.INSTANCE.provideFirebaseRemoteConfig.
 * The static create method wraps a settings provider in a factory, while the static
 * provideFirebaseRemoteConfig builds the value directly from settings already in hand.
 */
package com.melnevan.ncm.data.common.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  /**
   * Queried on every get call, so this factory keeps neither settings nor a config between calls.
   */
  private final Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider;

  public FirebaseModule_ProvideFirebaseRemoteConfigFactory(
      Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider) {
    this.firebaseRemoteConfigSettingsProvider = firebaseRemoteConfigSettingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(firebaseRemoteConfigSettingsProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseRemoteConfigFactory create(
      Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider) {
    return new FirebaseModule_ProvideFirebaseRemoteConfigFactory(firebaseRemoteConfigSettingsProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(
      FirebaseRemoteConfigSettings firebaseRemoteConfigSettings) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseRemoteConfig(firebaseRemoteConfigSettings));
  }
}
