/*
 * Binds the fragment_share_screen layout, whose ConstraintLayout root must contain a
 * ShapeableImageView and an ImageView under the two expected ids. Inflating always goes through
 * bind. bind builds the binding only when both views are found and otherwise throws with the
 * missing id's name. Neither of the two view fields nor the root changes after construction.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

public final class FragmentShareScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivShare;

  @NonNull
  public final ImageView ivShareBtn;

  private FragmentShareScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivShare, @NonNull ImageView ivShareBtn) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivShareBtn = ivShareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies LayoutParams, but the view is not attached at this point.
    View root = inflater.inflate(R.layout.fragment_share_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_share is checked first, so if both views are missing the error names iv_share.
      id = R.id.iv_share;
      ShapeableImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_btn;
      ImageView ivShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root element; any other root type
      // throws ClassCastException.
      return new FragmentShareScreenBinding((ConstraintLayout) rootView, ivShare, ivShareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
