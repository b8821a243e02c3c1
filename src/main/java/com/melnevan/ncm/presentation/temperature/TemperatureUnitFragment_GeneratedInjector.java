/*
 * Declares one method that injects dependencies into a TemperatureUnitFragment.
 */
package com.melnevan.ncm.presentation.temperature;

public interface TemperatureUnitFragment_GeneratedInjector {
  void injectTemperatureUnitFragment(TemperatureUnitFragment temperatureUnitFragment);
}
