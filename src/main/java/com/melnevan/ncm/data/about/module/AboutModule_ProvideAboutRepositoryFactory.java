/*
 * Produces an AboutRepository for injection. get() asks the AboutApi provider for an api, then the
 * static provideAboutRepository has the module build the repository from it. The module and
 * provider are fixed in the constructor and never change, so every call follows the same path.
 */
package com.melnevan.ncm.data.about.module;

import com.melnevan.ncm.data.about.remote.AboutApi;
import com.melnevan.ncm.domain.about.AboutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AboutRepository over the AboutApi its provider supplies.
 */
public final class AboutModule_ProvideAboutRepositoryFactory implements Factory<AboutRepository> {
  private final AboutModule module;

  private final Provider<AboutApi> aboutApiProvider;

  public AboutModule_ProvideAboutRepositoryFactory(AboutModule module, Provider<AboutApi> aboutApiProvider) {
    this.module = module;
    this.aboutApiProvider = aboutApiProvider;
  }

  @Override
  public AboutRepository get() {
    // Nothing is cached here: each call fetches an api again and asks the module for a repository.
    return provideAboutRepository(module, aboutApiProvider.get());
  }

  public static AboutModule_ProvideAboutRepositoryFactory create(AboutModule module, Provider<AboutApi> aboutApiProvider) {
    return new AboutModule_ProvideAboutRepositoryFactory(module, aboutApiProvider);
  }

  public static AboutRepository provideAboutRepository(AboutModule instance, AboutApi aboutApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutRepository(aboutApi));
  }
}
