/*
 * Holds typed references to eight views of R.layout.home_city_bg_item, a layout whose root is a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind resolves the ids in
 * a fixed order and returns a new holder only when every view is present; the first absent view
 * ends the sequence and causes a NullPointerException that names its id. The fields are final, so
 * each instance refers only to the tree it was bound from.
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

import com.melnevan.ncm.R;

public final class HomeCityBgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeCityStatus;

  /**
   * Required: bind throws if the layout has no tv_date_time view, so code using this field never
   * sees null.
   */
  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHomeCityDegree;

  @NonNull
  public final TextView tvHomeCityName;

  @NonNull
  public final TextView tvHomeCityStatus;

  /**
   * A LinearLayout despite the tv prefix, matching the type bind assigns it to; code using it must
   * treat it as a container.
   */
  @NonNull
  public final LinearLayout tvHomeCityTemperatureHL;

  @NonNull
  public final TextView tvTemperatureH;

  @NonNull
  public final TextView tvTemperatureL;

  private HomeCityBgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeCityStatus, @NonNull TextView tvDateTime,
      @NonNull TextView tvHomeCityDegree, @NonNull TextView tvHomeCityName,
      @NonNull TextView tvHomeCityStatus, @NonNull LinearLayout tvHomeCityTemperatureHL,
      @NonNull TextView tvTemperatureH, @NonNull TextView tvTemperatureL) {
    this.rootView = rootView;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.tvDateTime = tvDateTime;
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
  public static HomeCityBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCityBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root passed to bind,
    // while the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.home_city_bg_item, parent, false);
    // A null parent with attachToParent true throws at addView, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCityBgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets each failed lookup jump straight to the error path while keeping the id that
    // failed.
    missingId: {
      id = R.id.iv_home_city_status;
      ImageView ivHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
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

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new HomeCityBgItemBinding((ConstraintLayout) rootView, ivHomeCityStatus, tvDateTime,
          tvHomeCityDegree, tvHomeCityName, tvHomeCityStatus, tvHomeCityTemperatureHL,
          tvTemperatureH, tvTemperatureL);
    }
    // For example, if tv_home_city_name is absent, the three lookups before it succeed, id holds
    // R.id.tv_home_city_name, and the message ends with id/tv_home_city_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
