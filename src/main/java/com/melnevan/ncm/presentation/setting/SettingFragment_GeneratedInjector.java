package com.melnevan.ncm.presentation.setting;

/**
 * Hilt's component implements this to fill the injected fields of a SettingFragment.
 */
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
