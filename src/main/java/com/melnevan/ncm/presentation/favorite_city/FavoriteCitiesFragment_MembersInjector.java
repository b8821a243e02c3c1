/*
 * Fills the SharedPrefs and FirebaseManager fields of a FavoriteCitiesFragment from two providers.
 * create only wraps the providers. injectMembers asks each provider for an instance and writes the
 * fields in that order. The static inject methods let a caller set either field on its own.
 */
package com.melnevan.ncm.presentation.favorite_city;

import com.melnevan.ncm.data.common.utils.FirebaseManager;
import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteCitiesFragment_MembersInjector implements MembersInjector<FavoriteCitiesFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public FavoriteCitiesFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<FavoriteCitiesFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<FirebaseManager> firebaseManagerProvider) {
    return new FavoriteCitiesFragment_MembersInjector(sharedPrefsProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteCitiesFragment instance) {
    // Each injection calls get() again. Whether the fragment receives a shared or a new instance
    // depends on how the provider is scoped.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  public static void injectSharedPrefs(FavoriteCitiesFragment instance, SharedPrefs sharedPrefs) {
    // Writes the field directly, so it must be visible within this package rather than private.
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectFirebaseManager(FavoriteCitiesFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
