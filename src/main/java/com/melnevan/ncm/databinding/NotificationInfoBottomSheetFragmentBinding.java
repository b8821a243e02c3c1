/*
 * Gives typed access to the views of the notification_info_bottom_sheet_fragment layout, so
 * callers can reach fourteen child views without doing their own lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find. When every child is found, bind wraps
 * them in one instance whose getRoot returns the ConstraintLayout the tree was bound from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and only bind calls it, after each lookup has succeeded.
 */
public final class NotificationInfoBottomSheetFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which lets the return type be narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ShapeableImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView tvNotifAlertHazards;

  @NonNull
  public final TextView tvNotifAlertStatus;

  @NonNull
  public final TextView tvNotifAlertType;

  @NonNull
  public final TextView tvNotifFromDate;

  @NonNull
  public final TextView tvNotifGovernorates;

  @NonNull
  public final TextView tvNotifLastModified;

  @NonNull
  public final TextView tvNotifRegion;

  @NonNull
  public final TextView tvNotifToDate;

  @NonNull
  public final View view;

  /**
   * Stores the references exactly as given, with no checks of its own; the non-null guarantee
   * comes entirely from bind.
   */
  private NotificationInfoBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ShapeableImageView imageView3,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout5, @NonNull TextView tvNotifAlertHazards,
      @NonNull TextView tvNotifAlertStatus, @NonNull TextView tvNotifAlertType,
      @NonNull TextView tvNotifFromDate, @NonNull TextView tvNotifGovernorates,
      @NonNull TextView tvNotifLastModified, @NonNull TextView tvNotifRegion,
      @NonNull TextView tvNotifToDate, @NonNull View view) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.tvNotifAlertHazards = tvNotifAlertHazards;
    this.tvNotifAlertStatus = tvNotifAlertStatus;
    this.tvNotifAlertType = tvNotifAlertType;
    this.tvNotifFromDate = tvNotifFromDate;
    this.tvNotifGovernorates = tvNotifGovernorates;
    this.tvNotifLastModified = tvNotifLastModified;
    this.tvNotifRegion = tvNotifRegion;
    this.tvNotifToDate = tvNotifToDate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationInfoBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInfoBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to create fitting layout params; attachment is always left to
    // the step below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.notification_info_bottom_sheet_fragment, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the tree
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static NotificationInfoBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The normal exit from this labelled block is the return at its end. Any break jumps past it
    // to the throw, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported; for example, if
      // both tv_notif_region and view are absent, the message names tv_notif_region.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ShapeableImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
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

      id = R.id.tv_notif_governorates;
      TextView tvNotifGovernorates = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifGovernorates == null) {
        break missingId;
      }

      id = R.id.tv_notif_last_modified;
      TextView tvNotifLastModified = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifLastModified == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is raised here, but only after all fourteen lookups have passed.
      return new NotificationInfoBottomSheetFragmentBinding((ConstraintLayout) rootView, imageView2,
          imageView3, linearLayout2, linearLayout3, linearLayout5, tvNotifAlertHazards,
          tvNotifAlertStatus, tvNotifAlertType, tvNotifFromDate, tvNotifGovernorates,
          tvNotifLastModified, tvNotifRegion, tvNotifToDate, view);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message ends
    // with text such as id/tv_notif_to_date.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception, so callers need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
