/*
 * Registers StationViewModel with Hilt's view-model lookup. KeyModule adds the class name to a set
 * of strings, and BindsModule maps the same name to the view model as a ViewModel.
 */
package com.melnevan.ncm.presentation.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StationViewModel_HiltModules {
  private StationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must match the StringKey on BindsModule.binds exactly, or the set entry and
      // the map key will differ.
      return "com.melnevan.ncm.presentation.map.StationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melnevan.ncm.presentation.map.StationViewModel")
    public abstract ViewModel binds(StationViewModel vm);
  }
}
