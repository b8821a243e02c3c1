/*
 * Adapts NetworkModule.provideRetrofitNCMMeteo to Dagger's Factory. get() pulls an OkHttpClient
 * from its provider and hands it, with the module, to the static method, which calls the module
 * and throws on a null result.
 */
package com.melnevan.ncm.data.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides the "ncm_meteo" Retrofit over the OkHttpClient its provider supplies.
 */
public final class NetworkModule_ProvideRetrofitNCMMeteoFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  public NetworkModule_ProvideRetrofitNCMMeteoFactory(NetworkModule module, Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitNCMMeteo(module, okHttpProvider.get());
  }

  public static NetworkModule_ProvideRetrofitNCMMeteoFactory create(NetworkModule module, Provider<OkHttpClient> okHttpProvider) {
    return new NetworkModule_ProvideRetrofitNCMMeteoFactory(module, okHttpProvider);
  }

  public static Retrofit provideRetrofitNCMMeteo(NetworkModule instance, OkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitNCMMeteo(okHttp));
  }
}
