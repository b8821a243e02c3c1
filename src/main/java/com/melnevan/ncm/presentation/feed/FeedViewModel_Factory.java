package com.melnevan.ncm.presentation.feed;

import com.melnevan.ncm.domain.feed.usecase.FeedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<FeedUseCase> feedUseCaseProvider;

  public FeedViewModel_Factory(Provider<FeedUseCase> feedUseCaseProvider) {
    this.feedUseCaseProvider = feedUseCaseProvider;
  }

  @Override
  public FeedViewModel get() {
    return newInstance(feedUseCaseProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<FeedUseCase> feedUseCaseProvider) {
    return new FeedViewModel_Factory(feedUseCaseProvider);
  }

  public static FeedViewModel newInstance(FeedUseCase feedUseCase) {
    return new FeedViewModel(feedUseCase);
  }
}
