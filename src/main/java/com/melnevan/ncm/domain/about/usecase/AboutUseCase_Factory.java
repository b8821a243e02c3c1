/*
 * Builds AboutUseCase objects for Dagger. get pulls an AboutRepository from the stored provider
 * and hands it to newInstance, which calls the constructor, so each get call makes a new use case.
 * create wraps a provider in a factory, and newInstance serves callers that already hold a
 * repository.
 */
package com.melnevan.ncm.domain.about.usecase;

import com.melnevan.ncm.domain.about.AboutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUseCase_Factory implements Factory<AboutUseCase> {
  private final Provider<AboutRepository> aboutRepositoryProvider;

  public AboutUseCase_Factory(Provider<AboutRepository> aboutRepositoryProvider) {
    this.aboutRepositoryProvider = aboutRepositoryProvider;
  }

  @Override
  public AboutUseCase get() {
    return newInstance(aboutRepositoryProvider.get());
  }

  public static AboutUseCase_Factory create(
      Provider<AboutRepository> aboutRepositoryProvider) {
    return new AboutUseCase_Factory(aboutRepositoryProvider);
  }

  public static AboutUseCase newInstance(AboutRepository aboutRepository) {
    return new AboutUseCase(aboutRepository);
  }
}
