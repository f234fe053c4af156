/*
 * Serializes the service record's free-form metadata map into one JSON tag on the Consul request,
 * wrapped under the serviceMetadata key. Unlike its sibling enrichers, it moves the
 * serialize-or-fall-back step into a helper that returns the tag text. That leaves enrich to build
 * the wrapper map and append the result.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers.service;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.enrichers.RequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulServiceRequest;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.google.common.base.Preconditions.checkNotNull;
import static org.eclipse.collections.impl.map.mutable.UnifiedMap.newWithKeysValues;

public class ServiceMetadataRequestEnricher implements RequestEnricher<ConsulServiceRequest, ServiceRecord> {

    public static final String SERVICE_METADATA = "serviceMetadata";
    private static final Logger logger = LoggerFactory.getLogger(ServiceMetadataRequestEnricher.class);
    private final ObjectMapper objectMapper;

    public ServiceMetadataRequestEnricher(ObjectMapper objectMapper) {
        this.objectMapper = checkNotNull(objectMapper, "ObjectMapper required to enrich service metadata");
    }

    @Override
    public void enrich(ConsulServiceRequest consulServiceRequest, ServiceRecord serviceRecord) {

        // Records without metadata are skipped with a debug log and add no tag.
        if (serviceRecord.getMetadata() == null) {
            logger.debug("No metadata available for service record: {}", serviceRecord);
            return;
        }

        // For example, metadata {team=payments} becomes {"serviceMetadata":{"team":"payments"}}
        // once encoded.
        UnifiedMap<String, Map> serviceMetadata = newWithKeysValues(SERVICE_METADATA, serviceRecord.getMetadata());

        String serviceMetadataTag = encodeToString(serviceMetadata, serviceRecord, objectMapper, SERVICE_METADATA);

        consulServiceRequest.getTags().add(serviceMetadataTag);
    }

    /**
     * Returns the JSON text of metadata. On a Jackson failure it logs the error and returns the
     * key followed by an empty object instead, so callers always get a string to add as a tag.
     */
    private String encodeToString(Object metadata, ServiceRecord serviceRecord, ObjectMapper objectMapper, String
            metadataKey) {
        try {
            return objectMapper.writeValueAsString(metadata);
        } catch (JsonProcessingException e) {
            logger.error("Unable to prepare {} metadata for ServiceRecord: {}. Failed with exception: {}", metadataKey,
                    serviceRecord, e);
            return String.format("\"%s\": {}", metadataKey);
        }
    }

}
