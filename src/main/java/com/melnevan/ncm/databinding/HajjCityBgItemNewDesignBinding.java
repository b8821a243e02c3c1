/*
 * Wraps a layout whose root is a CardView and gives typed access to nine of its child views.
 * Callers either call inflate, which inflates R.layout.hajj_city_bg_item_new_design and passes the
 * root to bind, or call bind on a view tree they already hold. bind looks up each required child
 * by id in a fixed order and builds the holder only when all nine are found; otherwise it throws.
 * The fields are final, so an instance stays tied to the single view tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class HajjCityBgItemNewDesignBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, as ViewBinding expects; it is the same view object
   * handed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCity;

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
   * Typed as LinearLayout, not TextView: bind assigns its lookup to that type, so code using this
   * field must treat it as a container.
   */
  @NonNull
  public final LinearLayout tvHomeCityTemperatureHL;

  @NonNull
  public final TextView tvTemperatureH;

  @NonNull
  public final TextView tvTemperatureL;

  private HajjCityBgItemNewDesignBinding(@NonNull CardView rootView, @NonNull ImageView ivCity,
      @NonNull ImageView ivHomeCityStatus, @NonNull LinearLayout llTodayWeather,
      @NonNull TextView tvHomeCityDegree, @NonNull TextView tvHomeCityName,
      @NonNull TextView tvHomeCityStatus, @NonNull LinearLayout tvHomeCityTemperatureHL,
      @NonNull TextView tvTemperatureH, @NonNull TextView tvTemperatureL) {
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
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static HajjCityBgItemNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HajjCityBgItemNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout's own root rather than
    // the parent, while the parent still supplies layout params; attaching is done separately so
    // that bind always receives the layout root.
    View root = inflater.inflate(R.layout.hajj_city_bg_item_new_design, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HajjCityBgItemNewDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor; if every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a CardView.
      return new HajjCityBgItemNewDesignBinding((CardView) rootView, ivCity, ivHomeCityStatus,
          llTodayWeather, tvHomeCityDegree, tvHomeCityName, tvHomeCityStatus,
          tvHomeCityTemperatureHL, tvTemperatureH, tvTemperatureL);
    }
    // id still holds the failing lookup, since later lookups never ran; for example, if
    // ll_today_weather is absent the message ends with id/ll_today_weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
