/*
 * Supplies a Retrofit from NetworkModule.provideRetrofitMeteomaticsCurrentLocationDays, fed by the
 * OkHttpClient its provider returns. It has the same shape as the other Retrofit factories, and
 * only the module method differs, so each Retrofit factory routes to its own module method.
 */
package com.melnevan.ncm.data.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitMeteomaticsCurrentLocationDaysFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  public NetworkModule_ProvideRetrofitMeteomaticsCurrentLocationDaysFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched from okHttpProvider each time and passed straight through to the
    // module.
    return provideRetrofitMeteomaticsCurrentLocationDays(module, okHttpProvider.get());
  }

  public static NetworkModule_ProvideRetrofitMeteomaticsCurrentLocationDaysFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpProvider) {
    return new NetworkModule_ProvideRetrofitMeteomaticsCurrentLocationDaysFactory(module, okHttpProvider);
  }

  public static Retrofit provideRetrofitMeteomaticsCurrentLocationDays(NetworkModule instance,
      OkHttpClient okHttp) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitMeteomaticsCurrentLocationDays(okHttp));
  }
}
