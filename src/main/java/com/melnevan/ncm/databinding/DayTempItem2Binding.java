/*
 * Holds typed references to the ten child views of the day_temp_item_2 layout, including a
 * ProgressBar and two RelativeLayout separators. inflate builds the view tree and hands its root
 * to bind. bind looks up each child by id in a fixed order, stops at the first one that is absent
 * and reports it by resource name. Only when all ten exist does it call the private constructor.
 * The root must be a LinearLayout and is kept apart from the child fields, reachable only through
 * getRoot.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class DayTempItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCityStatus;

  @NonNull
  public final LinearLayout linTempUpperLower;

  @NonNull
  public final ProgressBar progressTemp;

  @NonNull
  public final RelativeLayout relSeperator1;

  @NonNull
  public final RelativeLayout relSeperator2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHomeCityStatusText;

  @NonNull
  public final TextView tvLowerTemp;

  @NonNull
  public final TextView tvUpperTemp;

  /**
   * Only bind calls this, after every lookup succeeded, so each public field is non-null once a
   * binding exists.
   */
  private DayTempItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeCityStatus, @NonNull LinearLayout linTempUpperLower,
      @NonNull ProgressBar progressTemp, @NonNull RelativeLayout relSeperator1,
      @NonNull RelativeLayout relSeperator2, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvHomeCityStatusText, @NonNull TextView tvLowerTemp,
      @NonNull TextView tvUpperTemp) {
    this.rootView = rootView;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.linTempUpperLower = linTempUpperLower;
    this.progressTemp = progressTemp;
    this.relSeperator1 = relSeperator1;
    this.relSeperator2 = relSeperator2;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvHomeCityStatusText = tvHomeCityStatusText;
    this.tvLowerTemp = tvLowerTemp;
    this.tvUpperTemp = tvUpperTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayTempItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the result has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayTempItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root instead of the parent. When
    // attachToParent is true the root is added afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.day_temp_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayTempItem2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below with id still set to the
    // view it looked for. Normal flow never falls through, because the block ends in a return.
    missingId: {
      id = R.id.iv_home_city_status;
      ImageView ivHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.lin_temp_upper_lower;
      LinearLayout linTempUpperLower = ViewBindings.findChildViewById(rootView, id);
      if (linTempUpperLower == null) {
        break missingId;
      }

      id = R.id.progress_temp;
      ProgressBar progressTemp = ViewBindings.findChildViewById(rootView, id);
      if (progressTemp == null) {
        break missingId;
      }

      // Lookups run in this order, so if both separators were absent the error names
      // rel_seperator1, the first one checked.
      id = R.id.rel_seperator1;
      RelativeLayout relSeperator1 = ViewBindings.findChildViewById(rootView, id);
      if (relSeperator1 == null) {
        break missingId;
      }

      id = R.id.rel_seperator2;
      RelativeLayout relSeperator2 = ViewBindings.findChildViewById(rootView, id);
      if (relSeperator2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_home_city_status_text;
      TextView tvHomeCityStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityStatusText == null) {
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

      // Casts the root; a root that is not a LinearLayout fails here with ClassCastException,
      // after all children were found.
      return new DayTempItem2Binding((LinearLayout) rootView, ivHomeCityStatus, linTempUpperLower,
          progressTemp, relSeperator1, relSeperator2, tvDate, tvDay, tvHomeCityStatusText,
          tvLowerTemp, tvUpperTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view, with a message like "Missing required view
    // with ID:" followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
