/*
 * Declares the hook a component uses to inject dependencies into a SelectCitiesFragment.
 */
package com.melnevan.ncm.presentation.favorite_city;

public interface SelectCitiesFragment_GeneratedInjector {

  void injectSelectCitiesFragment(SelectCitiesFragment selectCitiesFragment);
}
