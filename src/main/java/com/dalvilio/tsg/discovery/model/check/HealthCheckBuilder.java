/*
 * Fluent builder producing a CheckInfo that carries a name and a single health check. Each
 * with*Check method builds a fresh HealthCheck of its protocol type from the same four values and
 * replaces any earlier one, so only the last such call counts. Build then copies the name and that
 * check into a new CheckInfo.
 */
package com.dalvilio.tsg.discovery.model.check;

public class HealthCheckBuilder {
    private HealthCheck healthCheck;
    private String name;

    public static HealthCheckBuilder newBuilder() {
        return new HealthCheckBuilder();
    }

    public HealthCheckBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public HealthCheckBuilder withHttpCheck(String url, long interval, long timeout, long deregisterAfter) {
        HealthCheck healthCheck = new HealthCheck();
        healthCheck.setType(HealthCheckType.HTTP);
        healthCheck.setUrl(url);
        healthCheck.setInterval(interval);
        healthCheck.setTimeout(timeout);
        healthCheck.setDeregisterAfter(deregisterAfter);

        this.healthCheck = healthCheck;
        return this;
    }

    public HealthCheckBuilder withHttpsCheck(String url, long interval, long timeout, long deregisterAfter) {
        HealthCheck healthCheck = new HealthCheck();
        healthCheck.setType(HealthCheckType.HTTPS);
        healthCheck.setUrl(url);
        healthCheck.setInterval(interval);
        healthCheck.setTimeout(timeout);
        healthCheck.setDeregisterAfter(deregisterAfter);

        this.healthCheck = healthCheck;
        return this;
    }

    public HealthCheckBuilder withTcpCheck(String url, long interval, long timeout, long deregisterAfter) {
        HealthCheck healthCheck = new HealthCheck();
        healthCheck.setType(HealthCheckType.TCP);
        healthCheck.setUrl(url);
        healthCheck.setInterval(interval);
        healthCheck.setTimeout(timeout);
        healthCheck.setDeregisterAfter(deregisterAfter);

        this.healthCheck = healthCheck;
        return this;
    }

    /**
     * The heartbeat check is never set here, so it stays null and is left out of JSON. If no
     * with*Check call was made, the health check is null as well.
     */
    public CheckInfo build() {
        CheckInfo checkInfo = new CheckInfo();
        checkInfo.setHealthCheck(healthCheck);
        checkInfo.setName(name);
        return checkInfo;
    }
}
