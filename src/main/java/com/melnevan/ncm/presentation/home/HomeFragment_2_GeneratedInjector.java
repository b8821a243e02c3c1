package com.melnevan.ncm.presentation.home;

/**
 * Lets a component fill the injected fields of a HomeFragment_2.
 */
public interface HomeFragment_2_GeneratedInjector {
  void injectHomeFragment_2(HomeFragment_2 homeFragment_2);
}
