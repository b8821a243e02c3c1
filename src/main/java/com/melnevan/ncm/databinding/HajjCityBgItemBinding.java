/*
 * Wraps the hajj_city_bg_item layout's ConstraintLayout root and nine required child views in
 * final fields: image views, text views, a nested ConstraintLayout and a LinearLayout. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the nine ids in
 * field order and calls the private constructor only when every one is present. Otherwise it
 * throws with the name of the first missing id, so a constructed binding never holds a null view.
 * The root and fields are fixed after construction, and getRoot returns that root for the caller
 * to display or attach.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

public final class HajjCityBgItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, a type guaranteed only by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCity;

  @NonNull
  public final ImageView ivHomeCityStatus;

  /**
   * A nested ConstraintLayout held as a field of its own. bind requires it in the same way as the
   * leaf views.
   */
  @NonNull
  public final ConstraintLayout llTodayWeather;

  @NonNull
  public final TextView tvHomeCityDegree;

  @NonNull
  public final TextView tvHomeCityName;

  @NonNull
  public final TextView tvHomeCityStatus;

  /**
   * Typed as a LinearLayout, not a TextView, so text setters are unavailable on it. tvTemperatureH
   * and tvTemperatureL are separate TextView fields with their own lookups.
   */
  @NonNull
  public final LinearLayout tvHomeCityTemperatureHL;

  @NonNull
  public final TextView tvTemperatureH;

  @NonNull
  public final TextView tvTemperatureL;

  /**
   * Only bind calls this, after all nine views have passed their null checks. The parameter order
   * mirrors the lookup order in bind.
   */
  private HajjCityBgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCity, @NonNull ImageView ivHomeCityStatus,
      @NonNull ConstraintLayout llTodayWeather, @NonNull TextView tvHomeCityDegree,
      @NonNull TextView tvHomeCityName, @NonNull TextView tvHomeCityStatus,
      @NonNull LinearLayout tvHomeCityTemperatureHL, @NonNull TextView tvTemperatureH,
      @NonNull TextView tvTemperatureL) {
    this.rootView = rootView;
    this.ivCity = ivCity;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.llTodayWeather = llTodayWeather;
    this.tvHomeCityDegree = tvHomeCityDegree;
    this.tvHomeCityName = tvHomeCityName;
    this.tvHomeCityStatus = tvHomeCityStatus;
    this.tvHomeCityTemperatureHL = tvHomeCityTemperatureHL;
    this.tvTemperatureH = tvTemperatureH;
    this.tvTemperatureL = tvTemperatureL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HajjCityBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the XML root's layout_ attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HajjCityBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root, not the parent.
    // Attaching, if wanted, is done explicitly below.
    View root = inflater.inflate(R.layout.hajj_city_bg_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a view is missing, the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HajjCityBgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups in field order. For example, if iv_home_city_status and tv_temperature_l are
    // both absent, the break fires at the second lookup and only iv_home_city_status is reported.
    missingId: {
      id = R.id.iv_city;
      ShapeableImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_home_city_status;
      ImageView ivHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.ll_today_weather;
      ConstraintLayout llTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llTodayWeather == null) {
        break missingId;
      }

      id = R.id.tv_home_city_degree;
      TextView tvHomeCityDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityDegree == null) {
        break missingId;
      }

      id = R.id.tv_home_city_name;
      TextView tvHomeCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityName == null) {
        break missingId;
      }

      id = R.id.tv_home_city_status;
      TextView tvHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityStatus == null) {
        break missingId;
      }

      // The generic lookup is cast to LinearLayout. A view with this id declared as a TextView
      // would throw ClassCastException here rather than break.
      id = R.id.tv_home_city_temperature_h_l;
      LinearLayout tvHomeCityTemperatureHL = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityTemperatureHL == null) {
        break missingId;
      }

      id = R.id.tv_temperature_h;
      TextView tvTemperatureH = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureH == null) {
        break missingId;
      }

      id = R.id.tv_temperature_l;
      TextView tvTemperatureL = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureL == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so their order must match the constructor
      // exactly. A swap would compile and bind the wrong view to a field.
      return new HajjCityBgItemBinding((ConstraintLayout) rootView, ivCity, ivHomeCityStatus,
          llTodayWeather, tvHomeCityDegree, tvHomeCityName, tvHomeCityStatus,
          tvHomeCityTemperatureHL, tvTemperatureH, tvTemperatureL);
    }
    // Turns the int id into a readable name, such as package:id/tv_temperature_h when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
