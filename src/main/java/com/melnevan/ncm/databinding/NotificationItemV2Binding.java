/*
 * Holds typed references to the views of the notification_item_v2 layout, so callers reach them
 * without repeated lookups. Both inflate methods build the layout and pass its root to bind, and
 * callers with an already inflated root call bind directly. bind looks up each required child by
 * id in a fixed order. It builds the binding only when all fourteen public references are
 * resolved, and otherwise throws naming the first id it could not find. The root must be a
 * CardView and is exposed both through getRoot and as card.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class NotificationItemV2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind stores this same object in card as well.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNotifAlertStatus;

  @NonNull
  public final TextView tvNotifAlertType;

  @NonNull
  public final TextView tvNotifCityName;

  @NonNull
  public final TextView tvNotifFromDate;

  @NonNull
  public final TextView tvNotifFromTime;

  @NonNull
  public final TextView tvNotifGovernorates;

  @NonNull
  public final TextView tvNotifToDate;

  @NonNull
  public final TextView tvNotifToTime;

  @NonNull
  public final TextView tvStartDate;

  /**
   * This field, view7 and view8 are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private NotificationItemV2Binding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView tvEndDate, @NonNull TextView tvNotifAlertStatus,
      @NonNull TextView tvNotifAlertType, @NonNull TextView tvNotifCityName,
      @NonNull TextView tvNotifFromDate, @NonNull TextView tvNotifFromTime,
      @NonNull TextView tvNotifGovernorates, @NonNull TextView tvNotifToDate,
      @NonNull TextView tvNotifToTime, @NonNull TextView tvStartDate, @NonNull View view,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.card = card;
    this.tvEndDate = tvEndDate;
    this.tvNotifAlertStatus = tvNotifAlertStatus;
    this.tvNotifAlertType = tvNotifAlertType;
    this.tvNotifCityName = tvNotifCityName;
    this.tvNotifFromDate = tvNotifFromDate;
    this.tvNotifFromTime = tvNotifFromTime;
    this.tvNotifGovernorates = tvNotifGovernorates;
    this.tvNotifToDate = tvNotifToDate;
    this.tvNotifToTime = tvNotifToTime;
    this.tvStartDate = tvStartDate;
    this.view = view;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not resolved against any container,
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than parent, while
    // parent still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.notification_item_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    CardView card = (CardView) rootView;

    // The cast above throws ClassCastException for a root that is not a CardView, before any child
    // lookup runs.
    int id;
    // Only a full set of successful lookups reaches the return inside this labeled block; any
    // break skips straight to the error path after it.
    missingId: {
      id = R.id.tv_end_date;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent.
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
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

      // A match of any View subclass is accepted for this id and the next two, since their fields
      // are typed View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      // rootView is passed twice, as the private root and as card, so getRoot() and card are the
      // same object.
      return new NotificationItemV2Binding((CardView) rootView, card, tvEndDate, tvNotifAlertStatus,
          tvNotifAlertType, tvNotifCityName, tvNotifFromDate, tvNotifFromTime, tvNotifGovernorates,
          tvNotifToDate, tvNotifToTime, tvStartDate, view, view7, view8);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.melnevan.ncm:id/tv_end_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is named: if tv_notif_to_date is absent, the message names it even when
    // later ids such as view8 are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
