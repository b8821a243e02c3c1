/*
 * Builds MapViewModel instances for Dagger from two providers, one for SharedPrefs and one for
 * CityUseCase_Meteomatics. The constructor and create only store the providers. get resolves both
 * providers on every call and passes the results, in that order, to newInstance, which calls the
 * view model constructor.
 */
package com.melnevan.ncm.presentation.map;

import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase_Meteomatics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<SharedPrefs> sharedPrefProvider;

  private final Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider;

  public MapViewModel_Factory(Provider<SharedPrefs> sharedPrefProvider,
      Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.cityUseCase_MeteomaticsProvider = cityUseCase_MeteomaticsProvider;
  }

  @Override
  public MapViewModel get() {
    // Both dependencies are resolved before construction, so an exception from either provider
    // means no view model is created. Each call returns a new MapViewModel.
    return newInstance(sharedPrefProvider.get(), cityUseCase_MeteomaticsProvider.get());
  }

  public static MapViewModel_Factory create(Provider<SharedPrefs> sharedPrefProvider,
      Provider<CityUseCase_Meteomatics> cityUseCase_MeteomaticsProvider) {
    return new MapViewModel_Factory(sharedPrefProvider, cityUseCase_MeteomaticsProvider);
  }

  public static MapViewModel newInstance(SharedPrefs sharedPref,
      CityUseCase_Meteomatics cityUseCase_Meteomatics) {
    // The argument order follows MapViewModel's constructor, so a new dependency there needs a
    // provider field, a constructor parameter, a create parameter and a get call here.
    return new MapViewModel(sharedPref, cityUseCase_Meteomatics);
  }
}
