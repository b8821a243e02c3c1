/*
 * Exposes the root of the favorite_cities_fragment layout and six of its child views as typed
 * final fields. Either inflate method builds the view tree and passes it to bind, or a caller
 * hands an existing tree straight to bind. bind looks up each child id in a fixed order, so it
 * either returns a binding with every field set or throws. The constructor is private, which
 * leaves bind as the only way to build an instance.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class FavoriteCitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind gets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final AutoCompleteTextView tvAcCities;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final View view6;

  private FavoriteCitiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull ImageView ivBack,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rvCities,
      @NonNull AutoCompleteTextView tvAcCities, @NonNull TextView tvCityTitle,
      @NonNull View view6) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.ivBack = ivBack;
    this.loadingProgressBar = loadingProgressBar;
    this.rvCities = rvCities;
    this.tvAcCities = tvAcCities;
    this.tvCityTitle = tvCityTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteCitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteCitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False keeps
    // the root detached, and the addView below does the attaching. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.favorite_cities_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCitiesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      // findChildViewById is generic, so the result is cast to ImageView on assignment. A view
      // with this id but of another type throws ClassCastException here.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.tv_ac_cities;
      AutoCompleteTextView tvAcCities = ViewBindings.findChildViewById(rootView, id);
      if (tvAcCities == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all six lookups have found a view.
      return new FavoriteCitiesFragmentBinding((ConstraintLayout) rootView, constraintMain, ivBack,
          loadingProgressBar, rvCities, tvAcCities, tvCityTitle, view6);
    }
    // id still holds the lookup that failed, e.g. "Missing required view with ID:
    // com.melnevan.ncm:id/rv_cities".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
