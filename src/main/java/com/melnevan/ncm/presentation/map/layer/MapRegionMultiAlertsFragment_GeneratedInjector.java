/*
 * Declares the single method through which a MapRegionMultiAlertsFragment instance gets its fields
 * injected.
 */
package com.melnevan.ncm.presentation.map.layer;

public interface MapRegionMultiAlertsFragment_GeneratedInjector {
  void injectMapRegionMultiAlertsFragment(MapRegionMultiAlertsFragment mapRegionMultiAlertsFragment);
}
