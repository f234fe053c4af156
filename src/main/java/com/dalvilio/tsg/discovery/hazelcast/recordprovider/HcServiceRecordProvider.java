/*
 * Contract for supplying Hazelcast discovery nodes for the current peer members.
 */
package com.dalvilio.tsg.discovery.hazelcast.recordprovider;

import com.hazelcast.spi.discovery.SimpleDiscoveryNode;

import java.util.Collection;

public interface HcServiceRecordProvider {
    Collection<SimpleDiscoveryNode> getPeerAddresses();
}
