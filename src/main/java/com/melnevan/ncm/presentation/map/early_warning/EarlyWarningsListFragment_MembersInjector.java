/*
 * Fills the sharedPrefs field of an EarlyWarningsListFragment from a Provider. injectMembers calls
 * get once per injection and hands the value to the static injectSharedPrefs, which assigns the
 * field directly, so the field must be non-private and reachable from this package. Whether the
 * value is shared or new depends on the scope of the binding.
 */
package com.melnevan.ncm.presentation.map.early_warning;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EarlyWarningsListFragment_MembersInjector implements MembersInjector<EarlyWarningsListFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public EarlyWarningsListFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<EarlyWarningsListFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new EarlyWarningsListFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(EarlyWarningsListFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  @InjectedFieldSignature("com.melnevan.ncm.presentation.map.early_warning.EarlyWarningsListFragment.sharedPrefs")
  public static void injectSharedPrefs(EarlyWarningsListFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
