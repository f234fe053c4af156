/*
 * Serializable description of one named check, holding a health check, a heartbeat check or both.
 * HealthCheckBuilder fills it, and the Consul check enrichers read its health check to build check
 * requests. Jackson omits any null field when serializing, so an unset heartbeat check does not
 * appear in the output.
 */
package com.dalvilio.tsg.discovery.model.check;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckInfo {
    private HealthCheck healthCheck;
    private HeartbeatCheck heartbeatCheck;
    private String name;

    public HealthCheck getHealthCheck() {
        return healthCheck;
    }

    public void setHealthCheck(HealthCheck healthCheck) {
        this.healthCheck = healthCheck;
    }

    public HeartbeatCheck getHeartbeatCheck() {
        return heartbeatCheck;
    }

    public void setHeartbeatCheck(HeartbeatCheck heartbeatCheck) {
        this.heartbeatCheck = heartbeatCheck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CheckInfo{" +
                "name='" + name + '\'' +
                ", healthCheck=" + healthCheck +
                ", heartbeatCheck=" + heartbeatCheck +
                '}';
    }

    /**
     * Equality and the hash below both cover all three fields, nulls included via Objects, so the
     * two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CheckInfo checkInfo = (CheckInfo) o;
        return Objects.equals(healthCheck, checkInfo.healthCheck) &&
                Objects.equals(heartbeatCheck, checkInfo.heartbeatCheck) &&
                Objects.equals(name, checkInfo.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(healthCheck, heartbeatCheck, name);
    }
}
