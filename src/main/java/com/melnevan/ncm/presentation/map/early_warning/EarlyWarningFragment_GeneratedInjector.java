/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method injects
 * the fields of an EarlyWarningFragment. OriginatingElement links it to that fragment class.
 */
package com.melnevan.ncm.presentation.map.early_warning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarlyWarningFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EarlyWarningFragment_GeneratedInjector {
  void injectEarlyWarningFragment(EarlyWarningFragment earlyWarningFragment);
}
