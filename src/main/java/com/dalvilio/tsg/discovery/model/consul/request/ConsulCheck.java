/*
 * Maps one check of a Consul catalog registration onto Consul's capitalised JSON keys through
 * @JsonProperty. Null fields are left out of the body, so a check without a definition is sent
 * without a Definition key.
 */
package com.dalvilio.tsg.discovery.model.consul.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One check of a catalog registration, tied to the node and the service id.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsulCheck {
    @JsonProperty("Node")
    private String node;

    /**
     * Consul links the check to the service whose ID equals this value, so it must carry the same
     * id as the registered service.
     */
    @JsonProperty("ServiceID")
    private String serviceId;

    /**
     * Consul uses this to tell apart checks on the same node, so two checks with the same value
     * describe one check.
     */
    @JsonProperty("CheckID")
    private String checkId;

    @JsonProperty("Name")
    private String name;

    /**
     * Holds the probe target and the timings. When it is null, no Definition key is written.
     */
    @JsonProperty("Definition")
    private ConsulCheckDefinition definition;

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ConsulCheckDefinition getDefinition() {
        return definition;
    }

    public void setDefinition(ConsulCheckDefinition definition) {
        this.definition = definition;
    }
}
