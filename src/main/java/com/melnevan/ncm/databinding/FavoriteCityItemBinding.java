/*
 * Exposes a favorite_city_item layout as typed final fields: a SwipeRevealLayout root and eleven
 * child views. inflate builds the tree and then delegates to bind, and bind can also take a tree
 * that already exists. bind resolves every id in field order, then casts the root, then passes
 * everything to the private constructor. So a binding either comes back with all twelve references
 * set or is never created.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.melnevan.ncm.R;

public final class FavoriteCityItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView ivHomeCityStatus;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCityDegree;

  @NonNull
  public final TextView tvCityHumidity;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCityStatus;

  @NonNull
  public final TextView tvCityTemperature;

  /**
   * bind requires the view with id tv_delete to be an ImageView; any other type fails the cast on
   * assignment in bind.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewEnd;

  /**
   * Stores each view as given. Six consecutive parameters are TextViews, so arguments swapped in
   * the call in bind would pass type checks yet bind the wrong ids.
   */
  private FavoriteCityItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageView ivHomeCityStatus, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvCityDegree,
      @NonNull TextView tvCityHumidity, @NonNull TextView tvCityName, @NonNull TextView tvCityStatus,
      @NonNull TextView tvCityTemperature, @NonNull ImageView tvDelete, @NonNull View view5,
      @NonNull View viewEnd) {
    this.rootView = rootView;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.layout = layout;
    this.linearLayout = linearLayout;
    this.tvCityDegree = tvCityDegree;
    this.tvCityHumidity = tvCityHumidity;
    this.tvCityName = tvCityName;
    this.tvCityStatus = tvCityStatus;
    this.tvCityTemperature = tvCityTemperature;
    this.tvDelete = tvDelete;
    this.view5 = view5;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because false keeps the root unattached. Attaching
    // is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCityItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id. If both tv_city_name and
      // view_end were absent, only tv_city_name would be named in the exception.
      id = R.id.iv_home_city_status;
      ImageView ivHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.layout;
      // Here layout is a ConstraintLayout found by id under the root, not the root itself.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_city_degree;
      TextView tvCityDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDegree == null) {
        break missingId;
      }

      id = R.id.tv_city_humidity;
      TextView tvCityHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCityHumidity == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_city_status;
      TextView tvCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCityStatus == null) {
        break missingId;
      }

      id = R.id.tv_city_temperature;
      TextView tvCityTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTemperature == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      // The root is cast only here. A root of another type that holds every id throws
      // ClassCastException, while one that lacks an id throws the NullPointerException below
      // first.
      return new FavoriteCityItemBinding((SwipeRevealLayout) rootView, ivHomeCityStatus, layout,
          linearLayout, tvCityDegree, tvCityHumidity, tvCityName, tvCityStatus, tvCityTemperature,
          tvDelete, view5, viewEnd);
    }
    // Example: "Missing required view with ID: com.melnevan.ncm:id/view_end". An id unknown to
    // the resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
