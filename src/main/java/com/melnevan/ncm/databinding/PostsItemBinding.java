/*
 * Inflates the posts_item layout and holds typed references to ten of its descendant views, with
 * the RelativeLayout root kept private and exposed through getRoot. Both inflate overloads end in
 * bind, which looks up each view by its resource id in a fixed order and builds an instance only
 * once all ten are found. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that id, so a binding object never holds a null field. All fields
 * are final and set once, in the private constructor that only bind calls.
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

public final class PostsItemBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to RelativeLayout, so a root of any other
   * class makes that cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMedia;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapeableImageView ivUserImg;

  @NonNull
  public final LinearLayout linInfo;

  /**
   * Found under R.id.lin_post_header and typed as RelativeLayout, so LinearLayout-specific calls
   * do not apply to it.
   */
  @NonNull
  public final RelativeLayout linPostHeader;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView tvPosDate;

  @NonNull
  public final TextView tvPosTags;

  @NonNull
  public final TextView tvPosText;

  @NonNull
  public final TextView tvUserName;

  private PostsItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardMedia,
      @NonNull ImageView ivShare, @NonNull ShapeableImageView ivUserImg,
      @NonNull LinearLayout linInfo, @NonNull RelativeLayout linPostHeader,
      @NonNull ImageView roundedImageView, @NonNull TextView tvPosDate,
      @NonNull TextView tvPosTags, @NonNull TextView tvPosText, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardMedia = cardMedia;
    this.ivShare = ivShare;
    this.ivUserImg = ivUserImg;
    this.linInfo = linInfo;
    this.linPostHeader = linPostHeader;
    this.roundedImageView = roundedImageView;
    this.tvPosDate = tvPosDate;
    this.tvPosTags = tvPosTags;
    this.tvPosText = tvPosText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and its own layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it. Attaching is left
    // false so that inflate returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.posts_item, parent, false);
    // Attaching is done here by hand instead. parent is dereferenced only on this path, so it may
    // be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.card_media;
      // The result is assigned to the declared type, so a view with this id but of another class
      // makes the assignment throw ClassCastException rather than NullPointerException.
      CardView cardMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardMedia == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      ShapeableImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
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

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new PostsItemBinding((RelativeLayout) rootView, cardMedia, ivShare, ivUserImg, linInfo,
          linPostHeader, roundedImageView, tvPosDate, tvPosTags, tvPosText, tvUserName);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tv_user_name
    // yields a message ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
