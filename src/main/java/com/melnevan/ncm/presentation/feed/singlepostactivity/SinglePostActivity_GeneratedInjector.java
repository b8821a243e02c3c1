package com.melnevan.ncm.presentation.feed.singlepostactivity;

/**
 * Hilt_SinglePostActivity casts the component to this to inject a SinglePostActivity.
 */
public interface SinglePostActivity_GeneratedInjector {
  void injectSinglePostActivity(SinglePostActivity singlePostActivity);
}
