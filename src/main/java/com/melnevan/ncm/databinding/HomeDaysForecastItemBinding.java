/*
 * Gives typed access to the five child views of the home_days_forecast_item layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up each view by id and
 * stores them in final fields. Callers then read those fields, and reach the top ConstraintLayout
 * through getRoot. The object holds nothing but these references, all set once when it is built.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class HomeDaysForecastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivForecastIcon;

  @NonNull
  public final TextView tvForecastDay;

  @NonNull
  public final TextView tvForecastStatus;

  @NonNull
  public final TextView tvTemperatureH;

  @NonNull
  public final TextView tvTemperatureL;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is why each
   * field can be marked NonNull.
   */
  private HomeDaysForecastItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivForecastIcon, @NonNull TextView tvForecastDay,
      @NonNull TextView tvForecastStatus, @NonNull TextView tvTemperatureH,
      @NonNull TextView tvTemperatureL) {
    this.rootView = rootView;
    this.ivForecastIcon = ivForecastIcon;
    this.tvForecastDay = tvForecastDay;
    this.tvForecastStatus = tvForecastStatus;
    this.tvTemperatureH = tvTemperatureH;
    this.tvTemperatureL = tvTemperatureL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDaysForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDaysForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build LayoutParams that fit parent without
    // attaching the view; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.home_days_forecast_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDaysForecastItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_forecast_icon;
      // findChildViewById is generic, so its result is cast to ImageView here; a view with this id
      // but another class throws ClassCastException before the null check is reached.
      ImageView ivForecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivForecastIcon == null) {
        break missingId;
      }

      id = R.id.tv_forecast_day;
      TextView tvForecastDay = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastDay == null) {
        break missingId;
      }

      id = R.id.tv_forecast_status;
      TextView tvForecastStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastStatus == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new HomeDaysForecastItemBinding((ConstraintLayout) rootView, ivForecastIcon,
          tvForecastDay, tvForecastStatus, tvTemperatureH, tvTemperatureL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_forecast_status is absent, the icon and day lookups succeed and the block
    // exits with id set to R.id.tv_forecast_status. The message ends with that resource's name,
    // and the two temperature views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
