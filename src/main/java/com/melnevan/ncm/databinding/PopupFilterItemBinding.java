/*
 * Binds the popup_filter_item layout, a LinearLayout root holding an icon and a name label. bind
 * looks up the icon and then the name, and builds the binding only when both are found. Otherwise
 * it throws naming the first missing id. The root is exposed twice, through getRoot and as
 * alertFilterItemLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class PopupFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertFilterIcon;

  /**
   * The same object as the root rather than a child; bind takes it from a cast of rootView, not
   * from a lookup.
   */
  @NonNull
  public final LinearLayout alertFilterItemLayout;

  @NonNull
  public final TextView alertFilterName;

  private PopupFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertFilterIcon, @NonNull LinearLayout alertFilterItemLayout,
      @NonNull TextView alertFilterName) {
    this.rootView = rootView;
    this.alertFilterIcon = alertFilterIcon;
    this.alertFilterItemLayout = alertFilterItemLayout;
    this.alertFilterName = alertFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, when requested, is done by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.alert_filter_icon;
      ImageView alertFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertFilterIcon == null) {
        break missingId;
      }

      // Taken from the root itself, so this step records no id and cannot reach the missing-view
      // path; the cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout alertFilterItemLayout = (LinearLayout) rootView;

      id = R.id.alert_filter_name;
      TextView alertFilterName = ViewBindings.findChildViewById(rootView, id);
      if (alertFilterName == null) {
        break missingId;
      }

      return new PopupFilterItemBinding((LinearLayout) rootView, alertFilterIcon,
          alertFilterItemLayout, alertFilterName);
    }
    // At this point id holds whichever of alert_filter_icon or alert_filter_name failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
