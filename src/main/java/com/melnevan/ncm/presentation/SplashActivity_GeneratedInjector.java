/*
 * Declares the SplashActivity injection method that ActivityC implements.
 */
package com.melnevan.ncm.presentation;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
