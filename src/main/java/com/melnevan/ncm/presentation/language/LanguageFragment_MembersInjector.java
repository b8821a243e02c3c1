/*
 * Puts a SharedPrefs instance into the sharedPrefs field of LanguageFragment, following Dagger's
 * MembersInjector contract. injectMembers resolves the provider at the moment of injection and
 * passes the result to the static helper. Callers can also use the static helper directly.
 */
package com.melnevan.ncm.presentation.language;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public LanguageFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new LanguageFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // The provider is resolved on every injection, so the scope of the SharedPrefs binding decides
    // whether instances are shared.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(LanguageFragment instance, SharedPrefs sharedPrefs) {
    // This is a direct field write, so LanguageFragment.sharedPrefs must stay visible to this
    // package and must not be final.
    instance.sharedPrefs = sharedPrefs;
  }
}
