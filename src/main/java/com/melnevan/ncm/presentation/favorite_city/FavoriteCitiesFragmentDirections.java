/*
 * Gives the favorite-cities screen an argument-free navigation action to the home activity, built
 * from the action id in resources.
 */
package com.melnevan.ncm.presentation.favorite_city;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melnevan.ncm.R;

public class FavoriteCitiesFragmentDirections {
  private FavoriteCitiesFragmentDirections() {
  }

  public static NavDirections actionFavoriteCitiesFragmentToHomeActivity() {
    return new ActionOnlyNavDirections(R.id.action_favoriteCitiesFragment_to_homeActivity);
  }
}
