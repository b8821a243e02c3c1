/*
 * Holds typed references to the views of the intro_fragment layout so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves ten children by ID and calls the private constructor only when all
 * ten are found; any miss ends in a NullPointerException naming the absent ID. Every field is
 * final and set once, so a binding stays tied to the one tree it was bound to, and inflating again
 * yields a new tree and a new binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.melnevan.ncm.R;

public final class IntroFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnIntroNext;

  @NonNull
  public final MaterialButton btnIntroSkip;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ViewPager2 introViewPager;

  @NonNull
  public final RelativeLayout layoutAppBar;

  @NonNull
  public final Guideline lineFooter;

  @NonNull
  public final TextView tvIntroDesc;

  @NonNull
  public final TextView tvIntroTitle;

  /**
   * Private, so every instance comes from bind, which has already rejected any null child; the
   * constructor itself stores the arguments without checks.
   */
  private IntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnIntroNext, @NonNull MaterialButton btnIntroSkip,
      @NonNull ImageView imageView, @NonNull ImageView imageView5,
      @NonNull LinearLayout indicatorsContainer, @NonNull ViewPager2 introViewPager,
      @NonNull RelativeLayout layoutAppBar, @NonNull Guideline lineFooter,
      @NonNull TextView tvIntroDesc, @NonNull TextView tvIntroTitle) {
    this.rootView = rootView;
    this.btnIntroNext = btnIntroNext;
    this.btnIntroSkip = btnIntroSkip;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.indicatorsContainer = indicatorsContainer;
    this.introViewPager = introViewPager;
    this.layoutAppBar = layoutAppBar;
    this.lineFooter = lineFooter;
    this.tvIntroDesc = tvIntroDesc;
    this.tvIntroTitle = tvIntroTitle;
  }

  /**
   * Returns the root that bind received, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and its XML layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.intro_fragment, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried, so
    // control skips the constructor and reaches the error path below. A full pass returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.btn_intro_next;
      MaterialButton btnIntroNext = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroNext == null) {
        break missingId;
      }

      id = R.id.btn_intro_skip;
      MaterialButton btnIntroSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroSkip == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.indicators_container;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.intro_view_pager;
      ViewPager2 introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      RelativeLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.line_footer;
      Guideline lineFooter = ViewBindings.findChildViewById(rootView, id);
      if (lineFooter == null) {
        break missingId;
      }

      id = R.id.tv_intro_desc;
      TextView tvIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDesc == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root whose class is not ConstraintLayout
      // throws ClassCastException here even after every child was found.
      return new IntroFragmentBinding((ConstraintLayout) rootView, btnIntroNext, btnIntroSkip,
          imageView, imageView5, indicatorsContainer, introViewPager, layoutAppBar, lineFooter,
          tvIntroDesc, tvIntroTitle);
    }
    // getResourceName turns the integer ID into its readable resource name for the message; an ID
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
