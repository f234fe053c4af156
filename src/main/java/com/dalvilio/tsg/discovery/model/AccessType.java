/*
 * Two ways a service can be reached: directly, or through a gateway.
 */
package com.dalvilio.tsg.discovery.model;

public enum AccessType {
    DIRECT,
    GATEWAY;
}
