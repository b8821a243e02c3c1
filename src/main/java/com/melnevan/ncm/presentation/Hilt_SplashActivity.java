/*
 * Injects SplashActivity's fields once, through a context-available listener that the constructor
 * registers, so injection happens when the activity receives its context and before the subclass's
 * own code uses the fields.
 */
package com.melnevan.ncm.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melnevan.ncm.presentation.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_SplashActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The listener delegates to inject(), which BaseActivity also declares, so the
                // injected flag covers every caller.
                Hilt_SplashActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second or re-entrant call does nothing and
            // the fields are never injected twice.
            this.injected = true;
            ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
