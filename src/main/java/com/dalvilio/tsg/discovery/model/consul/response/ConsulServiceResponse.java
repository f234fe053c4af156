/*
 * Read-only view of a Consul catalog service entry. Jackson fills the private fields directly
 * through their @JsonProperty names, since there are no setters. Address is the node's address and
 * ServiceAddress is the service's own address; Consul leaves ServiceAddress empty when the service
 * uses the node's. Integer and List fields stay null when the reply lacks them.
 */
package com.dalvilio.tsg.discovery.model.consul.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One entry of the Consul agent's GET /v1/catalog/service/{service} reply; fields not mapped here
 * are dropped on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsulServiceResponse {
    @JsonProperty("ID")
    private String id;

    @JsonProperty("Node")
    private String node;

    @JsonProperty("Address")
    private String address;

    @JsonProperty("Datacenter")
    private String datacenter;

    @JsonProperty("ServiceID")
    private String serviceId;

    @JsonProperty("ServiceName")
    private String serviceName;

    @JsonProperty("ServiceAddress")
    private String serviceAddress;

    @JsonProperty("ServiceTags")
    private List<String> serviceTags;

    /**
     * An Integer rather than an int, so a reply without ServicePort leaves it null instead of 0.
     */
    @JsonProperty("ServicePort")
    private Integer servicePort;

    public String getId() {
        return id;
    }

    public String getNode() {
        return node;
    }

    public String getAddress() {
        return address;
    }

    public String getDatacenter() {
        return datacenter;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public List<String> getServiceTags() {
        return serviceTags;
    }

    public Integer getServicePort() {
        return servicePort;
    }
}
