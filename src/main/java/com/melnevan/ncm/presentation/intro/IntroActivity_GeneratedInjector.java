/*
 * The contract a Dagger component implements so that it can fill in the injected members of an
 * IntroActivity.
 */
package com.melnevan.ncm.presentation.intro;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
