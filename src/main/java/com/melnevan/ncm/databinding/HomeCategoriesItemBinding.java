/*
 * Holds only the root LinearLayout of R.layout.home_categories_item and exposes no child views.
 * inflate creates the layout and forwards it to bind, which checks for null and casts; nothing
 * inside the layout is looked up.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnevan.ncm.R;

public final class HomeCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeCategoriesItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoriesItemBinding bind(@NonNull View rootView) {
    // The check is explicit because a cast accepts null and would otherwise produce a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new HomeCategoriesItemBinding((LinearLayout) rootView);
  }
}
