/*
 * Declares the App injection method that SingletonC implements.
 */
package com.melnevan.ncm.presentation;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
