/*
 * Declares the one method through which a NotificationFragment is handed over for injection.
 */
package com.melnevan.ncm.presentation.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
