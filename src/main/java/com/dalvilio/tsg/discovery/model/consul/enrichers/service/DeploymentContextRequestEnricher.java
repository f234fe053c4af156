/*
 * Adds the service record's deployment context to the Consul request as one JSON tag. The context
 * is wrapped in a single-key map, so the tag reads like {"deploymentContext": ...}. If
 * serialization fails, the error is logged and a fixed fallback text with an empty object is added
 * in its place, so a record with a context always contributes exactly one tag.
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

public class DeploymentContextRequestEnricher implements RequestEnricher<ConsulServiceRequest, ServiceRecord> {

    public static final String DEPLOYMENT_CONTEXT = "deploymentContext";
    private static final Logger logger = LoggerFactory.getLogger(DeploymentContextRequestEnricher.class);
    private final ObjectMapper objectMapper;

    public DeploymentContextRequestEnricher(ObjectMapper objectMapper) {
        this.objectMapper = checkNotNull(objectMapper, "ObjectMapper required to enrich service metadata");
    }

    @Override
    public void enrich(ConsulServiceRequest consulServiceRequest, ServiceRecord serviceRecord) {
        // Records without a deployment context add no tag at all, not even the fallback.
        if (serviceRecord.getDeploymentContext() == null) {
            return;
        }

        // This fallback is kept if Jackson throws below; the error is logged and not rethrown.
        String deploymentContextTag = format("\"%s\": {}", DEPLOYMENT_CONTEXT);

        try {
            deploymentContextTag = objectMapper.writeValueAsString(
                    newWithKeysValues(DEPLOYMENT_CONTEXT, serviceRecord.getDeploymentContext())
            );
        } catch (JsonProcessingException e) {
            logger.error("Unable to prepare {} metadata for ServiceRecord: {}. Failed with exception: {}",
                    DEPLOYMENT_CONTEXT, serviceRecord, e);
        }

        consulServiceRequest.getTags().add(deploymentContextTag);
    }
}
