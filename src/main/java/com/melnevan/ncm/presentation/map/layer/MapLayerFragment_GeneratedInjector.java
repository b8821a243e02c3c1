/*
 * Declares the single method through which a MapLayerFragment instance gets its fields injected.
 */
package com.melnevan.ncm.presentation.map.layer;

public interface MapLayerFragment_GeneratedInjector {
  void injectMapLayerFragment(MapLayerFragment mapLayerFragment);
}
