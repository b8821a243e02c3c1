/*
 * Fills a TemperatureUnitFragment's sharedPrefs field from a Provider. create or the constructor
 * keeps the provider, and each injectMembers call asks it for a SharedPrefs and passes that to
 * injectSharedPrefs.
 */
package com.melnevan.ncm.presentation.temperature;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureUnitFragment_MembersInjector implements MembersInjector<TemperatureUnitFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public TemperatureUnitFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<TemperatureUnitFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new TemperatureUnitFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(TemperatureUnitFragment instance) {
    // The provider is asked on every injection, so whether fragments share one SharedPrefs depends
    // on how that provider is bound.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(TemperatureUnitFragment instance, SharedPrefs sharedPrefs) {
    // Assigns the field directly, so sharedPrefs cannot be private in TemperatureUnitFragment.
    instance.sharedPrefs = sharedPrefs;
  }
}
