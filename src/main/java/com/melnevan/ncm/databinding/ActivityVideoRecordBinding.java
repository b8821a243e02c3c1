/*
 * Binds the activity_video_record layout, rooted in a ConstraintLayout, to nine recording views:
 * four buttons, two LinearLayouts, a MaterialProgressBar, a SurfaceView and a TextView. inflate
 * builds the tree and hands its root to bind. bind finds all nine before calling the private
 * constructor, so no public field is ever null. ActivitySharePostBinding looks up the same nine
 * ids, but it binds its own layout separately.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityVideoRecordBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ActivityVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mBtnCancle, @NonNull Button mBtnPlay, @NonNull Button mBtnRecord,
      @NonNull Button mBtnSubmit, @NonNull LinearLayout mLlRecordBtn,
      @NonNull LinearLayout mLlRecordOp, @NonNull MaterialProgressBar mProgress,
      @NonNull SurfaceView mSurfaceview, @NonNull TextView mTvRecordTip) {
    this.rootView = rootView;
    this.mBtnCancle = mBtnCancle;
    this.mBtnPlay = mBtnPlay;
    this.mBtnRecord = mBtnRecord;
    this.mBtnSubmit = mBtnSubmit;
    this.mLlRecordBtn = mLlRecordBtn;
    this.mLlRecordOp = mLlRecordOp;
    this.mProgress = mProgress;
    this.mSurfaceview = mSurfaceview;
    this.mTvRecordTip = mTvRecordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps one path for both cases. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // A failed check skips the return and falls through to the error code below, with id left at
    // the view that was not found.
    missingId: {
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
      // Assignment casts the result to MaterialProgressBar, so a view of another class under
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

      // The root is cast only after all nine lookups, so a root of another type fails here with
      // ClassCastException.
      return new ActivityVideoRecordBinding((ConstraintLayout) rootView, mBtnCancle, mBtnPlay,
          mBtnRecord, mBtnSubmit, mLlRecordBtn, mLlRecordOp, mProgress, mSurfaceview, mTvRecordTip);
    }
    // Example: if mBtnCancle and mBtnPlay exist but mBtnRecord does not, id is R.id.mBtnRecord
    // here, and the message ends with the qualified name id/mBtnRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
