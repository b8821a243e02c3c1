/*
 * Fills the sharedPrefs field of an existing MapLayerFragment under Dagger's MembersInjector
 * contract. The injector holds a Provider. Each injectMembers call takes one SharedPrefs from it
 * and hands it to a static setter that writes the field directly.
 */
package com.melnevan.ncm.presentation.map.layer;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapLayerFragment_MembersInjector implements MembersInjector<MapLayerFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MapLayerFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<MapLayerFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MapLayerFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(MapLayerFragment instance) {
    // get() runs on every call, so whether fragments share one SharedPrefs depends on how the
    // provider is scoped, not on this class.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  // Static, so the field can be set without building an injector. The field must be non-private
  // and visible from this package.
  public static void injectSharedPrefs(MapLayerFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
