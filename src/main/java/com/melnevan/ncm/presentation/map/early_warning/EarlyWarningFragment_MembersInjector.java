/*
 * Fills the sharedPrefs field of an EarlyWarningFragment. injectMembers calls get on the stored
 * provider once per injection and passes the result to the static injectSharedPrefs, which assigns
 * the field directly. That field must therefore be non-private and reachable from this package.
 * Whether each call gets a new or a shared SharedPrefs depends on the scope of its binding.
 */
package com.melnevan.ncm.presentation.map.early_warning;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EarlyWarningFragment_MembersInjector implements MembersInjector<EarlyWarningFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public EarlyWarningFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<EarlyWarningFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new EarlyWarningFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(EarlyWarningFragment instance) {
    // Inject again only when a fresh SharedPrefs is wanted, because each call replaces the field
    // with whatever the provider returns at that moment.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  @InjectedFieldSignature("com.melnevan.ncm.presentation.map.early_warning.EarlyWarningFragment.sharedPrefs")
  public static void injectSharedPrefs(EarlyWarningFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
