/*
 * Holds typed references to the views of the alert_notification_item layout, whose root is a
 * CardView that is also exposed as the card field. inflate inflates the layout and passes its root
 * to bind. bind looks up five child ids in order, then builds the binding or throws, naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class AlertNotificationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertNotificationItemTitle;

  @NonNull
  public final TextView alertStatus;

  /**
   * The same object as rootView, so getRoot() and card return one view, and changes made through
   * either show in the other.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivAlertColor;

  @NonNull
  public final TextView tvHint;

  /**
   * Declared as a plain View, so a view of any class under the id view is accepted and cannot
   * cause a ClassCastException.
   */
  @NonNull
  public final View view;

  private AlertNotificationItemBinding(@NonNull CardView rootView,
      @NonNull TextView alertNotificationItemTitle, @NonNull TextView alertStatus,
      @NonNull CardView card, @NonNull ImageView ivAlertColor, @NonNull TextView tvHint,
      @NonNull View view) {
    this.rootView = rootView;
    this.alertNotificationItemTitle = alertNotificationItemTitle;
    this.alertStatus = alertStatus;
    this.card = card;
    this.ivAlertColor = ivAlertColor;
    this.tvHint = tvHint;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that the layout root is returned; attaching is
    // done separately below when asked for.
    View root = inflater.inflate(R.layout.alert_notification_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      id = R.id.alert_notification_item_title;
      TextView alertNotificationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationItemTitle == null) {
        break missingId;
      }

      id = R.id.alert_status;
      TextView alertStatus = ViewBindings.findChildViewById(rootView, id);
      if (alertStatus == null) {
        break missingId;
      }

      // Taken by casting the root rather than by findChildViewById, which searches only below
      // rootView and could not return the root itself. A root that is not a CardView throws
      // ClassCastException here, before the remaining ids are checked.
      CardView card = (CardView) rootView;

      id = R.id.iv_alert_color;
      ImageView ivAlertColor = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertColor == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Set before the lookup like the other ids, so a missing child leaves id equal to R.id.view
      // for the message below.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AlertNotificationItemBinding((CardView) rootView, alertNotificationItemTitle,
          alertStatus, card, ivAlertColor, tvHint, view);
    }
    // Turns the failing id into its resource name, such as one ending in id/tv_hint, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
