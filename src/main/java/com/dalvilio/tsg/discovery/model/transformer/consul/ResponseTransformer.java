/*
 * Converts Consul catalog service responses into ServiceRecords, sending each one through one of
 * the two inherited paths according to its node name.
 */
package com.dalvilio.tsg.discovery.model.transformer.consul;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.response.ConsulServiceResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.eclipse.collections.api.list.MutableList;
import org.eclipse.collections.api.set.MutableSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResponseTransformer extends AbstractResponseTransformer {
    private static final Logger logger = LoggerFactory.getLogger(ResponseTransformer.class);

    public ResponseTransformer(ObjectMapper objectMapper) {
        super(objectMapper);
    }

    /**
     * Uses contains, so any node name that includes "discovery-server", such as
     * "discovery-server-2", takes the tag path. The service id is the fallback record id there.
     * Otherwise the response's ID, Address and Datacenter feed the plain path.
     */
    public  ServiceRecord transformToServiceRecord(ConsulServiceResponse consulServiceResponse) {
        if (consulServiceResponse.getNode().contains("discovery-server")) {
            return transformToDiscoveryServiceRecord(consulServiceResponse.getServiceTags(), consulServiceResponse.getServiceId(),
                    consulServiceResponse.getServiceName(), consulServiceResponse.getServiceAddress(), consulServiceResponse.getServicePort());
        }
        return super.transformAeServiceToServiceRecord(consulServiceResponse.getServiceName(),
                consulServiceResponse.getId(), consulServiceResponse.getAddress(), consulServiceResponse.getServicePort(),
                consulServiceResponse.getDatacenter());
    }

    /**
     * A null list gives null, but an empty list gives an empty set, unlike the prepared-query
     * transformer.
     */
    public MutableSet<ServiceRecord> transformToServiceRecord(MutableList<ConsulServiceResponse> consulServiceResponses) {
        return consulServiceResponses == null ? null :
                consulServiceResponses.collect(this::transformToServiceRecord).toSet();
    }

}
