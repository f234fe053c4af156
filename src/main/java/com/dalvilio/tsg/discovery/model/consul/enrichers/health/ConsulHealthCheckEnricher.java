/*
 * Composite check enricher that runs its enrichers on one ConsulCheck and CheckInfo in list order.
 * AddChecksEnricher calls it once per check.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers.health;

import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.consul.enrichers.RequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulCheck;
import com.google.common.base.Preconditions;

import org.eclipse.collections.impl.list.mutable.FastList;
import org.eclipse.collections.impl.utility.Iterate;

public class ConsulHealthCheckEnricher implements RequestEnricher<ConsulCheck, CheckInfo> {

    private final FastList<RequestEnricher<ConsulCheck, CheckInfo>> enrichers;

    public ConsulHealthCheckEnricher(FastList<RequestEnricher<ConsulCheck, CheckInfo>> enrichers) {
        // A null list is rejected at construction with a NullPointerException, not later during
        // enrichment.
        this.enrichers = Preconditions.checkNotNull(enrichers);
    }

    @Override
    public void enrich(ConsulCheck consulCheck, CheckInfo healthCheck) {
        Iterate.forEach(enrichers, requestEnricher -> {
            requestEnricher.enrich(consulCheck, healthCheck);
        });
    }
}
