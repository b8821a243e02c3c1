/*
 * Binds R.layout.home_activity, whose root is a ConstraintLayout, and looks up no child views.
 * inflate creates the layout and passes its root to bind, which only checks for null and casts, so
 * bind never fails because of a missing id.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melnevan.ncm.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView, because bind passes the root twice; both fields
   * refer to a single view.
   */
  @NonNull
  public final ConstraintLayout mainActivityParent;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainActivityParent) {
    this.rootView = rootView;
    this.mainActivityParent = mainActivityParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and the casts below would let null
    // through, so this check turns a null root into an immediate, named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    ConstraintLayout mainActivityParent = (ConstraintLayout) rootView;

    return new HomeActivityBinding((ConstraintLayout) rootView, mainActivityParent);
  }
}
