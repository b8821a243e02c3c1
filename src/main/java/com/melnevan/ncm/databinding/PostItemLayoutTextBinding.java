/*
 * Holds typed, non-null references to every view of the text post item layout, so callers reach
 * them without repeated id lookups. Both inflate methods end in bind, which resolves each child id
 * in a fixed order, checks it, and passes the results to the private constructor. The root must be
 * a RelativeLayout, and relMain is that same root object rather than a separate child. A missing
 * child makes bind throw instead of returning a partly filled binding, so each public field is set
 * once and is never null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

@SuppressWarnings("all")
public final class PostItemLayoutTextBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as relMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMedia;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ShapeableImageView ivUserImg;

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
  public final RelativeLayout relCount;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFavouriteCount;

  @NonNull
  public final TextView tvPosDate;

  @NonNull
  public final TextView tvPosTags;

  @NonNull
  public final TextView tvPosText;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores them.
   */
  private PostItemLayoutTextBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardMedia,
      @NonNull ImageView ivOptions, @NonNull ShapeableImageView ivUserImg,
      @NonNull LinearLayout linCommentCount, @NonNull LinearLayout linFavouriteCount,
      @NonNull LinearLayout linInfo, @NonNull RelativeLayout linPostHeader,
      @NonNull LinearLayout linShareCount, @NonNull RelativeLayout relCount,
      @NonNull RelativeLayout relMain, @NonNull ImageView roundedImageView,
      @NonNull TextView tvCommentCount, @NonNull TextView tvFavouriteCount,
      @NonNull TextView tvPosDate, @NonNull TextView tvPosTags, @NonNull TextView tvPosText,
      @NonNull TextView tvShareCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardMedia = cardMedia;
    this.ivOptions = ivOptions;
    this.ivUserImg = ivUserImg;
    this.linCommentCount = linCommentCount;
    this.linFavouriteCount = linFavouriteCount;
    this.linInfo = linInfo;
    this.linPostHeader = linPostHeader;
    this.linShareCount = linShareCount;
    this.relCount = relCount;
    this.relMain = relMain;
    this.roundedImageView = roundedImageView;
    this.tvCommentCount = tvCommentCount;
    this.tvFavouriteCount = tvFavouriteCount;
    this.tvPosDate = tvPosDate;
    this.tvPosTags = tvPosTags;
    this.tvPosText = tvPosText;
    this.tvShareCount = tvShareCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container, and the caller must add the root to a container itself.
   */
  @NonNull
  public static PostItemLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies matching layout
    // parameters and attaching is done by hand below. When attachToParent is true the parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.post_item_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the declared view type, so a view that has the right id but a
   * different class fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static PostItemLayoutTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // of the block so that its resource name can be reported.
    int id;
    missingId: {
      // Because the lookups run in this order, the error names the earliest missing view: with
      // both iv_options and tv_user_name absent, the message names iv_options.
      id = R.id.card_media;
      CardView cardMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardMedia == null) {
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

      id = R.id.rel_count;
      RelativeLayout relCount = ViewBindings.findChildViewById(rootView, id);
      if (relCount == null) {
        break missingId;
      }

      // No lookup happens here, so relMain can never take the missing-view path; a root that is
      // not a RelativeLayout fails at this cast with a ClassCastException.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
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

      // Reached only when all seventeen lookups returned a view; the root is cast again here for
      // the private rootView field.
      return new PostItemLayoutTextBinding((RelativeLayout) rootView, cardMedia, ivOptions,
          ivUserImg, linCommentCount, linFavouriteCount, linInfo, linPostHeader, linShareCount,
          relCount, relMain, roundedImageView, tvCommentCount, tvFavouriteCount, tvPosDate, tvPosTags,
          tvPosText, tvShareCount, tvUserName);
    }
    // id still holds the value assigned just before the break, which is the missing view's id.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
