package com.melnevan.ncm.presentation.feed;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public FeedFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<FeedFragment> create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new FeedFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(FeedFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
