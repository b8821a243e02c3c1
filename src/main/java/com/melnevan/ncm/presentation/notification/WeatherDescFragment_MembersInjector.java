/*
 * Fills the sharedPrefs field of a WeatherDescFragment under Dagger's MembersInjector contract.
 * injectMembers asks the provider for a SharedPrefs on each call and hands it to the static
 * injectSharedPrefs, which assigns it directly to the fragment's field.
 */
package com.melnevan.ncm.presentation.notification;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherDescFragment_MembersInjector implements MembersInjector<WeatherDescFragment> {
  // Asked for a SharedPrefs once per injectMembers call.
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public WeatherDescFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<WeatherDescFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new WeatherDescFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(WeatherDescFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(WeatherDescFragment instance, SharedPrefs sharedPrefs) {
    // Direct assignment with no null check; the field must stay visible within this package.
    instance.sharedPrefs = sharedPrefs;
  }
}
