package com.melnevan.ncm.presentation.map.stations_map;

/**
 * Single entry point for filling the injected fields of a StationsMapFragment.
 */
public interface StationsMapFragment_GeneratedInjector {
  void injectStationsMapFragment(StationsMapFragment stationsMapFragment);
}
