/*
 * Builds the application-wide object graph and the narrower graphs that hang off it: retained
 * activity state, activities, fragments, views, view models and services. The root class keeps the
 * module instances from its Builder. Its initialize method wraps a numbered SwitchingProvider in
 * DoubleCheck for each application-wide binding, so the first get() builds the object and later
 * calls return that same one. Each narrower graph holds a reference back to the root and reads the
 * root's provider fields. As a result, repositories, HTTP clients, Retrofit instances and the
 * database are shared, while use cases, FirebaseManager and view models are built fresh for each
 * request. Every child builder needs its Android object before build(), or its requirement check
 * fails.
 */
package com.melnevan.ncm.presentation;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.melnevan.ncm.MainBottomNavActivity;
import com.melnevan.ncm.data.about.module.AboutModule;
import com.melnevan.ncm.data.about.module.AboutModule_ProvideAboutApiFactory;
import com.melnevan.ncm.data.about.module.AboutModule_ProvideAboutRepositoryFactory;
import com.melnevan.ncm.data.about.remote.AboutApi;
import com.melnevan.ncm.data.automtic_stations.module.StationModule;
import com.melnevan.ncm.data.automtic_stations.module.StationModule_ProvideStationApiFactory;
import com.melnevan.ncm.data.automtic_stations.module.StationModule_ProvideStationApi_NCMFactory;
import com.melnevan.ncm.data.automtic_stations.module.StationModule_ProvideStationRepositoryFactory;
import com.melnevan.ncm.data.automtic_stations.module.StationModule_ProvideStationRepository_ncmgeoserverFactory;
import com.melnevan.ncm.data.automtic_stations.remote.StationsApi;
import com.melnevan.ncm.data.automtic_stations.remote.StationsApi_NCM;
import com.melnevan.ncm.data.common.module.DatabaseModule;
import com.melnevan.ncm.data.common.module.DatabaseModule_ProvideAppDatabaseFactory;
import com.melnevan.ncm.data.common.module.FirebaseModule;
import com.melnevan.ncm.data.common.module.FirebaseModule_ProvideFirebaseMessagingFactory;
import com.melnevan.ncm.data.common.module.FirebaseModule_ProvideFirebaseRemoteConfigFactory;
import com.melnevan.ncm.data.common.module.FirebaseModule_ProvideFirebaseRemoteConfigSettingsFactory;
import com.melnevan.ncm.data.common.module.FirebaseModule_ProvideGetAllGamesFactory;
import com.melnevan.ncm.data.common.module.LocationModule;
import com.melnevan.ncm.data.common.module.NetworkModule;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideHTTPLoggingInterceptorFactory;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideOkHttpFactory;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideOkHttp_ncmFactory;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideRequestInterceptorFactory;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideRetrofitFactory;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideRetrofitMeteomaticsCurrentLocationDaysFactory;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideRetrofitMeteomaticsCurrentLocationHoursFactory;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideRetrofitMeteomaticsFactory;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideRetrofitMeteomaticsNowFactory;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideRetrofitNCMGeoserverFactory;
import com.melnevan.ncm.data.common.module.NetworkModule_ProvideRetrofitNCMMeteoFactory;
import com.melnevan.ncm.data.common.module.SharedPrefModule;
import com.melnevan.ncm.data.common.module.SharedPrefModule_ProvideSharedPrefFactory;
import com.melnevan.ncm.data.common.utils.AppDatabase;
import com.melnevan.ncm.data.common.utils.FirebaseManager;
import com.melnevan.ncm.data.common.utils.RequestInterceptor;
import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.data.favorite_city.local.CityDao;
import com.melnevan.ncm.data.favorite_city.local.FavoriteCitiesDao;
import com.melnevan.ncm.data.favorite_city.module.CityModule;
import com.melnevan.ncm.data.favorite_city.module.CityModule_ProvideCityApiFactory;
import com.melnevan.ncm.data.favorite_city.module.CityModule_ProvideCityApi_MeteomaticsCurrentLocationHoursFactory;
import com.melnevan.ncm.data.favorite_city.module.CityModule_ProvideCityApi_MeteomaticsCurrentLocationdaysFactory;
import com.melnevan.ncm.data.favorite_city.module.CityModule_ProvideCityApi_MeteomaticsFactory;
import com.melnevan.ncm.data.favorite_city.module.CityModule_ProvideCityApi_MeteomaticsNowFactory;
import com.melnevan.ncm.data.favorite_city.module.CityModule_ProvideCityDaoFactory;
import com.melnevan.ncm.data.favorite_city.module.CityModule_ProvideCityRepositoryFactory;
import com.melnevan.ncm.data.favorite_city.module.CityModule_ProvideCityRepository_MeteomaticsFactory;
import com.melnevan.ncm.data.favorite_city.module.CityModule_ProvideCurrentCityApiFactory;
import com.melnevan.ncm.data.favorite_city.module.CityModule_ProvideFavoriteCitiesDaoFactory;
import com.melnevan.ncm.data.favorite_city.remote.CityApi;
import com.melnevan.ncm.data.favorite_city.remote.CityApi_Meteomatics;
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationDays;
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationHours;
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsNow;
import com.melnevan.ncm.data.favorite_city.remote.CurrentLocationApi;
import com.melnevan.ncm.data.feed.module.FeedModule;
import com.melnevan.ncm.data.feed.module.FeedModule_ProvideNotificationRepositoryFactory;
import com.melnevan.ncm.data.intro.module.LoginModule;
import com.melnevan.ncm.data.mashaeir_hajj.local.MashaeirHajjDao;
import com.melnevan.ncm.data.mashaeir_hajj.module.MashaeirHajjModule;
import com.melnevan.ncm.data.mashaeir_hajj.module.MashaeirHajjModule_ProvideContextFactory;
import com.melnevan.ncm.data.mashaeir_hajj.module.MashaeirHajjModule_ProvideMashaeirHajjAPIFactory;
import com.melnevan.ncm.data.mashaeir_hajj.module.MashaeirHajjModule_ProvideMashaeirHajjDaoFactory;
import com.melnevan.ncm.data.mashaeir_hajj.module.MashaeirHajjModule_ProvideMashaeirHajjRepositoryFactory;
import com.melnevan.ncm.data.mashaeir_hajj.remote.MashaeirHajjAPI;
import com.melnevan.ncm.data.notification.local.HajjNotificationDao;
import com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao;
import com.melnevan.ncm.data.notification.local.NotificationDao;
import com.melnevan.ncm.data.notification.local.NotificationGovernorateDao;
import com.melnevan.ncm.data.notification.module.NotificationModule;
import com.melnevan.ncm.data.notification.module.NotificationModule_ProvideHajjNotificationDaoFactory;
import com.melnevan.ncm.data.notification.module.NotificationModule_ProvideHajjNotificationGovernorateDaoFactory;
import com.melnevan.ncm.data.notification.module.NotificationModule_ProvideNotificationApiFactory;
import com.melnevan.ncm.data.notification.module.NotificationModule_ProvideNotificationDaoFactory;
import com.melnevan.ncm.data.notification.module.NotificationModule_ProvideNotificationGovernorateDaoFactory;
import com.melnevan.ncm.data.notification.module.NotificationModule_ProvideNotificationRepositoryFactory;
import com.melnevan.ncm.data.notification.remote.NotificationApi;
import com.melnevan.ncm.domain.about.AboutRepository;
import com.melnevan.ncm.domain.about.usecase.AboutUseCase;
import com.melnevan.ncm.domain.automatic_stations.StationRepository;
import com.melnevan.ncm.domain.automatic_stations.StationRepository_ncmgeoserver;
import com.melnevan.ncm.domain.automatic_stations.usecase.StationUseCase;
import com.melnevan.ncm.domain.automatic_stations.usecase.StationUseCase_ncmgeoserver;
import com.melnevan.ncm.domain.favorite_city.CityRepository;
import com.melnevan.ncm.domain.favorite_city.CityRepository_Meteomatics;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase;
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase_Meteomatics;
import com.melnevan.ncm.domain.feed.FeedRepository;
import com.melnevan.ncm.domain.feed.usecase.FeedUseCase;
import com.melnevan.ncm.domain.mashaeir_hajj.MashaeirHajjRepository;
import com.melnevan.ncm.domain.notification.NotificationRepository;
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase;
import com.melnevan.ncm.presentation.app_service.AppJobService;
import com.melnevan.ncm.presentation.app_service.AppJobService_MembersInjector;
import com.melnevan.ncm.presentation.app_service.HajjJobService;
import com.melnevan.ncm.presentation.app_service.HajjJobService_MembersInjector;
import com.melnevan.ncm.presentation.common.BaseActivity;
import com.melnevan.ncm.presentation.common.BaseActivity_MembersInjector;
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesFragment;
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesFragment_MembersInjector;
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesViewModel;
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melnevan.ncm.presentation.favorite_city.SelectCitiesFragment;
import com.melnevan.ncm.presentation.favorite_city.SelectCitiesFragment_MembersInjector;
import com.melnevan.ncm.presentation.feed.FeedFragment;
import com.melnevan.ncm.presentation.feed.FeedFragment_MembersInjector;
import com.melnevan.ncm.presentation.feed.FeedViewModel;
import com.melnevan.ncm.presentation.feed.FeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostActivity;
import com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostViewModel;
import com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melnevan.ncm.presentation.home.HomeActivity;
import com.melnevan.ncm.presentation.home.HomeFragment;
import com.melnevan.ncm.presentation.home.HomeFragment_2;
import com.melnevan.ncm.presentation.home.HomeFragment_2_MembersInjector;
import com.melnevan.ncm.presentation.home.HomeFragment_MembersInjector;
import com.melnevan.ncm.presentation.home.HomeViewModel;
import com.melnevan.ncm.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melnevan.ncm.presentation.info_about.AboutFragment;
import com.melnevan.ncm.presentation.info_about.AboutFragment_MembersInjector;
import com.melnevan.ncm.presentation.info_about.AboutViewModel;
import com.melnevan.ncm.presentation.info_about.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melnevan.ncm.presentation.intro.IntroActivity;
import com.melnevan.ncm.presentation.intro.IntroViewModel;
import com.melnevan.ncm.presentation.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melnevan.ncm.presentation.language.LanguageFragment;
import com.melnevan.ncm.presentation.language.LanguageFragment_MembersInjector;
import com.melnevan.ncm.presentation.map.MapViewModel;
import com.melnevan.ncm.presentation.map.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melnevan.ncm.presentation.map.StationViewModel;
import com.melnevan.ncm.presentation.map.StationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melnevan.ncm.presentation.map.alert_map.AlertMapFragment;
import com.melnevan.ncm.presentation.map.alert_map.AlertMapFragment_MembersInjector;
import com.melnevan.ncm.presentation.map.alert_map.AlertNotificationSheetFragment;
import com.melnevan.ncm.presentation.map.alert_map.AlertNotificationSheetFragment_MembersInjector;
import com.melnevan.ncm.presentation.map.early_warning.EarlyWarningFragment;
import com.melnevan.ncm.presentation.map.early_warning.EarlyWarningFragment_MembersInjector;
import com.melnevan.ncm.presentation.map.early_warning.EarlyWarningMapFragment;
import com.melnevan.ncm.presentation.map.early_warning.EarlyWarningMapFragment_MembersInjector;
import com.melnevan.ncm.presentation.map.early_warning.EarlyWarningsListFragment;
import com.melnevan.ncm.presentation.map.early_warning.EarlyWarningsListFragment_MembersInjector;
import com.melnevan.ncm.presentation.map.layer.MapLayerFragment;
import com.melnevan.ncm.presentation.map.layer.MapLayerFragment_MembersInjector;
import com.melnevan.ncm.presentation.map.layer.MapRegionMultiAlertsFragment;
import com.melnevan.ncm.presentation.map.layer.MapRegionMultiAlertsFragment_MembersInjector;
import com.melnevan.ncm.presentation.map.stations_map.StationsMapFragment;
import com.melnevan.ncm.presentation.map.stations_map.StationsMapFragment_MembersInjector;
import com.melnevan.ncm.presentation.map.stations_map.StationsSheetFragment;
import com.melnevan.ncm.presentation.map.stations_map.StationsSheetFragment_MembersInjector;
import com.melnevan.ncm.presentation.mashaeir_hajj.MashaeirHajjFragment;
import com.melnevan.ncm.presentation.mashaeir_hajj.MashaeirHajjFragment_MembersInjector;
import com.melnevan.ncm.presentation.mashaeir_hajj.MashaeirHajjViewModel;
import com.melnevan.ncm.presentation.mashaeir_hajj.MashaeirHajjViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melnevan.ncm.presentation.notification.BottomSheetNotificationInfoFragment;
import com.melnevan.ncm.presentation.notification.BottomSheetNotificationInfoFragment_MembersInjector;
import com.melnevan.ncm.presentation.notification.NotificationFragment;
import com.melnevan.ncm.presentation.notification.NotificationFragment_MembersInjector;
import com.melnevan.ncm.presentation.notification.NotificationViewModel;
import com.melnevan.ncm.presentation.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melnevan.ncm.presentation.notification.WeatherDescFragment;
import com.melnevan.ncm.presentation.notification.WeatherDescFragment_MembersInjector;
import com.melnevan.ncm.presentation.setting.SettingFragment;
import com.melnevan.ncm.presentation.setting.SettingFragment_MembersInjector;
import com.melnevan.ncm.presentation.share.ShareFragmentDialog;
import com.melnevan.ncm.presentation.share.ShareFragmentDialog_MembersInjector;
import com.melnevan.ncm.presentation.share.ShareScreenFragment;
import com.melnevan.ncm.presentation.temperature.TemperatureUnitFragment;
import com.melnevan.ncm.presentation.temperature.TemperatureUnitFragment_MembersInjector;
import com.melnevan.ncm.presentation.widget.NCMWidget;
import com.melnevan.ncm.presentation.widget.NCMWidget_MembersInjector;
import com.melnevan.ncm.presentation.widget.NCMWidget_Week;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root graph. Every field is set during construction and never reassigned afterwards. Each
 * narrower graph receives this instance, so they all resolve shared objects through the provider
 * fields declared here.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Source of the Application and the application Context, read on demand by sharedPrefs(), the
   * request interceptor, the database and the view model factory. Builder.build() refuses to
   * proceed without it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Module instances like this one are passed as the first argument to the factory calls in
   * SwitchingProvider.get(). Builder.build() supplies a default instance for any module left
   * unset, so none of these fields is null once the constructor runs.
   */
  private final CityModule cityModule;

  private final AboutModule aboutModule;

  /**
   * NetworkModule's methods create both HTTP clients and all seven Retrofit instances: ids 2, 7,
   * 28, 31, 33, 35 and 39.
   */
  private final NetworkModule networkModule;

  private final SharedPrefModule sharedPrefModule;

  private final DatabaseModule databaseModule;

  /**
   * Besides the Hajj repository, API and DAO, this module also supplies the Context bound at id
   * 16, which it builds from the Application.
   */
  private final MashaeirHajjModule mashaeirHajjModule;

  private final NotificationModule notificationModule;

  /**
   * FeedModule receives exactly the same API and DAO providers that NotificationModule gets, so
   * the two repositories are built over shared instances.
   */
  private final FeedModule feedModule;

  private final StationModule stationModule;

  /**
   * Self reference handed to every SwitchingProvider and child builder so they can reach this
   * graph's fields. It is assigned when the fields are initialised, before the constructor body
   * calls initialize.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Each provider field below is a DoubleCheck around a SwitchingProvider whose id selects a case
   * in SwitchingProvider.get(). The fields stay null until initialize runs, so nothing may call
   * get() on them before that point.
   */
  private Provider<CityDao> provideCityDaoProvider;

  /**
   * Single database instance (id 9). All seven DAO bindings, ids 8, 10, 13 and 19 to 22, obtain
   * their DAO from it.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<FavoriteCitiesDao> provideFavoriteCitiesDaoProvider;

  /**
   * Context resolved through MashaeirHajjModule from the Application (id 16). Each child graph's
   * firebaseManager() passes this cached value to FirebaseManager.
   */
  private Provider<Context> provideContextProvider;

  /**
   * HTTP client at id 3. It backs the three Retrofit instances at ids 2, 7 and 39.
   */
  private Provider<OkHttpClient> provideOkHttp_ncmProvider;

  /**
   * One logging interceptor (id 4), shared by both HTTP clients, ids 3 and 29.
   */
  private Provider<HttpLoggingInterceptor> provideHTTPLoggingInterceptorProvider;

  /**
   * One request interceptor (id 5), built from the application Context and a single sharedPrefs()
   * result. Both HTTP clients share it.
   */
  private Provider<RequestInterceptor> provideRequestInterceptorProvider;

  /**
   * Retrofit at id 2. CityApi, MashaeirHajjAPI, NotificationApi, AboutApi and StationsApi are all
   * created from it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CityApi> provideCityApiProvider;

  /**
   * Retrofit at id 7. Only CurrentLocationApi (id 6) is created from it.
   */
  private Provider<Retrofit> provideRetrofitNCMMeteoProvider;

  private Provider<CurrentLocationApi> provideCurrentCityApiProvider;

  /**
   * CityRepository (id 0), combining CityApi, CurrentLocationApi and the two city DAOs.
   * cityUseCase() pairs it with the MashaeirHajjRepository.
   */
  private Provider<CityRepository> provideCityRepositoryProvider;

  private Provider<MashaeirHajjAPI> provideMashaeirHajjAPIProvider;

  private Provider<MashaeirHajjDao> provideMashaeirHajjDaoProvider;

  /**
   * MashaeirHajjRepository (id 11). It also takes the shared CityApi at id 1 and is reused by both
   * CityUseCase and CityUseCase_Meteomatics.
   */
  private Provider<MashaeirHajjRepository> provideMashaeirHajjRepositoryProvider;

  private Provider<FirebaseRemoteConfigSettings> provideFirebaseRemoteConfigSettingsProvider;

  /**
   * FirebaseRemoteConfig (id 14), built from the settings at id 15. Every FirebaseManager created
   * by a child graph shares it.
   */
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<NotificationApi> provideNotificationApiProvider;

  private Provider<NotificationDao> provideNotificationDaoProvider;

  private Provider<NotificationGovernorateDao> provideNotificationGovernorateDaoProvider;

  private Provider<HajjNotificationDao> provideHajjNotificationDaoProvider;

  private Provider<HajjNotificationGovernorateDao> provideHajjNotificationGovernorateDaoProvider;

  /**
   * NotificationRepository (id 17), built from the NotificationApi and the four notification DAOs.
   * Each NotificationUseCase in the child graphs wraps this one instance.
   */
  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  private Provider<AboutApi> provideAboutApiProvider;

  private Provider<AboutRepository> provideAboutRepositoryProvider;

  /**
   * FeedRepository (id 25). It is a separate binding from provideNotificationRepositoryProvider,
   * even though FeedModule is given the same API and DAO instances.
   */
  private Provider<FeedRepository> provideNotificationRepositoryProvider2;

  private Provider<CityApi_MeteomaticsCurrentLocationDays> provideCityApi_MeteomaticsCurrentLocationdaysProvider;

  private Provider<CityApi_MeteomaticsCurrentLocationHours> provideCityApi_MeteomaticsCurrentLocationHoursProvider;

  /**
   * CityRepository_Meteomatics (id 26). It is fed by the four Meteomatics APIs, the shared CityApi
   * and a sharedPrefs() result taken when it is first built.
   */
  private Provider<CityRepository_Meteomatics> provideCityRepository_MeteomaticsProvider;

  private Provider<CityApi_Meteomatics> provideCityApi_MeteomaticsProvider;

  /**
   * Retrofit at id 28, used by CityApi_Meteomatics. Like ids 31, 33 and 35, it runs on the client
   * at id 29.
   */
  private Provider<Retrofit> provideRetrofitMeteomaticsProvider;

  /**
   * Second HTTP client (id 29), behind the four Meteomatics Retrofit instances. It is built from
   * the same interceptor instances as the client at id 3.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<Retrofit> provideRetrofitMeteomaticsNowProvider;

  private Provider<CityApi_MeteomaticsNow> provideCityApi_MeteomaticsNowProvider;

  private Provider<Retrofit> provideRetrofitMeteomaticsCurrentLocationDaysProvider;

  private Provider<Retrofit> provideRetrofitMeteomaticsCurrentLocationHoursProvider;

  private Provider<StationsApi> provideStationApiProvider;

  /**
   * Retrofit at id 39, built on the client at id 3. Only StationsApi_NCM (id 38) is created from
   * it.
   */
  private Provider<Retrofit> provideRetrofitNCMGeoserverProvider;

  /**
   * StationsApi_NCM (id 38). Both station repositories, ids 36 and 40, share this instance.
   */
  private Provider<StationsApi_NCM> provideStationApi_NCMProvider;

  /**
   * StationRepository (id 36) takes both station APIs. The repository at id 40 takes only
   * StationsApi_NCM.
   */
  private Provider<StationRepository> provideStationRepositoryProvider;

  private Provider<StationRepository_ncmgeoserver> provideStationRepository_ncmgeoserverProvider;

  /**
   * Stores the modules and then wires the providers. Every module argument is non-null, because
   * Builder.build() either fills in a default or rejects a missing ApplicationContextModule.
   */
  private DaggerApp_HiltComponents_SingletonC(AboutModule aboutModuleParam,
      NetworkModule networkModuleParam, ApplicationContextModule applicationContextModuleParam,
      CityModule cityModuleParam, DatabaseModule databaseModuleParam, FeedModule feedModuleParam,
      MashaeirHajjModule mashaeirHajjModuleParam, NotificationModule notificationModuleParam,
      SharedPrefModule sharedPrefModuleParam, StationModule stationModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.cityModule = cityModuleParam;
    this.aboutModule = aboutModuleParam;
    this.networkModule = networkModuleParam;
    this.sharedPrefModule = sharedPrefModuleParam;
    this.databaseModule = databaseModuleParam;
    this.mashaeirHajjModule = mashaeirHajjModuleParam;
    this.notificationModule = notificationModuleParam;
    this.feedModule = feedModuleParam;
    this.stationModule = stationModuleParam;
    // Only assigns provider fields; no object is created here. Each binding is therefore built
    // lazily on its first get(), and constructing the graph does not touch the network, the
    // database or Firebase.
    initialize(aboutModuleParam, networkModuleParam, applicationContextModuleParam, cityModuleParam, databaseModuleParam, feedModuleParam, mashaeirHajjModuleParam, notificationModuleParam, sharedPrefModuleParam, stationModuleParam);

  }

  /**
   * Entry point for creating the root graph. See Builder.build() for which modules are required
   * and which get defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This method has no caching of its own. Each call asks SharedPrefModule again with the
   * application Context, so an injection site that calls it several times makes several module
   * calls.
   */
  private SharedPrefs sharedPrefs() {
    return SharedPrefModule_ProvideSharedPrefFactory.provideSharedPref(sharedPrefModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Returns a new CityUseCase on every call. Its two repositories come from DoubleCheck providers,
   * so every CityUseCase shares the same CityRepository and MashaeirHajjRepository.
   */
  private CityUseCase cityUseCase() {
    return new CityUseCase(provideCityRepositoryProvider.get(), provideMashaeirHajjRepositoryProvider.get());
  }

  /**
   * Assigns all 41 application-wide provider fields, covering ids 0 through 40 with each id used
   * exactly once. A SwitchingProvider reads sibling fields only inside get(), so this assignment
   * order need not follow dependency order; id 0, for instance, would still work if assigned
   * before ids 1 and 6. A new binding needs both a new case in SwitchingProvider.get() and a
   * matching assignment here; otherwise get() throws AssertionError.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AboutModule aboutModuleParam, final NetworkModule networkModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final CityModule cityModuleParam, final DatabaseModule databaseModuleParam,
      final FeedModule feedModuleParam, final MashaeirHajjModule mashaeirHajjModuleParam,
      final NotificationModule notificationModuleParam,
      final SharedPrefModule sharedPrefModuleParam, final StationModule stationModuleParam) {
    // DoubleCheck.provider keeps the first value returned by the wrapped SwitchingProvider. The
    // same wrapping on every line here is what makes each binding a single instance for the life
    // of this graph.
    this.provideCityDaoProvider = DoubleCheck.provider(new SwitchingProvider<CityDao>(singletonC, 8));
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 9));
    this.provideFavoriteCitiesDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteCitiesDao>(singletonC, 10));
    this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonC, 16));
    this.provideHTTPLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 4));
    this.provideRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<RequestInterceptor>(singletonC, 5));
    this.provideOkHttp_ncmProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 3));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 2));
    this.provideCityApiProvider = DoubleCheck.provider(new SwitchingProvider<CityApi>(singletonC, 1));
    this.provideRetrofitNCMMeteoProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 7));
    this.provideCurrentCityApiProvider = DoubleCheck.provider(new SwitchingProvider<CurrentLocationApi>(singletonC, 6));
    this.provideCityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CityRepository>(singletonC, 0));
    this.provideMashaeirHajjAPIProvider = DoubleCheck.provider(new SwitchingProvider<MashaeirHajjAPI>(singletonC, 12));
    this.provideMashaeirHajjDaoProvider = DoubleCheck.provider(new SwitchingProvider<MashaeirHajjDao>(singletonC, 13));
    this.provideMashaeirHajjRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MashaeirHajjRepository>(singletonC, 11));
    this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfigSettings>(singletonC, 15));
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonC, 14));
    this.provideNotificationApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApi>(singletonC, 18));
    this.provideNotificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<NotificationDao>(singletonC, 19));
    this.provideNotificationGovernorateDaoProvider = DoubleCheck.provider(new SwitchingProvider<NotificationGovernorateDao>(singletonC, 20));
    this.provideHajjNotificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<HajjNotificationDao>(singletonC, 21));
    this.provideHajjNotificationGovernorateDaoProvider = DoubleCheck.provider(new SwitchingProvider<HajjNotificationGovernorateDao>(singletonC, 22));
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonC, 17));
    this.provideAboutApiProvider = DoubleCheck.provider(new SwitchingProvider<AboutApi>(singletonC, 24));
    this.provideAboutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AboutRepository>(singletonC, 23));
    this.provideNotificationRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<FeedRepository>(singletonC, 25));
    this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 29));
    this.provideRetrofitMeteomaticsProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 28));
    this.provideCityApi_MeteomaticsProvider = DoubleCheck.provider(new SwitchingProvider<CityApi_Meteomatics>(singletonC, 27));
    this.provideRetrofitMeteomaticsNowProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 31));
    this.provideCityApi_MeteomaticsNowProvider = DoubleCheck.provider(new SwitchingProvider<CityApi_MeteomaticsNow>(singletonC, 30));
    this.provideCityApi_MeteomaticsCurrentLocationdaysProvider = DoubleCheck.provider(new SwitchingProvider<CityApi_MeteomaticsCurrentLocationDays>(singletonC, 32));
    this.provideRetrofitMeteomaticsCurrentLocationDaysProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 33));
    this.provideCityApi_MeteomaticsCurrentLocationHoursProvider = DoubleCheck.provider(new SwitchingProvider<CityApi_MeteomaticsCurrentLocationHours>(singletonC, 34));
    this.provideRetrofitMeteomaticsCurrentLocationHoursProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 35));
    this.provideCityRepository_MeteomaticsProvider = DoubleCheck.provider(new SwitchingProvider<CityRepository_Meteomatics>(singletonC, 26));
    this.provideStationApiProvider = DoubleCheck.provider(new SwitchingProvider<StationsApi>(singletonC, 37));
    this.provideRetrofitNCMGeoserverProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 39));
    this.provideStationApi_NCMProvider = DoubleCheck.provider(new SwitchingProvider<StationsApi_NCM>(singletonC, 38));
    this.provideStationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StationRepository>(singletonC, 36));
    this.provideStationRepository_ncmgeoserverProvider = DoubleCheck.provider(new SwitchingProvider<StationRepository_ncmgeoserver>(singletonC, 40));
  }

  @Override
  public void injectApp(App app) {
  }

  /**
   * Delegates to injectNCMWidget2, which sets the widget's CityUseCase. NCMWidget_Week, by
   * contrast, receives no members from this graph.
   */
  @Override
  public void injectNCMWidget(NCMWidget nCMWidget) {
    injectNCMWidget2(nCMWidget);
  }

  @Override
  public void injectNCMWidget_Week(NCMWidget_Week nCMWidget_Week) {
  }

  /**
   * Each call returns a fresh builder. The retained graph it builds owns its own cached lifecycle,
   * so separate calls yield separate retained lifecycles that still share this root.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call returns a fresh builder, and the caller must supply a Service before build(). The
   * resulting service graph reads shared objects from this root.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Sets the single CityUseCase member. A newly built use case is passed on every injection, but
   * its repositories are the root's shared instances.
   */
  private NCMWidget injectNCMWidget2(NCMWidget instance) {
    NCMWidget_MembersInjector.injectCityUseCase(instance, cityUseCase());
    return instance;
  }

  /**
   * Collects module instances before build(). Only ApplicationContextModule is mandatory; the
   * others default to new instances when left null.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private CityModule cityModule;

    private AboutModule aboutModule;

    private NetworkModule networkModule;

    private SharedPrefModule sharedPrefModule;

    private DatabaseModule databaseModule;

    private MashaeirHajjModule mashaeirHajjModule;

    private NotificationModule notificationModule;

    private FeedModule feedModule;

    private StationModule stationModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull rejects null, so once a module has been set it cannot be cleared
     * back to null. The same check applies to each setter below.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder cityModule(CityModule cityModule) {
      this.cityModule = Preconditions.checkNotNull(cityModule);
      return this;
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder sharedPrefModule(SharedPrefModule sharedPrefModule) {
      this.sharedPrefModule = Preconditions.checkNotNull(sharedPrefModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder mashaeirHajjModule(MashaeirHajjModule mashaeirHajjModule) {
      this.mashaeirHajjModule = Preconditions.checkNotNull(mashaeirHajjModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder feedModule(FeedModule feedModule) {
      this.feedModule = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public Builder stationModule(StationModule stationModule) {
      this.stationModule = Preconditions.checkNotNull(stationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder loginModule(LoginModule loginModule) {
      // The null check still runs, so passing null throws even though the module is otherwise
      // discarded.
      Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder locationModule(LocationModule locationModule) {
      Preconditions.checkNotNull(locationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Fills each optional module with a new default instance when none was set. The
     * ApplicationContextModule requirement check throws if that module was never set. Because the
     * check runs after the AboutModule and NetworkModule defaults, a failed build may already have
     * stored those two defaults on this Builder.
     */
    public App_HiltComponents.SingletonC build() {
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (cityModule == null) {
        this.cityModule = new CityModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (feedModule == null) {
        this.feedModule = new FeedModule();
      }
      if (mashaeirHajjModule == null) {
        this.mashaeirHajjModule = new MashaeirHajjModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (sharedPrefModule == null) {
        this.sharedPrefModule = new SharedPrefModule();
      }
      if (stationModule == null) {
        this.stationModule = new StationModule();
      }
      // The arguments follow the constructor's parameter order, which differs from the order in
      // which the fields are declared.
      return new DaggerApp_HiltComponents_SingletonC(aboutModule, networkModule, applicationContextModule, cityModule, databaseModule, feedModule, mashaeirHajjModule, notificationModule, sharedPrefModule, stationModule);
    }
  }

  /**
   * Takes no Android input. Each build() creates a new retained graph tied to this root.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * service() must be called before build(). The Service is checked for null twice: once by the
   * setter and once by build's requirement check.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Graph between the root and the activity-level graphs. It owns one cached
   * ActivityRetainedLifecycle and passes itself to every activity builder it creates; view model
   * builders get it from those activity graphs.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached by DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle object
      // for as long as this retained graph exists.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. Activities built through it share this retained graph
      // and therefore its lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Local provider for the retained graph. Only id 0 is defined; any other id throws
     * AssertionError carrying that id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Graph for services. It injects the two job services, building their use cases and
   * FirebaseManager fresh for each injection while taking repositories from the root.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * Builds a new use case on each call, over the root's single NotificationRepository at id 17.
     */
    private NotificationUseCase notificationUseCase() {
      return new NotificationUseCase(singletonC.provideNotificationRepositoryProvider.get());
    }

    /**
     * Builds a FirebaseManager from five parts. FirebaseMessaging and the provideGetAllGames value
     * come from FirebaseModule's static factories. The remote config and Context are the root's
     * cached instances, and SharedPrefs comes from a fresh sharedPrefs() call. Nothing caches the
     * manager, so each injection gets its own.
     */
    private FirebaseManager firebaseManager() {
      return new FirebaseManager(FirebaseModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(), singletonC.provideFirebaseRemoteConfigProvider.get(), FirebaseModule_ProvideGetAllGamesFactory.provideGetAllGames(), singletonC.sharedPrefs(), singletonC.provideContextProvider.get());
    }

    @Override
    public void injectAppJobService(AppJobService appJobService) {
      injectAppJobService2(appJobService);
    }

    @Override
    public void injectHajjJobService(HajjJobService hajjJobService) {
      injectHajjJobService2(hajjJobService);
    }

    /**
     * Sets four members: CityUseCase, NotificationUseCase, FirebaseManager and SharedPrefs.
     * cityUseCase() and sharedPrefs() are each called separately here, on top of the sharedPrefs()
     * call made inside firebaseManager().
     */
    private AppJobService injectAppJobService2(AppJobService instance) {
      AppJobService_MembersInjector.injectCityUseCase(instance, singletonC.cityUseCase());
      AppJobService_MembersInjector.injectNotificationUseCase(instance, notificationUseCase());
      AppJobService_MembersInjector.injectFirebaseManager(instance, firebaseManager());
      AppJobService_MembersInjector.injectSharedPref(instance, singletonC.sharedPrefs());
      return instance;
    }

    /**
     * Sets the same four members as injectAppJobService2, in the same order, through
     * HajjJobService's own injector.
     */
    private HajjJobService injectHajjJobService2(HajjJobService instance) {
      HajjJobService_MembersInjector.injectCityUseCase(instance, singletonC.cityUseCase());
      HajjJobService_MembersInjector.injectNotificationUseCase(instance, notificationUseCase());
      HajjJobService_MembersInjector.injectFirebaseManager(instance, firebaseManager());
      HajjJobService_MembersInjector.injectSharedPref(instance, singletonC.sharedPrefs());
      return instance;
    }
  }

  /**
   * activity() must precede build(). The resulting activity graph shares both the root and the
   * retained graph given to this builder.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * A View is required before build(). ActivityCImpl.viewComponentBuilder hands out a new builder
   * of this kind on each call.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * checkNotNull in savedStateHandle() rejects null, and build() rejects a builder on which the
   * handle was never set. The retained graph it carries comes from the activity, so view models
   * reach the same root singletons as the activity does.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * A View is required before build(). The graph it builds holds the whole parent chain: root,
   * retained, activity and fragment.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * A Fragment is required before build(). ActivityCImpl.fragmentComponentBuilder creates a
   * builder of this kind on each call, carrying that activity graph.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Holds references up the chain to the root, retained and activity graphs. It declares no
   * injection methods of its own.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level graph. It injects SharedPrefs into each listed activity through BaseActivity's
   * injector and adds a FirebaseManager for SplashActivity. It also supplies the view model
   * factory and the fragment and view builders.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Same construction as ServiceCImpl.firebaseManager. FragmentCImpl calls this method for the
     * fragments that need a manager, so each of those fragments gets a new one.
     */
    private FirebaseManager firebaseManager() {
      return new FirebaseManager(FirebaseModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(), singletonC.provideFirebaseRemoteConfigProvider.get(), FirebaseModule_ProvideGetAllGamesFactory.provideGetAllGames(), singletonC.sharedPrefs(), singletonC.provideContextProvider.get());
    }

    @Override
    public void injectMainBottomNavActivity(MainBottomNavActivity mainBottomNavActivity) {
      injectMainBottomNavActivity2(mainBottomNavActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectSinglePostActivity(SinglePostActivity singlePostActivity) {
      injectSinglePostActivity2(singlePostActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
      injectIntroActivity2(introActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the Application, the key set from getViewModelKeys and a new ViewModelCBuilder on
      // this activity's retained graph. The factory uses that builder to obtain a ViewModelCImpl,
      // whose getHiltViewModelMap supplies the providers.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Ten keys, one for each view model bound in ViewModelCImpl. The keys here and the names in
      // getHiltViewModelMap are expected to cover the same ten view models. ImmutableSet.of
      // collapses any duplicate key rather than failing.
      return ImmutableSet.<String>of(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoriteCitiesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MashaeirHajjViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SinglePostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StationViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call. It is tied to the retained graph rather than this
      // activity graph, so the view models it yields do not hold this activity graph.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainBottomNavActivity goes through BaseActivity's injector, so it receives only the
     * SharedPrefs member.
     */
    private MainBottomNavActivity injectMainBottomNavActivity2(MainBottomNavActivity instance) {
      BaseActivity_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    /**
     * SharedPrefs is set first through BaseActivity's injector. SplashActivity's own injector then
     * sets a FirebaseManager built for this injection.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      SplashActivity_MembersInjector.injectFirebaseManager(instance, firebaseManager());
      return instance;
    }

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    /**
     * SinglePostActivity, HomeActivity and IntroActivity, like BaseActivity itself, receive only
     * SharedPrefs through BaseActivity's injector.
     */
    private SinglePostActivity injectSinglePostActivity2(SinglePostActivity instance) {
      BaseActivity_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseActivity_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private IntroActivity injectIntroActivity2(IntroActivity instance) {
      BaseActivity_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }
  }

  /**
   * Fragment-level graph. Every fragment it injects members into gets SharedPrefs; the three map
   * fragments also get a NotificationUseCase, and some fragments get a FirebaseManager from the
   * parent activity graph. Each use case and manager is built anew per injection.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Builds a new use case on each call over the root's NotificationRepository. AlertMapFragment,
     * EarlyWarningMapFragment and StationsMapFragment use it.
     */
    private NotificationUseCase notificationUseCase() {
      return new NotificationUseCase(singletonC.provideNotificationRepositoryProvider.get());
    }

    @Override
    public void injectFavoriteCitiesFragment(FavoriteCitiesFragment favoriteCitiesFragment) {
      injectFavoriteCitiesFragment2(favoriteCitiesFragment);
    }

    @Override
    public void injectSelectCitiesFragment(SelectCitiesFragment selectCitiesFragment) {
      injectSelectCitiesFragment2(selectCitiesFragment);
    }

    @Override
    public void injectFeedFragment(FeedFragment feedFragment) {
      injectFeedFragment2(feedFragment);
    }

    @Override
    public void injectHomeFragment_2(HomeFragment_2 homeFragment_2) {
      injectHomeFragment_22(homeFragment_2);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
      injectAboutFragment2(aboutFragment);
    }

    @Override
    public void injectLanguageFragment(LanguageFragment languageFragment) {
      injectLanguageFragment2(languageFragment);
    }

    @Override
    public void injectAlertMapFragment(AlertMapFragment alertMapFragment) {
      injectAlertMapFragment2(alertMapFragment);
    }

    @Override
    public void injectAlertNotificationSheetFragment(
        AlertNotificationSheetFragment alertNotificationSheetFragment) {
      injectAlertNotificationSheetFragment2(alertNotificationSheetFragment);
    }

    @Override
    public void injectEarlyWarningFragment(EarlyWarningFragment earlyWarningFragment) {
      injectEarlyWarningFragment2(earlyWarningFragment);
    }

    @Override
    public void injectEarlyWarningMapFragment(EarlyWarningMapFragment earlyWarningMapFragment) {
      injectEarlyWarningMapFragment2(earlyWarningMapFragment);
    }

    @Override
    public void injectEarlyWarningsListFragment(
        EarlyWarningsListFragment earlyWarningsListFragment) {
      injectEarlyWarningsListFragment2(earlyWarningsListFragment);
    }

    @Override
    public void injectMapLayerFragment(MapLayerFragment mapLayerFragment) {
      injectMapLayerFragment2(mapLayerFragment);
    }

    @Override
    public void injectMapRegionMultiAlertsFragment(
        MapRegionMultiAlertsFragment mapRegionMultiAlertsFragment) {
      injectMapRegionMultiAlertsFragment2(mapRegionMultiAlertsFragment);
    }

    @Override
    public void injectStationsMapFragment(StationsMapFragment stationsMapFragment) {
      injectStationsMapFragment2(stationsMapFragment);
    }

    @Override
    public void injectStationsSheetFragment(StationsSheetFragment stationsSheetFragment) {
      injectStationsSheetFragment2(stationsSheetFragment);
    }

    @Override
    public void injectMashaeirHajjFragment(MashaeirHajjFragment mashaeirHajjFragment) {
      injectMashaeirHajjFragment2(mashaeirHajjFragment);
    }

    @Override
    public void injectBottomSheetNotificationInfoFragment(
        BottomSheetNotificationInfoFragment bottomSheetNotificationInfoFragment) {
      injectBottomSheetNotificationInfoFragment2(bottomSheetNotificationInfoFragment);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragment2(notificationFragment);
    }

    @Override
    public void injectWeatherDescFragment(WeatherDescFragment weatherDescFragment) {
      injectWeatherDescFragment2(weatherDescFragment);
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      injectSettingFragment2(settingFragment);
    }

    @Override
    public void injectShareFragmentDialog(ShareFragmentDialog shareFragmentDialog) {
      injectShareFragmentDialog2(shareFragmentDialog);
    }

    @Override
    public void injectTemperatureUnitFragment(TemperatureUnitFragment temperatureUnitFragment) {
      injectTemperatureUnitFragment2(temperatureUnitFragment);
    }

    @Override
    public void injectShareScreenFragment(ShareScreenFragment shareScreenFragment) {
    }

    /**
     * Delegates to the activity graph, so a fragment's view models use the activity's key set and
     * retained graph rather than anything specific to the fragment.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on each call. It carries this fragment graph as the parent for views
      // created inside the fragment.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private FavoriteCitiesFragment injectFavoriteCitiesFragment2(FavoriteCitiesFragment instance) {
      FavoriteCitiesFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      // The FirebaseManager comes from the activity graph's factory method, which constructs a new
      // one each time it is called.
      FavoriteCitiesFragment_MembersInjector.injectFirebaseManager(instance, activityCImpl.firebaseManager());
      return instance;
    }

    private SelectCitiesFragment injectSelectCitiesFragment2(SelectCitiesFragment instance) {
      SelectCitiesFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      SelectCitiesFragment_MembersInjector.injectFirebaseManager(instance, activityCImpl.firebaseManager());
      return instance;
    }

    private FeedFragment injectFeedFragment2(FeedFragment instance) {
      FeedFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private HomeFragment_2 injectHomeFragment_22(HomeFragment_2 instance) {
      HomeFragment_2_MembersInjector.injectFirebaseManager(instance, activityCImpl.firebaseManager());
      HomeFragment_2_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      AboutFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private LanguageFragment injectLanguageFragment2(LanguageFragment instance) {
      LanguageFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private AlertMapFragment injectAlertMapFragment2(AlertMapFragment instance) {
      // AlertMapFragment, EarlyWarningMapFragment and StationsMapFragment each receive a freshly
      // built NotificationUseCase in addition to SharedPrefs.
      AlertMapFragment_MembersInjector.injectNotificationUseCase(instance, notificationUseCase());
      AlertMapFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private AlertNotificationSheetFragment injectAlertNotificationSheetFragment2(
        AlertNotificationSheetFragment instance) {
      AlertNotificationSheetFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private EarlyWarningFragment injectEarlyWarningFragment2(EarlyWarningFragment instance) {
      EarlyWarningFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private EarlyWarningMapFragment injectEarlyWarningMapFragment2(EarlyWarningMapFragment instance) {
      EarlyWarningMapFragment_MembersInjector.injectNotificationUseCase(instance, notificationUseCase());
      EarlyWarningMapFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private EarlyWarningsListFragment injectEarlyWarningsListFragment2(
        EarlyWarningsListFragment instance) {
      EarlyWarningsListFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private MapLayerFragment injectMapLayerFragment2(MapLayerFragment instance) {
      MapLayerFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private MapRegionMultiAlertsFragment injectMapRegionMultiAlertsFragment2(
        MapRegionMultiAlertsFragment instance) {
      MapRegionMultiAlertsFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private StationsMapFragment injectStationsMapFragment2(StationsMapFragment instance) {
      StationsMapFragment_MembersInjector.injectNotificationUseCase(instance, notificationUseCase());
      StationsMapFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private StationsSheetFragment injectStationsSheetFragment2(StationsSheetFragment instance) {
      StationsSheetFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private MashaeirHajjFragment injectMashaeirHajjFragment2(MashaeirHajjFragment instance) {
      MashaeirHajjFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private BottomSheetNotificationInfoFragment injectBottomSheetNotificationInfoFragment2(
        BottomSheetNotificationInfoFragment instance) {
      BottomSheetNotificationInfoFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private WeatherDescFragment injectWeatherDescFragment2(WeatherDescFragment instance) {
      WeatherDescFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private SettingFragment injectSettingFragment2(SettingFragment instance) {
      SettingFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      // SettingFragment is the only fragment given a CityUseCase, built by the root's
      // cityUseCase(). It also receives SharedPrefs and a FirebaseManager.
      SettingFragment_MembersInjector.injectCityUseCase(instance, singletonC.cityUseCase());
      SettingFragment_MembersInjector.injectFirebaseManager(instance, activityCImpl.firebaseManager());
      return instance;
    }

    private ShareFragmentDialog injectShareFragmentDialog2(ShareFragmentDialog instance) {
      ShareFragmentDialog_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }

    private TemperatureUnitFragment injectTemperatureUnitFragment2(
        TemperatureUnitFragment instance) {
      TemperatureUnitFragment_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPrefs());
      return instance;
    }
  }

  /**
   * Keeps references to the full parent chain. It declares no injection methods.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * One instance per ViewModelCBuilder.build(). Its ten SwitchingProviders are not wrapped in
   * DoubleCheck, so each get() constructs a new view model with new use cases. The repositories
   * behind those use cases still come from the root's cached providers.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<FavoriteCitiesViewModel> favoriteCitiesViewModelProvider;

    private Provider<FeedViewModel> feedViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<MashaeirHajjViewModel> mashaeirHajjViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<SinglePostViewModel> singlePostViewModelProvider;

    private Provider<StationViewModel> stationViewModelProvider;

    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Each use case helper below builds a new instance over a root repository. AboutUseCase wraps
     * the AboutRepository at id 23, which in turn wraps the AboutApi at id 24.
     */
    private AboutUseCase aboutUseCase() {
      return new AboutUseCase(singletonC.provideAboutRepositoryProvider.get());
    }

    private NotificationUseCase notificationUseCase() {
      return new NotificationUseCase(singletonC.provideNotificationRepositoryProvider.get());
    }

    /**
     * FeedUseCase takes the FeedRepository at id 25, held in
     * provideNotificationRepositoryProvider2, not the NotificationRepository at id 17.
     */
    private FeedUseCase feedUseCase() {
      return new FeedUseCase(singletonC.provideNotificationRepositoryProvider2.get());
    }

    /**
     * Pairs the Meteomatics city repository at id 26 with the same MashaeirHajjRepository that
     * CityUseCase uses.
     */
    private CityUseCase_Meteomatics cityUseCase_Meteomatics() {
      return new CityUseCase_Meteomatics(singletonC.provideCityRepository_MeteomaticsProvider.get(), singletonC.provideMashaeirHajjRepositoryProvider.get());
    }

    /**
     * Same construction as the activity and service versions. Within this graph, HomeViewModel is
     * its only caller.
     */
    private FirebaseManager firebaseManager() {
      return new FirebaseManager(FirebaseModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(), singletonC.provideFirebaseRemoteConfigProvider.get(), FirebaseModule_ProvideGetAllGamesFactory.provideGetAllGames(), singletonC.sharedPrefs(), singletonC.provideContextProvider.get());
    }

    private StationUseCase stationUseCase() {
      return new StationUseCase(singletonC.provideStationRepositoryProvider.get());
    }

    /**
     * The repositories at ids 36 and 40 both hold the StationsApi_NCM at id 38, so both station
     * use cases reach the same API instance.
     */
    private StationUseCase_ncmgeoserver stationUseCase_ncmgeoserver() {
      return new StationUseCase_ncmgeoserver(singletonC.provideStationRepository_ncmgeoserverProvider.get());
    }

    /**
     * Ids 0 to 9 here are separate from the root's ids; they match the cases in this class's own
     * SwitchingProvider. The handle parameter is not forwarded to any provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.favoriteCitiesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.feedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.introViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.mapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.mashaeirHajjViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.singlePostViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.stationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new immutable map on each call with ten entries, matching the expected size. The
      // keys are fully qualified class names, and a repeated key would make build() throw. The raw
      // Provider casts are needed because each field has its own view model type while the map's
      // value type is Provider<ViewModel>.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(10).put("com.melnevan.ncm.presentation.info_about.AboutViewModel", ((Provider) (aboutViewModelProvider))).put("com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesViewModel", ((Provider) (favoriteCitiesViewModelProvider))).put("com.melnevan.ncm.presentation.feed.FeedViewModel", ((Provider) (feedViewModelProvider))).put("com.melnevan.ncm.presentation.home.HomeViewModel", ((Provider) (homeViewModelProvider))).put("com.melnevan.ncm.presentation.intro.IntroViewModel", ((Provider) (introViewModelProvider))).put("com.melnevan.ncm.presentation.map.MapViewModel", ((Provider) (mapViewModelProvider))).put("com.melnevan.ncm.presentation.mashaeir_hajj.MashaeirHajjViewModel", ((Provider) (mashaeirHajjViewModelProvider))).put("com.melnevan.ncm.presentation.notification.NotificationViewModel", ((Provider) (notificationViewModelProvider))).put("com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostViewModel", ((Provider) (singlePostViewModelProvider))).put("com.melnevan.ncm.presentation.map.StationViewModel", ((Provider) (stationViewModelProvider))).build();
    }

    /**
     * Maps ids 0 to 9 to view model constructors, reading the helper methods of viewModelCImpl and
     * the root. Unknown ids throw AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.melnevan.ncm.presentation.info_about.AboutViewModel 
          return (T) new AboutViewModel(viewModelCImpl.aboutUseCase());

          case 1: // com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesViewModel 
          // FavoriteCitiesViewModel gets the root's CityUseCase plus a NotificationUseCase built
          // by this view model graph.
          return (T) new FavoriteCitiesViewModel(singletonC.cityUseCase(), viewModelCImpl.notificationUseCase());

          case 2: // com.melnevan.ncm.presentation.feed.FeedViewModel 
          return (T) new FeedViewModel(viewModelCImpl.feedUseCase());

          case 3: // com.melnevan.ncm.presentation.home.HomeViewModel 
          // HomeViewModel has the most dependencies: both city use cases, SharedPrefs, a
          // NotificationUseCase and its own FirebaseManager, all created at this call.
          return (T) new HomeViewModel(singletonC.cityUseCase(), singletonC.sharedPrefs(), viewModelCImpl.cityUseCase_Meteomatics(), viewModelCImpl.notificationUseCase(), viewModelCImpl.firebaseManager());

          case 4: // com.melnevan.ncm.presentation.intro.IntroViewModel 
          return (T) new IntroViewModel(singletonC.cityUseCase());

          case 5: // com.melnevan.ncm.presentation.map.MapViewModel 
          // MapViewModel gets a fresh sharedPrefs() result and the Meteomatics city use case, but
          // not the plain CityUseCase.
          return (T) new MapViewModel(singletonC.sharedPrefs(), viewModelCImpl.cityUseCase_Meteomatics());

          case 6: // com.melnevan.ncm.presentation.mashaeir_hajj.MashaeirHajjViewModel 
          return (T) new MashaeirHajjViewModel(singletonC.cityUseCase(), viewModelCImpl.notificationUseCase(), viewModelCImpl.cityUseCase_Meteomatics());

          case 7: // com.melnevan.ncm.presentation.notification.NotificationViewModel 
          return (T) new NotificationViewModel(viewModelCImpl.notificationUseCase());

          case 8: // com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostViewModel 
          return (T) new SinglePostViewModel(singletonC.cityUseCase(), viewModelCImpl.cityUseCase_Meteomatics(), viewModelCImpl.notificationUseCase());

          case 9: // com.melnevan.ncm.presentation.map.StationViewModel 
          // StationViewModel gets both station use cases, which share StationsApi_NCM through
          // their repositories, plus notification and city use cases.
          return (T) new StationViewModel(viewModelCImpl.stationUseCase(), viewModelCImpl.stationUseCase_ncmgeoserver(), viewModelCImpl.notificationUseCase(), singletonC.cityUseCase());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Resolves the root's 41 bindings by id. Each case obtains its dependencies through the sibling
   * provider fields, so a request that reaches an uncreated dependency builds it at that point and
   * caches it.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.melnevan.ncm.domain.favorite_city.CityRepository 
        // Worked trace of a first CityRepository request. Id 1 needs Retrofit 2, which needs
        // client 3, which builds interceptors 4 and 5. Id 6 then needs Retrofit 7, which reuses
        // the cached client 3. Id 8 builds database 9, and id 10 reuses it.
        return (T) CityModule_ProvideCityRepositoryFactory.provideCityRepository(singletonC.cityModule, singletonC.provideCityApiProvider.get(), singletonC.provideCurrentCityApiProvider.get(), singletonC.provideCityDaoProvider.get(), singletonC.provideFavoriteCitiesDaoProvider.get());

        case 1: // com.melnevan.ncm.data.favorite_city.remote.CityApi 
        return (T) CityModule_ProvideCityApiFactory.provideCityApi(singletonC.cityModule, singletonC.provideRetrofitProvider.get());

        case 2: // retrofit2.Retrofit 
        // Built on client id 3. Retrofit ids 7 and 39 are built on that same client.
        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonC.networkModule, singletonC.provideOkHttp_ncmProvider.get());

        case 3: // okhttp3.OkHttpClient 
        // Client id 3 takes the shared logging and request interceptors. Client id 29 is built
        // from the same two instances by a different NetworkModule method.
        return (T) NetworkModule_ProvideOkHttp_ncmFactory.provideOkHttp_ncm(singletonC.networkModule, singletonC.provideHTTPLoggingInterceptorProvider.get(), singletonC.provideRequestInterceptorProvider.get());

        case 4: // okhttp3.logging.HttpLoggingInterceptor 
        return (T) NetworkModule_ProvideHTTPLoggingInterceptorFactory.provideHTTPLoggingInterceptor(singletonC.networkModule);

        case 5: // com.melnevan.ncm.data.common.utils.RequestInterceptor 
        // The Context here comes straight from applicationContextModule, not from the cached
        // Context at id 16. sharedPrefs() is called once, when this interceptor is first built.
        return (T) NetworkModule_ProvideRequestInterceptorFactory.provideRequestInterceptor(singletonC.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.sharedPrefs());

        case 6: // com.melnevan.ncm.data.favorite_city.remote.CurrentLocationApi 
        return (T) CityModule_ProvideCurrentCityApiFactory.provideCurrentCityApi(singletonC.cityModule, singletonC.provideRetrofitNCMMeteoProvider.get());

        case 7: // retrofit2.Retrofit 
        return (T) NetworkModule_ProvideRetrofitNCMMeteoFactory.provideRetrofitNCMMeteo(singletonC.networkModule, singletonC.provideOkHttp_ncmProvider.get());

        case 8: // com.melnevan.ncm.data.favorite_city.local.CityDao 
        return (T) CityModule_ProvideCityDaoFactory.provideCityDao(singletonC.cityModule, singletonC.provideAppDatabaseProvider.get());

        case 9: // com.melnevan.ncm.data.common.utils.AppDatabase 
        // Database created once for the graph. All seven DAO cases call
        // provideAppDatabaseProvider, so they share this instance.
        return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonC.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 10: // com.melnevan.ncm.data.favorite_city.local.FavoriteCitiesDao 
        return (T) CityModule_ProvideFavoriteCitiesDaoFactory.provideFavoriteCitiesDao(singletonC.cityModule, singletonC.provideAppDatabaseProvider.get());

        case 11: // com.melnevan.ncm.domain.mashaeir_hajj.MashaeirHajjRepository 
        // Reuses the CityApi at id 1, so the Hajj repository and CityRepository call through the
        // same API object.
        return (T) MashaeirHajjModule_ProvideMashaeirHajjRepositoryFactory.provideMashaeirHajjRepository(singletonC.mashaeirHajjModule, singletonC.provideCityApiProvider.get(), singletonC.provideMashaeirHajjAPIProvider.get(), singletonC.provideMashaeirHajjDaoProvider.get());

        case 12: // com.melnevan.ncm.data.mashaeir_hajj.remote.MashaeirHajjAPI 
        return (T) MashaeirHajjModule_ProvideMashaeirHajjAPIFactory.provideMashaeirHajjAPI(singletonC.mashaeirHajjModule, singletonC.provideRetrofitProvider.get());

        case 13: // com.melnevan.ncm.data.mashaeir_hajj.local.MashaeirHajjDao 
        return (T) MashaeirHajjModule_ProvideMashaeirHajjDaoFactory.provideMashaeirHajjDao(singletonC.mashaeirHajjModule, singletonC.provideAppDatabaseProvider.get());

        case 14: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
        // The settings at id 15 are built and cached first. Both values come from FirebaseModule's
        // static methods, which take no module instance; this is why the root keeps no
        // FirebaseModule field.
        return (T) FirebaseModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(singletonC.provideFirebaseRemoteConfigSettingsProvider.get());

        case 15: // com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings 
        return (T) FirebaseModule_ProvideFirebaseRemoteConfigSettingsFactory.provideFirebaseRemoteConfigSettings();

        case 16: // android.content.Context 
        // Binds the Context by passing the Application through MashaeirHajjModule. This cached
        // value is what the child graphs pass to FirebaseManager.
        return (T) MashaeirHajjModule_ProvideContextFactory.provideContext(singletonC.mashaeirHajjModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 17: // com.melnevan.ncm.domain.notification.NotificationRepository 
        // Receives the API and four DAOs. Case 25 asks for the same five providers, so the
        // notification and feed repositories share those instances.
        return (T) NotificationModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonC.notificationModule, singletonC.provideNotificationApiProvider.get(), singletonC.provideNotificationDaoProvider.get(), singletonC.provideNotificationGovernorateDaoProvider.get(), singletonC.provideHajjNotificationDaoProvider.get(), singletonC.provideHajjNotificationGovernorateDaoProvider.get());

        case 18: // com.melnevan.ncm.data.notification.remote.NotificationApi 
        return (T) NotificationModule_ProvideNotificationApiFactory.provideNotificationApi(singletonC.notificationModule, singletonC.provideRetrofitProvider.get());

        case 19: // com.melnevan.ncm.data.notification.local.NotificationDao 
        return (T) NotificationModule_ProvideNotificationDaoFactory.provideNotificationDao(singletonC.notificationModule, singletonC.provideAppDatabaseProvider.get());

        case 20: // com.melnevan.ncm.data.notification.local.NotificationGovernorateDao 
        return (T) NotificationModule_ProvideNotificationGovernorateDaoFactory.provideNotificationGovernorateDao(singletonC.notificationModule, singletonC.provideAppDatabaseProvider.get());

        case 21: // com.melnevan.ncm.data.notification.local.HajjNotificationDao 
        return (T) NotificationModule_ProvideHajjNotificationDaoFactory.provideHajjNotificationDao(singletonC.notificationModule, singletonC.provideAppDatabaseProvider.get());

        case 22: // com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao 
        return (T) NotificationModule_ProvideHajjNotificationGovernorateDaoFactory.provideHajjNotificationGovernorateDao(singletonC.notificationModule, singletonC.provideAppDatabaseProvider.get());

        case 23: // com.melnevan.ncm.domain.about.AboutRepository 
        return (T) AboutModule_ProvideAboutRepositoryFactory.provideAboutRepository(singletonC.aboutModule, singletonC.provideAboutApiProvider.get());

        case 24: // com.melnevan.ncm.data.about.remote.AboutApi 
        return (T) AboutModule_ProvideAboutApiFactory.provideAboutApi(singletonC.aboutModule, singletonC.provideRetrofitProvider.get());

        case 25: // com.melnevan.ncm.domain.feed.FeedRepository 
        // Built by FeedModule's provideNotificationRepository. Although the method name matches
        // the notification case, the result is bound here as FeedRepository.
        return (T) FeedModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonC.feedModule, singletonC.provideNotificationApiProvider.get(), singletonC.provideNotificationDaoProvider.get(), singletonC.provideNotificationGovernorateDaoProvider.get(), singletonC.provideHajjNotificationDaoProvider.get(), singletonC.provideHajjNotificationGovernorateDaoProvider.get());

        case 26: // com.melnevan.ncm.domain.favorite_city.CityRepository_Meteomatics 
        // A first request builds ids 27 to 35 and client 29 along the way, plus CityApi id 1 if
        // nothing has created it yet. For example, 27 needs Retrofit 28, which needs client 29;
        // ids 30, 32 and 34 then reuse that cached client through 31, 33 and 35.
        return (T) CityModule_ProvideCityRepository_MeteomaticsFactory.provideCityRepository_Meteomatics(singletonC.cityModule, singletonC.provideCityApi_MeteomaticsProvider.get(), singletonC.provideCityApi_MeteomaticsNowProvider.get(), singletonC.provideCityApi_MeteomaticsCurrentLocationdaysProvider.get(), singletonC.provideCityApi_MeteomaticsCurrentLocationHoursProvider.get(), singletonC.provideCityApiProvider.get(), singletonC.sharedPrefs());

        case 27: // com.melnevan.ncm.data.favorite_city.remote.CityApi_Meteomatics 
        return (T) CityModule_ProvideCityApi_MeteomaticsFactory.provideCityApi_Meteomatics(singletonC.cityModule, singletonC.provideRetrofitMeteomaticsProvider.get());

        case 28: // retrofit2.Retrofit 
        return (T) NetworkModule_ProvideRetrofitMeteomaticsFactory.provideRetrofitMeteomatics(singletonC.networkModule, singletonC.provideOkHttpProvider.get());

        case 29: // okhttp3.OkHttpClient 
        // Uses the same interceptor instances as client id 3; only the NetworkModule method
        // differs.
        return (T) NetworkModule_ProvideOkHttpFactory.provideOkHttp(singletonC.networkModule, singletonC.provideHTTPLoggingInterceptorProvider.get(), singletonC.provideRequestInterceptorProvider.get());

        case 30: // com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsNow 
        return (T) CityModule_ProvideCityApi_MeteomaticsNowFactory.provideCityApi_MeteomaticsNow(singletonC.cityModule, singletonC.provideRetrofitMeteomaticsNowProvider.get());

        case 31: // retrofit2.Retrofit 
        return (T) NetworkModule_ProvideRetrofitMeteomaticsNowFactory.provideRetrofitMeteomaticsNow(singletonC.networkModule, singletonC.provideOkHttpProvider.get());

        case 32: // com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationDays 
        return (T) CityModule_ProvideCityApi_MeteomaticsCurrentLocationdaysFactory.provideCityApi_MeteomaticsCurrentLocationdays(singletonC.cityModule, singletonC.provideRetrofitMeteomaticsCurrentLocationDaysProvider.get());

        case 33: // retrofit2.Retrofit 
        return (T) NetworkModule_ProvideRetrofitMeteomaticsCurrentLocationDaysFactory.provideRetrofitMeteomaticsCurrentLocationDays(singletonC.networkModule, singletonC.provideOkHttpProvider.get());

        case 34: // com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationHours 
        return (T) CityModule_ProvideCityApi_MeteomaticsCurrentLocationHoursFactory.provideCityApi_MeteomaticsCurrentLocationHours(singletonC.cityModule, singletonC.provideRetrofitMeteomaticsCurrentLocationHoursProvider.get());

        case 35: // retrofit2.Retrofit 
        return (T) NetworkModule_ProvideRetrofitMeteomaticsCurrentLocationHoursFactory.provideRetrofitMeteomaticsCurrentLocationHours(singletonC.networkModule, singletonC.provideOkHttpProvider.get());

        case 36: // com.melnevan.ncm.domain.automatic_stations.StationRepository 
        // StationRepository id 36 uses both StationsApi, built on Retrofit id 2, and
        // StationsApi_NCM, built on Retrofit id 39.
        return (T) StationModule_ProvideStationRepositoryFactory.provideStationRepository(singletonC.stationModule, singletonC.provideStationApiProvider.get(), singletonC.provideStationApi_NCMProvider.get());

        case 37: // com.melnevan.ncm.data.automtic_stations.remote.StationsApi 
        return (T) StationModule_ProvideStationApiFactory.provideStationApi(singletonC.stationModule, singletonC.provideRetrofitProvider.get());

        case 38: // com.melnevan.ncm.data.automtic_stations.remote.StationsApi_NCM 
        return (T) StationModule_ProvideStationApi_NCMFactory.provideStationApi_NCM(singletonC.stationModule, singletonC.provideRetrofitNCMGeoserverProvider.get());

        case 39: // retrofit2.Retrofit 
        return (T) NetworkModule_ProvideRetrofitNCMGeoserverFactory.provideRetrofitNCMGeoserver(singletonC.networkModule, singletonC.provideOkHttp_ncmProvider.get());

        case 40: // com.melnevan.ncm.domain.automatic_stations.StationRepository_ncmgeoserver 
        // Takes only StationsApi_NCM, the same cached instance that case 36 receives.
        return (T) StationModule_ProvideStationRepository_ncmgeoserverFactory.provideStationRepository_ncmgeoserver(singletonC.stationModule, singletonC.provideStationApi_NCMProvider.get());

        // Reached only if an id outside 0 to 40 is passed, which initialize never does. The id is
        // carried in the error.
        default: throw new AssertionError(id);
      }
    }
  }
}
