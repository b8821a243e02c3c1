/*
 * Binds the popup_notification layout, a CardView holding a close icon, a locate button, a scroll
 * view, and text fields for an alert's title, region, governorates, hazards, status, and start and
 * end dates and times. Callers either inflate the layout with inflate or pass an existing root to
 * bind, and both paths go through bind. bind looks up fifteen children in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws for the first missing id. Unlike
 * NotificationItemV2Binding, the root has no public alias field and is reached only through
 * getRoot.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melnevan.ncm.R;

public final class PopupNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed MaterialButton, so findChildViewById's generic result is cast on assignment and a view
   * of another type at this id throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCityLocateMe;

  @NonNull
  public final ImageView ivClose;

  /**
   * The lookup searches all descendants of the root, so views nested inside this ScrollView can
   * still be found from rootView directly.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNotifAlertHazards;

  @NonNull
  public final TextView tvNotifAlertStatus;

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

  @NonNull
  public final View view12;

  /**
   * Private, so instances come only from bind after all fifteen views are confirmed present.
   */
  private PopupNotificationBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCityLocateMe, @NonNull ImageView ivClose,
      @NonNull ScrollView scrollView2, @NonNull TextView tvAlertTitle, @NonNull TextView tvEndDate,
      @NonNull TextView tvNotifAlertHazards, @NonNull TextView tvNotifAlertStatus,
      @NonNull TextView tvNotifFromDate, @NonNull TextView tvNotifFromTime,
      @NonNull TextView tvNotifGovernorates, @NonNull TextView tvNotifRegion,
      @NonNull TextView tvNotifToDate, @NonNull TextView tvNotifToTime,
      @NonNull TextView tvStartDate, @NonNull View view12) {
    this.rootView = rootView;
    this.btnCityLocateMe = btnCityLocateMe;
    this.ivClose = ivClose;
    this.scrollView2 = scrollView2;
    this.tvAlertTitle = tvAlertTitle;
    this.tvEndDate = tvEndDate;
    this.tvNotifAlertHazards = tvNotifAlertHazards;
    this.tvNotifAlertStatus = tvNotifAlertStatus;
    this.tvNotifFromDate = tvNotifFromDate;
    this.tvNotifFromTime = tvNotifFromTime;
    this.tvNotifGovernorates = tvNotifGovernorates;
    this.tvNotifRegion = tvNotifRegion;
    this.tvNotifToDate = tvNotifToDate;
    this.tvNotifToTime = tvNotifToTime;
    this.tvStartDate = tvStartDate;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popup_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    // Lookup order decides which id is reported: if both iv_close and view12 are missing, iv_close
    // is named, because it is checked second and view12 last.
    missingId: {
      id = R.id.btn_city_locateMe;
      MaterialButton btnCityLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (btnCityLocateMe == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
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

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // rootView is cast only after all fifteen lookups succeed, so a non-CardView root that is
      // also missing a child fails with the NullPointerException below, not ClassCastException.
      return new PopupNotificationBinding((CardView) rootView, btnCityLocateMe, ivClose, scrollView2,
          tvAlertTitle, tvEndDate, tvNotifAlertHazards, tvNotifAlertStatus, tvNotifFromDate,
          tvNotifFromTime, tvNotifGovernorates, tvNotifRegion, tvNotifToDate, tvNotifToTime,
          tvStartDate, view12);
    }
    // getResourceName gives "package:type/entry", e.g. "com.melnevan.ncm:id/iv_close". The
    // failure is thrown as NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
