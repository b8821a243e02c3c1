/*
 * Declares one method that injects dependencies into an NCMWidget.
 */
package com.melnevan.ncm.presentation.widget;

public interface NCMWidget_GeneratedInjector {
  void injectNCMWidget(NCMWidget nCMWidget);
}
