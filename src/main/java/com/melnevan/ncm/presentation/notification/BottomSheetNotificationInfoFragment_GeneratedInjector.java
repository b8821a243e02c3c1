/*
 * Declares the one method through which a BottomSheetNotificationInfoFragment is handed over to
 * have its dependencies injected.
 */
package com.melnevan.ncm.presentation.notification;

public interface BottomSheetNotificationInfoFragment_GeneratedInjector {
  void injectBottomSheetNotificationInfoFragment(
      BottomSheetNotificationInfoFragment bottomSheetNotificationInfoFragment);
}
