/*
 * Supplies a Context to the graph: get() takes an Application from applicationProvider, passes it
 * to the module's provideContext and returns that result once it is checked to be non-null.
 */
package com.melnevan.ncm.data.mashaeir_hajj.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application Context of the Application its provider supplies.
 */
public final class MashaeirHajjModule_ProvideContextFactory implements Factory<Context> {
  private final MashaeirHajjModule module;

  private final Provider<Application> applicationProvider;

  public MashaeirHajjModule_ProvideContextFactory(MashaeirHajjModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached here, so every call asks the provider again and calls the module method
    // again.
    return provideContext(module, applicationProvider.get());
  }

  public static MashaeirHajjModule_ProvideContextFactory create(MashaeirHajjModule module, Provider<Application> applicationProvider) {
    return new MashaeirHajjModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(MashaeirHajjModule instance, Application application) {
    // A null from the module method throws NullPointerException here instead of reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
