/*
 * Gives typed access to the views of the fragment_mashaeir_hajj_v3 layout through the same
 * inflate-then-bind path: inflate builds the layout and passes its root to bind. bind finds five
 * required views by ID, reuses the root as scrollView, and throws on the first one it cannot find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnevan.ncm.R;

public final class FragmentMashaeirHajjV3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A LinearLayout here, unlike the ConstraintLayout held under the same field name in
   * FragmentMashaeirHajjV2Binding. Code that handles both bindings cannot treat the two fields as
   * one type.
   */
  @NonNull
  public final LinearLayout constraintMain;

  @NonNull
  public final ViewPager2 hajjViewPager;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSettingTitle;

  private FragmentMashaeirHajjV3Binding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout constraintMain, @NonNull ViewPager2 hajjViewPager,
      @NonNull LinearLayout indicatorsContainer, @NonNull ImageView ivBack,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.hajjViewPager = hajjViewPager;
    this.indicatorsContainer = indicatorsContainer;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMashaeirHajjV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMashaeirHajjV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the root itself comes back for bind; parent only supplies layout
    // params, and the optional addView follows.
    View root = inflater.inflate(R.layout.fragment_mashaeir_hajj_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMashaeirHajjV3Binding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id on the missing view's ID. A full pass returns from inside the block.
    missingId: {
      id = R.id.constraint_main;
      LinearLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.hajj_viewPager;
      ViewPager2 hajjViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hajjViewPager == null) {
        break missingId;
      }

      id = R.id.indicatorsContainer;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView. It is reached
      // only after the four lookups before it succeed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new FragmentMashaeirHajjV3Binding((NestedScrollView) rootView, constraintMain,
          hajjViewPager, indicatorsContainer, ivBack, scrollView, tvSettingTitle);
    }
    // For example, if tv_setting_title alone is absent, id still equals R.id.tv_setting_title
    // here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
