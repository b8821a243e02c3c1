/*
 * Adapts NetworkModule.provideRetrofitMeteomaticsNow to Dagger's Factory. get() takes an
 * OkHttpClient from its provider and passes it with the module to the static method, which calls
 * the module and throws if it returns null. The module method asks for the unqualified client, so
 * that is the binding this provider stands for.
 */
package com.melnevan.ncm.data.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides the "meteomatics_now" Retrofit over the OkHttpClient its provider supplies.
 */
public final class NetworkModule_ProvideRetrofitMeteomaticsNowFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  public NetworkModule_ProvideRetrofitMeteomaticsNowFactory(NetworkModule module, Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitMeteomaticsNow(module, okHttpProvider.get());
  }

  public static NetworkModule_ProvideRetrofitMeteomaticsNowFactory create(NetworkModule module, Provider<OkHttpClient> okHttpProvider) {
    return new NetworkModule_ProvideRetrofitMeteomaticsNowFactory(module, okHttpProvider);
  }

  public static Retrofit provideRetrofitMeteomaticsNow(NetworkModule instance, OkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitMeteomaticsNow(okHttp));
  }
}
