/*
 * Binds the activity_share_post layout, rooted in a RelativeLayout, to 21 typed child views: post
 * header and user info views plus a set of recording controls. inflate builds the tree and passes
 * its root to bind. bind looks the children up one at a time and builds the binding only once all
 * of them are present. As a result every public field is non-null, and a missing child shows up at
 * bind time as a NullPointerException naming its id, not later at first use.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevan.ncm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Callers use the public final fields to reach each view directly, while rootView stays private
 * behind getRoot.
 */
public final class ActivitySharePostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ShapeableImageView ivUserImg;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final RelativeLayout linPostHeader;

  @NonNull
  public final LinearLayout linWritePost;

  @NonNull
  public final Button mBtnCancle;

  @NonNull
  public final Button mBtnPlay;

  @NonNull
  public final Button mBtnRecord;

  @NonNull
  public final Button mBtnSubmit;

  @NonNull
  public final LinearLayout mLlRecordBtn;

  @NonNull
  public final LinearLayout mLlRecordOp;

  @NonNull
  public final MaterialProgressBar mProgress;

  @NonNull
  public final SurfaceView mSurfaceview;

  @NonNull
  public final TextView mTvRecordTip;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPosDate;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ActivitySharePostBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivBack, @NonNull ImageView ivOptions,
      @NonNull ShapeableImageView ivUserImg, @NonNull LinearLayout linInfo,
      @NonNull RelativeLayout linPostHeader, @NonNull LinearLayout linWritePost,
      @NonNull Button mBtnCancle, @NonNull Button mBtnPlay, @NonNull Button mBtnRecord,
      @NonNull Button mBtnSubmit, @NonNull LinearLayout mLlRecordBtn,
      @NonNull LinearLayout mLlRecordOp, @NonNull MaterialProgressBar mProgress,
      @NonNull SurfaceView mSurfaceview, @NonNull TextView mTvRecordTip,
      @NonNull RelativeLayout relBar, @NonNull ScrollView scrollView, @NonNull TextView tvPosDate,
      @NonNull TextView tvScreenName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.ivOptions = ivOptions;
    this.ivUserImg = ivUserImg;
    this.linInfo = linInfo;
    this.linPostHeader = linPostHeader;
    this.linWritePost = linWritePost;
    this.mBtnCancle = mBtnCancle;
    this.mBtnPlay = mBtnPlay;
    this.mBtnRecord = mBtnRecord;
    this.mBtnSubmit = mBtnSubmit;
    this.mLlRecordBtn = mLlRecordBtn;
    this.mLlRecordOp = mLlRecordOp;
    this.mProgress = mProgress;
    this.mSurfaceview = mSurfaceview;
    this.mTvRecordTip = mTvRecordTip;
    this.relBar = relBar;
    this.scrollView = scrollView;
    this.tvPosDate = tvPosDate;
    this.tvScreenName = tvScreenName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the addView below does the attaching, and only
    // when asked. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Each failed check jumps past the return to the code after the block, with id still set to
    // the view just searched.
    missingId: {
      // The lookup order decides which id is reported when several are missing. Reordering changes
      // only that message, not the result on success.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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
      // The found view is cast to ShapeableImageView on assignment, so an iv_user_img of another
      // class throws ClassCastException instead of the missing-view error.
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

      id = R.id.lin_write_post;
      LinearLayout linWritePost = ViewBindings.findChildViewById(rootView, id);
      if (linWritePost == null) {
        break missingId;
      }

      id = R.id.mBtnCancle;
      Button mBtnCancle = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancle == null) {
        break missingId;
      }

      id = R.id.mBtnPlay;
      Button mBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (mBtnPlay == null) {
        break missingId;
      }

      id = R.id.mBtnRecord;
      Button mBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRecord == null) {
        break missingId;
      }

      id = R.id.mBtnSubmit;
      Button mBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mLlRecordBtn;
      LinearLayout mLlRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLlRecordBtn == null) {
        break missingId;
      }

      id = R.id.mLlRecordOp;
      LinearLayout mLlRecordOp = ViewBindings.findChildViewById(rootView, id);
      if (mLlRecordOp == null) {
        break missingId;
      }

      id = R.id.mProgress;
      // The found view is cast to MaterialProgressBar on assignment, so a plain ProgressBar under
      // mProgress throws ClassCastException instead of the missing-view error.
      MaterialProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mSurfaceview;
      SurfaceView mSurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (mSurfaceview == null) {
        break missingId;
      }

      id = R.id.mTvRecordTip;
      TextView mTvRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordTip == null) {
        break missingId;
      }

      id = R.id.rel_bar;
      RelativeLayout relBar = ViewBindings.findChildViewById(rootView, id);
      if (relBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_pos_date;
      TextView tvPosDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPosDate == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails only after all 21
      // children were found.
      return new ActivitySharePostBinding((RelativeLayout) rootView, btnSubmit, ivBack, ivOptions,
          ivUserImg, linInfo, linPostHeader, linWritePost, mBtnCancle, mBtnPlay, mBtnRecord,
          mBtnSubmit, mLlRecordBtn, mLlRecordOp, mProgress, mSurfaceview, mTvRecordTip, relBar,
          scrollView, tvPosDate, tvScreenName, tvUserName);
    }
    // Example: with btnSubmit and iv_back present but iv_options absent, id holds R.id.iv_options
    // here, and the message ends with the qualified name id/iv_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
