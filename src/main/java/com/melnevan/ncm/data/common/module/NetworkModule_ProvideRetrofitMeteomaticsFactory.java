/*
 * Supplies a Retrofit through NetworkModule.provideRetrofitMeteomatics, using the OkHttpClient
 * that its provider returns for each request.
 */
package com.melnevan.ncm.data.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitMeteomaticsFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  public NetworkModule_ProvideRetrofitMeteomaticsFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    // Every get call resolves the client and invokes the module method again, so repeated calls
    // build through the module each time, with no caching in this class.
    return provideRetrofitMeteomatics(module, okHttpProvider.get());
  }

  public static NetworkModule_ProvideRetrofitMeteomaticsFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider) {
    return new NetworkModule_ProvideRetrofitMeteomaticsFactory(module, okHttpProvider);
  }

  public static Retrofit provideRetrofitMeteomatics(NetworkModule instance, OkHttpClient okHttp) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitMeteomatics(okHttp));
  }
}
