/*
 * Fills the sharedPrefs field of an existing MapRegionMultiAlertsFragment under Dagger's
 * MembersInjector contract. Each injectMembers call takes one SharedPrefs from the held Provider
 * and passes it to a static setter that assigns the field directly.
 */
package com.melnevan.ncm.presentation.map.layer;

import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapRegionMultiAlertsFragment_MembersInjector implements MembersInjector<MapRegionMultiAlertsFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MapRegionMultiAlertsFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<MapRegionMultiAlertsFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MapRegionMultiAlertsFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(MapRegionMultiAlertsFragment instance) {
    // A fresh get() runs on every injection, so sharing of the SharedPrefs instance depends on the
    // provider's scope.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  // Static, so the field can be set without an injector instance. The field must be non-private
  // and visible from this package.
  public static void injectSharedPrefs(MapRegionMultiAlertsFragment instance,
      SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
