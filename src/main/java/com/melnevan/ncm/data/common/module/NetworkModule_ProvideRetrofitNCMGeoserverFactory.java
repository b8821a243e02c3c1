/*
 * Adapts NetworkModule.provideRetrofitNCMGeoserver to Dagger's Factory. get() takes an
 * OkHttpClient from its provider and passes it with the module to the static method, which calls
 * the module and throws on a null result. Because the module parameter is @Named("ncm"), the
 * provider stands for that client, not the unqualified one.
 */
package com.melnevan.ncm.data.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides the "ncmgeoserver" Retrofit over the OkHttpClient its provider supplies.
 */
public final class NetworkModule_ProvideRetrofitNCMGeoserverFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  public NetworkModule_ProvideRetrofitNCMGeoserverFactory(NetworkModule module, Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitNCMGeoserver(module, okHttpProvider.get());
  }

  public static NetworkModule_ProvideRetrofitNCMGeoserverFactory create(NetworkModule module, Provider<OkHttpClient> okHttpProvider) {
    return new NetworkModule_ProvideRetrofitNCMGeoserverFactory(module, okHttpProvider);
  }

  public static Retrofit provideRetrofitNCMGeoserver(NetworkModule instance, OkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitNCMGeoserver(okHttp));
  }
}
