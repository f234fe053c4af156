/*
 * Builds the top-level body of a Consul catalog registration. It nests the node metadata, one
 * service (ConsulServiceRequest) and a list of ConsulCheck entries. @JsonProperty maps each field
 * to Consul's capitalised key, and null fields are omitted, so a node registered without checks
 * sends no Checks key.
 */
package com.dalvilio.tsg.discovery.model.consul.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.eclipse.collections.api.list.MutableList;

/**
 * Body of a Consul catalog registration: the node, the service on it and its checks.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsulNode {
    @JsonProperty("ID")
    private String id;

    /**
     * The Java name is dataCenter, but the JSON key is written as Consul spells it, Datacenter.
     */
    @JsonProperty("Datacenter")
    private String dataCenter;

    @JsonProperty("Node")
    private String node;

    @JsonProperty("NodeMeta")
    private ConsulNodeMeta nodeMeta;

    /**
     * Written under the JSON key "Service", not under the field name. The getter and setter names
     * have no effect on the key.
     */
    @JsonProperty("Service")
    private ConsulServiceRequest consulServiceRequest;

    /**
     * Each check here should name this node and the service's ID so that Consul attaches it to the
     * right registration.
     */
    @JsonProperty("Checks")
    private MutableList<ConsulCheck> checks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataCenter() {
        return dataCenter;
    }

    public void setDataCenter(String dataCenter) {
        this.dataCenter = dataCenter;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public ConsulNodeMeta getNodeMeta() {
        return nodeMeta;
    }

    public void setNodeMeta(ConsulNodeMeta nodeMeta) {
        this.nodeMeta = nodeMeta;
    }

    public ConsulServiceRequest getConsulServiceRequest() {
        return consulServiceRequest;
    }

    public void setConsulServiceRequest(ConsulServiceRequest consulServiceRequest) {
        this.consulServiceRequest = consulServiceRequest;
    }

    public MutableList<ConsulCheck> getChecks() {
        return checks;
    }

    public void setChecks(MutableList<ConsulCheck> checks) {
        this.checks = checks;
    }
}
