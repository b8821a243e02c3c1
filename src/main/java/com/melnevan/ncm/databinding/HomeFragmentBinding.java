/*
 * Binds the home_fragment layout. Inflate builds the tree under a ConstraintLayout root, and bind
 * finds thirty-four descendant views by id in a fixed sequence before passing them all to the
 * private constructor. Each lookup either yields a view or ends the search, so a binding exists
 * only when every view was found, and no public field ever holds null. If an id is absent, the
 * exception message carries the resource name of the first missing one in that sequence. The
 * object keeps only these references, so callers create it and then read the fields and getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, and the same object that bind received; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHajjWeather;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children and draws nothing, yet
   * bind still requires it to be present.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivCityWeatherMask;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LottieAnimationView ivCoverLottie;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWindComBg;

  @NonNull
  public final ImageView ivWindDirection;

  @NonNull
  public final LinearLayout layoutAlertNotification;

  /**
   * A ConstraintLayout nested below rootView, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutAppBar;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RecyclerView rvForecast;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvHomeCityAlertDesc;

  @NonNull
  public final TextView tvHomeCityAlertTitle;

  @NonNull
  public final TextView tvHomeCityHumidity;

  @NonNull
  public final TextView tvHomeCityNextForecast;

  @NonNull
  public final TextView tvHomeCityPressure;

  @NonNull
  public final TextView tvHomeCityVisibility;

  @NonNull
  public final TextView tvHomeCityWind;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind; the same holds for
   * view10, view23 and view9.
   */
  @NonNull
  public final View underline;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final View view10;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final View view23;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  @NonNull
  public final View view9;

  /**
   * Parameters follow the same order as the lookups in bind and the field declarations. Nine are
   * TextView and seven are ImageView, so swapping two of the same type would still compile while
   * wiring fields to the wrong views.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHajjWeather, @NonNull Guideline guideline4,
      @NonNull ViewPager2 homeViewPager, @NonNull LinearLayout indicatorsContainer,
      @NonNull ImageView ivAlert, @NonNull ImageView ivCityWeatherMask, @NonNull ImageView ivCover,
      @NonNull LottieAnimationView ivCoverLottie, @NonNull ImageView ivMenu,
      @NonNull ImageView ivShare, @NonNull ImageView ivWindComBg, @NonNull ImageView ivWindDirection,
      @NonNull LinearLayout layoutAlertNotification, @NonNull ConstraintLayout layoutAppBar,
      @NonNull MaterialCardView materialCardView, @NonNull RecyclerView rvForecast,
      @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView tvHomeCityAlertDesc,
      @NonNull TextView tvHomeCityAlertTitle, @NonNull TextView tvHomeCityHumidity,
      @NonNull TextView tvHomeCityNextForecast, @NonNull TextView tvHomeCityPressure,
      @NonNull TextView tvHomeCityVisibility, @NonNull TextView tvHomeCityWind,
      @NonNull View underline, @NonNull LinearLayout view1, @NonNull View view10,
      @NonNull LinearLayout view2, @NonNull View view23, @NonNull LinearLayout view3,
      @NonNull LinearLayout view4, @NonNull View view9) {
    this.rootView = rootView;
    this.btnHajjWeather = btnHajjWeather;
    this.guideline4 = guideline4;
    this.homeViewPager = homeViewPager;
    this.indicatorsContainer = indicatorsContainer;
    this.ivAlert = ivAlert;
    this.ivCityWeatherMask = ivCityWeatherMask;
    this.ivCover = ivCover;
    this.ivCoverLottie = ivCoverLottie;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.ivWindComBg = ivWindComBg;
    this.ivWindDirection = ivWindDirection;
    this.layoutAlertNotification = layoutAlertNotification;
    this.layoutAppBar = layoutAppBar;
    this.materialCardView = materialCardView;
    this.rvForecast = rvForecast;
    this.shapeableImageView = shapeableImageView;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvHomeCityAlertDesc = tvHomeCityAlertDesc;
    this.tvHomeCityAlertTitle = tvHomeCityAlertTitle;
    this.tvHomeCityHumidity = tvHomeCityHumidity;
    this.tvHomeCityNextForecast = tvHomeCityNextForecast;
    this.tvHomeCityPressure = tvHomeCityPressure;
    this.tvHomeCityVisibility = tvHomeCityVisibility;
    this.tvHomeCityWind = tvHomeCityWind;
    this.underline = underline;
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view23 = view23;
    this.view3 = view3;
    this.view4 = view4;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout, narrower than the View that the ViewBinding interface
    // declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are made from the root's layout_ attributes until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; false keeps the
    // inflater from attaching, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to parent before bind runs, so a
    // missing view throws after the add.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only on one from inflate. The tree must hold
   * every id below, and its top view must be a ConstraintLayout.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each step sets id before it searches, so after any break, id holds exactly the id that was
      // not found.
      id = R.id.btn_hajj_weather;
      // The generic result is cast to the declared type on assignment; a view with this id but
      // another class throws ClassCastException rather than being reported as missing.
      MaterialButton btnHajjWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnHajjWeather == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // A ViewPager2 is required here; a view of another class with this id fails the cast.
      id = R.id.home_viewPager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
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

      id = R.id.iv_city_weather_mask;
      ImageView ivCityWeatherMask = ViewBindings.findChildViewById(rootView, id);
      if (ivCityWeatherMask == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_lottie;
      // The cast target is LottieAnimationView, so a plain ImageView with this id fails the cast
      // even though it is found.
      LottieAnimationView ivCoverLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverLottie == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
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

      id = R.id.layout_app_bar;
      // The search covers rootView's descendants, not rootView itself, so this id must belong to a
      // nested ConstraintLayout.
      ConstraintLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.rv_forecast;
      // A RecyclerView is required here; its adapter and layout manager are left for other code to
      // set.
      RecyclerView rvForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvForecast == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      // Typed as ShapeableImageView, so an ordinary ImageView with this id fails the cast.
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.underline;
      // The View type accepts any class, so this step can fail only when the id is absent.
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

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

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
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
      // Last check; getting past it means all thirty-four lookups found a view.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Every local is non-null here. The cast of rootView is the only check of its class, so a
      // root that is not a ConstraintLayout throws ClassCastException.
      return new HomeFragmentBinding((ConstraintLayout) rootView, btnHajjWeather, guideline4,
          homeViewPager, indicatorsContainer, ivAlert, ivCityWeatherMask, ivCover, ivCoverLottie,
          ivMenu, ivShare, ivWindComBg, ivWindDirection, layoutAlertNotification, layoutAppBar,
          materialCardView, rvForecast, shapeableImageView, textView, textView3, tvHomeCityAlertDesc,
          tvHomeCityAlertTitle, tvHomeCityHumidity, tvHomeCityNextForecast, tvHomeCityPressure,
          tvHomeCityVisibility, tvHomeCityWind, underline, view1, view10, view2, view23, view3,
          view4, view9);
    }
    // The resource name has the form package:type/entry, for example "com.melnevan.ncm:id/view9".
    // This makes the message identify the view even when ids are only numbers at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both iv_share and view9 are absent, the search stops at iv_share, so the message
    // names only that id and view9 is never searched; once iv_share is present, a later call
    // reports view9.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
