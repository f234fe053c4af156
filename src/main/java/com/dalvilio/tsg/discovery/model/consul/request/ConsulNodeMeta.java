/*
 * Holds node metadata that Jackson writes under the key "external-node", whose value defaults to
 * the string "true".
 */
package com.dalvilio.tsg.discovery.model.consul.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ConsulNodeMeta {
    @JsonProperty("external-node")
    private String externalNode = "true";

    public String getExternalNode() {
        return externalNode;
    }

    public void setExternalNode(String externalNode) {
        this.externalNode = externalNode;
    }
}
