/*
 * Inflates the radar_popup_city layout, a CardView root holding one RecyclerView, and binds that
 * RecyclerView by id. bind throws a NullPointerException naming rv_radar_city if it is absent, so
 * the field is never null in a returned binding.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class RadarPopupCityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvRadarCity;

  private RadarPopupCityBinding(@NonNull CardView rootView, @NonNull RecyclerView rvRadarCity) {
    this.rootView = rootView;
    this.rvRadarCity = rvRadarCity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarPopupCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarPopupCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the CardView itself is returned and handed to bind. The
    // parent, when given, only shapes its layout params and is touched again only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.radar_popup_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarPopupCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_radar_city;
      RecyclerView rvRadarCity = ViewBindings.findChildViewById(rootView, id);
      if (rvRadarCity == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. getRoot later returns this same object.
      return new RadarPopupCityBinding((CardView) rootView, rvRadarCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
