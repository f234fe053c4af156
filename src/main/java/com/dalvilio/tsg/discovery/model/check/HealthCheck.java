/*
 * Holds a check's type, its target url and three durations in seconds, and compares them field by
 * field. When it is serialized, type and url are left out while null. The three durations are
 * primitive longs, so they are always written, as 0 when never set.
 */
package com.dalvilio.tsg.discovery.model.check;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Objects;

/**
 * A health check the registry runs against the instance; interval, timeout and deregisterAfter
 * are in seconds.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HealthCheck {
    private HealthCheckType type;
    private String url;
    /**
     * A primitive long cannot be null, so NON_NULL never drops it. An unset interval is sent as 0.
     */
    private long interval;
    private long timeout;
    private long deregisterAfter;

    public HealthCheckType getType() {
        return type;
    }

    public void setType(HealthCheckType type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public long getDeregisterAfter() {
        return deregisterAfter;
    }

    public void setDeregisterAfter(long deregisterAfter) {
        this.deregisterAfter = deregisterAfter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HealthCheck that = (HealthCheck) o;
        // The longs are compared with == and the type by reference. The url uses Objects.equals,
        // so two null urls are equal.
        return interval == that.interval && timeout == that.timeout && deregisterAfter == that.deregisterAfter
                && type == that.type && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // The three longs are boxed here, which gives equal checks equal hashes, as equals
        // requires.
        return Objects.hash(type, url, interval, timeout, deregisterAfter);
    }

    @Override
    public String toString() {
        return "HealthCheck{type=" + type + ", url='" + url + "', interval=" + interval + ", timeout=" + timeout
                + ", deregisterAfter=" + deregisterAfter + '}';
    }
}
