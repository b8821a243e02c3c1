/*
 * Supplies the RequestInterceptor that the OkHttp factories take as input, built by
 * NetworkModule.provideRequestInterceptor from a Context and a SharedPrefs instance.
 */
package com.melnevan.ncm.data.common.module;

import android.content.Context;

import com.melnevan.ncm.data.common.utils.RequestInterceptor;
import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get, so the interceptor receives whatever SharedPrefs the provider returns at
   * that time.
   */
  private final Provider<SharedPrefs> prefsProvider;

  public NetworkModule_ProvideRequestInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RequestInterceptor get() {
    // The Context is obtained before the SharedPrefs, and the module method runs again on each
    // call because this class holds no interceptor between calls.
    return provideRequestInterceptor(module, contextProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvideRequestInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider) {
    return new NetworkModule_ProvideRequestInterceptorFactory(module, contextProvider, prefsProvider);
  }

  public static RequestInterceptor provideRequestInterceptor(NetworkModule instance,
      Context context, SharedPrefs prefs) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor(context, prefs));
  }
}
