/*
 * Declares a Hilt entry point, installed in the fragment component, with one method that injects
 * the fields of an EarlyWarningsListFragment. OriginatingElement ties it to that fragment class.
 */
package com.melnevan.ncm.presentation.map.early_warning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarlyWarningsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EarlyWarningsListFragment_GeneratedInjector {
  void injectEarlyWarningsListFragment(EarlyWarningsListFragment earlyWarningsListFragment);
}
