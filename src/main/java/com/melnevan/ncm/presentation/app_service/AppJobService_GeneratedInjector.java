/*
 * Declares one method, injectAppJobService, that takes an AppJobService to populate.
 */
package com.melnevan.ncm.presentation.app_service;

public interface AppJobService_GeneratedInjector {
  void injectAppJobService(AppJobService appJobService);
}
