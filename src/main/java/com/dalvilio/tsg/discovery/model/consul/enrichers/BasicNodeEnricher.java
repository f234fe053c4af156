package com.dalvilio.tsg.discovery.model.consul.enrichers;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulNode;

import java.util.UUID;

/**
 * Enrich a Consul Node request {@link ConsulNode} with a random id and the datacenter of the service record's deployment context.
 */
public class BasicNodeEnricher implements RequestEnricher<ConsulNode, ServiceRecord> {

    @Override
    public void enrich(ConsulNode consulNode, ServiceRecord serviceRecord) {
        // A new random node id is made on every call.
        consulNode.setId(UUID.randomUUID().toString());
        // Fails with a NullPointerException when the record has no deployment context.
        consulNode.setDataCenter(serviceRecord.getDeploymentContext().getDatacenter());
    }
}
