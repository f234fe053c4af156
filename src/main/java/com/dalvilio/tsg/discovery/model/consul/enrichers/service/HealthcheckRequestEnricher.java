/*
 * Adds the service record's health checks to the Consul request as one JSON tag under the
 * healthChecks key. The checks are wrapped in a single-key map, so they serialize to text like
 * {"healthChecks": ...}. If Jackson fails, the error is logged and a fallback text with an empty
 * object is added in their place.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers.service;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.enrichers.RequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulServiceRequest;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.google.common.base.Preconditions.checkNotNull;
import static java.lang.String.format;
import static org.eclipse.collections.impl.map.mutable.UnifiedMap.newWithKeysValues;

public class HealthcheckRequestEnricher implements RequestEnricher<ConsulServiceRequest, ServiceRecord> {

    public static final String HEALTH_CHECKS = "healthChecks";
    private static final Logger logger = LoggerFactory.getLogger(HealthcheckRequestEnricher.class);
    private final ObjectMapper objectMapper;

    /**
     * Fails fast at construction if no ObjectMapper is given, rather than on the first enrich
     * call.
     */
    public HealthcheckRequestEnricher(ObjectMapper objectMapper) {
        this.objectMapper = checkNotNull(objectMapper, "ObjectMapper required to enrich service metadata");
    }

    @Override
    public void enrich(ConsulServiceRequest consulServiceRequest, ServiceRecord serviceRecord) {
        // Without health checks the request gets no tag, and the enricher does nothing.
        if (serviceRecord.getHealthChecks() == null) {
            return;
        }

        // This default is used when serialization below throws, so a tag is still added.
        String healthCheckContextTag = format("\"%s\": {}", HEALTH_CHECKS);

        try {
            healthCheckContextTag = objectMapper.writeValueAsString(
                    newWithKeysValues(HEALTH_CHECKS, serviceRecord.getHealthChecks())
            );
        } catch (JsonProcessingException e) {
            logger.error("Unable to prepare {} metadata for ServiceRecord: {}. Failed with exception: {}",
                    HEALTH_CHECKS, serviceRecord, e);
        }

        consulServiceRequest.getTags().add(healthCheckContextTag);
    }
}
