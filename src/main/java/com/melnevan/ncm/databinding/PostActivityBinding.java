/*
 * Binds the views of the post_activity layout to typed final fields, so callers reach them without
 * their own lookups. Either inflate overload inflates the layout, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up each required child by id in a fixed order
 * and builds the instance only if every one is found; otherwise it throws with the first id it
 * could not find. The fields never change after construction, and getRoot returns the layout's
 * RelativeLayout root.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;
import com.melnevan.ncm.presentation.feed.autoplayer.AutoPlayer;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is final and set once there, so a held binding keeps pointing at the same
 * views for its whole life.
 */
public final class PostActivityBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot, which narrows ViewBinding's View
   * return type to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoPlayer autoPlayer;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardMedia;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ShapeableImageView ivUserImg;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final LinearLayout linCommentCount;

  @NonNull
  public final LinearLayout linFavouriteCount;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final RelativeLayout linPostHeader;

  @NonNull
  public final LinearLayout linShareCount;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relCount;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountListTitle;

  @NonNull
  public final TextView tvFavouriteCount;

  @NonNull
  public final TextView tvPosDate;

  @NonNull
  public final TextView tvPosTags;

  @NonNull
  public final TextView tvPosText;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are positional and many share a type (TextViews, LinearLayouts and three
   * RelativeLayouts), so a reordering here or in bind's call would still compile but would wire
   * views to the wrong fields.
   */
  private PostActivityBinding(@NonNull RelativeLayout rootView, @NonNull AutoPlayer autoPlayer,
      @NonNull Button btnSubmit, @NonNull CardView cardMedia, @NonNull ImageView ivBack,
      @NonNull ImageView ivOptions, @NonNull ShapeableImageView ivUserImg,
      @NonNull AppCompatImageView ivVolume, @NonNull LinearLayout linCommentCount,
      @NonNull LinearLayout linFavouriteCount, @NonNull LinearLayout linInfo,
      @NonNull RelativeLayout linPostHeader, @NonNull LinearLayout linShareCount,
      @NonNull RelativeLayout relBar, @NonNull RelativeLayout relCount,
      @NonNull ImageView roundedImageView, @NonNull RecyclerView rvComments,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentCountListTitle, @NonNull TextView tvFavouriteCount,
      @NonNull TextView tvPosDate, @NonNull TextView tvPosTags, @NonNull TextView tvPosText,
      @NonNull TextView tvScreenName, @NonNull TextView tvShareCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.autoPlayer = autoPlayer;
    this.btnSubmit = btnSubmit;
    this.cardMedia = cardMedia;
    this.ivBack = ivBack;
    this.ivOptions = ivOptions;
    this.ivUserImg = ivUserImg;
    this.ivVolume = ivVolume;
    this.linCommentCount = linCommentCount;
    this.linFavouriteCount = linFavouriteCount;
    this.linInfo = linInfo;
    this.linPostHeader = linPostHeader;
    this.linShareCount = linShareCount;
    this.relBar = relBar;
    this.relCount = relCount;
    this.roundedImageView = roundedImageView;
    this.rvComments = rvComments;
    this.scrollView = scrollView;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountListTitle = tvCommentCountListTitle;
    this.tvFavouriteCount = tvFavouriteCount;
    this.tvPosDate = tvPosDate;
    this.tvPosTags = tvPosTags;
    this.tvPosText = tvPosText;
    this.tvScreenName = tvScreenName;
    this.tvShareCount = tvShareCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so the layout attributes
   * on the XML root are not applied until some container adds the view with params of its own.
   */
  @NonNull
  public static PostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static PostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout root itself. Passing true
    // would make it return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.post_activity, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the required ids, whether it was inflated here or
   * elsewhere; it neither inflates nor attaches anything itself.
   */
  @NonNull
  public static PostActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below. The
    // block is otherwise left only through that return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest one is reported. The generic result is cast on assignment, so a
      // view of another class under an id throws ClassCastException instead of reaching the null
      // check.
      id = R.id.autoPlayer;
      AutoPlayer autoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayer == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_media;
      CardView cardMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardMedia == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_options;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      ShapeableImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.lin_comment_count;
      LinearLayout linCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (linCommentCount == null) {
        break missingId;
      }

      id = R.id.lin_favourite_count;
      LinearLayout linFavouriteCount = ViewBindings.findChildViewById(rootView, id);
      if (linFavouriteCount == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.lin_post_header;
      RelativeLayout linPostHeader = ViewBindings.findChildViewById(rootView, id);
      if (linPostHeader == null) {
        break missingId;
      }

      id = R.id.lin_share_count;
      LinearLayout linShareCount = ViewBindings.findChildViewById(rootView, id);
      if (linShareCount == null) {
        break missingId;
      }

      id = R.id.rel_bar;
      RelativeLayout relBar = ViewBindings.findChildViewById(rootView, id);
      if (relBar == null) {
        break missingId;
      }

      id = R.id.rel_count;
      RelativeLayout relCount = ViewBindings.findChildViewById(rootView, id);
      if (relCount == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count_list_title;
      TextView tvCommentCountListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCountListTitle == null) {
        break missingId;
      }

      id = R.id.tv_favourite_count;
      TextView tvFavouriteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteCount == null) {
        break missingId;
      }

      id = R.id.tv_pos_date;
      TextView tvPosDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPosDate == null) {
        break missingId;
      }

      id = R.id.tv_pos_tags;
      TextView tvPosTags = ViewBindings.findChildViewById(rootView, id);
      if (tvPosTags == null) {
        break missingId;
      }

      id = R.id.tv_pos_text;
      TextView tvPosText = ViewBindings.findChildViewById(rootView, id);
      if (tvPosText == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast of rootView comes only after all 26 lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException and not earlier.
      return new PostActivityBinding((RelativeLayout) rootView, autoPlayer, btnSubmit, cardMedia,
          ivBack, ivOptions, ivUserImg, ivVolume, linCommentCount, linFavouriteCount, linInfo,
          linPostHeader, linShareCount, relBar, relCount, roundedImageView, rvComments, scrollView,
          tvCommentCount, tvCommentCountListTitle, tvFavouriteCount, tvPosDate, tvPosTags,
          tvPosText, tvScreenName, tvShareCount, tvUserName);
    }
    // Reached only by a break, with id still holding the lookup that returned null. For example,
    // if btnSubmit is absent, id is R.id.btnSubmit and getResourceName returns a
    // package:type/entry name ending in id/btnSubmit, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view is reported as a NullPointerException, which keeps the @NonNull promise on
    // each field: no instance is ever built with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
