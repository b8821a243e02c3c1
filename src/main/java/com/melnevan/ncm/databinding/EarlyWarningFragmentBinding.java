/*
 * Gives typed access to the early_warning_fragment layout: a LinearLayout root holding a screen
 * title, a TabLayout, a ViewPager2, an indicator view and a FrameLayout. Either inflate path ends
 * in bind, which resolves the five children by id. If any is absent, bind refuses to build the
 * holder and throws with that id's resource name.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnevan.ncm.R;

public final class EarlyWarningFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View indicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so bind's checks cannot be skipped; every field is non-null.
   */
  private EarlyWarningFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull View indicator, @NonNull TabLayout tabLayout,
      @NonNull TextView tvScreenName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.tvScreenName = tvScreenName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarlyWarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result with no parent; getRoot must be added to a container separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlyWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.early_warning_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarlyWarningFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, on break, it names the view that was missing.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The TabLayout is looked up by id like any other child. A view of another class under this
      // id would fail at this assignment's implicit cast.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Root cast: the layout's root must be a LinearLayout.
      return new EarlyWarningFragmentBinding((LinearLayout) rootView, frameLayout, indicator,
          tabLayout, tvScreenName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
