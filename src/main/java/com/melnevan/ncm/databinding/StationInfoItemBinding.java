/*
 * Inflates the station_info_item layout, whose root is a CardView, and binds a RecyclerView and a
 * plain View found beneath it by id. The card field is not looked up: bind takes it by casting the
 * root, so card and getRoot() refer to the same object. bind throws a NullPointerException naming
 * the first missing id, and otherwise returns a fully populated binding.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class StationInfoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView rvCityAlertInfo;

  @NonNull
  public final View view;

  private StationInfoItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull RecyclerView rvCityAlertInfo, @NonNull View view) {
    this.rootView = rootView;
    this.card = card;
    this.rvCityAlertInfo = rvCityAlertInfo;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StationInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.station_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any lookup. id is
      // read only after a break, and every break follows an assignment to id, so id is always set
      // when the throw runs.
      CardView card = (CardView) rootView;

      id = R.id.rv_city_alert_info;
      RecyclerView rvCityAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCityAlertInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as the root and once as card.
      return new StationInfoItemBinding((CardView) rootView, card, rvCityAlertInfo, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
