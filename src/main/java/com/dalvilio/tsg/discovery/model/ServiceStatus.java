/*
 * Lifecycle states of a service, with UNKNOWN as the default.
 */
package com.dalvilio.tsg.discovery.model;

public enum ServiceStatus {
    STARTING,
    UP,
    DOWN,
    UNKNOWN;
}
