/*
 * Combines several request enrichers into one by handing the same request and service record to
 * each of them in turn, in list order. Every child writes into the shared request, so a later
 * enricher sees, and may overwrite, what an earlier one has set.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers.service;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.enrichers.RequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulServiceRequest;

import org.eclipse.collections.impl.list.mutable.FastList;

import static com.google.common.base.Preconditions.checkNotNull;
import static org.eclipse.collections.impl.utility.Iterate.forEach;

public class ConsulServiceEnricher implements RequestEnricher<ConsulServiceRequest, ServiceRecord> {

    private final FastList<RequestEnricher<ConsulServiceRequest, ServiceRecord>> enrichers;

    public ConsulServiceEnricher(FastList<RequestEnricher<ConsulServiceRequest, ServiceRecord>> enrichers) {
        this.enrichers = checkNotNull(enrichers);
    }

    @Override
    public void enrich(ConsulServiceRequest consulServiceRequest, ServiceRecord serviceRecord) {
        forEach(enrichers, requestEnricher -> requestEnricher.enrich(consulServiceRequest, serviceRecord));
    }
}
