/*
 * Groups the enrichers that write tags and runs them one after another on the same request and
 * record, in list order. That order also decides the order of the tags they append. The list holds
 * raw-typed enrichers, so each is called without generic checks on its argument types.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers.service;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.enrichers.RequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulServiceRequest;

import org.eclipse.collections.impl.list.mutable.FastList;

import static com.google.common.base.Preconditions.checkNotNull;
import static org.eclipse.collections.impl.utility.Iterate.forEach;

public class TagsEnricher implements RequestEnricher<ConsulServiceRequest, ServiceRecord> {

    private final FastList<RequestEnricher> tagEnrichers;

    public TagsEnricher(FastList<RequestEnricher> tagEnrichers) {
        this.tagEnrichers = checkNotNull(tagEnrichers);
    }

    @Override
    public void enrich(ConsulServiceRequest consulServiceRequest, ServiceRecord serviceRecord) {
        forEach(tagEnrichers,
                requestEnricher -> requestEnricher.enrich(consulServiceRequest, serviceRecord));
    }
}
