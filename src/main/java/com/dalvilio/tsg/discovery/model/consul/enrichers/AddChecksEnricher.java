/*
 * Turns each CheckInfo of a service record into a ConsulCheck tied to the node's name and its
 * registered service. It reads the service request's id from the node, so it must run after the
 * node already holds a service request, as AddServiceEnricher sets.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.consul.enrichers.health.ConsulHealthCheckEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulCheck;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulNode;

import org.eclipse.collections.impl.factory.Lists;

/**
 * Enriches a ConsulNode request {@link ConsulNode} with a list of health checks.
 */
public class AddChecksEnricher implements RequestEnricher<ConsulNode, ServiceRecord> {

    private final ConsulHealthCheckEnricher consulHealthCheckEnricher;

    public AddChecksEnricher(ConsulHealthCheckEnricher consulHealthCheckEnricher) {
        this.consulHealthCheckEnricher = consulHealthCheckEnricher;
    }

    @Override
    public void enrich(ConsulNode consulNode, ServiceRecord serviceRecord) {

        // A null or empty list leaves the node's checks untouched rather than replacing them with
        // an empty list. Otherwise each CheckInfo maps to one new ConsulCheck, in list order.
        if (serviceRecord.getHealthChecks() != null && serviceRecord.getHealthChecks().size() > 0) {
            consulNode.setChecks(Lists.adapt(serviceRecord.getHealthChecks()).collect(check -> {
                return createConsulCheck(consulNode, check);
            }));
        }
    }

    /**
     * Node name and service id are set first; the delegate may still overwrite any field
     * afterwards.
     */
    private ConsulCheck createConsulCheck(ConsulNode node, CheckInfo healthCheck) {
        ConsulCheck consulCheck = new ConsulCheck();
        consulCheck.setNode(node.getNode());
        consulCheck.setServiceId(node.getConsulServiceRequest().getId());
        consulHealthCheckEnricher.enrich(consulCheck, healthCheck);
        return consulCheck;
    }
}
