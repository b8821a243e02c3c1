/*
 * Gives typed access to the weather_desc_fragment layout through nineteen child-view fields and
 * its RelativeLayout root. The path is the same as for other bindings: inflate builds the tree and
 * calls bind, and bind looks up every child by id in a fixed order. The private constructor is
 * called only when every lookup has returned a view, so a caller holding an instance never needs a
 * null check on a field. The fields include image views, progress bars, nested layouts, a scroll
 * view and text views, and the root is kept separately for getRoot.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class WeatherDescFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final ImageView ivShare3;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relNotif;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAboutDate;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvWeatherDesc;

  /**
   * Typed only as View, so any widget that carries this id meets the lookup.
   */
  @NonNull
  public final View view;

  private WeatherDescFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView imageView2,
      @NonNull ImageView imgNavBack, @NonNull ImageView ivCover, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivShare, @NonNull ImageView ivShare2, @NonNull ImageView ivShare3,
      @NonNull LinearLayout linTitle, @NonNull ProgressBar loadingProgressBar,
      @NonNull ProgressBar progressLoading, @NonNull RelativeLayout relBar,
      @NonNull RelativeLayout relNotif, @NonNull ScrollView scrollView,
      @NonNull TextView tvAboutDate, @NonNull TextView tvAboutTitle, @NonNull TextView tvScreenName,
      @NonNull TextView tvWeatherDesc, @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.imgNavBack = imgNavBack;
    this.ivCover = ivCover;
    this.ivFavourite = ivFavourite;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.ivShare3 = ivShare3;
    this.linTitle = linTitle;
    this.loadingProgressBar = loadingProgressBar;
    this.progressLoading = progressLoading;
    this.relBar = relBar;
    this.relNotif = relNotif;
    this.scrollView = scrollView;
    this.tvAboutDate = tvAboutDate;
    this.tvAboutTitle = tvAboutTitle;
    this.tvScreenName = tvScreenName;
    this.tvWeatherDesc = tvWeatherDesc;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDescFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDescFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the inflater from attaching the root, so
    // attachment is left to the branch below.
    View root = inflater.inflate(R.layout.weather_desc_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The
    // one-argument overload passes null and false and skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDescFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to the error code after it. Only the return at
    // the end of the block avoids the throw.
    missingId: {
      id = R.id.cardView;
      // The result is cast to the declared local type. A view that has the right id but a
      // different widget class therefore throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.iv_share2;
      ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.iv_share3;
      ImageView ivShare3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare3 == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_about_date;
      TextView tvAboutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDate == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // This is the last lookup, so its id appears in the message only when all eighteen earlier
      // views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast needs the layout root to be a RelativeLayout. Any other root throws
      // ClassCastException after every child was found.
      return new WeatherDescFragmentBinding((RelativeLayout) rootView, cardView, imageView2,
          imgNavBack, ivCover, ivFavourite, ivShare, ivShare2, ivShare3, linTitle,
          loadingProgressBar, progressLoading, relBar, relNotif, scrollView, tvAboutDate,
          tvAboutTitle, tvScreenName, tvWeatherDesc, view);
    }
    // id holds whichever lookup broke out of the block. For example, if iv_share2 is missing,
    // iv_share was found first and the message names iv_share2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
