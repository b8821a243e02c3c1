/*
 * Wraps the views of the home_fragment_new_design layout in one object with a typed, final field
 * per view. Callers usually go through inflate, which inflates the layout and passes its root to
 * bind. bind looks up every child by resource ID, in alphabetical order of the ID names. It builds
 * the binding only when every lookup succeeds and otherwise throws, naming the first ID that was
 * not found. After construction the object only holds references: getRoot hands back the root, and
 * the fields give direct access to each child without further lookups.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melnevan.ncm.R;

/**
 * Every public field is final and set only by the private constructor, so a binding can never be
 * rewired to other views after bind creates it.
 */
public final class HomeFragmentNewDesignBinding implements ViewBinding {
  /**
   * Holds the layout root. It is typed RelativeLayout because bind casts the given root to that
   * type only after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  /**
   * LottieAnimationView comes from the com.airbnb.lottie library, so this layout needs that
   * dependency to inflate and bind.
   */
  @NonNull
  public final LottieAnimationView ivCoverLottie;

  @NonNull
  public final LottieAnimationView ivCoverLottie2;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivHomeCityStatus;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWindComBg;

  @NonNull
  public final ImageView ivWindDirection;

  @NonNull
  public final LinearLayout layoutAlertNotification;

  @NonNull
  public final LinearLayout linTempUpperLower;

  @NonNull
  public final ConstraintLayout llTodayWeather;

  @NonNull
  public final ProgressBar progressTemp;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relNotif;

  @NonNull
  public final RecyclerView rvForecast;

  @NonNull
  public final RecyclerView rvHoursForecast;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHomeCityAlertDesc;

  @NonNull
  public final TextView tvHomeCityAlertTitle;

  @NonNull
  public final TextView tvHomeCityHourlyForecast;

  @NonNull
  public final TextView tvHomeCityHumidity;

  @NonNull
  public final TextView tvHomeCityNextForecast;

  @NonNull
  public final TextView tvHomeCityPressure;

  @NonNull
  public final TextView tvHomeCityStatus;

  @NonNull
  public final TextView tvHomeCityVisibility;

  @NonNull
  public final TextView tvHomeCityWind;

  @NonNull
  public final TextView tvLowerTemp;

  @NonNull
  public final TextView tvMainTemp;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvUpperTemp;

  /**
   * The declared widget types must match the layout, because bind assigns each lookup to a
   * variable of this type. A different element type in the layout would surface as a
   * ClassCastException in bind rather than a missing-view error.
   */
  @NonNull
  public final LinearLayout view1;

