package com.melnevan.ncm.presentation.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * NCMWidget extends this to get its fields injected when a broadcast arrives.
 */
public abstract class Hilt_NCMWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_NCMWidget() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    // AppWidgetProvider implements onReceive, so its dispatch to onUpdate and the others still runs.
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    // Checked again under the lock, so fields are set at most once per receiver instance.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NCMWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNCMWidget(UnsafeCasts.<NCMWidget>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
