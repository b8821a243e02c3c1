/*
 * Declares the one method through which a WeatherDescFragment is handed over for injection.
 */
package com.melnevan.ncm.presentation.notification;

public interface WeatherDescFragment_GeneratedInjector {
  void injectWeatherDescFragment(WeatherDescFragment weatherDescFragment);
}