  /**
   * Typed as plain View, unlike view1 to view4, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewSeparatorHourlyRv;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is ever null.
   * Many parameters share a type, such as the run of TextViews. Two swapped arguments in bind
   * would still compile but would wire the wrong views, so the argument order there must match
   * this list exactly.
   */
  private HomeFragmentNewDesignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlert,
      @NonNull LottieAnimationView ivCoverLottie, @NonNull LottieAnimationView ivCoverLottie2,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivHomeCityStatus,
      @NonNull ImageView ivShare, @NonNull ImageView ivWindComBg, @NonNull ImageView ivWindDirection,
      @NonNull LinearLayout layoutAlertNotification, @NonNull LinearLayout linTempUpperLower,
      @NonNull ConstraintLayout llTodayWeather, @NonNull ProgressBar progressTemp,
      @NonNull RelativeLayout relBar, @NonNull RelativeLayout relNotif,
      @NonNull RecyclerView rvForecast, @NonNull RecyclerView rvHoursForecast,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView, @NonNull TextView tvCityName, @NonNull TextView tvDateTime,
      @NonNull TextView tvHomeCityAlertDesc, @NonNull TextView tvHomeCityAlertTitle,
      @NonNull TextView tvHomeCityHourlyForecast, @NonNull TextView tvHomeCityHumidity,
      @NonNull TextView tvHomeCityNextForecast, @NonNull TextView tvHomeCityPressure,
      @NonNull TextView tvHomeCityStatus, @NonNull TextView tvHomeCityVisibility,
      @NonNull TextView tvHomeCityWind, @NonNull TextView tvLowerTemp, @NonNull TextView tvMainTemp,
      @NonNull TextView tvScreenName, @NonNull TextView tvUpperTemp, @NonNull LinearLayout view1,
      @NonNull View view10, @NonNull View view11, @NonNull LinearLayout view2,
      @NonNull LinearLayout view3, @NonNull LinearLayout view4, @NonNull View view9,
      @NonNull View viewSeparatorHourlyRv) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivCoverLottie = ivCoverLottie;
    this.ivCoverLottie2 = ivCoverLottie2;
    this.ivFavourite = ivFavourite;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.ivShare = ivShare;
    this.ivWindComBg = ivWindComBg;
    this.ivWindDirection = ivWindDirection;
    this.layoutAlertNotification = layoutAlertNotification;
    this.linTempUpperLower = linTempUpperLower;
    this.llTodayWeather = llTodayWeather;
    this.progressTemp = progressTemp;
    this.relBar = relBar;
    this.relNotif = relNotif;
    this.rvForecast = rvForecast;
    this.rvHoursForecast = rvHoursForecast;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.tvCityName = tvCityName;
    this.tvDateTime = tvDateTime;
    this.tvHomeCityAlertDesc = tvHomeCityAlertDesc;
    this.tvHomeCityAlertTitle = tvHomeCityAlertTitle;
    this.tvHomeCityHourlyForecast = tvHomeCityHourlyForecast;
    this.tvHomeCityHumidity = tvHomeCityHumidity;
    this.tvHomeCityNextForecast = tvHomeCityNextForecast;
    this.tvHomeCityPressure = tvHomeCityPressure;
    this.tvHomeCityStatus = tvHomeCityStatus;
    this.tvHomeCityVisibility = tvHomeCityVisibility;
    this.tvHomeCityWind = tvHomeCityWind;
    this.tvLowerTemp = tvLowerTemp;
    this.tvMainTemp = tvMainTemp;
    this.tvScreenName = tvScreenName;
    this.tvUpperTemp = tvUpperTemp;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view9 = view9;
    this.viewSeparatorHourlyRv = viewSeparatorHourlyRv;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from. The layout_
   * attributes on the root element are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static HomeFragmentNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build the root's LayoutParams even if it is not attached.
   * If attachToParent is true while parent is null, the addView call throws NullPointerException.
   */
  @NonNull
  public static HomeFragmentNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent. bind needs that root, which is why any attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.home_fragment_new_design, parent, false);
    if (attachToParent) {
      // This runs before bind. If a lookup then fails, the view has already been added to the
      // parent even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view hierarchy already inflated from this layout, including one inflated
   * elsewhere. The same view can be bound more than once, and each call returns a new binding over
   * the same views.
   */
  @NonNull
  public static HomeFragmentNewDesignBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still held in id.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and landing on the
    // error path below; only a full pass reaches the constructor. For example, if iv_alert is
    // found but iv_cover_lottie is not, the break happens with id still holding
    // R.id.iv_cover_lottie, and the message names that resource.
    missingId: {
      // id is assigned before each lookup so that, whichever check breaks, id names the view that
      // was missing.
      id = R.id.iv_alert;
      // findChildViewById returns null when no view under the root carries the ID, which is what
      // each null check relies on.
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_cover_lottie;
      LottieAnimationView ivCoverLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverLottie == null) {
        break missingId;
      }

      id = R.id.iv_cover_lottie2;
      LottieAnimationView ivCoverLottie2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverLottie2 == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_wind_com_bg;
      ImageView ivWindComBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWindComBg == null) {
        break missingId;
      }

      id = R.id.iv_wind_direction;
      ImageView ivWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivWindDirection == null) {
        break missingId;
      }

      id = R.id.layout_alert_notification;
      LinearLayout layoutAlertNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertNotification == null) {
        break missingId;
      }

      id = R.id.lin_temp_upper_lower;
      LinearLayout linTempUpperLower = ViewBindings.findChildViewById(rootView, id);
      if (linTempUpperLower == null) {
        break missingId;
      }

      // ConstraintLayout comes from the androidx constraintlayout library, so the layout must use
      // that exact class here.
      id = R.id.ll_today_weather;
      ConstraintLayout llTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llTodayWeather == null) {
        break missingId;
      }

      id = R.id.progress_temp;
      ProgressBar progressTemp = ViewBindings.findChildViewById(rootView, id);
      if (progressTemp == null) {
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

      // Only the reference is captured. No adapter or layout manager is attached here, so the
      // caller must set both before the list can show anything.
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Found as a descendant of the root, so the SwipeRefreshLayout sits inside the
      // RelativeLayout root rather than being the root itself.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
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

      id = R.id.tv_home_city_hourly_forecast;
      TextView tvHomeCityHourlyForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityHourlyForecast == null) {
        break missingId;
      }

      id = R.id.tv_home_city_humidity;
      TextView tvHomeCityHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityHumidity == null) {
        break missingId;
      }

      id = R.id.tv_home_city_next_forecast;
      TextView tvHomeCityNextForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityNextForecast == null) {
        break missingId;
      }

      id = R.id.tv_home_city_pressure;
      TextView tvHomeCityPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityPressure == null) {
        break missingId;
      }

      id = R.id.tv_home_city_status;
      TextView tvHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_city_visibility;
      TextView tvHomeCityVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityVisibility == null) {
        break missingId;
      }

      id = R.id.tv_home_city_wind;
      TextView tvHomeCityWind = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityWind == null) {
        break missingId;
      }

      id = R.id.tv_lower_temp;
      TextView tvLowerTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerTemp == null) {
        break missingId;
      }

      id = R.id.tv_main_temp;
      TextView tvMainTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTemp == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.tv_upper_temp;
      TextView tvUpperTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperTemp == null) {
        break missingId;
      }

      // The order view1, view10, view11, view2 follows string sorting of the ID names. When
      // several views are missing, the error names the alphabetically first one. For example, if
      // both tv_city_name and view9 are absent, only tv_city_name is reported.
      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Last of the 42 child lookups; passing this check means every field the constructor needs
      // is non-null.
      id = R.id.view_separator_hourly_rv;
      View viewSeparatorHourlyRv = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorHourlyRv == null) {
        break missingId;
      }

      // The root cast happens only here. A root of another type that still contains all 42 IDs
      // fails with ClassCastException, not with the missing-view error.
      return new HomeFragmentNewDesignBinding((RelativeLayout) rootView, ivAlert, ivCoverLottie,
          ivCoverLottie2, ivFavourite, ivHomeCityStatus, ivShare, ivWindComBg, ivWindDirection,
          layoutAlertNotification, linTempUpperLower, llTodayWeather, progressTemp, relBar,
          relNotif, rvForecast, rvHoursForecast, scrollView, swipeRefreshLayout, textView,
          tvCityName, tvDateTime, tvHomeCityAlertDesc, tvHomeCityAlertTitle,
          tvHomeCityHourlyForecast, tvHomeCityHumidity, tvHomeCityNextForecast,
          tvHomeCityPressure, tvHomeCityStatus, tvHomeCityVisibility, tvHomeCityWind,
          tvLowerTemp, tvMainTemp, tvScreenName, tvUpperTemp, view1, view10, view11, view2,
          view3, view4, view9, viewSeparatorHourlyRv);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tv_city_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
