/*
 * The contract a Dagger component implements so that it can fill in the injected members of a
 * LanguageFragment.
 */
package com.melnevan.ncm.presentation.language;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
