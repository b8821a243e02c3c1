/*
 * Registers AboutViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds the class's fully qualified name to a set of strings. BindsModule maps that same string to
 * the view model, bound as the ViewModel type.
 */
package com.melnevan.ncm.presentation.info_about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal and the StringKey on BindsModule.binds use the same name, so changing one
      // without the other leaves the set entry and the map key out of step.
      return "com.melnevan.ncm.presentation.info_about.AboutViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melnevan.ncm.presentation.info_about.AboutViewModel")
    public abstract ViewModel binds(AboutViewModel vm);
  }
}
