/*
 * Fills the sharedPrefs field of a HomeFragment: injectMembers takes one value from the stored
 * provider and hands it to the static setter, which can also be used on its own.
 */
package com.melnevan.ncm.presentation.home;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public HomeFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new HomeFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  // Assigns the field directly, so sharedPrefs must stay visible to this package.
  public static void injectSharedPrefs(HomeFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
