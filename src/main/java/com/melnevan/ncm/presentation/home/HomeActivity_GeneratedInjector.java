package com.melnevan.ncm.presentation.home;

/**
 * Hilt_HomeActivity casts the component to this to inject a HomeActivity.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
