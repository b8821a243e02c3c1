/*
 * Builds AboutViewModel instances for Dagger, taking an AboutUseCase from a provider each time get
 * is called. create wraps a provider in a new factory. newInstance is the plain constructor call
 * that get uses, and it can be called without any provider.
 */
package com.melnevan.ncm.presentation.info_about;

import com.melnevan.ncm.domain.about.usecase.AboutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<AboutUseCase> aboutUseCaseProvider;

  public AboutViewModel_Factory(Provider<AboutUseCase> aboutUseCaseProvider) {
    this.aboutUseCaseProvider = aboutUseCaseProvider;
  }

  @Override
  public AboutViewModel get() {
    // Every call makes a new view model, because this class caches nothing.
    return newInstance(aboutUseCaseProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<AboutUseCase> aboutUseCaseProvider) {
    return new AboutViewModel_Factory(aboutUseCaseProvider);
  }

  public static AboutViewModel newInstance(AboutUseCase aboutUseCase) {
    return new AboutViewModel(aboutUseCase);
  }
}
