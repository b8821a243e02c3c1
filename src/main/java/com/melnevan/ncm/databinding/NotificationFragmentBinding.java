/*
 * Wraps the inflated notification_fragment layout. inflate reads the layout, adds the root to the
 * parent only when attachToParent is set, then calls bind. bind looks up the back icon, the alerts
 * RecyclerView, the empty-list text and the title text by id, and it stops at the first one
 * absent. The root is cast to RelativeLayout.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

/**
 * Binding for notification_fragment, the alerts list. All four children are required.
 */
public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvNoNotification;

  @NonNull
  public final TextView tvNotificationTitle;

  private NotificationFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvNotification, @NonNull TextView tvNoNotification,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvNotification = rvNotification;
    this.tvNoNotification = tvNoNotification;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so that it returns the inflated root itself, since
    // attaching inside inflate would return the parent instead. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first child not found ends the block with its id still set, for the message below.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the descendants of rootView, and a null result means the
      // inflated layout has no view with this id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tv_no_notification;
      TextView tvNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new NotificationFragmentBinding((RelativeLayout) rootView, ivBack, rvNotification,
          tvNoNotification, tvNotificationTitle);
    }
    // getResourceName turns the saved id into its full resource name, ending in id/rv_notification
    // for example, so the exception names the child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
