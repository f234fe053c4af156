/*
 * Health check protocols; the Consul definition gives SCRIPT no HTTP or TCP target.
 */
package com.dalvilio.tsg.discovery.model.check;

public enum HealthCheckType {
    HTTPS,
    HTTP,
    TCP,
    SCRIPT
}
