/*
 * Registers MashaeirHajjViewModel with Hilt under its fully qualified class name. BindsModule
 * binds the view model into a String-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of String keys. Both literals must change together with the class name or package.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MashaeirHajjViewModel_HiltModules {
  private MashaeirHajjViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melnevan.ncm.presentation.mashaeir_hajj.MashaeirHajjViewModel")
    public abstract ViewModel binds(MashaeirHajjViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melnevan.ncm.presentation.mashaeir_hajj.MashaeirHajjViewModel";
    }
  }
}
