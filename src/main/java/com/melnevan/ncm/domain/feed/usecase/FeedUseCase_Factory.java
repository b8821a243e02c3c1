/*
 * Supplies FeedUseCase objects to Dagger: get() reads one FeedRepository from the stored provider
 * on each call, and newInstance passes it to the FeedUseCase constructor.
 */
package com.melnevan.ncm.domain.feed.usecase;

import com.melnevan.ncm.domain.feed.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedUseCase_Factory implements Factory<FeedUseCase> {
  /**
   * Named notificationRepositoryProvider yet it holds a FeedRepository provider; the type, not the
   * name, fixes what gets injected.
   */
  private final Provider<FeedRepository> notificationRepositoryProvider;

  public FeedUseCase_Factory(Provider<FeedRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public FeedUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static FeedUseCase_Factory create(
      Provider<FeedRepository> notificationRepositoryProvider) {
    return new FeedUseCase_Factory(notificationRepositoryProvider);
  }

  public static FeedUseCase newInstance(FeedRepository notificationRepository) {
    return new FeedUseCase(notificationRepository);
  }
}
