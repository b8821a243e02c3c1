/*
 * Supplies an OkHttpClient built by NetworkModule.provideOkHttp from two interceptors, an
 * HttpLoggingInterceptor and a RequestInterceptor, each pulled from its own provider. These inputs
 * are the types the ProvideHTTPLoggingInterceptor and ProvideRequestInterceptor factories supply,
 * and the result is the OkHttpClient type that the Retrofit factories take.
 */
package com.melnevan.ncm.data.common.module;

import com.melnevan.ncm.data.common.utils.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments from left to right, so the logging provider is called before the
    // request provider, and both are resolved again on every get.
    return provideOkHttp(module, loggingInterceptorProvider.get(), requestInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, loggingInterceptorProvider, requestInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, RequestInterceptor requestInterceptor) {
    // Throws NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(loggingInterceptor, requestInterceptor));
  }
}
