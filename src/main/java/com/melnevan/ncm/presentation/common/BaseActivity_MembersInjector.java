/*
 * Gives a BaseActivity its SharedPrefs. The provider passed to the constructor or to create is
 * held until injectMembers runs, which calls get once and assigns the result to the activity's
 * sharedPrefs field through the static setter.
 */
package com.melnevan.ncm.presentation.common;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public BaseActivity_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new BaseActivity_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Calls get again on each injection, so a repeat call overwrites the field.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(BaseActivity instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
