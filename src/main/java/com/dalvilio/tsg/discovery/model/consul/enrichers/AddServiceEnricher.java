/*
 * Attaches a new service registration to a Consul node, named by the record's service key.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.enrichers.service.ConsulServiceEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulNode;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulServiceRequest;

import java.util.UUID;

/**
 * Enriches a {@link ConsulNode} with a {@link ConsulServiceRequest}
 */
public class AddServiceEnricher implements RequestEnricher<ConsulNode, ServiceRecord> {

    private final ConsulServiceEnricher serviceEnricher;

    public AddServiceEnricher(ConsulServiceEnricher serviceEnricher) {
        this.serviceEnricher = serviceEnricher;
    }

    @Override
    public void enrich(ConsulNode consulNode, ServiceRecord serviceRecord) {
        ConsulServiceRequest consulServiceRequest = new ConsulServiceRequest();
        // A random UUID is drawn on every call, so enriching the same record twice yields two
        // different service ids. AddChecksEnricher links each check to this id.
        consulServiceRequest.setId(UUID.randomUUID().toString());
        consulServiceRequest.setService(serviceRecord.getServiceKey());
        // The delegate runs after id and service name are set, so it can read or replace them.
        serviceEnricher.enrich(consulServiceRequest, serviceRecord);
        consulNode.setConsulServiceRequest(consulServiceRequest);
    }
}
