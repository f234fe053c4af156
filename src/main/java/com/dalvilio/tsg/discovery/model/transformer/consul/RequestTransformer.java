/*
 * Builds an outbound Consul node registration from a ServiceRecord. It creates an empty ConsulNode
 * and lets the injected ConsulNodeEnricher fill it, so all field mapping lives in the enricher.
 */
package com.dalvilio.tsg.discovery.model.transformer.consul;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.enrichers.ConsulNodeEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestTransformer {
    private static final Logger logger = LoggerFactory.getLogger(RequestTransformer.class);
    private ConsulNodeEnricher nodeEnricher;

    public RequestTransformer(ConsulNodeEnricher nodeEnricher) {
        this.nodeEnricher = nodeEnricher;
    }

    /**
     * Creates a new node on each call; nodeEnricher must be non-null.
     */
    public ConsulNode transformToConsulNode(ServiceRecord serviceRecord) {
        ConsulNode consulNode = new ConsulNode();
        nodeEnricher.enrich(consulNode, serviceRecord);
        return consulNode;
    }
}
