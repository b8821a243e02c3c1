/*
 * Inflates the radar_layer_popup layout, whose root is a CardView, and binds seven descendant
 * views: two MaterialButtons, two checkmark ImageViews, two TextViews and one plain View. inflate
 * always delegates to bind, which resolves the views by id in the order the fields are declared.
 * It constructs the binding only when none of them is missing. The first missing id ends the
 * search with a NullPointerException that names it, so callers get either a fully populated
 * binding or an exception.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melnevan.ncm.R;

public final class RadarLayerPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnRadarReflectivity;

  @NonNull
  public final MaterialButton btnRadarVelocity;

  @NonNull
  public final ImageView ivAccumulationCheckmark;

  @NonNull
  public final ImageView ivReflectivityCheckmark;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Typed only as View, so it offers no widget-specific methods, and a view of any class under
   * R.id.view13 satisfies the lookup.
   */
  @NonNull
  public final View view13;

  private RadarLayerPopupBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnRadarReflectivity, @NonNull MaterialButton btnRadarVelocity,
      @NonNull ImageView ivAccumulationCheckmark, @NonNull ImageView ivReflectivityCheckmark,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull View view13) {
    this.rootView = rootView;
    this.btnRadarReflectivity = btnRadarReflectivity;
    this.btnRadarVelocity = btnRadarVelocity;
    this.ivAccumulationCheckmark = ivAccumulationCheckmark;
    this.ivReflectivityCheckmark = ivReflectivityCheckmark;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarLayerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarLayerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false keeps the returned view as the
    // CardView root that bind expects.
    View root = inflater.inflate(R.layout.radar_layer_popup, parent, false);
    // parent is used only here, so a null parent is acceptable when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarLayerPopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break it still holds the id that came back null.
    int id;
    missingId: {
      id = R.id.btn_radar_reflectivity;
      MaterialButton btnRadarReflectivity = ViewBindings.findChildViewById(rootView, id);
      if (btnRadarReflectivity == null) {
        break missingId;
      }

      id = R.id.btn_radar_velocity;
      MaterialButton btnRadarVelocity = ViewBindings.findChildViewById(rootView, id);
      if (btnRadarVelocity == null) {
        break missingId;
      }

      id = R.id.iv_accumulation_checkmark;
      ImageView ivAccumulationCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivAccumulationCheckmark == null) {
        break missingId;
      }

      id = R.id.iv_reflectivity_checkmark;
      ImageView ivReflectivityCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivReflectivityCheckmark == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. Casting the root to CardView fails if the
      // layout's root is a different class.
      return new RadarLayerPopupBinding((CardView) rootView, btnRadarReflectivity, btnRadarVelocity,
          ivAccumulationCheckmark, ivReflectivityCheckmark, textView4, textView5, view13);
    }
    // Turns the numeric id into its resource name for the message. For example, if
    // btn_radar_velocity is absent, the message ends with id/btn_radar_velocity and the five later
    // lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
