package com.melnevan.ncm.presentation.share;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ShareFragmentDialog.sharedPrefs directly, so that field cannot be private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareFragmentDialog_MembersInjector implements MembersInjector<ShareFragmentDialog> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ShareFragmentDialog_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ShareFragmentDialog> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new ShareFragmentDialog_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ShareFragmentDialog instance) {
    // get() runs on every injection, so whether fragments share one SharedPrefs depends on how it
    // is scoped.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(ShareFragmentDialog instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
