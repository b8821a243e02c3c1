package com.melnevan.ncm.presentation.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melnevan.ncm.presentation.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * HomeActivity extends this to get its fields injected once a context is available.
 */
public abstract class Hilt_HomeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HomeActivity() {
    // Registered in the constructor so injection fires when the context arrives, ahead of the
    // subclass's own onCreate code.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_HomeActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes later calls a no-op, so fields are set at most once per activity instance.
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_HomeActivity>unsafeCast(this)).generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }
}
