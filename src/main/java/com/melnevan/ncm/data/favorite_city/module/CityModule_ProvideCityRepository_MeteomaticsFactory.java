/*
 * Supplies a CityRepository_Meteomatics to the dependency graph by handing six dependencies to
 * CityModule.provideCityRepository_Meteomatics. The graph wires the factory through create with
 * the module and six providers. Each call to get pulls one value from every provider, in the order
 * the module method takes them, and passes them straight on. The factory keeps no repository of
 * its own, so every get calls the module method again.
 */
package com.melnevan.ncm.data.favorite_city.module;

import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.data.favorite_city.remote.CityApi;
import com.melnevan.ncm.data.favorite_city.remote.CityApi_Meteomatics;
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationDays;
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationHours;
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsNow;
import com.melnevan.ncm.domain.favorite_city.CityRepository_Meteomatics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Meteomatics city repository over the four Meteomatics APIs, CityApi and SharedPrefs.
 */
public final class CityModule_ProvideCityRepository_MeteomaticsFactory implements Factory<CityRepository_Meteomatics> {
  /**
   * The module whose provideCityRepository_Meteomatics does the building; the static helper at the
   * end takes it as an explicit receiver.
   */
  private final CityModule module;

  /**
   * Each provider field stands for one dependency and is read only inside get, so no API or
   * SharedPrefs is resolved while the factory is being constructed.
   */
  private final Provider<CityApi_Meteomatics> cityApi_MeteomaticsProvider;

  private final Provider<CityApi_MeteomaticsNow> cityApi_MeteomaticsNowProvider;

  private final Provider<CityApi_MeteomaticsCurrentLocationDays> cityApi_MeteomaticsCurrentLocationDaysProvider;

  private final Provider<CityApi_MeteomaticsCurrentLocationHours> cityApi_MeteomaticsCurrentLocationHoursProvider;

  private final Provider<CityApi> cityApiProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Only stores the references and checks nothing, so a null provider is noticed only at the first
   * get, when it is dereferenced.
   */
  public CityModule_ProvideCityRepository_MeteomaticsFactory(CityModule module, Provider<CityApi_Meteomatics> cityApi_MeteomaticsProvider, Provider<CityApi_MeteomaticsNow> cityApi_MeteomaticsNowProvider, Provider<CityApi_MeteomaticsCurrentLocationDays> cityApi_MeteomaticsCurrentLocationDaysProvider, Provider<CityApi_MeteomaticsCurrentLocationHours> cityApi_MeteomaticsCurrentLocationHoursProvider, Provider<CityApi> cityApiProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.cityApi_MeteomaticsProvider = cityApi_MeteomaticsProvider;
    this.cityApi_MeteomaticsNowProvider = cityApi_MeteomaticsNowProvider;
    this.cityApi_MeteomaticsCurrentLocationDaysProvider = cityApi_MeteomaticsCurrentLocationDaysProvider;
    this.cityApi_MeteomaticsCurrentLocationHoursProvider = cityApi_MeteomaticsCurrentLocationHoursProvider;
    this.cityApiProvider = cityApiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public CityRepository_Meteomatics get() {
    // Values are fetched left to right in the module method's parameter order: the four
    // Meteomatics APIs, then CityApi, then SharedPrefs. Two get calls ask every provider twice.
    return provideCityRepository_Meteomatics(module, cityApi_MeteomaticsProvider.get(), cityApi_MeteomaticsNowProvider.get(), cityApi_MeteomaticsCurrentLocationDaysProvider.get(), cityApi_MeteomaticsCurrentLocationHoursProvider.get(), cityApiProvider.get(), sharedPrefsProvider.get());
  }

  /**
   * Static entry point for wiring; it is the same as calling the constructor with these seven
   * arguments.
   */
  public static CityModule_ProvideCityRepository_MeteomaticsFactory create(CityModule module, Provider<CityApi_Meteomatics> cityApi_MeteomaticsProvider, Provider<CityApi_MeteomaticsNow> cityApi_MeteomaticsNowProvider, Provider<CityApi_MeteomaticsCurrentLocationDays> cityApi_MeteomaticsCurrentLocationDaysProvider, Provider<CityApi_MeteomaticsCurrentLocationHours> cityApi_MeteomaticsCurrentLocationHoursProvider, Provider<CityApi> cityApiProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new CityModule_ProvideCityRepository_MeteomaticsFactory(module, cityApi_MeteomaticsProvider, cityApi_MeteomaticsNowProvider, cityApi_MeteomaticsCurrentLocationDaysProvider, cityApi_MeteomaticsCurrentLocationHoursProvider, cityApiProvider, sharedPrefsProvider);
  }

  public static CityRepository_Meteomatics provideCityRepository_Meteomatics(CityModule instance, CityApi_Meteomatics cityApi_Meteomatics, CityApi_MeteomaticsNow cityApi_MeteomaticsNow, CityApi_MeteomaticsCurrentLocationDays cityApi_MeteomaticsCurrentLocationDays, CityApi_MeteomaticsCurrentLocationHours cityApi_MeteomaticsCurrentLocationHours, CityApi cityApi, SharedPrefs sharedPrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCityRepository_Meteomatics(cityApi_Meteomatics, cityApi_MeteomaticsNow, cityApi_MeteomaticsCurrentLocationDays, cityApi_MeteomaticsCurrentLocationHours, cityApi, sharedPrefs));
  }
}
