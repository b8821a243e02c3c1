/*
 * Exposes StationViewModel's KeyModule.provide as a Dagger Factory of String. create returns one
 * shared instance, and provide rejects a null result immediately.
 */
package com.melnevan.ncm.presentation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads only when create first runs, so JVM class initialization makes this
     * single instance lazily and without locking.
     */
    private static final StationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
