package com.melnevan.ncm.presentation.share;

/**
 * Hilt's component implements this for ShareScreenFragment, which has no injected fields.
 */
public interface ShareScreenFragment_GeneratedInjector {
  void injectShareScreenFragment(ShareScreenFragment shareScreenFragment);
}
