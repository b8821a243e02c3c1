/*
 * Binds the marker_view layout, a LinearLayout root with two TextViews, markerTitle and
 * markerDescription. inflate builds the tree and calls bind, which looks up marker_description
 * before marker_title. bind returns the binding only when both exist; otherwise it throws a
 * NullPointerException with the first missing ID's name.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class MarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView markerDescription;

  @NonNull
  public final TextView markerTitle;

  private MarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView markerDescription, @NonNull TextView markerTitle) {
    this.rootView = rootView;
    this.markerDescription = markerDescription;
    this.markerTitle = markerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the returned root is
    // detached and its XML layout parameters are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the addView below needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.marker_description;
      TextView markerDescription = ViewBindings.findChildViewById(rootView, id);
      if (markerDescription == null) {
        break missingId;
      }

      id = R.id.marker_title;
      TextView markerTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException.
      return new MarkerViewBinding((LinearLayout) rootView, markerDescription, markerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
