/*
 * Gives typed access to the views of the notification_info_bottom_sheet_fragment_v2 layout: the
 * root, treated twice, plus twenty-seven children found by id. The inflate overloads build the
 * view tree and pass its root to bind. bind casts the root, looks up each child in a fixed order,
 * and either throws a NullPointerException naming the first missing id or builds one instance
 * holding them all. getRoot and the cardView field return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

/**
 * All twenty-eight public fields are non-null in any instance, since the private constructor is
 * reached only from bind once every lookup has succeeded.
 */
public final class NotificationInfoBottomSheetFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the layout root itself, not a separate child, so cardView and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardView;

  /**
   * Found by id like the visible views, so a layout without guideline5 fails binding even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgBgWeather;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ShapeableImageView ivAlertStatus;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvAlertActions;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExpecting;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvNcmWeb;

  @NonNull
  public final TextView tvNotifAlertHazards;

  @NonNull
  public final TextView tvNotifAlertStatus;

  @NonNull
  public final TextView tvNotifAlertType;

  @NonNull
  public final TextView tvNotifFromDate;

  @NonNull
  public final TextView tvNotifFromTime;

  @NonNull
  public final TextView tvNotifGovernorates;

  @NonNull
  public final TextView tvNotifRegion;

  @NonNull
  public final TextView tvNotifToDate;

  @NonNull
  public final TextView tvNotifToTime;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Despite its prefix, this is a LinearLayout, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvTwitterWeb;

  /**
   * The plain View fields view11, view7 and view8 are typed as View only, so any cast a caller
   * needs is its own responsibility.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Assigns every reference as given, without checking anything; validity rests on bind.
   */
  private NotificationInfoBottomSheetFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull Guideline guideline5,
      @NonNull ImageView imageView6, @NonNull ImageView imgBgWeather, @NonNull ImageView imgWeather,
      @NonNull ShapeableImageView ivAlertStatus, @NonNull ImageView ivCover,
      @NonNull ImageView ivShare, @NonNull TextView tvAlertActions, @NonNull TextView tvAlertTitle,
      @NonNull TextView tvEndDate, @NonNull TextView tvExpecting, @NonNull TextView tvLastUpdate,
      @NonNull TextView tvNcmWeb, @NonNull TextView tvNotifAlertHazards,
      @NonNull TextView tvNotifAlertStatus, @NonNull TextView tvNotifAlertType,
      @NonNull TextView tvNotifFromDate, @NonNull TextView tvNotifFromTime,
      @NonNull TextView tvNotifGovernorates, @NonNull TextView tvNotifRegion,
      @NonNull TextView tvNotifToDate, @NonNull TextView tvNotifToTime,
      @NonNull TextView tvStartDate, @NonNull LinearLayout tvTwitterWeb, @NonNull View view11,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideline5 = guideline5;
    this.imageView6 = imageView6;
    this.imgBgWeather = imgBgWeather;
    this.imgWeather = imgWeather;
    this.ivAlertStatus = ivAlertStatus;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.tvAlertActions = tvAlertActions;
    this.tvAlertTitle = tvAlertTitle;
    this.tvEndDate = tvEndDate;
    this.tvExpecting = tvExpecting;
    this.tvLastUpdate = tvLastUpdate;
    this.tvNcmWeb = tvNcmWeb;
    this.tvNotifAlertHazards = tvNotifAlertHazards;
    this.tvNotifAlertStatus = tvNotifAlertStatus;
    this.tvNotifAlertType = tvNotifAlertType;
    this.tvNotifFromDate = tvNotifFromDate;
    this.tvNotifFromTime = tvNotifFromTime;
    this.tvNotifGovernorates = tvNotifGovernorates;
    this.tvNotifRegion = tvNotifRegion;
    this.tvNotifToDate = tvNotifToDate;
    this.tvNotifToTime = tvNotifToTime;
    this.tvStartDate = tvStartDate;
    this.tvTwitterWeb = tvTwitterWeb;
    this.view11 = view11;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationInfoBottomSheetFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInfoBottomSheetFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params here, and attachment
    // is handled in the branch below.
    View root = inflater.inflate(R.layout.notification_info_bottom_sheet_fragment_v2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws while the tree is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static NotificationInfoBottomSheetFragmentV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Reaching the end of this block means success; each break lands on the throw below with id
    // set to the failed lookup.
    missingId: {
      // This cast runs before any id is assigned. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException before any lookup, and cardView can never be the id reported
      // as missing.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // Lookups follow the field order shown, and the first failure wins; for example, with both
      // guideline5 and view8 missing, the message names guideline5.
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_bg_weather;
      ImageView imgBgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgBgWeather == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.iv_alert_status;
      ShapeableImageView ivAlertStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_alert_actions;
      TextView tvAlertActions = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertActions == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_expecting;
      TextView tvExpecting = ViewBindings.findChildViewById(rootView, id);
      if (tvExpecting == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_ncm_web;
      TextView tvNcmWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvNcmWeb == null) {
        break missingId;
      }

      id = R.id.tv_notif_alertHazards;
      TextView tvNotifAlertHazards = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifAlertHazards == null) {
        break missingId;
      }

      id = R.id.tv_notif_alertStatus;
      TextView tvNotifAlertStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifAlertStatus == null) {
        break missingId;
      }

      id = R.id.tv_notif_alertType;
      TextView tvNotifAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifAlertType == null) {
        break missingId;
      }

      id = R.id.tv_notif_from_date;
      TextView tvNotifFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifFromDate == null) {
        break missingId;
      }

      id = R.id.tv_notif_from_time;
      TextView tvNotifFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifFromTime == null) {
        break missingId;
      }

      id = R.id.tv_notif_governorates;
      TextView tvNotifGovernorates = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifGovernorates == null) {
        break missingId;
      }

      id = R.id.tv_notif_region;
      TextView tvNotifRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifRegion == null) {
        break missingId;
      }

      id = R.id.tv_notif_to_date;
      TextView tvNotifToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifToDate == null) {
        break missingId;
      }

      id = R.id.tv_notif_to_time;
      TextView tvNotifToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifToTime == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Requires the view with this id to be a LinearLayout; a different view type here would fail
      // at this assignment rather than at the null check.
      id = R.id.tv_twitter_web;
      LinearLayout tvTwitterWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterWeb == null) {
        break missingId;
      }

      // view11 is checked before view7 and view8, so if view11 and view7 are both absent, view11
      // is the one named.
      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the private rootView and the public cardView end
      // up holding the same reference.
      return new NotificationInfoBottomSheetFragmentV2Binding((ConstraintLayout) rootView, cardView,
          guideline5, imageView6, imgBgWeather, imgWeather, ivAlertStatus, ivCover, ivShare,
          tvAlertActions, tvAlertTitle, tvEndDate, tvExpecting, tvLastUpdate, tvNcmWeb,
          tvNotifAlertHazards, tvNotifAlertStatus, tvNotifAlertType, tvNotifFromDate,
          tvNotifFromTime, tvNotifGovernorates, tvNotifRegion, tvNotifToDate, tvNotifToTime,
          tvStartDate, tvTwitterWeb, view11, view7, view8);
    }
    // The failed id is turned into its full package:type/entry name, for example ending in
    // id/tv_notif_to_time, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so bind's result is never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
