/*
 * Binds the fragment_mashaeir_hajj layout, whose root must be a NestedScrollView, to public final
 * fields for twenty-four named descendants. These are a ViewPager2, three LinearLayouts, five
 * ImageViews, one RecyclerView and fourteen TextViews. inflate produces the tree and passes it to
 * bind, which looks each child up in a fixed order. bind then either builds the instance or throws
 * a NullPointerException naming the first ID not found. No field here aliases the root; it is
 * reached only through getRoot.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnevan.ncm.R;

public final class FragmentMashaeirHajjBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; getRoot is its only accessor and satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager2 hajjViewPager;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ImageView ivAsrWeatherIcon;

  @NonNull
  public final ImageView ivDhuhreWeatherIcon;

  @NonNull
  public final ImageView ivFajrWeatherIcon;

  @NonNull
  public final ImageView ivIshaWeatherIcon;

  @NonNull
  public final ImageView ivMaghribWeatherIcon;

  @NonNull
  public final LinearLayout layoutAlertNotification;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvForecast;

  @NonNull
  public final TextView tvAsrTime;

  @NonNull
  public final TextView tvAsrWeather;

  @NonNull
  public final TextView tvDhuhreTime;

  @NonNull
  public final TextView tvDhuhreWeather;

  @NonNull
  public final TextView tvFajrTime;

  @NonNull
  public final TextView tvFajrWeather;

  @NonNull
  public final TextView tvHomeCityAlertDesc;

  @NonNull
  public final TextView tvHomeCityAlertTitle;

  @NonNull
  public final TextView tvHomeCityNextForecast;

  @NonNull
  public final TextView tvHomeCityPrayerTiming;

  @NonNull
  public final TextView tvIshaTime;

  @NonNull
  public final TextView tvIshaWeather;

  @NonNull
  public final TextView tvMaghribTime;

  @NonNull
  public final TextView tvMaghribWeather;

  /**
   * Parameters follow the order in which bind looks the views up. Several neighbours share a type,
   * such as the ImageViews and the TextViews, so swapping two of them still compiles. This list
   * and the call in bind must stay in step.
   */
  private FragmentMashaeirHajjBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager2 hajjViewPager, @NonNull LinearLayout indicatorsContainer,
      @NonNull ImageView ivAsrWeatherIcon, @NonNull ImageView ivDhuhreWeatherIcon,
      @NonNull ImageView ivFajrWeatherIcon, @NonNull ImageView ivIshaWeatherIcon,
      @NonNull ImageView ivMaghribWeatherIcon, @NonNull LinearLayout layoutAlertNotification,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvForecast,
      @NonNull TextView tvAsrTime, @NonNull TextView tvAsrWeather, @NonNull TextView tvDhuhreTime,
      @NonNull TextView tvDhuhreWeather, @NonNull TextView tvFajrTime,
      @NonNull TextView tvFajrWeather, @NonNull TextView tvHomeCityAlertDesc,
      @NonNull TextView tvHomeCityAlertTitle, @NonNull TextView tvHomeCityNextForecast,
      @NonNull TextView tvHomeCityPrayerTiming, @NonNull TextView tvIshaTime,
      @NonNull TextView tvIshaWeather, @NonNull TextView tvMaghribTime,
      @NonNull TextView tvMaghribWeather) {
    this.rootView = rootView;
    this.hajjViewPager = hajjViewPager;
    this.indicatorsContainer = indicatorsContainer;
    this.ivAsrWeatherIcon = ivAsrWeatherIcon;
    this.ivDhuhreWeatherIcon = ivDhuhreWeatherIcon;
    this.ivFajrWeatherIcon = ivFajrWeatherIcon;
    this.ivIshaWeatherIcon = ivIshaWeatherIcon;
    this.ivMaghribWeatherIcon = ivMaghribWeatherIcon;
    this.layoutAlertNotification = layoutAlertNotification;
    this.linearLayout4 = linearLayout4;
    this.rvForecast = rvForecast;
    this.tvAsrTime = tvAsrTime;
    this.tvAsrWeather = tvAsrWeather;
    this.tvDhuhreTime = tvDhuhreTime;
    this.tvDhuhreWeather = tvDhuhreWeather;
    this.tvFajrTime = tvFajrTime;
    this.tvFajrWeather = tvFajrWeather;
    this.tvHomeCityAlertDesc = tvHomeCityAlertDesc;
    this.tvHomeCityAlertTitle = tvHomeCityAlertTitle;
    this.tvHomeCityNextForecast = tvHomeCityNextForecast;
    this.tvHomeCityPrayerTiming = tvHomeCityPrayerTiming;
    this.tvIshaTime = tvIshaTime;
    this.tvIshaWeather = tvIshaWeather;
    this.tvMaghribTime = tvMaghribTime;
    this.tvMaghribWeather = tvMaghribWeather;
  }

  /**
   * The NestedScrollView type returned here is guaranteed by the cast made in bind before
   * construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMashaeirHajjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMashaeirHajjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the inflated root rather than the parent, which bind needs. The
    // manual addView then attaches it when asked, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mashaeir_hajj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree inflated by other means, provided it contains every required ID below
   * the root.
   */
  @NonNull
  public static FragmentMashaeirHajjBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the map bindings, nothing is cast before the first lookup; each ID is searched for
    // among the root's descendants.
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it holds the ID that
      // was not found.
      id = R.id.hajj_viewPager;
      ViewPager2 hajjViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hajjViewPager == null) {
        break missingId;
      }

      id = R.id.indicators_container;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      // The five ImageView lookups run before any TextView lookup, so a missing icon is reported
      // even if TextViews are also absent.
      id = R.id.iv_asr_weather_icon;
      ImageView ivAsrWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAsrWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_dhuhre_weather_icon;
      ImageView ivDhuhreWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDhuhreWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_fajr_weather_icon;
      ImageView ivFajrWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFajrWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_isha_weather_icon;
      ImageView ivIshaWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIshaWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_maghrib_weather_icon;
      ImageView ivMaghribWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMaghribWeatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_alert_notification;
      LinearLayout layoutAlertNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertNotification == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_forecast;
      RecyclerView rvForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvForecast == null) {
        break missingId;
      }

      id = R.id.tv_asr_time;
      TextView tvAsrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrTime == null) {
        break missingId;
      }

      id = R.id.tv_asr_weather;
      TextView tvAsrWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrWeather == null) {
        break missingId;
      }

      id = R.id.tv_dhuhre_time;
      TextView tvDhuhreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhreTime == null) {
        break missingId;
      }

      id = R.id.tv_dhuhre_weather;
      TextView tvDhuhreWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhreWeather == null) {
        break missingId;
      }

      id = R.id.tv_fajr_time;
      TextView tvFajrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrTime == null) {
        break missingId;
      }

      id = R.id.tv_fajr_weather;
      TextView tvFajrWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrWeather == null) {
        break missingId;
      }

      id = R.id.tv_home_city_alert_desc;
      TextView tvHomeCityAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityAlertDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_city_alert_title;
      TextView tvHomeCityAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_city_next_forecast;
      TextView tvHomeCityNextForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityNextForecast == null) {
        break missingId;
      }

      id = R.id.tv_home_city_prayer_timing;
      TextView tvHomeCityPrayerTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityPrayerTiming == null) {
        break missingId;
      }

      id = R.id.tv_isha_time;
      TextView tvIshaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaTime == null) {
        break missingId;
      }

      id = R.id.tv_isha_weather;
      TextView tvIshaWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaWeather == null) {
        break missingId;
      }

      id = R.id.tv_maghrib_time;
      TextView tvMaghribTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribTime == null) {
        break missingId;
      }

      id = R.id.tv_maghrib_weather;
      TextView tvMaghribWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribWeather == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The root is cast to NestedScrollView
      // only here, so a root of another type throws ClassCastException after every child has been
      // found.
      return new FragmentMashaeirHajjBinding((NestedScrollView) rootView, hajjViewPager,
          indicatorsContainer, ivAsrWeatherIcon, ivDhuhreWeatherIcon, ivFajrWeatherIcon,
          ivIshaWeatherIcon, ivMaghribWeatherIcon, layoutAlertNotification, linearLayout4,
          rvForecast, tvAsrTime, tvAsrWeather, tvDhuhreTime, tvDhuhreWeather, tvFajrTime,
          tvFajrWeather, tvHomeCityAlertDesc, tvHomeCityAlertTitle, tvHomeCityNextForecast,
          tvHomeCityPrayerTiming, tvIshaTime, tvIshaWeather, tvMaghribTime, tvMaghribWeather);
    }
    // Example: if tv_fajr_time is absent, the search stops with id equal to R.id.tv_fajr_time and
    // the remaining nine TextView lookups are skipped. The message then carries that ID's full
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
