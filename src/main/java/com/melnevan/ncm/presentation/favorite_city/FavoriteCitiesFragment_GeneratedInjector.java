/*
 * Declares the hook a component uses to inject dependencies into a FavoriteCitiesFragment.
 */
package com.melnevan.ncm.presentation.favorite_city;

public interface FavoriteCitiesFragment_GeneratedInjector {

  void injectFavoriteCitiesFragment(FavoriteCitiesFragment favoriteCitiesFragment);
}
