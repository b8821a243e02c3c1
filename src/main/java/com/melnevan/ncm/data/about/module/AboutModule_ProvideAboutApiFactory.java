/*
 * Produces an AboutApi for dependency injection. Each get() takes a Retrofit from the held
 * provider and passes it, with the held module, to the static provideAboutApi, which calls the
 * module and rejects a null result. create() only wraps the constructor.
 */
package com.melnevan.ncm.data.about.module;

import com.melnevan.ncm.data.about.remote.AboutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the AboutApi from the module over the Retrofit its provider supplies.
 */
public final class AboutModule_ProvideAboutApiFactory implements Factory<AboutApi> {
  private final AboutModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AboutModule_ProvideAboutApiFactory(AboutModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AboutApi get() {
    // The provider is asked on every call, so this factory caches nothing; whether calls share one
    // api depends on the provider and the module.
    return provideAboutApi(module, retrofitProvider.get());
  }

  public static AboutModule_ProvideAboutApiFactory create(AboutModule module, Provider<Retrofit> retrofitProvider) {
    return new AboutModule_ProvideAboutApiFactory(module, retrofitProvider);
  }

  public static AboutApi provideAboutApi(AboutModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutApi(retrofit));
  }
}
