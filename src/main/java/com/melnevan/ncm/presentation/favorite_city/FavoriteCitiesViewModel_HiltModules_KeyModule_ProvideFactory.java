/*
 * Exposes the view-model key string from KeyModule.provide as a Factory. create always returns the
 * one instance held in a holder class that the JVM initialises on first use. provide rejects a
 * null key through checkNotNullFromProvides.
 */
package com.melnevan.ncm.presentation.favorite_city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteCitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteCitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoriteCitiesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteCitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteCitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
