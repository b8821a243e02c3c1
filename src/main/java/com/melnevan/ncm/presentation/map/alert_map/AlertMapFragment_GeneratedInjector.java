/*
 * Declares the one method through which an AlertMapFragment receives its dependencies.
 */
package com.melnevan.ncm.presentation.map.alert_map;

public interface AlertMapFragment_GeneratedInjector {
  void injectAlertMapFragment(AlertMapFragment alertMapFragment);
}
