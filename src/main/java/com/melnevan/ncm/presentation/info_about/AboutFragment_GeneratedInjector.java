/*
 * The contract a Dagger component implements so that it can fill in the injected members of an
 * AboutFragment.
 */
package com.melnevan.ncm.presentation.info_about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
