/*
 * Binds the posts screen layout to typed, non-null fields: an add button, three icons, a progress
 * bar, two bars, the posts list and a title text. inflate builds the tree and passes its root to
 * bind, and bind can also take a root built elsewhere. bind checks each required child in a fixed
 * order and either builds the binding with all of them or throws, naming the first id it could not
 * find. Unlike the item bindings, it keeps no field for the root beyond the private one, and the
 * root is cast to RelativeLayout only when the binding is built.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnevan.ncm.R;

@SuppressWarnings("all")
public final class PostsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddPost;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relNotif;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final TextView tvScreenName;

  /**
   * Private, so every instance comes from bind with all nine views already verified.
   */
  private PostsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddPost, @NonNull ImageView ivAlert,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivShare,
      @NonNull ProgressBar progressLoading, @NonNull RelativeLayout relBar,
      @NonNull RelativeLayout relNotif, @NonNull RecyclerView rvPosts,
      @NonNull TextView tvScreenName) {
    this.rootView = rootView;
    this.fabAddPost = fabAddPost;
    this.ivAlert = ivAlert;
    this.ivFavourite = ivFavourite;
    this.ivShare = ivShare;
    this.progressLoading = progressLoading;
    this.relBar = relBar;
    this.relNotif = relNotif;
    this.rvPosts = rvPosts;
    this.tvScreenName = tvScreenName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to resolve
   * against, and the result is left unattached for the caller to place.
   */
  @NonNull
  public static PostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching happens by hand below; a true attachToParent with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.posts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // of the block so that its resource name can be reported.
    int id;
    missingId: {
      // Because lookups follow this sequence, the reported id is the first absent one; with
      // fab_add_post and rv_posts both missing, the message names fab_add_post.
      id = R.id.fab_add_post;
      FloatingActionButton fabAddPost = ViewBindings.findChildViewById(rootView, id);
      if (fabAddPost == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rel_bar;
      RelativeLayout relBar = ViewBindings.findChildViewById(rootView, id);
      if (relBar == null) {
        break missingId;
      }

      id = R.id.rel_notif;
      RelativeLayout relNotif = ViewBindings.findChildViewById(rootView, id);
      if (relNotif == null) {
        break missingId;
      }

      id = R.id.rv_posts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout passes all nine lookups
      // and then fails with a ClassCastException.
      return new PostsFragmentBinding((RelativeLayout) rootView, fabAddPost, ivAlert, ivFavourite,
          ivShare, progressLoading, relBar, relNotif, rvPosts, tvScreenName);
    }
    // id keeps the value from the failed lookup, and its full resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
