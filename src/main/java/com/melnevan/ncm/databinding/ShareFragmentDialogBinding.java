/*
 * Inflates the share_fragment_dialog layout and binds twenty-six descendant views under a
 * RelativeLayout root, so callers reach them as typed fields instead of by repeated id lookups.
 * Both inflate overloads lead into bind, which looks up each id in field order and passes all the
 * results to the private constructor in one call. A missing view ends bind with a
 * NullPointerException naming its resource, and the lookups after it are not tried. Every field is
 * final and fixed at construction, and the binding holds no other state.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

public final class ShareFragmentDialogBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to RelativeLayout, so only a view of that
   * class can back this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.cardView below the root. It is a child CardView, not the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivCityImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHomeCityStatus;

  /**
   * Looked up by R.id.iv_share, the same id name PostsItemBinding uses. Each binding searches only
   * beneath the root it is given.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWindComBg;

  @NonNull
  public final ImageView ivWindDirection;

  @NonNull
  public final LinearLayout layoutAlertNotification;

  @NonNull
  public final LinearLayout llTodayWeather;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvHomeCityAlertDesc;

  @NonNull
  public final TextView tvHomeCityAlertTitle;

  @NonNull
  public final TextView tvHomeCityDegree;

  @NonNull
  public final TextView tvHomeCityHumidity;

  @NonNull
  public final TextView tvHomeCityName;

  @NonNull
  public final TextView tvHomeCityPressure;

  /**
   * Despite the tv prefix, this field is a Material Chip, and the lookup for
   * R.id.tv_home_city_status requires a view of that class.
   */
  @NonNull
  public final Chip tvHomeCityStatus;

  /**
   * A LinearLayout, not a TextView, found by R.id.tv_home_city_temperature_h_l. tvTemperatureH and
   * tvTemperatureL are separate TextViews bound by their own ids.
   */
  @NonNull
  public final LinearLayout tvHomeCityTemperatureHL;

  @NonNull
  public final TextView tvHomeCityVisibility;

  @NonNull
  public final TextView tvHomeCityWind;

  @NonNull
  public final TextView tvTemperatureH;

  @NonNull
  public final TextView tvTemperatureL;

  /**
   * view1 is a ConstraintLayout, while view2 to view4 are LinearLayouts. Each is found by the id
   * of the same name.
   */
  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  /**
   * Private, so an instance exists only through bind, which has checked every argument for null.
   */
  private ShareFragmentDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ShapeableImageView ivCityImg, @NonNull ImageView ivClose,
      @NonNull ImageView ivHomeCityStatus, @NonNull ImageView ivShare,
      @NonNull ImageView ivWindComBg, @NonNull ImageView ivWindDirection,
      @NonNull LinearLayout layoutAlertNotification, @NonNull LinearLayout llTodayWeather,
      @NonNull TextView textView, @NonNull TextView tvHomeCityAlertDesc,
      @NonNull TextView tvHomeCityAlertTitle, @NonNull TextView tvHomeCityDegree,
      @NonNull TextView tvHomeCityHumidity, @NonNull TextView tvHomeCityName,
      @NonNull TextView tvHomeCityPressure, @NonNull Chip tvHomeCityStatus,
      @NonNull LinearLayout tvHomeCityTemperatureHL, @NonNull TextView tvHomeCityVisibility,
      @NonNull TextView tvHomeCityWind, @NonNull TextView tvTemperatureH,
      @NonNull TextView tvTemperatureL, @NonNull ConstraintLayout view1,
      @NonNull LinearLayout view2, @NonNull LinearLayout view3, @NonNull LinearLayout view4) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCityImg = ivCityImg;
    this.ivClose = ivClose;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.ivShare = ivShare;
    this.ivWindComBg = ivWindComBg;
    this.ivWindDirection = ivWindDirection;
    this.layoutAlertNotification = layoutAlertNotification;
    this.llTodayWeather = llTodayWeather;
    this.textView = textView;
    this.tvHomeCityAlertDesc = tvHomeCityAlertDesc;
    this.tvHomeCityAlertTitle = tvHomeCityAlertTitle;
    this.tvHomeCityDegree = tvHomeCityDegree;
    this.tvHomeCityHumidity = tvHomeCityHumidity;
    this.tvHomeCityName = tvHomeCityName;
    this.tvHomeCityPressure = tvHomeCityPressure;
    this.tvHomeCityStatus = tvHomeCityStatus;
    this.tvHomeCityTemperatureHL = tvHomeCityTemperatureHL;
    this.tvHomeCityVisibility = tvHomeCityVisibility;
    this.tvHomeCityWind = tvHomeCityWind;
    this.tvTemperatureH = tvTemperatureH;
    this.tvTemperatureL = tvTemperatureL;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attach set to false, the inflater returns the
    // RelativeLayout root that bind must receive.
    View root = inflater.inflate(R.layout.share_fragment_dialog, parent, false);
    // Apart from inflation, this is the only use of parent, so null is allowed when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFragmentDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies the view that came back null.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw, so at most one
    // failing lookup is ever made.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_city_img;
      ShapeableImageView ivCityImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCityImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_home_city_status;
      ImageView ivHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_wind_com_bg;
      ImageView ivWindComBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWindComBg == null) {
        break missingId;
      }

      id = R.id.iv_wind_direction;
      ImageView ivWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivWindDirection == null) {
        break missingId;
      }

      id = R.id.layout_alert_notification;
      LinearLayout layoutAlertNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertNotification == null) {
        break missingId;
      }

      id = R.id.ll_today_weather;
      LinearLayout llTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llTodayWeather == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_home_city_alert_desc;
      TextView tvHomeCityAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityAlertDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_city_alert_title;
      TextView tvHomeCityAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_city_degree;
      TextView tvHomeCityDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityDegree == null) {
        break missingId;
      }

      id = R.id.tv_home_city_humidity;
      TextView tvHomeCityHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityHumidity == null) {
        break missingId;
      }

      id = R.id.tv_home_city_name;
      TextView tvHomeCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityName == null) {
        break missingId;
      }

      id = R.id.tv_home_city_pressure;
      TextView tvHomeCityPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityPressure == null) {
        break missingId;
      }

      id = R.id.tv_home_city_status;
      // Because the declared type is Chip, a view with this id of any other class makes the
      // assignment throw ClassCastException rather than NullPointerException.
      Chip tvHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_city_temperature_h_l;
      LinearLayout tvHomeCityTemperatureHL = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityTemperatureHL == null) {
        break missingId;
      }

      id = R.id.tv_home_city_visibility;
      TextView tvHomeCityVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityVisibility == null) {
        break missingId;
      }

      id = R.id.tv_home_city_wind;
      TextView tvHomeCityWind = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityWind == null) {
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

      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null. The argument order must match
      // the constructor's parameter list, which follows the field order.
      return new ShareFragmentDialogBinding((RelativeLayout) rootView, cardView, ivCityImg,
          ivClose, ivHomeCityStatus, ivShare, ivWindComBg, ivWindDirection,
          layoutAlertNotification, llTodayWeather, textView, tvHomeCityAlertDesc,
          tvHomeCityAlertTitle, tvHomeCityDegree, tvHomeCityHumidity, tvHomeCityName,
          tvHomeCityPressure, tvHomeCityStatus, tvHomeCityTemperatureHL, tvHomeCityVisibility,
          tvHomeCityWind, tvTemperatureH, tvTemperatureL, view1, view2, view3, view4);
    }
    // For example, if iv_wind_direction is the first id not found, id still holds
    // R.id.iv_wind_direction. The message then ends with id/iv_wind_direction, and the lookups
    // from layout_alert_notification onward are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
