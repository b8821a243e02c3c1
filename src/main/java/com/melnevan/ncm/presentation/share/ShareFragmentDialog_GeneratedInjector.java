package com.melnevan.ncm.presentation.share;

/**
 * Hilt's component implements this to fill the injected fields of a ShareFragmentDialog.
 */
public interface ShareFragmentDialog_GeneratedInjector {
  void injectShareFragmentDialog(ShareFragmentDialog shareFragmentDialog);
}
