/*
 * Fills the sharedPrefs field of a BottomSheetNotificationInfoFragment under Dagger's
 * MembersInjector contract. injectMembers asks the provider for a SharedPrefs on each call and
 * passes it to the static injectSharedPrefs, which assigns it directly, so the field must stay
 * visible within this package.
 */
package com.melnevan.ncm.presentation.notification;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetNotificationInfoFragment_MembersInjector implements MembersInjector<BottomSheetNotificationInfoFragment> {
  // Asked once per injectMembers call; whether it returns a new or a shared SharedPrefs depends on
  // how it is bound.
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public BottomSheetNotificationInfoFragment_MembersInjector(
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<BottomSheetNotificationInfoFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new BottomSheetNotificationInfoFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(BottomSheetNotificationInfoFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(BottomSheetNotificationInfoFragment instance,
      SharedPrefs sharedPrefs) {
    // Plain field assignment with no null check, so whatever the provider returned ends up in the
    // fragment.
    instance.sharedPrefs = sharedPrefs;
  }
}
