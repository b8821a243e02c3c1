package com.melnevan.ncm.presentation.feed;

/**
 * Lets a component fill the injected fields of a FeedFragment.
 */
public interface FeedFragment_GeneratedInjector {
  void injectFeedFragment(FeedFragment feedFragment);
}
