/*
 * Declares the method through which a StationsSheetFragment receives its injected dependencies.
 */
package com.melnevan.ncm.presentation.map.stations_map;

public interface StationsSheetFragment_GeneratedInjector {
  void injectStationsSheetFragment(StationsSheetFragment stationsSheetFragment);
}
