/*
 * Builds a Consul check definition from a CheckInfo's health check and attaches it to the check.
 * It picks the HTTP or TCP target by type, turns positive durations into seconds strings and sets
 * TLS skip-verify. Every helper reads getHealthCheck() without a null test, so the CheckInfo must
 * hold a health check.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers.health;

import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.check.HealthCheckType;
import com.dalvilio.tsg.discovery.model.consul.enrichers.RequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulCheck;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulCheckDefinition;

public class CheckDefinitionEnricher implements RequestEnricher<ConsulCheck, CheckInfo> {
    @Override
    public void enrich(ConsulCheck consulCheck, CheckInfo healthCheck) {
        ConsulCheckDefinition definition = new ConsulCheckDefinition();

        setHttpOrTcp(healthCheck, definition);
        setInterval(healthCheck, definition);
        setTimeout(healthCheck, definition);
        setDeregisterAfter(healthCheck, definition);
        setTlsSkipVerify(healthCheck, definition);

        consulCheck.setDefinition(definition);
    }

    /**
     * Zero or negative leaves the field unset; e.g. 300 becomes "300s".
     */
    private void setDeregisterAfter(CheckInfo healthCheck, ConsulCheckDefinition definition) {
        long deregisterAfter = healthCheck.getHealthCheck().getDeregisterAfter();
        if (deregisterAfter > 0) {
            definition.setDeregisterCriticalServiceAfter(Long.toString(deregisterAfter) + "s");
        }
    }

    /**
     * Same rule: a timeout of 5 becomes "5s", while 0 is skipped.
     */
    private void setTimeout(CheckInfo healthCheck, ConsulCheckDefinition definition) {
        long timeout = healthCheck.getHealthCheck().getTimeout();
        if (timeout > 0) {
            definition.setTimeout(Long.toString(timeout) + "s");
        }
    }

    /**
     * An interval of 10 becomes "10s"; values are read as whole seconds.
     */
    private void setInterval(CheckInfo healthCheck, ConsulCheckDefinition definition) {
        long interval = healthCheck.getHealthCheck().getInterval();
        if (interval > 0) {
            definition.setInterval(Long.toString(interval) + "s");
        }
    }

    /**
     * HTTP and HTTPS both use the http field and TCP uses the tcp field. SCRIPT sets neither.
     */
    private void setHttpOrTcp(CheckInfo healthCheck, ConsulCheckDefinition definition) {
        if (healthCheck.getHealthCheck().getType().equals(HealthCheckType.HTTP) ||
                healthCheck.getHealthCheck().getType().equals(HealthCheckType.HTTPS)) {
            definition.setHttp(healthCheck.getHealthCheck().getUrl());
        } else if (healthCheck.getHealthCheck().getType().equals(HealthCheckType.TCP)) {
            definition.setTcp(healthCheck.getHealthCheck().getUrl());
        }
    }

    /**
     * Skip-verify is set explicitly to false for the three network types, so certificate checking
     * stays on. SCRIPT leaves the field unset.
     */
    private void setTlsSkipVerify(CheckInfo healthCheck, ConsulCheckDefinition definition) {
        if (healthCheck.getHealthCheck().getType().equals(HealthCheckType.HTTP) ||
                healthCheck.getHealthCheck().getType().equals(HealthCheckType.TCP) ||
                healthCheck.getHealthCheck().getType().equals(HealthCheckType.HTTPS)) {
            definition.setTlsSkipVerify(false);
        }
    }
}
