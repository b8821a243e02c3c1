package com.melnevan.ncm.presentation.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedViewModel_HiltModules {
  private FeedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below; the key set and the map are joined by this name.
      return "com.melnevan.ncm.presentation.feed.FeedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Renaming or moving FeedViewModel means updating both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.melnevan.ncm.presentation.feed.FeedViewModel")
    public abstract ViewModel binds(FeedViewModel vm);
  }
}
