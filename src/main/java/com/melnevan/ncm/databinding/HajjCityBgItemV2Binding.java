/*
 * Holds typed references to nine views of R.layout.hajj_city_bg_item_v2, a layout whose root is a
 * ConstraintLayout. inflate creates the tree and forwards the root to bind. bind resolves each id
 * in a fixed sequence and constructs the immutable holder only when every view is present. A
 * missing view ends the sequence, and the method throws a NullPointerException naming that id.
 * Nothing is shared between instances; each one refers only to the tree it was bound from.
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

public final class HajjCityBgItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the Material ShapeableImageView; bind assigns the lookup result to this type, so
   * the layout's iv_city view must be one, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivCity;

  @NonNull
  public final ImageView ivHomeCityStatus;

  @NonNull
  public final LinearLayout llTodayWeather;

  @NonNull
  public final TextView tvHomeCityDegree;

  @NonNull
  public final TextView tvHomeCityName;

  @NonNull
  public final TextView tvHomeCityStatus;

  /**
   * Holds a LinearLayout despite its tv prefix, because that is the type bind assigns the found
   * view to.
   */
  @NonNull
  public final LinearLayout tvHomeCityTemperatureHL;

  @NonNull
  public final TextView tvTemperatureH;

  @NonNull
  public final TextView tvTemperatureL;

  private HajjCityBgItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCity, @NonNull ImageView ivHomeCityStatus,
      @NonNull LinearLayout llTodayWeather, @NonNull TextView tvHomeCityDegree,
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
  public static HajjCityBgItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HajjCityBgItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout root itself; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.hajj_city_bg_item_v2, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HajjCityBgItemV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup jumps past the return to the throw after the block, carrying
    // the id of that lookup.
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
      LinearLayout llTodayWeather = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only once all nine views are found; if the root passed in is not a ConstraintLayout,
      // the cast throws ClassCastException.
      return new HajjCityBgItemV2Binding((ConstraintLayout) rootView, ivCity, ivHomeCityStatus,
          llTodayWeather, tvHomeCityDegree, tvHomeCityName, tvHomeCityStatus,
          tvHomeCityTemperatureHL, tvTemperatureH, tvTemperatureL);
    }
    // Only the earliest missing id in lookup order is reported; if both tv_temperature_h and
    // tv_temperature_l are absent, only tv_temperature_h appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
