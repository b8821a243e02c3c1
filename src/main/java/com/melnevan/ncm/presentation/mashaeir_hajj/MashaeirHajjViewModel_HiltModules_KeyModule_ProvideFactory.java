/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get() and the static provide()
 * return the view model key after a null check on it. create() returns one shared instance.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MashaeirHajjViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MashaeirHajjViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MashaeirHajjViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM loads this holder class only on the first create() call, so INSTANCE is built once,
  // lazily, without explicit locking.
  private static final class InstanceHolder {
    private static final MashaeirHajjViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MashaeirHajjViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
