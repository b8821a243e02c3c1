/*
 * Supplies MashaeirHajjAPI instances for dependency injection. Each get() takes a Retrofit from
 * its provider and hands it to MashaeirHajjModule.provideMashaeirHajjAPI. The static
 * provideMashaeirHajjAPI does the same work for a caller that already holds the module and a
 * Retrofit.
 */
package com.melnevan.ncm.data.mashaeir_hajj.module;

import com.melnevan.ncm.data.mashaeir_hajj.remote.MashaeirHajjAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MashaeirHajjModule_ProvideMashaeirHajjAPIFactory implements Factory<MashaeirHajjAPI> {
  private final MashaeirHajjModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MashaeirHajjModule_ProvideMashaeirHajjAPIFactory(MashaeirHajjModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MashaeirHajjAPI get() {
    return provideMashaeirHajjAPI(module, retrofitProvider.get());
  }

  public static MashaeirHajjModule_ProvideMashaeirHajjAPIFactory create(
      MashaeirHajjModule module, Provider<Retrofit> retrofitProvider) {
    return new MashaeirHajjModule_ProvideMashaeirHajjAPIFactory(module, retrofitProvider);
  }

  public static MashaeirHajjAPI provideMashaeirHajjAPI(MashaeirHajjModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null API is not handed on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMashaeirHajjAPI(retrofit));
  }
}
