/*
 * Builds a map of the record's identifying fields plus a model version and adds it to the Consul
 * request as one JSON tag under the sdsMetadata key. Unlike the other tag enrichers, it adds its
 * tag for every record that passes the required-field checks. That tag is either the serialized
 * map or, when Jackson fails, a fallback text with an empty object.
 */
package com.dalvilio.tsg.discovery.model.consul.enrichers.service;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.consul.enrichers.RequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulServiceRequest;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.google.common.base.Preconditions.checkNotNull;
import static java.lang.String.format;
import static org.eclipse.collections.impl.map.mutable.UnifiedMap.newMap;
import static org.eclipse.collections.impl.map.mutable.UnifiedMap.newWithKeysValues;

public class SDSMetadataRequestEnricher implements RequestEnricher<ConsulServiceRequest, ServiceRecord> {

    public static final String SDS_METADATA = "sdsMetadata";
    private static final Logger logger = LoggerFactory.getLogger(SDSMetadataRequestEnricher.class);
    private final ObjectMapper objectMapper;
    private String MODEL_VERSION;

    public SDSMetadataRequestEnricher(ObjectMapper objectMapper) {
        this.objectMapper = checkNotNull(objectMapper, "ObjectMapper required to enrich service metadata");
    }

    @Override
    public void enrich(ConsulServiceRequest consulServiceRequest, ServiceRecord serviceRecord) {
        // Mnemonic, appName and serviceName are required, and a null one throws a
        // NullPointerException with the given message before any tag is added. Version and
        // visibility are stored as they are, null included.
        UnifiedMap<String, Object> sdsMetadata = newMap();
        sdsMetadata.put("version", serviceRecord.getVersion());
        sdsMetadata.put("modelVersion", MODEL_VERSION);
        sdsMetadata.put("mnemonic", checkNotNull(serviceRecord.getMnemonic(), "Mnemonic cannot be null"));
        sdsMetadata.put("appName", checkNotNull(serviceRecord.getAppName(), "AppName cannot be null"));
        sdsMetadata.put("serviceName", checkNotNull(serviceRecord.getServiceName(), "ServiceName cannot be null"));
        sdsMetadata.put("visibility", serviceRecord.getVisibility());


        // Fallback tag, replaced by JSON text such as {"sdsMetadata":{...}} when serialization
        // succeeds.
        String sdsMetadataTag = format("\"%s\": {}", SDS_METADATA);

        try {
            sdsMetadataTag = objectMapper.writeValueAsString(
                    newWithKeysValues(SDS_METADATA, sdsMetadata)
            );
        } catch (JsonProcessingException e) {
            // The failure is logged but not rethrown, so the fallback tag is still added.
            logger.error("Unable to prepare {} metadata for ServiceRecord: {}. Failed with exception: {}",
                    SDS_METADATA, serviceRecord, e);
        }

        consulServiceRequest.getTags().add(sdsMetadataTag);
    }
}
