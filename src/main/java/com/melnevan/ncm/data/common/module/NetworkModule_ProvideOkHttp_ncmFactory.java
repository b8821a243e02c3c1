/*
 * Supplies a second OkHttpClient through NetworkModule.provideOkHttp_ncm. It uses the same two
 * interceptor inputs as the provideOkHttp factory but calls a separate module method. Because both
 * factories produce an OkHttpClient, which one a Retrofit factory receives depends on how its
 * okHttpProvider was wired.
 */
package com.melnevan.ncm.data.common.module;

import com.melnevan.ncm.data.common.utils.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttp_ncmFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  public NetworkModule_ProvideOkHttp_ncmFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order is fixed as logging interceptor first and request interceptor second,
    // matching the signature of provideOkHttp_ncm, and both providers are consulted on every call.
    return provideOkHttp_ncm(module, loggingInterceptorProvider.get(), requestInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttp_ncmFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    return new NetworkModule_ProvideOkHttp_ncmFactory(module, loggingInterceptorProvider, requestInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp_ncm(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, RequestInterceptor requestInterceptor) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp_ncm(loggingInterceptor, requestInterceptor));
  }
}
