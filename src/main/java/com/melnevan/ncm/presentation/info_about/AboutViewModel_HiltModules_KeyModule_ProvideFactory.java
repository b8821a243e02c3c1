/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance held
 * by a nested holder class. provide wraps the module call in a not-null check, so a null key fails
 * immediately.
 */
package com.melnevan.ncm.presentation.info_about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads only the first time create runs, so JVM class initialization makes the
  // single instance lazily without any explicit locking.
  private static final class InstanceHolder {
    private static final AboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
