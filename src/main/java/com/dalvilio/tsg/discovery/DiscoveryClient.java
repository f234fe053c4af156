/*
 * Declares the lookup side of service discovery. Each method takes one or more service names,
 * optionally narrowed by datacenter, version, key or app name, and returns ServiceRecord results,
 * either as one collection or as a map from String keys to collections.
 */
package com.dalvilio.tsg.discovery;

import com.dalvilio.tsg.discovery.model.ServiceRecord;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface DiscoveryClient {

  Collection<ServiceRecord> findServiceInstances(String serviceName);

  Collection<ServiceRecord> findServiceInstances(String serviceName, String datacenter);

  Collection<ServiceRecord> findNearestServiceInstances(String serviceName, String key);

  Collection<ServiceRecord> findServiceInstancesWithQuery(String serviceName, String version);

  Collection<ServiceRecord> findServiceInstancesWithQuery(String serviceName, String datacenter, String version);

  Collection<ServiceRecord> findServiceInstancesInAppEngine(String appName, List<String> serviceNames);

  Map<String, Collection<ServiceRecord>> findMultipleServiceInstancesInDC(List<String> serviceNames, String datacenter);

  Map<String, Collection<ServiceRecord>> findMultipleServiceInstances(List<String> serviceNames);

  /**
   * This overload adds an enforceHealthyStatuses flag to the app-name lookup above; its effect
   * depends on the implementing class.
   */
  Collection<ServiceRecord> findServiceInstancesInAppEngine(String appName, List<String> serviceNames,
                                                            boolean enforceHealthyStatuses);

}
