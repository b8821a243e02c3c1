/*
 * Declares the one method through which an AlertNotificationSheetFragment receives its
 * dependencies.
 */
package com.melnevan.ncm.presentation.map.alert_map;

public interface AlertNotificationSheetFragment_GeneratedInjector {
  void injectAlertNotificationSheetFragment(
      AlertNotificationSheetFragment alertNotificationSheetFragment);
}
