/*
 * Binds the views of the post_item_layout_image layout to final typed fields. These are a subset
 * of the views bound by PostActivityBinding, leaving out the player, comment list, scroll view,
 * submit button, and back and volume controls. The inflate overloads inflate the layout,
 * optionally attach it and pass the root to bind. bind finds each of 17 required children by id in
 * a fixed order and uses the root itself as relMain. It then either builds the instance or throws
 * with the first id it could not find.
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

/**
 * A view binding class for the layout file <code>post_item_layout_image.xml</code>.
 */
public final class PostItemLayoutImageBinding implements ViewBinding {
  /**
   * Holds the same object as relMain. Both fields get the RelativeLayout cast of the view passed
   * to bind, and getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's outermost view.
   */
  @NonNull
  public final RelativeLayout relMain;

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
   * Parameter order differs from field order (relMain comes after relCount), and three parameters
   * are RelativeLayouts. A swap in bind's call would therefore compile but bind the wrong views.
   */
  private PostItemLayoutImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMedia, @NonNull ImageView ivOptions,
      @NonNull ShapeableImageView ivUserImg, @NonNull LinearLayout linCommentCount,
      @NonNull LinearLayout linFavouriteCount, @NonNull LinearLayout linInfo,
      @NonNull RelativeLayout linPostHeader, @NonNull LinearLayout linShareCount,
      @NonNull RelativeLayout relCount, @NonNull RelativeLayout relMain,
      @NonNull ImageView roundedImageView, @NonNull TextView tvCommentCount,
      @NonNull TextView tvFavouriteCount, @NonNull TextView tvPosDate,
      @NonNull TextView tvPosTags, @NonNull TextView tvPosText, @NonNull TextView tvShareCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.relMain = relMain;
    this.cardMedia = cardMedia;
    this.ivOptions = ivOptions;
    this.ivUserImg = ivUserImg;
    this.linCommentCount = linCommentCount;
    this.linFavouriteCount = linFavouriteCount;
    this.linInfo = linInfo;
    this.linPostHeader = linPostHeader;
    this.linShareCount = linShareCount;
    this.relCount = relCount;
    this.roundedImageView = roundedImageView;
    this.tvCommentCount = tvCommentCount;
    this.tvFavouriteCount = tvFavouriteCount;
    this.tvPosDate = tvPosDate;
    this.tvPosTags = tvPosTags;
    this.tvPosText = tvPosText;
    this.tvShareCount = tvShareCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link PostItemLayoutImageBinding} for the given layout.
   */
  @NonNull
  public static PostItemLayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from its XML attributes
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PostItemLayoutImageBinding} for the given layout, and attaches it to the
   * <code>parent</code>.
   *
   * <p>If <code>attachToParent</code> is <code>false</code>, the <code>parent</code> is only used
   * to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static PostItemLayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflater returns the layout root rather than parent. Attaching is done
    // by hand below, so bind receives the right view.
    View root = inflater.inflate(R.layout.post_item_layout_image, parent, false);
    // parent must be non-null when attachToParent is true, and the root is already attached if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to a new instance of this class.
   *
   * @throws NullPointerException
   *      if a required view is missing from the hierarchy.
   */
  @NonNull
  public static PostItemLayoutImageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // A break here jumps to the throw after the block; otherwise the block is left only through
    // the return.
    missingId: {
      // Only the first absent id in this order is reported. A view of the wrong class under an id
      // throws ClassCastException on assignment instead of failing the null check.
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

      // relMain is the root itself and is not looked up. This cast runs after the first nine
      // lookups, so a root that is not a RelativeLayout fails here before the remaining eight
      // lookups run.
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

      // Casts the same root again, so the rootView and relMain fields end up holding one object.
      return new PostItemLayoutImageBinding((RelativeLayout) rootView, cardMedia, ivOptions,
          ivUserImg, linCommentCount, linFavouriteCount, linInfo, linPostHeader, linShareCount,
          relCount, relMain, roundedImageView, tvCommentCount, tvFavouriteCount, tvPosDate,
          tvPosTags, tvPosText, tvShareCount, tvUserName);
    }
    // id still holds the lookup that failed. For example, if tv_pos_tags is absent, id is
    // R.id.tv_pos_tags and the message ends with a resource name ending in id/tv_pos_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
