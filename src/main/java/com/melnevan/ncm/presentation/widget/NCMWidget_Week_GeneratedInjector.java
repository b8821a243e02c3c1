/*
 * Declares one method that injects dependencies into an NCMWidget_Week.
 */
package com.melnevan.ncm.presentation.widget;

public interface NCMWidget_Week_GeneratedInjector {
  void injectNCMWidget_Week(NCMWidget_Week nCMWidget_Week);
}
