/*
 * Fills the sharedPrefs field of a StationsSheetFragment. On each call, injectMembers asks the
 * stored Provider for a SharedPrefs and passes it to injectSharedPrefs, which assigns the field
 * directly, so that field must stay visible within this package. create is a static shorthand for
 * the constructor.
 */
package com.melnevan.ncm.presentation.map.stations_map;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationsSheetFragment_MembersInjector implements MembersInjector<StationsSheetFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public StationsSheetFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<StationsSheetFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new StationsSheetFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(StationsSheetFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(StationsSheetFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
