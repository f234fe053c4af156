/*
 * Keeps the time-to-live text as given, without parsing it, and bases equality and hash on it
 * alone.
 */
package com.dalvilio.tsg.discovery.model.check;

import java.util.Objects;

/**
 * A heartbeat the instance itself must send within its time-to-live, such as "30s".
 */
public class HeartbeatCheck {
    private String ttl;

    public String getTtl() {
        return ttl;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(ttl, ((HeartbeatCheck) o).ttl);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 when ttl is null, so unset heartbeats hash alike.
        return Objects.hashCode(ttl);
    }

    @Override
    public String toString() {
        return "HeartbeatCheck{ttl='" + ttl + "'}";
    }
}
