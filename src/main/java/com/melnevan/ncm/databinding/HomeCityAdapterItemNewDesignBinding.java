/*
 * Gives typed access to eleven views of R.layout.home_city_adapter_item_new_design, whose root is
 * a LinearLayout. inflate builds the view tree and passes its root to bind. bind checks eleven ids
 * in order, from iv_home_city_status to tv_upper_temp, and constructs the holder only when every
 * one resolves. The first id that does not resolve stops the sequence and is the one reported, so
 * a layout missing several views names only the earliest of them. All fields are final and are set
 * once by the private constructor, which only bind calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class HomeCityAdapterItemNewDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCityStatus;

  @NonNull
  public final LinearLayout linTempUpperLower;

  /**
   * Typed as ConstraintLayout in this class; bind assigns its lookup to that type, so the
   * ll_today_weather view in this layout must be a ConstraintLayout, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llTodayWeather;

  /**
   * Looked up through R.id.loadingPanel, so the layout and bind must keep that exact identifier.
   */
  @NonNull
  public final RelativeLayout loadingPanel;

  /**
   * Required like every other field: a layout without progress_temp makes bind throw instead of
   * leaving this field null.
   */
  @NonNull
  public final ProgressBar progressTemp;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHomeCityStatus;

  @NonNull
  public final TextView tvLowerTemp;

  @NonNull
  public final TextView tvMainTemp;

  @NonNull
  public final TextView tvUpperTemp;

  private HomeCityAdapterItemNewDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeCityStatus, @NonNull LinearLayout linTempUpperLower,
      @NonNull ConstraintLayout llTodayWeather, @NonNull RelativeLayout loadingPanel,
      @NonNull ProgressBar progressTemp, @NonNull TextView tvCityName, @NonNull TextView tvDateTime,
      @NonNull TextView tvHomeCityStatus, @NonNull TextView tvLowerTemp,
      @NonNull TextView tvMainTemp, @NonNull TextView tvUpperTemp) {
    this.rootView = rootView;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.linTempUpperLower = linTempUpperLower;
    this.llTodayWeather = llTodayWeather;
    this.loadingPanel = loadingPanel;
    this.progressTemp = progressTemp;
    this.tvCityName = tvCityName;
    this.tvDateTime = tvDateTime;
    this.tvHomeCityStatus = tvHomeCityStatus;
    this.tvLowerTemp = tvLowerTemp;
    this.tvMainTemp = tvMainTemp;
    this.tvUpperTemp = tvUpperTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCityAdapterItemNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCityAdapterItemNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root; attaching, when requested,
    // happens in the step below.
    View root = inflater.inflate(R.layout.home_city_adapter_item_new_design, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCityAdapterItemNewDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out to the throw after this block; the only normal exit is the
    // return at the end of the block.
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

      id = R.id.ll_today_weather;
      ConstraintLayout llTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llTodayWeather == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.progress_temp;
      ProgressBar progressTemp = ViewBindings.findChildViewById(rootView, id);
      if (progressTemp == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_home_city_status;
      TextView tvHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.tv_lower_temp;
      TextView tvLowerTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerTemp == null) {
        break missingId;
      }

      id = R.id.tv_main_temp;
      TextView tvMainTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTemp == null) {
        break missingId;
      }

      id = R.id.tv_upper_temp;
      TextView tvUpperTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperTemp == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new HomeCityAdapterItemNewDesignBinding((LinearLayout) rootView, ivHomeCityStatus,
          linTempUpperLower, llTodayWeather, loadingPanel, progressTemp, tvCityName, tvDateTime,
          tvHomeCityStatus, tvLowerTemp, tvMainTemp, tvUpperTemp);
    }
    // For example, if only tv_lower_temp were absent, the eight lookups before it succeed, id
    // holds R.id.tv_lower_temp, and the message ends with id/tv_lower_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
