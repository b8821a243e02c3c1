/*
 * Binds the about_fragment layout to typed view fields. inflate builds the view tree and hands its
 * root to bind. bind finds each required child under that root and passes them all to the private
 * constructor. A binding exists only when every child was found, so callers can read the public
 * fields without null checks. cardView is not looked up; it is the root itself, cast to
 * ConstraintLayout.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class AboutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView tvAboutDesc;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final View view;

  private AboutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView imageView2,
      @NonNull ImageView ivCover, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView tvAboutDesc, @NonNull TextView tvAboutTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.ivCover = ivCover;
    this.loadingProgressBar = loadingProgressBar;
    this.tvAboutDesc = tvAboutDesc;
    this.tvAboutTitle = tvAboutTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while false stops it from
    // attaching, so attaching happens only through the addView below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      // findChildViewById searches the views beneath the root, not the root itself, and returns
      // null when no child has the id.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_about_desc;
      TextView tvAboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDesc == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AboutFragmentBinding((ConstraintLayout) rootView, cardView, imageView2, ivCover,
          loadingProgressBar, tvAboutDesc, tvAboutTitle, view);
    }
    // Example: if imageView2 and iv_cover are found but loading_progress_bar is not, id still
    // holds R.id.loading_progress_bar here. getResourceName then turns it into the qualified name
    // ending in id/loading_progress_bar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
