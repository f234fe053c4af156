/*
 * Gives each Consul check a fresh random id, passed through trimAndLowerCase, and copies the
 * CheckInfo name, which may be null.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers.health;

import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.consul.enrichers.RequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulCheck;
import com.dalvilio.tsg.discovery.model.util.StringUtils;

import java.util.UUID;

public class BasicCheckEnricher implements RequestEnricher<ConsulCheck, CheckInfo> {
    @Override
    public void enrich(ConsulCheck consulCheck, CheckInfo healthCheck) {
        // A new UUID is drawn per call, so the check id changes each time.
        consulCheck.setCheckId(StringUtils.trimAndLowerCase(UUID.randomUUID().toString()));
        consulCheck.setName(healthCheck.getName());
    }
}
