/*
 * Supplies a Retrofit instance by passing the OkHttpClient from its provider to
 * NetworkModule.provideRetrofit.
 */
package com.melnevan.ncm.data.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Whoever constructs this factory decides which OkHttpClient arrives here, the one from
   * provideOkHttp or the one from provideOkHttp_ncm.
   */
  private final Provider<OkHttpClient> okHttpProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched again on every call.
    return provideRetrofit(module, okHttpProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttp) {
    // A null Retrofit triggers NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttp));
  }
}
