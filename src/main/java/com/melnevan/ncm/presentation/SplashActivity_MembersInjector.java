/*
 * Fills a SplashActivity's fields from two providers. injectMembers first sets sharedPrefs through
 * BaseActivity_MembersInjector and then assigns firebaseManager directly. Both providers are read
 * on every call, so their scoping decides whether instances are shared.
 */
package com.melnevan.ncm.presentation;

import com.melnevan.ncm.data.common.utils.FirebaseManager;
import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public SplashActivity_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new SplashActivity_MembersInjector(sharedPrefsProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited field is set through BaseActivity_MembersInjector's static helper, which keeps
    // that assignment in one place for every subclass.
    BaseActivity_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  public static void injectFirebaseManager(SplashActivity instance,
      FirebaseManager firebaseManager) {
    // The field is written directly, so firebaseManager must stay non-private and visible from
    // this package.
    instance.firebaseManager = firebaseManager;
  }
}
