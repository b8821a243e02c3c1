/*
 * Registers NotificationViewModel with Hilt through two Dagger modules keyed by the class's fully
 * qualified name. BindsModule puts the injectable NotificationViewModel into a map of ViewModel
 * bindings under that string, and KeyModule adds the same string to a set of keys. The two
 * literals match, so a key taken from the set finds its binding in the map.
 */
package com.melnevan.ncm.presentation.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melnevan.ncm.presentation.notification.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey value in BindsModule.
      return "com.melnevan.ncm.presentation.notification.NotificationViewModel";
    }
  }
}
