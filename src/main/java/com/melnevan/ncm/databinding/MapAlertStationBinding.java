/*
 * Binds the map_alert_station layout, a CardView holding a close icon, a RecyclerView, two
 * TextViews and a plain View named view12. inflate builds the tree and passes its root to bind.
 * bind checks the five children in declaration order and builds the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class MapAlertStationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCityAlertInfo;

  @NonNull
  public final TextView tvCityInfo;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as plain View, so callers use only View methods on it.
   */
  @NonNull
  public final View view12;

  /**
   * Private; every instance comes from bind after all five children have passed their null checks.
   */
  private MapAlertStationBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCityAlertInfo, @NonNull TextView tvCityInfo, @NonNull TextView tvDate,
      @NonNull View view12) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCityAlertInfo = rvCityAlertInfo;
    this.tvCityInfo = tvCityInfo;
    this.tvDate = tvDate;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAlertStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAlertStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's layout parameters; with attachToParent true the addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.map_alert_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAlertStationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_city_alert_info;
      RecyclerView rvCityAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCityAlertInfo == null) {
        break missingId;
      }

      id = R.id.tv_city_info;
      TextView tvCityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCityInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This is the last lookup. A root missing only view12 still fails after the four earlier
      // lookups succeed, and the message names view12.
      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is another
      // class.
      return new MapAlertStationBinding((CardView) rootView, ivClose, rvCityAlertInfo, tvCityInfo,
          tvDate, view12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
