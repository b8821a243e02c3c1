/*
 * Fills the sharedPrefs field of a NotificationFragment under Dagger's MembersInjector contract.
 * injectMembers asks the provider for a SharedPrefs on each call and hands it to the static
 * injectSharedPrefs, which assigns it straight to the fragment's field.
 */
package com.melnevan.ncm.presentation.notification;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  // Asked for a SharedPrefs once per injectMembers call.
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public NotificationFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new NotificationFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(NotificationFragment instance, SharedPrefs sharedPrefs) {
    // Direct assignment with no null check, so the field must stay visible within this package.
    instance.sharedPrefs = sharedPrefs;
  }
}
