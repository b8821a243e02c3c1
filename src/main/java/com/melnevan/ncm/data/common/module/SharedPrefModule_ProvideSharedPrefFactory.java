/*
 * Adapts SharedPrefModule.provideSharedPref to Dagger's Factory. get() takes a Context from its
 * provider and passes it with the module to the static method, which calls the module and throws
 * on a null result.
 */
package com.melnevan.ncm.data.common.module;

import android.content.Context;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new SharedPrefs over the same preferences file.
 */
public final class SharedPrefModule_ProvideSharedPrefFactory implements Factory<SharedPrefs> {
  private final SharedPrefModule module;

  private final Provider<Context> contextProvider;

  public SharedPrefModule_ProvideSharedPrefFactory(SharedPrefModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Because no instance is kept, two classes injected at the same time hold distinct SharedPrefs
   * objects.
   */
  @Override
  public SharedPrefs get() {
    return provideSharedPref(module, contextProvider.get());
  }

  public static SharedPrefModule_ProvideSharedPrefFactory create(SharedPrefModule module, Provider<Context> contextProvider) {
    return new SharedPrefModule_ProvideSharedPrefFactory(module, contextProvider);
  }

  public static SharedPrefs provideSharedPref(SharedPrefModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPref(context));
  }
}
