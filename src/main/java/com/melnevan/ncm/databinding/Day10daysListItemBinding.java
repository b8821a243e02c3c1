/*
 * Wraps the day_10days_list_item layout so callers reach its nine views through typed fields
 * instead of repeated id lookups. Callers either inflate the layout, which then runs bind on the
 * new root, or pass an already inflated view straight to bind. bind resolves every required child
 * by id and builds the holder only when all of them are found. Otherwise it throws, naming the
 * first missing id. The root must be a LinearLayout, and linMain refers to that same root object.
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

public final class Day10daysListItemBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is also passed in as linMain, so both names hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCityStatus;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linTempUpperLower;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayDate;

  @NonNull
  public final TextView tvLowerTemp;

  @NonNull
  public final TextView tvUpperTemp;

  @NonNull
  public final View viewSelectedDayIndicator;

  @NonNull
  public final View viewSep;

  /**
   * Only bind calls this, after every lookup succeeded, so no field can be null.
   */
  private Day10daysListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeCityStatus, @NonNull LinearLayout linMain,
      @NonNull LinearLayout linTempUpperLower, @NonNull TextView tvDay,
      @NonNull TextView tvDayDate, @NonNull TextView tvLowerTemp, @NonNull TextView tvUpperTemp,
      @NonNull View viewSelectedDayIndicator, @NonNull View viewSep) {
    this.rootView = rootView;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.linMain = linMain;
    this.linTempUpperLower = linTempUpperLower;
    this.tvDay = tvDay;
    this.tvDayDate = tvDayDate;
    this.tvLowerTemp = tvLowerTemp;
    this.tvUpperTemp = tvUpperTemp;
    this.viewSelectedDayIndicator = viewSelectedDayIndicator;
    this.viewSep = viewSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Day10daysListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Day10daysListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built for it, yet attaching is always false here.
    // When attaching is requested, addView below does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.day_10days_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Day10daysListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.iv_home_city_status;
      ImageView ivHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCityStatus == null) {
        break missingId;
      }

      // linMain is the root itself, so it is taken by casting rootView rather than looked up; a
      // root of another type throws ClassCastException.
      LinearLayout linMain = (LinearLayout) rootView;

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

      id = R.id.tv_day_date;
      TextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDate == null) {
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

      id = R.id.view_selected_day_indicator;
      View viewSelectedDayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedDayIndicator == null) {
        break missingId;
      }

      id = R.id.view_sep;
      View viewSep = ViewBindings.findChildViewById(rootView, id);
      if (viewSep == null) {
        break missingId;
      }

      return new Day10daysListItemBinding((LinearLayout) rootView, ivHomeCityStatus, linMain,
          linTempUpperLower, tvDay, tvDayDate, tvLowerTemp, tvUpperTemp,
          viewSelectedDayIndicator, viewSep);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tv_day yields a name ending in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
