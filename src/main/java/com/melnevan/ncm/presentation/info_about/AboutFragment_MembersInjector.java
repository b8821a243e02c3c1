/*
 * Puts a SharedPrefs instance into the sharedPrefs field of AboutFragment, following Dagger's
 * MembersInjector contract. injectMembers asks the stored provider for an instance at the moment
 * of injection and passes it to the static helper. Callers can also use the static helper directly
 * to set the field without a provider.
 */
package com.melnevan.ncm.presentation.info_about;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AboutFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new AboutFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The provider is called on every injection, so the scope of the SharedPrefs binding decides
    // whether fragments share one instance.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(AboutFragment instance, SharedPrefs sharedPrefs) {
    // This assigns the field directly, so AboutFragment.sharedPrefs must stay visible to this
    // package and must not be final.
    instance.sharedPrefs = sharedPrefs;
  }
}
