package com.dalvilio.tsg.discovery.model.consul.enrichers;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulNode;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulNodeMeta;

/**
 * Enriches a {@link ConsulNode} with {@link ConsulNodeMeta} marking it as an external node
 * when the service record has health checks.
 */
public class AddNodeMetaEnricher implements RequestEnricher<ConsulNode, ServiceRecord> {

    @Override
    public void enrich(ConsulNode consulNode, ServiceRecord serviceRecord) {
        // Only nodes with checks are flagged as external, using the same test as
        // AddChecksEnricher.
        if (serviceRecord.getHealthChecks() != null && serviceRecord.getHealthChecks().size() > 0) {
            ConsulNodeMeta nodeMeta = new ConsulNodeMeta();
            // The flag is sent as the string "true", not a boolean.
            nodeMeta.setExternalNode("true");
            consulNode.setNodeMeta(nodeMeta);
        }
    }
}
