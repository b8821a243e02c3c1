/*
 * Wraps the inflated fragment_mashaeir_new_design layout so callers can reach its child views
 * through typed, final fields instead of repeated id lookups. Either inflate overload leads into
 * bind. Bind searches the root for each required id in a fixed order, collects the matches and
 * hands them all to the private constructor. Only bind constructs the class, and it reaches the
 * constructor only after every lookup succeeds, so each public field is non-null for the life of
 * the binding. A missing view ends binding at once with a NullPointerException naming the
 * resource, and a root that is not a RelativeLayout fails the cast at construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

/**
 * Holds one reference per required view plus the root and keeps no other state. Lookups never run
 * again after bind, so views added or replaced in the hierarchy later are not reflected in these
 * fields.
 */
public final class FragmentMashaeirNewDesignBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to RelativeLayout. After either inflate overload it
   * is the layout's inflated top-level view, never the parent it was attached to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardMakkah;

  @NonNull
  public final MaterialCardView cardPrayerTime;

  /**
   * Typed as a ConstraintLayout Guideline, yet it is looked up and required like any drawn view,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  /**
   * Typed as a RelativeLayout despite its name, so only RelativeLayout methods are reachable
   * through this field without a cast.
   */
  @NonNull
  public final RelativeLayout hajjViewPager;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivAsrWeatherIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCity;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDhuhreWeatherIcon;

  @NonNull
  public final ImageView ivFajrWeatherIcon;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivHomeCityStatus;

  @NonNull
  public final ImageView ivIshaWeatherIcon;

  @NonNull
  public final ImageView ivMaghribWeatherIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutAlertNotification;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The field type follows the ConstraintLayout tag in the layout, not the ll prefix. Changing
   * that tag in the XML needs this type and the matching local in bind to change together.
   */
  @NonNull
  public final ConstraintLayout llTodayWeather;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relNotif;

  /**
   * No adapter or layout manager is attached here; the binding only gives callers the list view to
   * configure after binding.
   */
  @NonNull
  public final RecyclerView rvForecast;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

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
  public final TextView tvHomeCityDegree;

  @NonNull
  public final TextView tvHomeCityName;

  @NonNull
  public final TextView tvHomeCityNextForecast;

  @NonNull
  public final TextView tvHomeCityPrayerTiming;

  @NonNull
  public final TextView tvHomeCityStatus;

  /**
   * Typed as a LinearLayout although the name starts with tv, so TextView methods such as setText
   * cannot be called on this field.
   */
  @NonNull
  public final LinearLayout tvHomeCityTemperatureHL;

  @NonNull
  public final TextView tvIshaTime;

  @NonNull
  public final TextView tvIshaWeather;

  @NonNull
  public final TextView tvMaghribTime;

  @NonNull
  public final TextView tvMaghribWeather;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvTemperatureH;

  @NonNull
  public final TextView tvTemperatureL;

  /**
   * Declared as a plain View, so callers get only View methods whatever class the layout uses for
   * this id.
   */
  @NonNull
  public final View underline;

  /**
   * Only bind calls this, passing the views by position. Many neighbouring parameters share a
   * type, so swapping two TextView arguments such as tvAsrTime and tvAsrWeather would still
   * compile and silently wire the wrong fields.
   */
  private FragmentMashaeirNewDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardMakkah, @NonNull MaterialCardView cardPrayerTime,
      @NonNull Guideline guideline4, @NonNull RelativeLayout hajjViewPager,
      @NonNull LinearLayout indicator, @NonNull LinearLayout indicatorsContainer,
      @NonNull ImageView ivAlert, @NonNull ImageView ivAsrWeatherIcon, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivCity, @NonNull ImageView ivCover,
      @NonNull ImageView ivDhuhreWeatherIcon, @NonNull ImageView ivFajrWeatherIcon,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivHomeCityStatus,
      @NonNull ImageView ivIshaWeatherIcon, @NonNull ImageView ivMaghribWeatherIcon,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutAlertNotification,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout llTodayWeather,
      @NonNull MaterialCardView materialCardView, @NonNull RelativeLayout relBar,
      @NonNull RelativeLayout relNotif, @NonNull RecyclerView rvForecast,
      @NonNull NestedScrollView scrollView, @NonNull ShapeableImageView shapeableImageView,
      @NonNull TextView tvAsrTime, @NonNull TextView tvAsrWeather, @NonNull TextView tvDhuhreTime,
      @NonNull TextView tvDhuhreWeather, @NonNull TextView tvFajrTime,
      @NonNull TextView tvFajrWeather, @NonNull TextView tvHomeCityAlertDesc,
      @NonNull TextView tvHomeCityAlertTitle, @NonNull TextView tvHomeCityDegree,
      @NonNull TextView tvHomeCityName, @NonNull TextView tvHomeCityNextForecast,
      @NonNull TextView tvHomeCityPrayerTiming, @NonNull TextView tvHomeCityStatus,
      @NonNull LinearLayout tvHomeCityTemperatureHL, @NonNull TextView tvIshaTime,
      @NonNull TextView tvIshaWeather, @NonNull TextView tvMaghribTime,
      @NonNull TextView tvMaghribWeather, @NonNull TextView tvScreenName,
      @NonNull TextView tvSettingTitle, @NonNull TextView tvTemperatureH,
      @NonNull TextView tvTemperatureL, @NonNull View underline) {
    // Each assignment stores a reference without checks, relying on bind having rejected every
    // null before the call.
    this.rootView = rootView;
    this.cardMakkah = cardMakkah;
    this.cardPrayerTime = cardPrayerTime;
    this.guideline4 = guideline4;
    this.hajjViewPager = hajjViewPager;
    this.indicator = indicator;
    this.indicatorsContainer = indicatorsContainer;
    this.ivAlert = ivAlert;
    this.ivAsrWeatherIcon = ivAsrWeatherIcon;
    this.ivBack = ivBack;
    this.ivCity = ivCity;
    this.ivCover = ivCover;
    this.ivDhuhreWeatherIcon = ivDhuhreWeatherIcon;
    this.ivFajrWeatherIcon = ivFajrWeatherIcon;
    this.ivFavourite = ivFavourite;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.ivIshaWeatherIcon = ivIshaWeatherIcon;
    this.ivMaghribWeatherIcon = ivMaghribWeatherIcon;
    this.ivShare = ivShare;
    this.layoutAlertNotification = layoutAlertNotification;
    this.linearLayout4 = linearLayout4;
    this.llTodayWeather = llTodayWeather;
    this.materialCardView = materialCardView;
    this.relBar = relBar;
    this.relNotif = relNotif;
    this.rvForecast = rvForecast;
    this.scrollView = scrollView;
    this.shapeableImageView = shapeableImageView;
    this.tvAsrTime = tvAsrTime;
    this.tvAsrWeather = tvAsrWeather;
    this.tvDhuhreTime = tvDhuhreTime;
    this.tvDhuhreWeather = tvDhuhreWeather;
    this.tvFajrTime = tvFajrTime;
    this.tvFajrWeather = tvFajrWeather;
    this.tvHomeCityAlertDesc = tvHomeCityAlertDesc;
    this.tvHomeCityAlertTitle = tvHomeCityAlertTitle;
    this.tvHomeCityDegree = tvHomeCityDegree;
    this.tvHomeCityName = tvHomeCityName;
    this.tvHomeCityNextForecast = tvHomeCityNextForecast;
    this.tvHomeCityPrayerTiming = tvHomeCityPrayerTiming;
    this.tvHomeCityStatus = tvHomeCityStatus;
    this.tvHomeCityTemperatureHL = tvHomeCityTemperatureHL;
    this.tvIshaTime = tvIshaTime;
    this.tvIshaWeather = tvIshaWeather;
    this.tvMaghribTime = tvMaghribTime;
    this.tvMaghribWeather = tvMaghribWeather;
    this.tvScreenName = tvScreenName;
    this.tvSettingTitle = tvSettingTitle;
    this.tvTemperatureH = tvTemperatureH;
    this.tvTemperatureL = tvTemperatureL;
    this.underline = underline;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With no parent to generate them from, the root's
   * own layout_ attributes are not turned into LayoutParams, so whatever container later adds the
   * root supplies its own.
   */
  @NonNull
  public static FragmentMashaeirNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMashaeirNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent, which bind needs
    // as its starting point. Parent is still given so that the root receives LayoutParams suited
    // to that container.
    View root = inflater.inflate(R.layout.fragment_mashaeir_new_design, parent, false);
    // Attaching happens here, after inflation, so the view that is returned and bound is always
    // the layout root. A caller passing true must also pass a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, whether inflated here or elsewhere, and either returns a fully populated
   * binding or throws; it never returns null or a partial binding. Lookups run in field order, so
   * when iv_back and tv_fajr_time are both absent, the message names iv_back, the earlier check.
   */
  @NonNull
  public static FragmentMashaeirNewDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup leave with break. Only the return at its end exits
    // normally, so reaching the code after the block always means a view was missing.
    missingId: {
      // Each step assigns id before searching so the failure path can report it. findChildViewById
      // searches the views under rootView and hands the match back as the local's declared type.
      id = R.id.card_makkah;
      MaterialCardView cardMakkah = ViewBindings.findChildViewById(rootView, id);
      if (cardMakkah == null) {
        break missingId;
      }

      id = R.id.card_prayer_time;
      MaterialCardView cardPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (cardPrayerTime == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.hajj_viewPager;
      RelativeLayout hajjViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hajjViewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicators_container;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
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

      id = R.id.iv_city;
      ShapeableImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_home_city_status;
      ImageView ivHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCityStatus == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.ll_today_weather;
      // The found view is cast to the local's type at this assignment. If the view with
      // ll_today_weather is not a ConstraintLayout, a ClassCastException is thrown here instead of
      // the missing-view error, and the same holds for every typed lookup.
      ConstraintLayout llTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llTodayWeather == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.rel_bar;
      RelativeLayout relBar = ViewBindings.findChildViewById(rootView, id);
      if (relBar == null) {
        break missingId;
      }

      id = R.id.rel_notif;
      RelativeLayout relNotif = ViewBindings.findChildViewById(rootView, id);
      if (relNotif == null) {
        break missingId;
      }

      id = R.id.rv_forecast;
      RecyclerView rvForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvForecast == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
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

      id = R.id.tv_home_city_degree;
      TextView tvHomeCityDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityDegree == null) {
        break missingId;
      }

      id = R.id.tv_home_city_name;
      TextView tvHomeCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityName == null) {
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

      id = R.id.tv_home_city_status;
      TextView tvHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_city_temperature_h_l;
      LinearLayout tvHomeCityTemperatureHL = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityTemperatureHL == null) {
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

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_temperature_h;
      TextView tvTemperatureH = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureH == null) {
        break missingId;
      }

      id = R.id.tv_temperature_l;
      TextView tvTemperatureL = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureL == null) {
        break missingId;
      }

      // The plain View local accepts any view class, so this step can fail only when the id is
      // absent, never by type.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. None of the lookups check rootView's own
      // class, so a root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentMashaeirNewDesignBinding((RelativeLayout) rootView, cardMakkah,
          cardPrayerTime, guideline4, hajjViewPager, indicator, indicatorsContainer, ivAlert,
          ivAsrWeatherIcon, ivBack, ivCity, ivCover, ivDhuhreWeatherIcon, ivFajrWeatherIcon,
          ivFavourite, ivHomeCityStatus, ivIshaWeatherIcon, ivMaghribWeatherIcon, ivShare,
          layoutAlertNotification, linearLayout4, llTodayWeather, materialCardView, relBar,
          relNotif, rvForecast, scrollView, shapeableImageView, tvAsrTime, tvAsrWeather,
          tvDhuhreTime, tvDhuhreWeather, tvFajrTime, tvFajrWeather, tvHomeCityAlertDesc,
          tvHomeCityAlertTitle, tvHomeCityDegree, tvHomeCityName, tvHomeCityNextForecast,
          tvHomeCityPrayerTiming, tvHomeCityStatus, tvHomeCityTemperatureHL, tvIshaTime,
          tvIshaWeather, tvMaghribTime, tvMaghribWeather, tvScreenName, tvSettingTitle,
          tvTemperatureH, tvTemperatureL, underline);
    }
    // The id still holds the lookup that failed, because each step sets it before searching. The
    // name comes back as "package:type/entry", so a missing card_makkah reports as
    // "com.melnevan.ncm:id/card_makkah".
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, and the failure is raised as a
    // NullPointerException rather than a resource exception, so any handler for a layout that
    // lacks a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
