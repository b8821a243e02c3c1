/*
 * Gives typed access to the views of the notification_item layout: a ConstraintLayout root and six
 * child views found by id. The inflate overloads create the view tree and pass it to bind. bind
 * fails with a NullPointerException naming the first missing id, or returns one instance holding
 * every reference.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

/**
 * The public fields are guaranteed non-null, because the private constructor is called only from
 * bind after all six lookups succeed.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvNotifAlertStatus;

  @NonNull
  public final TextView tvNotifAlertType;

  @NonNull
  public final TextView tvNotifCityName;

  @NonNull
  public final TextView tvNotifFromDate;

  @NonNull
  public final TextView tvNotifToDate;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvNotifAlertStatus,
      @NonNull TextView tvNotifAlertType, @NonNull TextView tvNotifCityName,
      @NonNull TextView tvNotifFromDate, @NonNull TextView tvNotifToDate) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.tvNotifAlertStatus = tvNotifAlertStatus;
    this.tvNotifAlertType = tvNotifAlertType;
    this.tvNotifCityName = tvNotifCityName;
    this.tvNotifFromDate = tvNotifFromDate;
    this.tvNotifToDate = tvNotifToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; it never attaches the root during
    // inflation.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    // attachToParent set to true requires a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Falling off the end of this block is impossible, because it ends in a return; every break
    // leads to the throw, with id naming the failed lookup.
    missingId: {
      // Order matters for reporting: if linearLayout2 and tv_notif_city_name are both missing,
      // only linearLayout2 is named.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      id = R.id.tv_notif_city_name;
      TextView tvNotifCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCityName == null) {
        break missingId;
      }

      id = R.id.tv_notif_from_date;
      TextView tvNotifFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifFromDate == null) {
        break missingId;
      }

      id = R.id.tv_notif_to_date;
      TextView tvNotifToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifToDate == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise a ClassCastException is raised here,
      // after all lookups have passed.
      return new NotificationItemBinding((ConstraintLayout) rootView, linearLayout2,
          tvNotifAlertStatus, tvNotifAlertType, tvNotifCityName, tvNotifFromDate, tvNotifToDate);
    }
    // Builds the full resource name, for example ending in id/tv_notif_city_name, so the failure
    // points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
