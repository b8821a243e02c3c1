/*
 * Injects HajjJobService's fields in onCreate, before super.onCreate(), from a service component
 * that is made lazily. generatedComponent() reaches the component through componentManager(),
 * which builds its ServiceComponentManager once, inside a lock, the first time it is asked.
 */
package com.melnevan.ncm.presentation.app_service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * HajjJobService extends this to get its fields injected from the service component in onCreate, before
 * any start command reaches it.
 */
public abstract class Hilt_HajjJobService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Being volatile, the field can be read safely outside the lock in componentManager().
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    // This is an overridable hook, and componentManager() calls it only while the field is still
    // null, holding componentManagerLock.
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The first check skips the lock once the manager exists, and the second check inside the lock
    // stops a racing thread from building another manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag makes inject() idempotent, so a repeated call does not inject the fields a second
      // time.
      injected = true;
      ((HajjJobService_GeneratedInjector) this.generatedComponent()).injectHajjJobService(UnsafeCasts.<HajjJobService>unsafeCast(this));
    }
  }
}
