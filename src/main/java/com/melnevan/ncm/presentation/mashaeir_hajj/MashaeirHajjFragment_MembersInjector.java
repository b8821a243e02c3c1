/*
 * Fills the sharedPrefs field of a MashaeirHajjFragment. On each call, injectMembers asks the
 * stored Provider for a SharedPrefs and passes it to injectSharedPrefs, which assigns the field
 * directly, so that field must stay visible within this package. create is a static shorthand for
 * the constructor.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MashaeirHajjFragment_MembersInjector implements MembersInjector<MashaeirHajjFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MashaeirHajjFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<MashaeirHajjFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MashaeirHajjFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(MashaeirHajjFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(MashaeirHajjFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
