package com.melnevan.ncm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melnevan.ncm.presentation.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainBottomNavActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_MainBottomNavActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits until the activity has a context rather than running in the constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainBottomNavActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag limits injection to one run, even if inject() is also called from somewhere
        // besides the context listener.
        if (!this.injected) {
            this.injected = true;
            ((MainBottomNavActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainBottomNavActivity((MainBottomNavActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
