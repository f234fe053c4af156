/*
 * Enumerates three Consul URI variants; no behaviour is attached here.
 */
package com.dalvilio.tsg.discovery.model.consul;

public enum ConsulUriVersion {
    GREENFIELD_CONSUL,
    BROWNFIELD_CONSUL,
    DISCOVERY_CONSUL
}
