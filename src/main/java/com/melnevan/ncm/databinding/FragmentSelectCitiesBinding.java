/*
 * Wraps the fragment_select_cities layout so callers reach its views through typed fields instead
 * of repeated id lookups. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up seven required child views in a fixed order and calls the private constructor only
 * when all of them are found, so a binding never exists with a missing view. Every field is final
 * and set once, which ties one instance to exactly one inflated tree; getRoot returns that tree's
 * FrameLayout for display.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melnevan.ncm.R;

public final class FragmentSelectCitiesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its FrameLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCityLocateMe;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final AutoCompleteTextView tvAcCities;

  private FragmentSelectCitiesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCityLocateMe, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineBottom, @NonNull ImageView imageView7,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rvCities,
      @NonNull AutoCompleteTextView tvAcCities) {
    this.rootView = rootView;
    this.btnCityLocateMe = btnCityLocateMe;
    this.guideline2 = guideline2;
    this.guidelineBottom = guidelineBottom;
    this.imageView7 = imageView7;
    this.loadingProgressBar = loadingProgressBar;
    this.rvCities = rvCities;
    this.tvAcCities = tvAcCities;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout_ attributes produce no LayoutParams, so the
    // returned view stands alone until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_select_cities, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If both guideline2 and rv_cities are absent, the break fires at
    // guideline2 and only that id is reported.
    missingId: {
      id = R.id.btn_city_locateMe;
      MaterialButton btnCityLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (btnCityLocateMe == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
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

      // The cast requires the layout's root element to be a FrameLayout. Any other root type fails
      // here with a ClassCastException.
      return new FragmentSelectCitiesBinding((FrameLayout) rootView, btnCityLocateMe, guideline2,
          guidelineBottom, imageView7, loadingProgressBar, rvCities, tvAcCities);
    }
    // Turns the int left in id into its full resource name. For example, when only the
    // RecyclerView is absent this gives package:id/rv_cities, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
