/*
 * Fills the firebaseManager and sharedPrefs fields of a HomeFragment_2. injectMembers pulls one
 * value from each stored provider and passes it to a static setter, and those setters can also be
 * called on their own with ready values.
 */
package com.melnevan.ncm.presentation.home;

import com.melnevan.ncm.data.common.utils.FirebaseManager;
import com.melnevan.ncm.data.common.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_2_MembersInjector implements MembersInjector<HomeFragment_2> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public HomeFragment_2_MembersInjector(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<HomeFragment_2> create(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new HomeFragment_2_MembersInjector(firebaseManagerProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(HomeFragment_2 instance) {
    // Each call asks both providers again, so whether the same objects come back depends on how
    // the providers are scoped.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  // Writes the field directly, so firebaseManager must stay non-private in HomeFragment_2.
  public static void injectFirebaseManager(HomeFragment_2 instance, FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectSharedPrefs(HomeFragment_2 instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
