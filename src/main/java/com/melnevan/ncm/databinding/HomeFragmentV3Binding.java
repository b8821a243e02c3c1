/*
 * Holds typed references to the views of the home_fragment_v3 layout so callers can reach them
 * without repeated id lookups. An instance comes from inflate, which builds the tree from
 * R.layout.home_fragment_v3 and can attach it to a parent, or from bind, which wraps a tree that
 * already exists. bind looks up 35 required children by id in a fixed order and stops at the first
 * one absent, throwing an exception that carries that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, after which the fields never change. getRoot
 * hands back the RelativeLayout at the top of the tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

/**
 * Every field is final and assigned once, so an instance reflects the tree as it was when bound;
 * if views are later removed or replaced, these references still point at the old objects.
 */
public final class HomeFragmentV3Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the incoming root to RelativeLayout,
   * so a layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Typed as the Lottie animation view, so the element with id iv_cover_lottie must be that class
   * or a subclass; because findChildViewById is generic, a mismatch surfaces as a
   * ClassCastException in bind rather than as the missing-view exception.
   */
  @NonNull
  public final LottieAnimationView ivCoverLottie;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivNotif;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareScreen;

  @NonNull
  public final ImageView ivWindComBg;

  @NonNull
  public final ImageView ivWindDirection;

  @NonNull
  public final LinearLayout layoutAlertNotification;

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
  public final TextView tvScreenName;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View underline;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * Plain View like underline, so only the presence of the id is enforced, not the class.
   */
  @NonNull
  public final View view23;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  /**
   * Also a plain View; bind checks this id last, so it is reported missing only when every earlier
   * lookup has succeeded.
   */
  @NonNull
  public final View view9;

  /**
   * Private so that bind is the only way in, and bind passes values only after each one has been
   * checked for null; the constructor itself checks nothing and just stores the 36 references.
   */
  private HomeFragmentV3Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 homeViewPager, @NonNull LinearLayout indicator,
      @NonNull LinearLayout indicatorsContainer, @NonNull ImageView ivAlert,
      @NonNull ImageView ivCover, @NonNull LottieAnimationView ivCoverLottie,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivNotif, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareScreen, @NonNull ImageView ivWindComBg,
      @NonNull ImageView ivWindDirection, @NonNull LinearLayout layoutAlertNotification,
      @NonNull MaterialCardView materialCardView, @NonNull RelativeLayout relBar,
      @NonNull RelativeLayout relNotif, @NonNull RecyclerView rvForecast,
      @NonNull NestedScrollView scrollView, @NonNull ShapeableImageView shapeableImageView,
      @NonNull TextView textView, @NonNull TextView tvHomeCityAlertDesc,
      @NonNull TextView tvHomeCityAlertTitle, @NonNull TextView tvHomeCityHumidity,
      @NonNull TextView tvHomeCityNextForecast, @NonNull TextView tvHomeCityPressure,
      @NonNull TextView tvHomeCityVisibility, @NonNull TextView tvHomeCityWind,
      @NonNull TextView tvScreenName, @NonNull View underline, @NonNull LinearLayout view1,
      @NonNull LinearLayout view2, @NonNull View view23, @NonNull LinearLayout view3,
      @NonNull LinearLayout view4, @NonNull View view9) {
    this.rootView = rootView;
    this.homeViewPager = homeViewPager;
    this.indicator = indicator;
    this.indicatorsContainer = indicatorsContainer;
    this.ivAlert = ivAlert;
    this.ivCover = ivCover;
    this.ivCoverLottie = ivCoverLottie;
    this.ivFavourite = ivFavourite;
    this.ivNotif = ivNotif;
    this.ivShare = ivShare;
    this.ivShareScreen = ivShareScreen;
    this.ivWindComBg = ivWindComBg;
    this.ivWindDirection = ivWindDirection;
    this.layoutAlertNotification = layoutAlertNotification;
    this.materialCardView = materialCardView;
    this.relBar = relBar;
    this.relNotif = relNotif;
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
    this.tvScreenName = tvScreenName;
    this.underline = underline;
    this.view1 = view1;
    this.view2 = view2;
    this.view23 = view23;
    this.view3 = view3;
    this.view4 = view4;
    this.view9 = view9;
  }

  /**
   * Returns the same RelativeLayout that bind received or inflate created; when inflate ran with
   * attachToParent true this view already has a parent, so adding it to a parent again would throw
   * IllegalStateException.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout parameters from, so the
    // caller gets a detached tree and must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent; with true it would return parent and bind would search the wrong tree and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.home_fragment_v3, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true fails here
    // with NullPointerException after the tree has already been built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; the order of lookups decides which id is
   * reported, so with both iv_alert and tv_screen_name absent the exception names iv_alert.
   */
  @NonNull
  public static HomeFragmentV3Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for every failed lookup: break jumps to the error path
    // below with id still holding the id that was not found, while full success returns from
    // inside the block.
    missingId: {
      id = R.id.home_viewPager;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // the id is absent; id is set before each lookup so the error path reports the right name.
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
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

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_notif;
      ImageView ivNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivNotif == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_screen;
      ImageView ivShareScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivShareScreen == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.underline;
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

      // rootView is cast without a check, so the top element must be a RelativeLayout; the
      // argument order must match the constructor exactly, because many neighbours share a type
      // and a swap would still compile.
      return new HomeFragmentV3Binding((RelativeLayout) rootView, homeViewPager, indicator,
          indicatorsContainer, ivAlert, ivCover, ivCoverLottie, ivFavourite, ivNotif, ivShare,
          ivShareScreen, ivWindComBg, ivWindDirection, layoutAlertNotification, materialCardView,
          relBar, relNotif, rvForecast, scrollView, shapeableImageView, textView,
          tvHomeCityAlertDesc, tvHomeCityAlertTitle, tvHomeCityHumidity, tvHomeCityNextForecast,
          tvHomeCityPressure, tvHomeCityVisibility, tvHomeCityWind, tvScreenName, underline, view1,
          view2, view23, view3, view4, view9);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; if
    // the id cannot be resolved it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching another type will
    // not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
