/*
 * Wraps a view tree inflated from fragment_map_layer and holds typed references to its named child
 * views, so callers need no repeated lookups. Either inflate overload creates the tree and hands
 * it to bind. bind can also be called directly on a tree inflated elsewhere. It finds each child
 * by ID in a fixed order and builds the object only when all are present. The first missing ID
 * ends the search and is reported in a NullPointerException, so a returned instance has every
 * field set.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

public final class FragmentMapLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so cardView and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ShapeableImageView ivMapAlert;

  @NonNull
  public final ShapeableImageView ivMapHeat;

  @NonNull
  public final ShapeableImageView ivMapPrecip;

  @NonNull
  public final ShapeableImageView ivMapRadar;

  @NonNull
  public final ShapeableImageView ivMapStation;

  @NonNull
  public final ShapeableImageView ivMapWind;

  @NonNull
  public final TextView navAlertMap;

  @NonNull
  public final TextView navAutomaticStations;

  @NonNull
  public final TextView navPrecipMap;

  @NonNull
  public final TextView tvMapHeatTitle;

  @NonNull
  public final TextView tvMapRadar;

  @NonNull
  public final TextView tvMapWind;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * non-null view.
   */
  private FragmentMapLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ShapeableImageView ivMapAlert,
      @NonNull ShapeableImageView ivMapHeat, @NonNull ShapeableImageView ivMapPrecip,
      @NonNull ShapeableImageView ivMapRadar, @NonNull ShapeableImageView ivMapStation,
      @NonNull ShapeableImageView ivMapWind, @NonNull TextView navAlertMap,
      @NonNull TextView navAutomaticStations, @NonNull TextView navPrecipMap,
      @NonNull TextView tvMapHeatTitle, @NonNull TextView tvMapRadar, @NonNull TextView tvMapWind,
      @NonNull View view11, @NonNull View view12) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMapAlert = ivMapAlert;
    this.ivMapHeat = ivMapHeat;
    this.ivMapPrecip = ivMapPrecip;
    this.ivMapRadar = ivMapRadar;
    this.ivMapStation = ivMapStation;
    this.ivMapWind = ivMapWind;
    this.navAlertMap = navAlertMap;
    this.navAutomaticStations = navAutomaticStations;
    this.navPrecipMap = navPrecipMap;
    this.tvMapHeatTitle = tvMapHeatTitle;
    this.tvMapRadar = tvMapRadar;
    this.tvMapWind = tvMapWind;
    this.view11 = view11;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so that it returns the new root rather than the
    // parent, which bind needs; attaching is done by hand below. The parent is still passed so
    // layout parameters are built for it. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_map_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapLayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing and break leaves this
    // labeled block, id still names that view. Success returns from inside the block, so the code
    // after it runs only on the missing-view path.
    missingId: {
      // The root itself is cast, so a root of any other type throws ClassCastException before any
      // lookup.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.iv_map_alert;
      ShapeableImageView ivMapAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivMapAlert == null) {
        break missingId;
      }

      id = R.id.iv_map_heat;
      ShapeableImageView ivMapHeat = ViewBindings.findChildViewById(rootView, id);
      if (ivMapHeat == null) {
        break missingId;
      }

      id = R.id.iv_map_precip;
      ShapeableImageView ivMapPrecip = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPrecip == null) {
        break missingId;
      }

      id = R.id.iv_map_radar;
      ShapeableImageView ivMapRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivMapRadar == null) {
        break missingId;
      }

      id = R.id.iv_map_station;
      ShapeableImageView ivMapStation = ViewBindings.findChildViewById(rootView, id);
      if (ivMapStation == null) {
        break missingId;
      }

      id = R.id.iv_map_wind;
      ShapeableImageView ivMapWind = ViewBindings.findChildViewById(rootView, id);
      if (ivMapWind == null) {
        break missingId;
      }

      id = R.id.nav_alert_map;
      TextView navAlertMap = ViewBindings.findChildViewById(rootView, id);
      if (navAlertMap == null) {
        break missingId;
      }

      id = R.id.nav_automatic_stations;
      TextView navAutomaticStations = ViewBindings.findChildViewById(rootView, id);
      if (navAutomaticStations == null) {
        break missingId;
      }

      id = R.id.nav_precip_map;
      TextView navPrecipMap = ViewBindings.findChildViewById(rootView, id);
      if (navPrecipMap == null) {
        break missingId;
      }

      id = R.id.tv_map_heat_title;
      TextView tvMapHeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapHeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_map_radar;
      TextView tvMapRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvMapRadar == null) {
        break missingId;
      }

      id = R.id.tv_map_wind;
      TextView tvMapWind = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWind == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      return new FragmentMapLayerBinding((ConstraintLayout) rootView, cardView, ivMapAlert,
          ivMapHeat, ivMapPrecip, ivMapRadar, ivMapStation, ivMapWind, navAlertMap,
          navAutomaticStations, navPrecipMap, tvMapHeatTitle, tvMapRadar, tvMapWind, view11, view12
          );
    }
    // Example: if iv_map_alert is found but iv_map_heat is not, id is left equal to
    // R.id.iv_map_heat and getResourceName gives its full name ending in id/iv_map_heat for the
    // message. Later IDs are never checked, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
