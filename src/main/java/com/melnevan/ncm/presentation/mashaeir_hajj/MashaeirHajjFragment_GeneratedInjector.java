/*
 * Declares the method through which a MashaeirHajjFragment receives its injected dependencies.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj;

public interface MashaeirHajjFragment_GeneratedInjector {
  void injectMashaeirHajjFragment(MashaeirHajjFragment mashaeirHajjFragment);
}
