/*
 * Binds the fragment_map_region_multi_alerts layout, whose root must be a ConstraintLayout, to
 * typed fields for a RecyclerView, a TextView and one plain View. inflate creates the tree and
 * passes it to bind, which looks the three children up in order. bind returns an instance only
 * when all three are found and otherwise throws a NullPointerException naming the first missing
 * ID.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class FragmentMapRegionMultiAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final View view11;

  private FragmentMapRegionMultiAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull RecyclerView rvNotification,
      @NonNull TextView tvNotificationTitle, @NonNull View view11) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rvNotification = rvNotification;
    this.tvNotificationTitle = tvNotificationTitle;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapRegionMultiAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapRegionMultiAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added by hand, so bind always receives the new
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_region_multi_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapRegionMultiAlertsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break keeps id at the view that was not found, while success returns
    // from inside it. For example, a missing tv_notification_title stops the search there, and
    // view11 is never looked up.
    missingId: {
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      return new FragmentMapRegionMultiAlertsBinding((ConstraintLayout) rootView, cardView,
          rvNotification, tvNotificationTitle, view11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
