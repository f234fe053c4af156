/*
 * Picks the first record in the collection's iteration order, so ordering depends on the
 * collection type passed.
 */
package com.dalvilio.tsg.discovery.client;

import com.dalvilio.tsg.discovery.model.ServiceRecord;

import java.util.Collection;

import org.eclipse.collections.impl.list.mutable.FastList;

public class FindFirstDiscoveryPolicy implements DiscoveryPolicy{

    @Override
    public ServiceRecord findNext(Collection<ServiceRecord> serviceRecords) {
        return FastList.newList(serviceRecords).getFirst();
    }
}
