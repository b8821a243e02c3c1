/*
 * Wraps one row of the hour_temp_item layout with typed references to its views, built either by
 * inflate, which creates the tree from R.layout.hour_temp_item, or by bind on a tree that already
 * exists. bind looks up twelve children by id in order, stops with a NullPointerException naming
 * the first id not found, and otherwise passes them to the private constructor together with the
 * root. The root LinearLayout is stored twice, as rootView behind getRoot and as the public
 * linMain field.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class HourTempItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCityStatus;

  @NonNull
  public final ImageView ivPrecipIcon;

  @NonNull
  public final ImageView ivUmbrella;

  @NonNull
  public final LinearLayout linHourItem;

  /**
   * Refers to the same object as rootView; it is the layout's top element rather than a child, so
   * bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linPrecip;

  @NonNull
  public final LinearLayout linSeperator;

  @NonNull
  public final ProgressBar progressTemp;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvTemp;

  /**
   * Declared as plain View, so bind only requires that some view carries this id, whatever its
   * class.
   */
  @NonNull
  public final View viewDaySeperator;

  private HourTempItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeCityStatus,
      @NonNull ImageView ivPrecipIcon, @NonNull ImageView ivUmbrella,
      @NonNull LinearLayout linHourItem, @NonNull LinearLayout linMain,
      @NonNull LinearLayout linPrecip, @NonNull LinearLayout linSeperator,
      @NonNull ProgressBar progressTemp, @NonNull TextView tvDayName, @NonNull TextView tvHour,
      @NonNull TextView tvPrecip, @NonNull TextView tvTemp, @NonNull View viewDaySeperator) {
    this.rootView = rootView;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.ivPrecipIcon = ivPrecipIcon;
    this.ivUmbrella = ivUmbrella;
    this.linHourItem = linHourItem;
    this.linMain = linMain;
    this.linPrecip = linPrecip;
    this.linSeperator = linSeperator;
    this.progressTemp = progressTemp;
    this.tvDayName = tvDayName;
    this.tvHour = tvHour;
    this.tvPrecip = tvPrecip;
    this.tvTemp = tvTemp;
    this.viewDaySeperator = viewDaySeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourTempItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourTempItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the returned View is this row's root rather than
    // parent; attaching happens below, where a null parent with attachToParent true fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.hour_temp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourTempItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.iv_umbrella;
      ImageView ivUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (ivUmbrella == null) {
        break missingId;
      }

      id = R.id.lin_hour_item;
      LinearLayout linHourItem = ViewBindings.findChildViewById(rootView, id);
      if (linHourItem == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, never at rootView itself, so the root has to
      // be taken directly; no id is set here because this step cannot yield null, though the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.lin_precip;
      LinearLayout linPrecip = ViewBindings.findChildViewById(rootView, id);
      if (linPrecip == null) {
        break missingId;
      }

      id = R.id.lin_seperator;
      LinearLayout linSeperator = ViewBindings.findChildViewById(rootView, id);
      if (linSeperator == null) {
        break missingId;
      }

      id = R.id.progress_temp;
      ProgressBar progressTemp = ViewBindings.findChildViewById(rootView, id);
      if (progressTemp == null) {
        break missingId;
      }

      id = R.id.tv_day_name;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView tvPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecip == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.view_day_seperator;
      View viewDaySeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewDaySeperator == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and as linMain, so the two
      // fields alias one view.
      return new HourTempItemBinding((LinearLayout) rootView, ivHomeCityStatus, ivPrecipIcon,
          ivUmbrella, linHourItem, linMain, linPrecip, linSeperator, progressTemp, tvDayName, tvHour,
          tvPrecip, tvTemp, viewDaySeperator);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
