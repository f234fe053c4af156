/*
 * Declares registering a ServiceRecord, which yields a String, and deregistering one by
 * datacenter, service name and id.
 */
package com.dalvilio.tsg.discovery;

import com.dalvilio.tsg.discovery.model.ServiceRecord;

public interface RegistryClient {

  String register(ServiceRecord serviceRecord);

  ServiceRecord deregister(String datacenter, String serviceName, String serviceId);

}
