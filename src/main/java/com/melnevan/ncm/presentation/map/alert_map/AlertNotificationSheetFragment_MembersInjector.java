/*
 * Sets the shared preferences field of an AlertNotificationSheetFragment from a provider stored at
 * construction; injectMembers asks the provider for a value on each call and passes it to a static
 * setter, which assigns the field directly.
 */
package com.melnevan.ncm.presentation.map.alert_map;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertNotificationSheetFragment_MembersInjector implements MembersInjector<AlertNotificationSheetFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AlertNotificationSheetFragment_MembersInjector(
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<AlertNotificationSheetFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new AlertNotificationSheetFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AlertNotificationSheetFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  // Static, so a caller that already holds a SharedPrefs value can set the field without a
  // provider; it writes whatever it is given, null included.
  public static void injectSharedPrefs(AlertNotificationSheetFragment instance,
      SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
