/*
 * Holds typed references to the views of the fragment_mashaeir_hajj_v2 layout, so callers reach
 * them without doing their own ID lookups. A caller gets an instance from inflate, which builds
 * the layout and hands its root to bind, or straight from bind when the view tree already exists.
 * bind looks up each required ID under the root in a fixed order and calls the private constructor
 * only when every lookup succeeds. Otherwise it stops at the first missing ID and throws. The
 * instance keeps no other state: it exposes the found views as final fields and the root through
 * getRoot.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.melnevan.ncm.R;

/**
 * Each public field is assigned once in the constructor and never changes afterwards. They are all
 * non-null because bind passes the constructor only views it has actually found.
 */
public final class FragmentMashaeirHajjV2Binding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and returned by getRoot. It is the same object as
   * scrollView, because bind casts the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView card10days;

  @NonNull
  public final MaterialCardView cardMap;

  /**
   * Held as a RelativeLayout, so bind's lookup fails with ClassCastException if the view with this
   * ID in the layout is another class.
   */
  @NonNull
  public final RelativeLayout cardPrayerTime;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ViewPager2 hajjViewPager;

  @NonNull
  public final RelativeLayout imgClose;

  @NonNull
  public final RelativeLayout imgDirections;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ImageView ivAsrWeatherIcon;

  @NonNull
  public final ImageView ivBack;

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
  public final MapView mapView;

  /**
   * Typed as RelativeLayout even though card10days and cardMap are MaterialCardView. Callers get
   * RelativeLayout methods only.
   */
  @NonNull
  public final RelativeLayout materialCardView;

  @NonNull
  public final RelativeLayout relMapPinInfo;

  @NonNull
  public final RecyclerView rv10daysForecast;

  @NonNull
  public final RecyclerView rvForecast;

  @NonNull
  public final RecyclerView rvHoursForecast;

  /**
   * Not looked up by ID: bind fills it with the root itself, so this field and getRoot return the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvHome10daysTitle;

  @NonNull
  public final TextView tvHomeCityAlertDesc;

  @NonNull
  public final TextView tvHomeCityAlertTitle;

  @NonNull
  public final TextView tvHomeCityHourlyForecast;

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

  @NonNull
  public final TextView tvPinName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View underline;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSeparator10daysRv;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a view it
   * has found. It only stores the arguments and does no checking of its own.
   */
  private FragmentMashaeirHajjV2Binding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView card10days, @NonNull MaterialCardView cardMap,
      @NonNull RelativeLayout cardPrayerTime, @NonNull ConstraintLayout constraintMain,
      @NonNull ViewPager2 hajjViewPager, @NonNull RelativeLayout imgClose,
      @NonNull RelativeLayout imgDirections, @NonNull LinearLayout indicator,
      @NonNull LinearLayout indicatorsContainer, @NonNull ImageView ivAsrWeatherIcon,
      @NonNull ImageView ivBack, @NonNull ImageView ivDhuhreWeatherIcon,
      @NonNull ImageView ivFajrWeatherIcon, @NonNull ImageView ivIshaWeatherIcon,
      @NonNull ImageView ivMaghribWeatherIcon, @NonNull LinearLayout layoutAlertNotification,
      @NonNull LinearLayout linearLayout4, @NonNull MapView mapView,
      @NonNull RelativeLayout materialCardView, @NonNull RelativeLayout relMapPinInfo,
      @NonNull RecyclerView rv10daysForecast, @NonNull RecyclerView rvForecast,
      @NonNull RecyclerView rvHoursForecast, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAsrTime, @NonNull TextView tvAsrWeather, @NonNull TextView tvDhuhreTime,
      @NonNull TextView tvDhuhreWeather, @NonNull TextView tvFajrTime,
      @NonNull TextView tvFajrWeather, @NonNull TextView tvHome10daysTitle,
      @NonNull TextView tvHomeCityAlertDesc, @NonNull TextView tvHomeCityAlertTitle,
      @NonNull TextView tvHomeCityHourlyForecast, @NonNull TextView tvHomeCityNextForecast,
      @NonNull TextView tvHomeCityPrayerTiming, @NonNull TextView tvIshaTime,
      @NonNull TextView tvIshaWeather, @NonNull TextView tvMaghribTime,
      @NonNull TextView tvMaghribWeather, @NonNull TextView tvPinName, @NonNull TextView tvTitle,
      @NonNull View underline, @NonNull View view, @NonNull View viewSeparator10daysRv) {
    this.rootView = rootView;
    this.card10days = card10days;
    this.cardMap = cardMap;
    this.cardPrayerTime = cardPrayerTime;
    this.constraintMain = constraintMain;
    this.hajjViewPager = hajjViewPager;
    this.imgClose = imgClose;
    this.imgDirections = imgDirections;
    this.indicator = indicator;
    this.indicatorsContainer = indicatorsContainer;
    this.ivAsrWeatherIcon = ivAsrWeatherIcon;
    this.ivBack = ivBack;
    this.ivDhuhreWeatherIcon = ivDhuhreWeatherIcon;
    this.ivFajrWeatherIcon = ivFajrWeatherIcon;
    this.ivIshaWeatherIcon = ivIshaWeatherIcon;
    this.ivMaghribWeatherIcon = ivMaghribWeatherIcon;
    this.layoutAlertNotification = layoutAlertNotification;
    this.linearLayout4 = linearLayout4;
    this.mapView = mapView;
    this.materialCardView = materialCardView;
    this.relMapPinInfo = relMapPinInfo;
    this.rv10daysForecast = rv10daysForecast;
    this.rvForecast = rvForecast;
    this.rvHoursForecast = rvHoursForecast;
    this.scrollView = scrollView;
    this.tvAsrTime = tvAsrTime;
    this.tvAsrWeather = tvAsrWeather;
    this.tvDhuhreTime = tvDhuhreTime;
    this.tvDhuhreWeather = tvDhuhreWeather;
    this.tvFajrTime = tvFajrTime;
    this.tvFajrWeather = tvFajrWeather;
    this.tvHome10daysTitle = tvHome10daysTitle;
    this.tvHomeCityAlertDesc = tvHomeCityAlertDesc;
    this.tvHomeCityAlertTitle = tvHomeCityAlertTitle;
    this.tvHomeCityHourlyForecast = tvHomeCityHourlyForecast;
    this.tvHomeCityNextForecast = tvHomeCityNextForecast;
    this.tvHomeCityPrayerTiming = tvHomeCityPrayerTiming;
    this.tvIshaTime = tvIshaTime;
    this.tvIshaWeather = tvIshaWeather;
    this.tvMaghribTime = tvMaghribTime;
    this.tvMaghribWeather = tvMaghribWeather;
    this.tvPinName = tvPinName;
    this.tvTitle = tvTitle;
    this.underline = underline;
    this.view = view;
    this.viewSeparator10daysRv = viewSeparator10daysRv;
  }

  /**
   * Returns the NestedScrollView that bind received as its root. This is the view a caller adds to
   * the screen; the fields all point at views inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built without a parent's layout params and is left unattached. The
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentMashaeirHajjV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMashaeirHajjV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated by that parent. Attach is always
    // false here, so the inflater returns the root itself rather than the parent, and bind
    // receives the right view. Attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.fragment_mashaeir_hajj_v2, parent, false);
    // Attaching needs a non-null parent. addView with no index puts the root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, or throws NullPointerException naming the first
   * required ID it cannot find. rootView must be a NestedScrollView: once the lookups before the
   * cast succeed, the root is cast for scrollView and again for the root field, so any other type
   * gives ClassCastException.
   */
  @NonNull
  public static FragmentMashaeirHajjV2Binding bind(@NonNull View rootView) {
    // id is written before each lookup. When a lookup fails and control breaks out of the block,
    // id still holds the ID that was not found, which is all the error path needs.
    int id;
    // Labeled block used as a jump target. Every break leaves it for the error path below, while
    // full success returns from inside it, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.card_10days;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // this ID. Its generic result is cast to the declared type, so a view of another class under
      // this ID gives ClassCastException, not null.
      MaterialCardView card10days = ViewBindings.findChildViewById(rootView, id);
      if (card10days == null) {
        break missingId;
      }

      id = R.id.card_map;
      MaterialCardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.card_prayer_time;
      RelativeLayout cardPrayerTime = ViewBindings.findChildViewById(rootView, id);
      // For example, if card_10days and card_map are found but card_prayer_time is not, this break
      // leaves id equal to R.id.card_prayer_time. The lookups after it are never tried.
      if (cardPrayerTime == null) {
        break missingId;
      }

      id = R.id.constraint_main;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.hajj_viewPager;
      ViewPager2 hajjViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hajjViewPager == null) {
        break missingId;
      }

      id = R.id.img_close;
      RelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_directions;
      RelativeLayout imgDirections = ViewBindings.findChildViewById(rootView, id);
      if (imgDirections == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorsContainer;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.iv_asr_weather_icon;
      ImageView ivAsrWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAsrWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.map_view;
      // The MapView is only found and stored here. Nothing in this class forwards lifecycle calls
      // to it; that is left to the code that holds the binding.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      RelativeLayout materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.rel_map_pin_info;
      RelativeLayout relMapPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (relMapPinInfo == null) {
        break missingId;
      }

      id = R.id.rv_10days_forecast;
      RecyclerView rv10daysForecast = ViewBindings.findChildViewById(rootView, id);
      if (rv10daysForecast == null) {
        break missingId;
      }

      id = R.id.rv_forecast;
      RecyclerView rvForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvForecast == null) {
        break missingId;
      }

      id = R.id.rv_hours_forecast;
      RecyclerView rvHoursForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvHoursForecast == null) {
        break missingId;
      }

      // The root is taken as scrollView with no lookup. Its position after the RecyclerView
      // lookups means a non-NestedScrollView root is reported only if all those IDs were found
      // first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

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

      id = R.id.tv_home_10days_title;
      TextView tvHome10daysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHome10daysTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeCityAlertDesc;
      TextView tvHomeCityAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityAlertDesc == null) {
        break missingId;
      }

      id = R.id.tvHomeCityAlertTitle;
      TextView tvHomeCityAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_city_hourly_forecast;
      TextView tvHomeCityHourlyForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityHourlyForecast == null) {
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

      id = R.id.tv_pin_name;
      TextView tvPinName = ViewBindings.findChildViewById(rootView, id);
      if (tvPinName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The ID named view is looked up like any other; the field of the same name holds whatever
      // plain View has that ID.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_separator_10days_rv;
      View viewSeparator10daysRv = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator10daysRv == null) {
        break missingId;
      }

      // Reached only after all 44 ID lookups have found a view. Arguments follow the constructor's
      // parameter order exactly, and the root is passed twice, as rootView and as scrollView.
      return new FragmentMashaeirHajjV2Binding((NestedScrollView) rootView, card10days, cardMap,
          cardPrayerTime, constraintMain, hajjViewPager, imgClose, imgDirections, indicator,
          indicatorsContainer, ivAsrWeatherIcon, ivBack, ivDhuhreWeatherIcon, ivFajrWeatherIcon,
          ivIshaWeatherIcon, ivMaghribWeatherIcon, layoutAlertNotification, linearLayout4, mapView,
          materialCardView, relMapPinInfo, rv10daysForecast, rvForecast, rvHoursForecast, scrollView,
          tvAsrTime, tvAsrWeather, tvDhuhreTime, tvDhuhreWeather, tvFajrTime, tvFajrWeather,
          tvHome10daysTitle, tvHomeCityAlertDesc, tvHomeCityAlertTitle, tvHomeCityHourlyForecast,
          tvHomeCityNextForecast, tvHomeCityPrayerTiming, tvIshaTime, tvIshaWeather, tvMaghribTime,
          tvMaghribWeather, tvPinName, tvTitle, underline, view, viewSeparator10daysRv);
    }
    // getResourceName turns the stored int into the resource's full name in package:type/entry
    // form, so the message names the view rather than a raw number. For example, if only tv_title
    // were absent, the break at its check leaves id at R.id.tv_title, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a binding with null fields, which keeps the @NonNull
    // promise on every field. String.concat appends the resolved name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
