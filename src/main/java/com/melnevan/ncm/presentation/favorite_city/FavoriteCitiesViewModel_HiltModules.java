/*
 * Registers FavoriteCitiesViewModel under its fully qualified class name. KeyModule adds that name
 * to a set of keys, and BindsModule maps the same name to the view model as a ViewModel. Both
 * strings must stay identical so the key finds its binding.
 */
package com.melnevan.ncm.presentation.favorite_city;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteCitiesViewModel_HiltModules {
  private FavoriteCitiesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesViewModel")
    public abstract ViewModel binds(FavoriteCitiesViewModel vm);
  }
}
