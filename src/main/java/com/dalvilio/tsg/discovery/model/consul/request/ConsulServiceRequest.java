/*
 * Holds the service part of a catalog registration under Consul's key names. The tag list is
 * created with the object and has no setter, so callers add tags through getTags.
 */
package com.dalvilio.tsg.discovery.model.consul.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.eclipse.collections.api.list.MutableList;
import org.eclipse.collections.impl.list.mutable.FastList;

/**
 * The service part of a catalog registration; the tag enrichers append to the tags list, which
 * starts empty.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsulServiceRequest {
    @JsonProperty("ID")
    private String id;

    @JsonProperty("Service")
    private String service;

    @JsonProperty("Address")
    private String address;

    @JsonProperty("Port")
    private Integer port;

    @JsonProperty("Tags")
    private MutableList<String> tags = FastList.newList();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    /**
     * Returns the live list, so tags a caller appends become part of the request that is sent.
     */
    public MutableList<String> getTags() {
        return tags;
    }
}
