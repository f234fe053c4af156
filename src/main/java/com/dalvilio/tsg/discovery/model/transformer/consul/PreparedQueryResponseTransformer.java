/*
 * Converts prepared-query entries into ServiceRecords, routing each entry by its node name to one
 * of the two paths inherited from AbstractResponseTransformer.
 */
package com.dalvilio.tsg.discovery.model.transformer.consul;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.response.PreparedQueryResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.eclipse.collections.api.list.MutableList;
import org.eclipse.collections.api.set.MutableSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreparedQueryResponseTransformer extends AbstractResponseTransformer {
    private static final Logger logger = LoggerFactory.getLogger(ResponseTransformer.class);

    public PreparedQueryResponseTransformer(ObjectMapper objectMapper) {
        super(objectMapper);
    }

    /**
     * Only an exact node name "discovery-server" takes the tag-based path. Any other name uses the
     * node's ID as the record id and the node's Datacenter as the cluster id. The node, its name
     * and the service must all be non-null.
     */
    public  ServiceRecord transformToServiceRecord(PreparedQueryResponse.ConsulNode consulNode) {
        if (consulNode.getNode().getNodeName().equals("discovery-server")) {
            return super.transformToDiscoveryServiceRecord(consulNode.getService().getTags(), consulNode.getService().getInstanceId(),
                    consulNode.getService().getServiceKey(), consulNode.getService().getAddress(),
                    consulNode.getService().getPort());
        }
        return super.transformAeServiceToServiceRecord(consulNode.getService().getServiceKey(), consulNode.getNode().getNodeId(),
                consulNode.getService().getAddress(), consulNode.getService().getPort(), consulNode.getNode().getDatacenter());
    }

    /**
     * Returns null, not an empty set, for a null or empty list. toSet merges records that are
     * equal under ServiceRecord's equals.
     */
    public MutableSet<ServiceRecord> transformToServiceRecord(MutableList<PreparedQueryResponse.ConsulNode> consulNodes) {
        MutableSet<ServiceRecord> serviceRecords = null;
        if (consulNodes != null && !consulNodes.isEmpty())
            serviceRecords = consulNodes.collect(this::transformToServiceRecord).toSet();
        return serviceRecords;
    }
}
