/*
 * Makes the fragment_map_layer_2 layout reachable as typed final fields: the ConstraintLayout
 * root, six ShapeableImageView views, eight TextView views and two plain views. The inflate
 * overloads build the tree and end in bind, and bind also accepts a tree inflated elsewhere. bind
 * casts the root first, then resolves fifteen child ids in a fixed order, and either builds the
 * binding or throws. Because the constructor is private, every instance has passed all of bind's
 * checks.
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

public final class FragmentMapLayer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind gets it by casting the root before any id lookup.
   */
  @NonNull
  public final ConstraintLayout cardView;

  /**
   * The six iv_map_* fields must all be ShapeableImageView instances; a plain ImageView under one
   * of those ids would fail the assignment cast in bind.
   */
  @NonNull
  public final ShapeableImageView ivMapHeat;

  @NonNull
  public final ShapeableImageView ivMapHumidity;

  @NonNull
  public final ShapeableImageView ivMapPrecip;

  @NonNull
  public final ShapeableImageView ivMapRadar;

  @NonNull
  public final ShapeableImageView ivMapUv;

  @NonNull
  public final ShapeableImageView ivMapWind;

  /**
   * Bound to nav_precip_map, which must be a TextView.
   */
  @NonNull
  public final TextView navPrecipMap;

  @NonNull
  public final TextView tvMapHeatTitle;

  @NonNull
  public final TextView tvMapHumidity;

  @NonNull
  public final TextView tvMapRadarTitle;

  @NonNull
  public final TextView tvMapUv;

  @NonNull
  public final TextView tvMapWindTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  /**
   * Stores the views as given. Six ShapeableImageView parameters and eight TextView parameters run
   * in a row, so a reordered argument in bind would pass type checks yet bind the wrong view.
   */
  private FragmentMapLayer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ShapeableImageView ivMapHeat,
      @NonNull ShapeableImageView ivMapHumidity, @NonNull ShapeableImageView ivMapPrecip,
      @NonNull ShapeableImageView ivMapRadar, @NonNull ShapeableImageView ivMapUv,
      @NonNull ShapeableImageView ivMapWind, @NonNull TextView navPrecipMap,
      @NonNull TextView tvMapHeatTitle, @NonNull TextView tvMapHumidity,
      @NonNull TextView tvMapRadarTitle, @NonNull TextView tvMapUv,
      @NonNull TextView tvMapWindTitle, @NonNull TextView tvTitle, @NonNull View view11,
      @NonNull View view12) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMapHeat = ivMapHeat;
    this.ivMapHumidity = ivMapHumidity;
    this.ivMapPrecip = ivMapPrecip;
    this.ivMapRadar = ivMapRadar;
    this.ivMapUv = ivMapUv;
    this.ivMapWind = ivMapWind;
    this.navPrecipMap = navPrecipMap;
    this.tvMapHeatTitle = tvMapHeatTitle;
    this.tvMapHumidity = tvMapHumidity;
    this.tvMapRadarTitle = tvMapRadarTitle;
    this.tvMapUv = tvMapUv;
    this.tvMapWindTitle = tvMapWindTitle;
    this.tvTitle = tvTitle;
    this.view11 = view11;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapLayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params, while false
    // defers attachment to addView below. A true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_map_layer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapLayer2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any
      // lookup. That holds even when child ids are also absent.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // Lookups follow field order, and only the first absent id is reported. With iv_map_uv and
      // tv_title both absent, the message names iv_map_uv and the later lookups never run.
      id = R.id.iv_map_heat;
      ShapeableImageView ivMapHeat = ViewBindings.findChildViewById(rootView, id);
      if (ivMapHeat == null) {
        break missingId;
      }

      id = R.id.iv_map_humidity;
      ShapeableImageView ivMapHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivMapHumidity == null) {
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

      id = R.id.iv_map_uv;
      ShapeableImageView ivMapUv = ViewBindings.findChildViewById(rootView, id);
      if (ivMapUv == null) {
        break missingId;
      }

      id = R.id.iv_map_wind;
      ShapeableImageView ivMapWind = ViewBindings.findChildViewById(rootView, id);
      if (ivMapWind == null) {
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

      id = R.id.tv_map_humidity;
      TextView tvMapHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvMapHumidity == null) {
        break missingId;
      }

      id = R.id.tv_map_radar_title;
      TextView tvMapRadarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapRadarTitle == null) {
        break missingId;
      }

      id = R.id.tv_map_uv;
      TextView tvMapUv = ViewBindings.findChildViewById(rootView, id);
      if (tvMapUv == null) {
        break missingId;
      }

      id = R.id.tv_map_wind_title;
      TextView tvMapWindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWindTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only after all fifteen lookups have succeeded. The root is cast again, yielding
      // the same object as cardView.
      return new FragmentMapLayer2Binding((ConstraintLayout) rootView, cardView, ivMapHeat,
          ivMapHumidity, ivMapPrecip, ivMapRadar, ivMapUv, ivMapWind, navPrecipMap, tvMapHeatTitle,
          tvMapHumidity, tvMapRadarTitle, tvMapUv, tvMapWindTitle, tvTitle, view11, view12);
    }
    // Example: "Missing required view with ID: com.melnevan.ncm:id/view12".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
