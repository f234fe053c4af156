/*
 * Chooses one service record from a collection of lookup results.
 */
package com.dalvilio.tsg.discovery.client;

import com.dalvilio.tsg.discovery.model.ServiceRecord;

import java.util.Collection;

public interface DiscoveryPolicy {

    ServiceRecord findNext(Collection<ServiceRecord> serviceRecords);
}
