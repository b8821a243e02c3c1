/*
 * Fills SettingFragment's three injected fields from Dagger providers. The component builds this
 * through create, with one provider per field. injectMembers then takes one value from each
 * provider and writes it through the matching static method, which the component can also call on
 * its own.
 */
package com.melnevan.ncm.presentation.setting;

import com.melnevan.ncm.data.common.utils.FirebaseManager;
import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the fragment's sharedPrefs, cityUseCase and firebaseManager fields directly, so those
 * fields cannot be private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  // The providers are stored when this is built and are only asked for values inside
  // injectMembers. Each get may return a new object or the same one, depending on the binding's
  // scope.
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CityUseCase> cityUseCaseProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public SettingFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CityUseCase> cityUseCaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.cityUseCaseProvider = cityUseCaseProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CityUseCase> cityUseCaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new SettingFragment_MembersInjector(sharedPrefsProvider, cityUseCaseProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Fields are set in the order sharedPrefs, cityUseCase, firebaseManager. If a provider throws,
    // the fields before it are already set and the ones after it stay unset.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectCityUseCase(instance, cityUseCaseProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  public static void injectSharedPrefs(SettingFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectCityUseCase(SettingFragment instance, CityUseCase cityUseCase) {
    instance.cityUseCase = cityUseCase;
  }

  public static void injectFirebaseManager(SettingFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
