/*
 * Maps the day_temp_item layout onto typed fields for its root and seven child views, among them a
 * precipitation icon and text next to upper and lower temperature texts. A caller inflates the
 * layout or passes an existing root to bind. bind checks each child id in turn and either builds
 * the holder or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class DayTempItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCityStatus;

  @NonNull
  public final ImageView ivPrecipIcon;

  @NonNull
  public final LinearLayout linTempUpperLower;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayPrecipitation;

  @NonNull
  public final TextView tvLowerTemp;

  @NonNull
  public final TextView tvUpperTemp;

  /**
   * Fields are assigned once here and never change, so a binding stays tied to the views it was
   * built from.
   */
  private DayTempItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeCityStatus, @NonNull ImageView ivPrecipIcon,
      @NonNull LinearLayout linTempUpperLower, @NonNull TextView tvDay,
      @NonNull TextView tvDayPrecipitation, @NonNull TextView tvLowerTemp,
      @NonNull TextView tvUpperTemp) {
    this.rootView = rootView;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.ivPrecipIcon = ivPrecipIcon;
    this.linTempUpperLower = linTempUpperLower;
    this.tvDay = tvDay;
    this.tvDayPrecipitation = tvDayPrecipitation;
    this.tvLowerTemp = tvLowerTemp;
    this.tvUpperTemp = tvUpperTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayTempItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayTempItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it without attaching.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.day_temp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayTempItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with iv_home_city_status. When an earlier lookup fails, later ones are
      // skipped, so only one missing id is ever reported.
      id = R.id.iv_home_city_status;
      ImageView ivHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.iv_precip_icon;
      ImageView ivPrecipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrecipIcon == null) {
        break missingId;
      }

      id = R.id.lin_temp_upper_lower;
      LinearLayout linTempUpperLower = ViewBindings.findChildViewById(rootView, id);
      if (linTempUpperLower == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_precipitation;
      TextView tvDayPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPrecipitation == null) {
        break missingId;
      }

      id = R.id.tv_lower_temp;
      TextView tvLowerTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerTemp == null) {
        break missingId;
      }

      id = R.id.tv_upper_temp;
      TextView tvUpperTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperTemp == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out; the cast requires the root to be a
      // LinearLayout.
      return new DayTempItemBinding((LinearLayout) rootView, ivHomeCityStatus, ivPrecipIcon,
          linTempUpperLower, tvDay, tvDayPrecipitation, tvLowerTemp, tvUpperTemp);
    }
    // Resolving the id uses the root's resources; the resulting name makes the thrown message
    // identify the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
