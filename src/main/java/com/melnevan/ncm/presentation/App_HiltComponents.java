/*
 * Declares the Hilt component tree for the app and the modules that link its levels. SingletonC is
 * the root Dagger @Component, and every other nested class is a @Subcomponent reached only through
 * its builder. A builder module installed in a parent is what makes a subcomponent that parent's
 * child. Each component implements the injector interfaces of the classes it injects, plus
 * entry-point interfaces through which Hilt's component managers fetch child builders. An entry
 * point must therefore sit on a component that can see the matching builder binding, and Dagger
 * checks the whole graph while building, so a misplaced module or entry point stops the build.
 */
package com.melnevan.ncm.presentation;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.melnevan.ncm.MainBottomNavActivity_GeneratedInjector;
import com.melnevan.ncm.data.about.module.AboutModule;
import com.melnevan.ncm.data.automtic_stations.module.StationModule;
import com.melnevan.ncm.data.common.module.DatabaseModule;
import com.melnevan.ncm.data.common.module.FirebaseModule;
import com.melnevan.ncm.data.common.module.LocationModule;
import com.melnevan.ncm.data.common.module.NetworkModule;
import com.melnevan.ncm.data.common.module.SharedPrefModule;
import com.melnevan.ncm.data.favorite_city.module.CityModule;
import com.melnevan.ncm.data.feed.module.FeedModule;
import com.melnevan.ncm.data.intro.module.LoginModule;
import com.melnevan.ncm.data.mashaeir_hajj.module.MashaeirHajjModule;
import com.melnevan.ncm.data.notification.module.NotificationModule;
import com.melnevan.ncm.presentation.app_service.AppJobService_GeneratedInjector;
import com.melnevan.ncm.presentation.app_service.HajjJobService_GeneratedInjector;
import com.melnevan.ncm.presentation.common.BaseActivity_GeneratedInjector;
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.favorite_city.FavoriteCitiesViewModel_HiltModules;
import com.melnevan.ncm.presentation.favorite_city.SelectCitiesFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.feed.FeedFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.feed.FeedViewModel_HiltModules;
import com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostActivity_GeneratedInjector;
import com.melnevan.ncm.presentation.feed.singlepostactivity.SinglePostViewModel_HiltModules;
import com.melnevan.ncm.presentation.home.HomeActivity_GeneratedInjector;
import com.melnevan.ncm.presentation.home.HomeFragment_2_GeneratedInjector;
import com.melnevan.ncm.presentation.home.HomeFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.home.HomeViewModel_HiltModules;
import com.melnevan.ncm.presentation.info_about.AboutFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.info_about.AboutViewModel_HiltModules;
import com.melnevan.ncm.presentation.intro.IntroActivity_GeneratedInjector;
import com.melnevan.ncm.presentation.intro.IntroViewModel_HiltModules;
import com.melnevan.ncm.presentation.language.LanguageFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.map.MapViewModel_HiltModules;
import com.melnevan.ncm.presentation.map.StationViewModel_HiltModules;
import com.melnevan.ncm.presentation.map.alert_map.AlertMapFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.map.alert_map.AlertNotificationSheetFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.map.early_warning.EarlyWarningFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.map.early_warning.EarlyWarningMapFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.map.early_warning.EarlyWarningsListFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.map.layer.MapLayerFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.map.layer.MapRegionMultiAlertsFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.map.stations_map.StationsMapFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.map.stations_map.StationsSheetFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.mashaeir_hajj.MashaeirHajjFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.mashaeir_hajj.MashaeirHajjViewModel_HiltModules;
import com.melnevan.ncm.presentation.notification.BottomSheetNotificationInfoFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.notification.NotificationFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.notification.NotificationViewModel_HiltModules;
import com.melnevan.ncm.presentation.notification.WeatherDescFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.setting.SettingFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.share.ShareFragmentDialog_GeneratedInjector;
import com.melnevan.ncm.presentation.share.ShareScreenFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.temperature.TemperatureUnitFragment_GeneratedInjector;
import com.melnevan.ncm.presentation.widget.NCMWidget_GeneratedInjector;
import com.melnevan.ncm.presentation.widget.NCMWidget_Week_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Parent links follow from which component installs which builder module. SingletonC installs
 * ActivityRetainedCBuilderModule and ServiceCBuilderModule, ActivityRetainedC installs
 * ActivityCBuilderModule and ViewModelCBuilderModule, ActivityC installs FragmentCBuilderModule
 * and ViewCBuilderModule, and FragmentC installs ViewWithFragmentCBuilderModule. That gives
 * SingletonC -> ServiceC and ActivityRetainedC, ActivityRetainedC -> ActivityC and ViewModelC,
 * ActivityC -> FragmentC and ViewC, and FragmentC -> ViewWithFragmentC. A child sees all its
 * ancestors' bindings, so the modules listed on SingletonC reach every level. The NCMWidget
 * injectors on SingletonC can use only those root bindings.
 */
