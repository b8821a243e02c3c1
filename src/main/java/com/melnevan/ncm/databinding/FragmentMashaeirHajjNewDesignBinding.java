/*
 * Wraps one inflated screen layout so callers get typed references to its views instead of
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child by ID,
 * and the private constructor runs only after every lookup succeeds. If a view is missing, bind
 * throws a NullPointerException naming the resource of the first missing ID. After construction,
 * every field is final and non-null, so the object can be kept for as long as its root view lives.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.melnevan.ncm.R;

/**
 * Holds the root RelativeLayout plus one typed field per required child; callers cannot construct
 * it directly and must go through inflate or bind, which check every view first.
 */
public final class FragmentMashaeirHajjNewDesignBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the view it was given, so
   * the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set exactly once by the constructor, and bind never
   * passes null for any of them, so callers can use them without null checks.
   */
  @NonNull
  public final MaterialCardView cardPrayerTime;

  @NonNull
  public final ViewPager2 hajjViewPager;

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
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDhuhreWeatherIcon;

  @NonNull
  public final ImageView ivFajrWeatherIcon;

  @NonNull
  public final ImageView ivFavourite;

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

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relNotif;

  @NonNull
  public final RecyclerView rvForecast;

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

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Declared as plain View, so the element with this ID can be any view class without causing a
   * cast failure in bind.
   */
  @NonNull
  public final View underline;

  /**
   * Only bind calls this constructor, passing arguments in exactly this order. Many parameters
   * share a type (over a dozen TextViews, nine ImageViews), so swapping two arguments at the call
   * site would still compile but point fields at the wrong widgets.
   */
  private FragmentMashaeirHajjNewDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPrayerTime, @NonNull ViewPager2 hajjViewPager,
      @NonNull LinearLayout indicator, @NonNull LinearLayout indicatorsContainer,
      @NonNull ImageView ivAlert, @NonNull ImageView ivAsrWeatherIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull ImageView ivDhuhreWeatherIcon,
      @NonNull ImageView ivFajrWeatherIcon, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivIshaWeatherIcon, @NonNull ImageView ivMaghribWeatherIcon,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutAlertNotification,
      @NonNull LinearLayout linearLayout4, @NonNull MaterialCardView materialCardView,
      @NonNull RelativeLayout relBar, @NonNull RelativeLayout relNotif,
      @NonNull RecyclerView rvForecast, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAsrTime, @NonNull TextView tvAsrWeather, @NonNull TextView tvDhuhreTime,
      @NonNull TextView tvDhuhreWeather, @NonNull TextView tvFajrTime,
      @NonNull TextView tvFajrWeather, @NonNull TextView tvHomeCityAlertDesc,
      @NonNull TextView tvHomeCityAlertTitle, @NonNull TextView tvHomeCityNextForecast,
      @NonNull TextView tvHomeCityPrayerTiming, @NonNull TextView tvIshaTime,
      @NonNull TextView tvIshaWeather, @NonNull TextView tvMaghribTime,
      @NonNull TextView tvMaghribWeather, @NonNull TextView tvScreenName,
      @NonNull TextView tvSettingTitle, @NonNull View underline) {
    // Straight field copies with no checks; the non-null guarantee comes from bind having returned
    // early on any missing view.
    this.rootView = rootView;
    this.cardPrayerTime = cardPrayerTime;
    this.hajjViewPager = hajjViewPager;
    this.indicator = indicator;
    this.indicatorsContainer = indicatorsContainer;
    this.ivAlert = ivAlert;
    this.ivAsrWeatherIcon = ivAsrWeatherIcon;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivDhuhreWeatherIcon = ivDhuhreWeatherIcon;
    this.ivFajrWeatherIcon = ivFajrWeatherIcon;
    this.ivFavourite = ivFavourite;
    this.ivIshaWeatherIcon = ivIshaWeatherIcon;
    this.ivMaghribWeatherIcon = ivMaghribWeatherIcon;
    this.ivShare = ivShare;
    this.layoutAlertNotification = layoutAlertNotification;
    this.linearLayout4 = linearLayout4;
    this.materialCardView = materialCardView;
    this.relBar = relBar;
    this.relNotif = relNotif;
    this.rvForecast = rvForecast;
    this.scrollView = scrollView;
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
    this.tvScreenName = tvScreenName;
    this.tvSettingTitle = tvSettingTitle;
    this.underline = underline;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater applies none of the root
   * element's layout_ attributes; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentMashaeirHajjNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced directly when
   * the root is added.
   */
  @NonNull
  public static FragmentMashaeirHajjNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view. Passing the parent still lets its layout params be generated for the
    // root.
    View root = inflater.inflate(R.layout.fragment_mashaeir_hajj_new_design, parent, false);
    if (attachToParent) {
      // Manual attachment happens after inflation but before bind, so the views are already in the
      // parent's hierarchy when bind resolves them.
      parent.addView(root);
    }
    // The freshly inflated root, not the parent, is passed on, so the lookups run against this
    // layout's own tree.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree matches this layout. If rootView is not a
   * RelativeLayout, the final cast throws ClassCastException even when every child is found.
   */
  @NonNull
  public static FragmentMashaeirHajjNewDesignBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and can be turned into the error message.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out to the throw below, and
    // the success path returns from inside the block, so execution reaches the throw only on
    // failure.
    missingId: {
      id = R.id.card_prayer_time;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no match exists. Its generic return type is inferred from the variable, so a view of
      // another class carrying this ID fails with a ClassCastException at the assignment rather
      // than a null.
      MaterialCardView cardPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (cardPrayerTime == null) {
        break missingId;
      }

      // Lookups run one at a time and stop at the first null, so the error names only the earliest
      // missing ID. For example, if both iv_back and iv_share are absent, the message names
      // iv_back because it is checked first.
      id = R.id.hajj_viewPager;
      ViewPager2 hajjViewPager = ViewBindings.findChildViewById(rootView, id);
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

      // IDs are resolved by exact resource name, so renaming this element in the layout without
      // updating the R.id reference here fails at compile time, not at runtime.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      // The scroll container is looked up like any other child. Views nested inside it are still
      // found, because the search goes through the whole subtree.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Last check. Reaching past it means all thirty-eight child lookups returned non-null
      // values.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast happens only here, after all children are found, so a missing child is reported
      // before a wrong root type would be. Argument order must match the constructor parameter
      // list exactly.
      return new FragmentMashaeirHajjNewDesignBinding((RelativeLayout) rootView, cardPrayerTime,
          hajjViewPager, indicator, indicatorsContainer, ivAlert, ivAsrWeatherIcon, ivBack, ivCover,
          ivDhuhreWeatherIcon, ivFajrWeatherIcon, ivFavourite, ivIshaWeatherIcon,
          ivMaghribWeatherIcon, ivShare, layoutAlertNotification, linearLayout4, materialCardView,
          relBar, relNotif, rvForecast, scrollView, tvAsrTime, tvAsrWeather, tvDhuhreTime,
          tvDhuhreWeather, tvFajrTime, tvFajrWeather, tvHomeCityAlertDesc, tvHomeCityAlertTitle,
          tvHomeCityNextForecast, tvHomeCityPrayerTiming, tvIshaTime, tvIshaWeather, tvMaghribTime,
          tvMaghribWeather, tvScreenName, tvSettingTitle, underline);
    }
    // Converts the numeric ID into its full resource name in the form package:id/entry, for
    // example ending in id/iv_share. Resources throws NotFoundException if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch this type for other reasons will
    // catch this one too. The concatenated name identifies which element the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
