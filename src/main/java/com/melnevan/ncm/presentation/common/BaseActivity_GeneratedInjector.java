/*
 * Declares one method, injectBaseActivity, that takes a BaseActivity to populate.
 */
package com.melnevan.ncm.presentation.common;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
