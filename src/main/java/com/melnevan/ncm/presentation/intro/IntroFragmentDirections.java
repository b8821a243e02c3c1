/*
 * Provides the Navigation actions that leave the intro fragment. Each method returns a
 * NavDirections that wraps only a resource action id and carries no arguments.
 */
package com.melnevan.ncm.presentation.intro;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melnevan.ncm.R;

public class IntroFragmentDirections {
  /**
   * The private constructor prevents instances, so only the static methods can be used.
   */
  private IntroFragmentDirections() {
  }

  public static NavDirections actionIntroFragmentToFavoriteCitiesFragment() {
    return new ActionOnlyNavDirections(R.id.action_introFragment_to_favoriteCitiesFragment);
  }

  public static NavDirections actionIntroFragmentToSelectCitiesFragment() {
    return new ActionOnlyNavDirections(R.id.action_introFragment_to_selectCitiesFragment);
  }
}
