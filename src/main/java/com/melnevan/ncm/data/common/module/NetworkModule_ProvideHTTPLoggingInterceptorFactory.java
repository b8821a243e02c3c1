/*
 * Supplies an HttpLoggingInterceptor built by the held NetworkModule's
 * provideHTTPLoggingInterceptor, with no other inputs.
 */
package com.melnevan.ncm.data.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHTTPLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHTTPLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No dependency providers are involved, so each call depends only on the module instance given
    // to the constructor.
    return provideHTTPLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideHTTPLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHTTPLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHTTPLoggingInterceptor(NetworkModule instance) {
    // A null interceptor is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHTTPLoggingInterceptor());
  }
}
