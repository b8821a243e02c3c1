package com.melnevan.ncm.presentation.feed.singlepostactivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melnevan.ncm.presentation.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SinglePostActivity extends this to get its fields injected once a context is available.
 */
public abstract class Hilt_SinglePostActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SinglePostActivity() {
    // Registered in the constructor so injection fires when the context arrives, ahead of the
    // subclass's own onCreate code.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SinglePostActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes later calls a no-op, so fields are set at most once per activity instance.
    if (!injected) {
      injected = true;
      ((SinglePostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SinglePostActivity>unsafeCast(this)).generatedComponent()).injectSinglePostActivity(UnsafeCasts.<SinglePostActivity>unsafeCast(this));
    }
  }
}
