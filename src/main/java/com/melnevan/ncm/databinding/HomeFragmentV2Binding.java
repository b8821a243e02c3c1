/*
 * Wraps the home_fragment_v2 layout in typed final fields, so callers reach each child view
 * directly instead of looking it up themselves. Both inflate overloads inflate the layout and hand
 * the root to bind, and bind can also be called on a view that is already inflated. bind looks up
 * every required child id in a fixed order, casts the root to NestedScrollView, and builds the
 * instance through the private constructor. If any id is absent it throws instead of returning a
 * partly filled binding, and every field is final and set once.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

/**
 * Implementing ViewBinding means getRoot returns the top view of the hierarchy, and the public
 * fields give typed access to the children found by bind.
 */
public final class HomeFragmentV2Binding implements ViewBinding {
  /**
   * The root view bind received, returned by getRoot; it is the same object that is stored in
   * scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field from here on holds the child with the matching id in home_fragment_v2, typed
   * as the class bind assigns it to.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LottieAnimationView ivCoverLottie;

  @NonNull
  public final ShapeableImageView ivMapStation;

  @NonNull
  public final AppCompatImageButton ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWindComBg;

  @NonNull
  public final ImageView ivWindDirection;

  @NonNull
  public final LinearLayout layoutAlertNotification;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RecyclerView rvForecast;

  /**
   * This field is not looked up by id; bind fills it with the cast root, so it always equals
   * rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView textView;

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

  @NonNull
  public final View underline;

  @NonNull
  public final LinearLayout view1;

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
   * The constructor is private, so bind is the only way to get an instance, and each argument has
   * already passed bind's null check.
   */
  private HomeFragmentV2Binding(@NonNull NestedScrollView rootView, @NonNull Guideline guideline4,
      @NonNull ViewPager2 homeViewPager, @NonNull LinearLayout indicator,
      @NonNull LinearLayout indicatorsContainer, @NonNull ImageView ivAlert,
      @NonNull ImageView ivCover, @NonNull LottieAnimationView ivCoverLottie,
      @NonNull ShapeableImageView ivMapStation, @NonNull AppCompatImageButton ivMenu,
      @NonNull ImageView ivShare, @NonNull ImageView ivWindComBg, @NonNull ImageView ivWindDirection,
      @NonNull LinearLayout layoutAlertNotification, @NonNull MaterialCardView materialCardView,
      @NonNull RecyclerView rvForecast, @NonNull NestedScrollView scrollView,
      @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView,
      @NonNull TextView tvHomeCityAlertDesc, @NonNull TextView tvHomeCityAlertTitle,
      @NonNull TextView tvHomeCityHumidity, @NonNull TextView tvHomeCityNextForecast,
      @NonNull TextView tvHomeCityPressure, @NonNull TextView tvHomeCityVisibility,
      @NonNull TextView tvHomeCityWind, @NonNull View underline, @NonNull LinearLayout view1,
      @NonNull LinearLayout view2, @NonNull View view23, @NonNull LinearLayout view3,
      @NonNull LinearLayout view4, @NonNull View view9) {
    // The fields store references to the live views in the hierarchy, so a change made through a
    // field shows on screen.
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.homeViewPager = homeViewPager;
    this.indicator = indicator;
    this.indicatorsContainer = indicatorsContainer;
    this.ivAlert = ivAlert;
    this.ivCover = ivCover;
    this.ivCoverLottie = ivCoverLottie;
    this.ivMapStation = ivMapStation;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.ivWindComBg = ivWindComBg;
    this.ivWindDirection = ivWindDirection;
    this.layoutAlertNotification = layoutAlertNotification;
    this.materialCardView = materialCardView;
    this.rvForecast = rvForecast;
    this.scrollView = scrollView;
    this.shapeableImageView = shapeableImageView;
    this.textView = textView;
    this.tvHomeCityAlertDesc = tvHomeCityAlertDesc;
    this.tvHomeCityAlertTitle = tvHomeCityAlertTitle;
    this.tvHomeCityHumidity = tvHomeCityHumidity;
    this.tvHomeCityNextForecast = tvHomeCityNextForecast;
    this.tvHomeCityPressure = tvHomeCityPressure;
    this.tvHomeCityVisibility = tvHomeCityVisibility;
    this.tvHomeCityWind = tvHomeCityWind;
    this.underline = underline;
    this.view1 = view1;
    this.view2 = view2;
    this.view23 = view23;
    this.view3 = view3;
    this.view4 = view4;
    this.view9 = view9;
  }

  /**
   * The return type is narrowed from View to NestedScrollView, so callers get scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout parameters that need a parent are not built for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, while parent still supplies the
    // layout parameters. Attaching is done by hand below, so root stays the inflated view itself
    // and is not replaced by the parent.
    View root = inflater.inflate(R.layout.home_fragment_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then runs every lookup on the freshly inflated tree and throws if the layout lacks any
    // required id.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentV2Binding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error below.
    int id;
    // The lookup order matters only for deciding which missing id the error reports, because bind
    // stops at the first one that is absent.
    missingId: {
      id = R.id.guideline4;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic return type is cast on assignment, so a view of another class under
      // this id throws ClassCastException here rather than returning null.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.home_viewPager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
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

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_lottie;
      LottieAnimationView ivCoverLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverLottie == null) {
        break missingId;
      }

      id = R.id.iv_map_station;
      ShapeableImageView ivMapStation = ViewBindings.findChildViewById(rootView, id);
      if (ivMapStation == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageButton ivMenu = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.rv_forecast;
      RecyclerView rvForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvForecast == null) {
        break missingId;
      }

      // The root is taken by casting instead of by an id lookup, because findChildViewById never
      // matches the root itself. If the view passed in is not a NestedScrollView, this cast throws
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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
      // underline, view23 and view9 are assigned to plain View, so any view class under those ids
      // passes without a cast failure.
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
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
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as scrollView, which is why
      // getRoot() and scrollView refer to the same object.
      return new HomeFragmentV2Binding((NestedScrollView) rootView, guideline4, homeViewPager,
          indicator, indicatorsContainer, ivAlert, ivCover, ivCoverLottie, ivMapStation, ivMenu,
          ivShare, ivWindComBg, ivWindDirection, layoutAlertNotification, materialCardView,
          rvForecast, scrollView, shapeableImageView, textView, tvHomeCityAlertDesc,
          tvHomeCityAlertTitle, tvHomeCityHumidity, tvHomeCityNextForecast, tvHomeCityPressure,
          tvHomeCityVisibility, tvHomeCityWind, underline, view1, view2, view23, view3, view4,
          view9);
    }
    // This is reached only through a break, with id holding the first id that was not found.
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.melnevan.ncm:id/rv_forecast".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only way out of this path, so a caller either gets a binding with every
    // field non-null or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
