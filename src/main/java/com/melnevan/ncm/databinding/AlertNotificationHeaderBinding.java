/*
 * Holds typed references to the four child views of the alert_notification_header layout, whose
 * root is a CardView. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each id in order and either builds the binding or throws with the name of the first id
 * not found.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class AlertNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertNotificationHeaderTitle;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView ivAlertColor;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Stores references only; bind is its sole caller and has already checked that every view is
   * non-null.
   */
  private AlertNotificationHeaderBinding(@NonNull CardView rootView,
      @NonNull TextView alertNotificationHeaderTitle, @NonNull ConstraintLayout constraintMain,
      @NonNull ImageView ivAlertColor, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.alertNotificationHeaderTitle = alertNotificationHeaderTitle;
    this.constraintMain = constraintMain;
    this.ivAlertColor = ivAlertColor;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root, not the parent, is returned; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.alert_notification_header, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNotificationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. For example,
      // it holds R.id.iv_arrow when only that child is absent.
      id = R.id.alert_notification_header_title;
      TextView alertNotificationHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationHeaderTitle == null) {
        break missingId;
      }

      id = R.id.constraint_main;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.iv_alert_color;
      ImageView ivAlertColor = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertColor == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below it;
      // a root that is not a CardView throws ClassCastException here.
      return new AlertNotificationHeaderBinding((CardView) rootView, alertNotificationHeaderTitle,
          constraintMain, ivAlertColor, ivArrow);
    }
    // getResourceName gives the full name, such as one ending in id/constraint_main, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
