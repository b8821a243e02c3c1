/*
 * Gives the select-cities screen an argument-free navigation action to the home activity, built
 * from the action id in resources.
 */
package com.melnevan.ncm.presentation.favorite_city;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melnevan.ncm.R;

public class SelectCitiesFragmentDirections {
  private SelectCitiesFragmentDirections() {
  }

  public static NavDirections actionSelectCitiesFragmentToHomeActivity() {
    return new ActionOnlyNavDirections(R.id.action_selectCitiesFragment_to_homeActivity);
  }
}
