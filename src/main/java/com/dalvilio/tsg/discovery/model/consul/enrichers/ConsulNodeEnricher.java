/*
 * Composite node enricher that applies its enrichers to the same node and record one after
 * another, in list order.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulNode;

import org.eclipse.collections.impl.list.mutable.FastList;
import org.eclipse.collections.impl.utility.Iterate;

public class ConsulNodeEnricher implements RequestEnricher<ConsulNode, ServiceRecord> {

    private final FastList<RequestEnricher<ConsulNode, ServiceRecord>> enrichers;

    public ConsulNodeEnricher(FastList<RequestEnricher<ConsulNode, ServiceRecord>> enrichers) {
        this.enrichers = enrichers;
    }

    @Override
    public void enrich(ConsulNode consulNode, ServiceRecord serviceRecord) {
        // Order matters: later enrichers see and may overwrite what earlier ones set, and
        // AddChecksEnricher needs the service request from AddServiceEnricher.
        Iterate.forEach(enrichers, requestEnricher -> {
            requestEnricher.enrich(consulNode, serviceRecord);
        });
    }
}