public final class App_HiltComponents {
  /**
   * The constructor is private and empty, so the class cannot be instantiated from outside and
   * serves only to hold the nested components and modules.
   */
  private App_HiltComponents() {
  }

  /**
   * A component whose lifetime is the application.
   */
  @Singleton
  @Component(
      modules = {
          AboutModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CityModule.class,
          DatabaseModule.class,
          FeedModule.class,
          FirebaseModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocationModule.class,
          LoginModule.class,
          MashaeirHajjModule.class,
          NetworkModule.class,
          NotificationModule.class,
          SharedPrefModule.class,
          StationModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      NCMWidget_GeneratedInjector,
      NCMWidget_Week_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements AppJobService_GeneratedInjector,
      HajjJobService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ServiceC}.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a view with an associated fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ViewWithFragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FavoriteCitiesFragment_GeneratedInjector,
      SelectCitiesFragment_GeneratedInjector,
      FeedFragment_GeneratedInjector,
      HomeFragment_2_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      AlertMapFragment_GeneratedInjector,
      AlertNotificationSheetFragment_GeneratedInjector,
      EarlyWarningFragment_GeneratedInjector,
      EarlyWarningMapFragment_GeneratedInjector,
      EarlyWarningsListFragment_GeneratedInjector,
      MapLayerFragment_GeneratedInjector,
      MapRegionMultiAlertsFragment_GeneratedInjector,
      StationsMapFragment_GeneratedInjector,
      StationsSheetFragment_GeneratedInjector,
      MashaeirHajjFragment_GeneratedInjector,
      BottomSheetNotificationInfoFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      WeatherDescFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      ShareFragmentDialog_GeneratedInjector,
      ShareScreenFragment_GeneratedInjector,
      TemperatureUnitFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link FragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * A builder of {@link ViewC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is an activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainBottomNavActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      SinglePostActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      IntroActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ActivityC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is an activity retained.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FavoriteCitiesViewModel_HiltModules.KeyModule.class,
          FeedViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MashaeirHajjViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          SinglePostViewModel_HiltModules.KeyModule.class,
          StationViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ActivityRetainedC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a ViewModel.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          FavoriteCitiesViewModel_HiltModules.BindsModule.class,
          FeedViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MashaeirHajjViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          SinglePostViewModel_HiltModules.BindsModule.class,
          StationViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ViewModelC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC becomes a child of the fragment component and can
   * use fragment-level bindings along with everything above it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder
        bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of each activity component. Every
   * fragment injector listed on FragmentC therefore also sees activity-level bindings, such as
   * those from HiltWrapper_ActivityModule.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC: a request
     * for FragmentComponentBuilder receives FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC is a sibling of FragmentC rather than its child and
   * cannot see fragment-level bindings, unlike ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Serves ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC sits beside the activity
   * component. It sees activity-retained and singleton bindings but none from an activity or
   * fragment. The same ten ViewModels appear as KeyModules on ActivityRetainedC and as
   * BindsModules on ViewModelC, so each ViewModel's two modules live one level apart.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * The binding is visible in ActivityRetainedC and all its children. That places ActivityC,
     * which implements HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, within reach of
     * the ViewModelC builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is created beneath a retained component and
   * shares that component's bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Read through ActivityComponentManager.ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the application component.
   * The root's ActivityRetainedComponentBuilderEntryPoint depends on this binding being present
   * there.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedC.Builder to the generic ActivityRetainedComponentBuilder, so code that
     * asks for the generic type receives this component's builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC, which injects AppJobService and HajjJobService, is a
   * direct child of the application component. Because ServiceC installs no modules of its own, it
   * sees only root bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Supplies the builder behind ServiceComponentManager.ServiceComponentBuilderEntryPoint, which
     * SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
