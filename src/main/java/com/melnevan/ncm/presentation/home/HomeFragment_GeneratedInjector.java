package com.melnevan.ncm.presentation.home;

/**
 * Lets a component fill the injected fields of a HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
