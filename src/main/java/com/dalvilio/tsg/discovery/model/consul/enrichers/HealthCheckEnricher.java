/*
 * Service-request enricher whose enrich leaves both arguments unchanged, so placing it in any
 * chain has no effect.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulServiceRequest;

public class HealthCheckEnricher implements RequestEnricher<ConsulServiceRequest, ServiceRecord> {

    public HealthCheckEnricher() {
    }

    @Override
    public void enrich(ConsulServiceRequest consulServiceRequest, ServiceRecord request) {
        // Intentionally does nothing.
    }
}
