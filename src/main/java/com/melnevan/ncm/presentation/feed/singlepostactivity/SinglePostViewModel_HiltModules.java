package com.melnevan.ncm.presentation.feed.singlepostactivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SinglePostViewModel_HiltModules {
  private SinglePostViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below; the key set and the map are joined by this name.
      return "com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Renaming or moving SinglePostViewModel means updating both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostViewModel")
    public abstract ViewModel binds(SinglePostViewModel vm);
  }
}
