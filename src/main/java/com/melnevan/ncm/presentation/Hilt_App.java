/*
 * Owns the application's singleton component through ApplicationComponentManager and injects the
 * App subclass in onCreate. The ComponentSupplier builds the component with this Application in
 * ApplicationContextModule, and the manager runs it when generatedComponent() first needs the
 * component.
 */
package com.melnevan.ncm.presentation;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * App extends this: it creates the application-lifetime component when the app starts and injects App.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager is created with the object, but the builder inside the supplier does not run until
   * the component is first requested.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    // Injection comes before super.onCreate(), so App's fields are already set when App's own
    // onCreate continues after calling super.
    super.onCreate();
  }
}
