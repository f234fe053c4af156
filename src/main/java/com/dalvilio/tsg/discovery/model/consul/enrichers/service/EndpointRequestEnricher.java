/*
 * Copies the address and port of the service record's endpoint onto the Consul request, replacing
 * any values already set there.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers.service;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.access.Endpoint;
import com.dalvilio.tsg.discovery.model.consul.enrichers.RequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulServiceRequest;

public class EndpointRequestEnricher implements RequestEnricher<ConsulServiceRequest, ServiceRecord> {
    @Override
    public void enrich(ConsulServiceRequest consulServiceRequest, ServiceRecord serviceRecord) {
        // The record must carry an endpoint; a null one makes the next line throw a
        // NullPointerException.
        Endpoint serviceRecordEndpoint = serviceRecord.getEndpoint();
        consulServiceRequest.setAddress(serviceRecordEndpoint.getAddress());
        consulServiceRequest.setPort(serviceRecordEndpoint.getPort());
    }
}
