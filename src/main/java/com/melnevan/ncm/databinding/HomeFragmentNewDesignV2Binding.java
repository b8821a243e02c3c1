/*
 * Gives the code typed access to the views of the home_fragment_new_design_v2 layout, whose root
 * must be a RelativeLayout. The inflate methods build the view tree from that layout resource,
 * optionally attach it to a parent, and pass its root to bind. bind looks up each required child
 * by its resource id in a fixed order and builds the object only if every lookup succeeds;
 * otherwise it throws an exception that names the first id it could not find. The constructor is
 * private and is called only from bind after all the null checks, so every view field of an
 * instance holds a non-null reference. getRoot returns the same root view that bind received.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melnevan.ncm.R;

/**
 * Meets the ViewBinding contract through getRoot. The other public members only hand out
 * references to views that already exist in the inflated tree; nothing here changes those views.
 */
public final class HomeFragmentNewDesignV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout instead of the
   * plain View type that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every view field below, this one is final and assigned once in the constructor. Because
   * bind rejects a null lookup before constructing, callers can use these fields without null
   * checks for as long as they hold the binding.
   */
  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final LottieAnimationView ivCoverLottie;

  @NonNull
  public final LottieAnimationView ivCoverLottie2;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWindComBg;

  @NonNull
  public final ImageView ivWindDirection;

  @NonNull
  public final LinearLayout layoutAlertNotification;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relHomeHighAlert;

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
  public final TextView tvHighAlert;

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
  public final TextView tvHomeCityVisibility;

  @NonNull
  public final TextView tvHomeCityWind;

  @NonNull
  public final TextView tvScreenName;

  /**
   * view1 through view4 are declared as LinearLayout, while view9, view10 and view11 are declared
   * as plain View. Each declared type must match the widget the layout actually places under that
   * id, or the lookup in bind fails with a cast error instead of returning the view.
   */
  @NonNull
  public final LinearLayout view1;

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
   * The only caller is bind, which passes arguments in exactly this order. Many parameters share a
   * type, such as the thirteen TextViews, so a reordered argument list would still compile but
   * would put views into the wrong fields.
   */
  private HomeFragmentNewDesignV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 homeViewPager, @NonNull LinearLayout indicatorsContainer,
      @NonNull ImageView ivAlert, @NonNull LottieAnimationView ivCoverLottie,
      @NonNull LottieAnimationView ivCoverLottie2, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivShare, @NonNull ImageView ivWindComBg, @NonNull ImageView ivWindDirection,
      @NonNull LinearLayout layoutAlertNotification, @NonNull RelativeLayout relBar,
      @NonNull RelativeLayout relHomeHighAlert, @NonNull RelativeLayout relNotif,
      @NonNull RecyclerView rvForecast, @NonNull RecyclerView rvHoursForecast,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView, @NonNull TextView tvHighAlert, @NonNull TextView tvHomeCityAlertDesc,
      @NonNull TextView tvHomeCityAlertTitle, @NonNull TextView tvHomeCityHourlyForecast,
      @NonNull TextView tvHomeCityHumidity, @NonNull TextView tvHomeCityNextForecast,
      @NonNull TextView tvHomeCityPressure, @NonNull TextView tvHomeCityVisibility,
      @NonNull TextView tvHomeCityWind, @NonNull TextView tvScreenName, @NonNull LinearLayout view1,
      @NonNull View view10, @NonNull View view11, @NonNull LinearLayout view2,
      @NonNull LinearLayout view3, @NonNull LinearLayout view4, @NonNull View view9,
      @NonNull View viewSeparatorHourlyRv) {
    this.rootView = rootView;
    this.homeViewPager = homeViewPager;
    this.indicatorsContainer = indicatorsContainer;
    this.ivAlert = ivAlert;
    this.ivCoverLottie = ivCoverLottie;
    this.ivCoverLottie2 = ivCoverLottie2;
    this.ivFavourite = ivFavourite;
    this.ivShare = ivShare;
    this.ivWindComBg = ivWindComBg;
    this.ivWindDirection = ivWindDirection;
    this.layoutAlertNotification = layoutAlertNotification;
    this.relBar = relBar;
    this.relHomeHighAlert = relHomeHighAlert;
    this.relNotif = relNotif;
    this.rvForecast = rvForecast;
    this.rvHoursForecast = rvHoursForecast;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.tvHighAlert = tvHighAlert;
    this.tvHomeCityAlertDesc = tvHomeCityAlertDesc;
    this.tvHomeCityAlertTitle = tvHomeCityAlertTitle;
    this.tvHomeCityHourlyForecast = tvHomeCityHourlyForecast;
    this.tvHomeCityHumidity = tvHomeCityHumidity;
    this.tvHomeCityNextForecast = tvHomeCityNextForecast;
    this.tvHomeCityPressure = tvHomeCityPressure;
    this.tvHomeCityVisibility = tvHomeCityVisibility;
    this.tvHomeCityWind = tvHomeCityWind;
    this.tvScreenName = tvScreenName;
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
   * This narrows the return type from View to RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot create LayoutParams for the root, so the layout_
   * attributes on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static HomeFragmentNewDesignV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it directly.
   * If attachToParent is false, a parent can still be passed so that the root's layout_ attributes
   * are turned into LayoutParams of the parent's type.
   */
  @NonNull
  public static HomeFragmentNewDesignV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false and the view is added by hand afterwards. Called
    // with true, LayoutInflater.inflate returns the parent instead of the new root, and bind would
    // then receive the wrong view.
    View root = inflater.inflate(R.layout.home_fragment_new_design_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookups and checks as a view that a caller binds
    // directly.
    return bind(root);
  }

  /**
   * This can also wrap a view tree that was inflated elsewhere, as long as that tree came from
   * this layout. rootView must itself be a RelativeLayout, because the constructor call below
   * casts it to that type.
   */
  @NonNull
  public static HomeFragmentNewDesignV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works like a guarded sequence. Each step first stores its id in id and
    // then searches for the view, so when any check breaks out, id still holds the id that failed.
    // Lookups run from top to bottom and stop at the first missing view. For example, if iv_share
    // is absent, none of the views after it are searched.
    missingId: {
      id = R.id.home_viewPager;
      // findChildViewById searches the views under rootView and returns the result as the type
      // this variable declares. If the id is present but the view has a different widget type, the
      // assignment fails with a ClassCastException rather than a null result.
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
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

      id = R.id.rel_bar;
      RelativeLayout relBar = ViewBindings.findChildViewById(rootView, id);
      if (relBar == null) {
        break missingId;
      }

      id = R.id.rel_home_high_alert;
      RelativeLayout relHomeHighAlert = ViewBindings.findChildViewById(rootView, id);
      if (relHomeHighAlert == null) {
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

      id = R.id.tv_high_alert;
      TextView tvHighAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvHighAlert == null) {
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

      id = R.id.view_separator_hourly_rv;
      View viewSeparatorHourlyRv = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorHourlyRv == null) {
        break missingId;
      }

      // Control reaches this line only if every check above found its view, so every argument is
      // non-null. The cast on rootView is the one place where a root of the wrong type fails.
      return new HomeFragmentNewDesignV2Binding((RelativeLayout) rootView, homeViewPager,
          indicatorsContainer, ivAlert, ivCoverLottie, ivCoverLottie2, ivFavourite, ivShare,
          ivWindComBg, ivWindDirection, layoutAlertNotification, relBar, relHomeHighAlert,
          relNotif, rvForecast, rvHoursForecast, scrollView, swipeRefreshLayout, textView,
          tvHighAlert, tvHomeCityAlertDesc, tvHomeCityAlertTitle, tvHomeCityHourlyForecast,
          tvHomeCityHumidity, tvHomeCityNextForecast, tvHomeCityPressure, tvHomeCityVisibility,
          tvHomeCityWind, tvScreenName, view1, view10, view11, view2, view3, view4, view9,
          viewSeparatorHourlyRv);
    }
    // This line is reached only through a break, so id is one of the ids above. getResourceName
    // returns the full form package:type/entry. For example, a missing share icon gives
    // "com.melnevan.ncm:id/iv_share".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null or a partly filled binding, so
    // the caller never gets an instance that is missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
