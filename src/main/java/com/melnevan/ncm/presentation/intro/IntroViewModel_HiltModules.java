/*
 * Registers IntroViewModel with Hilt's view-model lookup. KeyModule adds the class name to a set
 * of strings, and BindsModule maps the same name to the view model as a ViewModel.
 */
package com.melnevan.ncm.presentation.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntroViewModel_HiltModules {
  private IntroViewModel_HiltModules() {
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
      return "com.melnevan.ncm.presentation.intro.IntroViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melnevan.ncm.presentation.intro.IntroViewModel")
    public abstract ViewModel binds(IntroViewModel vm);
  }
}
