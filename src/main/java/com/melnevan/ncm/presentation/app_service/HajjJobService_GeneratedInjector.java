/*
 * Declares one method, injectHajjJobService, that takes a HajjJobService to populate.
 */
package com.melnevan.ncm.presentation.app_service;

public interface HajjJobService_GeneratedInjector {
  void injectHajjJobService(HajjJobService hajjJobService);
}
