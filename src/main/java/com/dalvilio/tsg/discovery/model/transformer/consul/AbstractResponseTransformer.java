/*
 * Turns Consul service data into ServiceRecord objects along two paths. Discovery-server
 * registrations carry their record as JSON strings in the service tags, each a single-key object
 * such as {"sdsMetadata":{...}}, which are found by prefix and parsed with the shared
 * ObjectMapper. Other services are built from plain fields, with the datacenter, availability zone
 * and environment parsed from the cluster id and the service key. Subclasses choose the path for
 * each input and supply the raw values.
 */
package com.dalvilio.tsg.discovery.model.transformer.consul;

import com.dalvilio.tsg.discovery.model.DeploymentContext;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.ServiceRecordBuilder;
import com.dalvilio.tsg.discovery.model.access.Endpoint;
import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.utils.ServiceParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractResponseTransformer {
    private static final Logger logger = LoggerFactory.getLogger(AbstractResponseTransformer.class);
    protected final ObjectMapper objectMapper;

    public AbstractResponseTransformer(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * Returns the inner object of the first tag whose text starts with {"key":. For example, key
     * sdsMetadata and tag {"sdsMetadata":{"mnemonic":"abc"}} give {mnemonic=abc}. tags must be
     * non-null, and a JSON null value returns null.
     */
    public Map<String, Object> extractMetadata(List<String> tags, String metadataKey) {
        // The match is literal, so a tag written with a space, such as { "sdsMetadata":, is not
        // found.
        String searchString = String.format("{\"%s\":", metadataKey);
        Optional<String> metadataString = tags.stream()
                .filter(s -> s.startsWith(searchString))
                .findFirst();

        if (metadataString.isPresent()) {
            try {
                // The value must be a JSON object; any other shape raises an IOException, which is
                // logged and yields the empty map below.
                Map<String, Map> metadata = objectMapper.readValue(metadataString.get(), new TypeReference<Map<String, Map>>() {
                });
                return metadata.get(metadataKey);
            } catch (IOException e) {
                logger.error("Unable to transform metadata string: {} to a map. Failed with exception: {}", metadataString.get(), e);
            }
        }
        // A fresh empty map on a miss or a failure lets callers call get on the result without a
        // null test.
        return UnifiedMap.newMap();
    }

    /**
     * Uses the same prefix lookup as extractMetadata, but returns null when the tag is missing or
     * fails to parse.
     */
    DeploymentContext extractDeploymentContext(List<String> tags) {
        String searchString = "{\"deploymentContext\":";
        Optional<String> metadataString = tags.stream()
                .filter(s -> s.startsWith(searchString))
                .findFirst();

        if (metadataString.isPresent()) {
            try {
                Map<String, DeploymentContext> metadata = objectMapper.readValue(metadataString.get(), new TypeReference<Map<String, DeploymentContext>>() {
                });
                return metadata.get("deploymentContext");
            } catch (IOException e) {
                logger.error("Unable to transform metadata string: {} to a map. Failed with exception: {}", metadataString.get(), e);
            }
        }
        return null;
    }

    /**
     * Finds the healthChecks tag the same way and returns null, not an empty list, when it is
     * missing or unparsable.
     */
    List<CheckInfo> extractHealthChecks(List<String> tags) {
        String searchString = "{\"healthChecks\":";
        Optional<String> metadataString = tags.stream()
                .filter(s -> s.startsWith(searchString))
                .findFirst();

        if (metadataString.isPresent()) {
            try {
                Map<String, List<CheckInfo>> metadata = objectMapper.readValue(metadataString.get(), new TypeReference<Map<String, List<CheckInfo>>>() {
                });
                return metadata.get("healthChecks");
            } catch (IOException e) {
                logger.error("Unable to transform metadata string: {} to a map. Failed with exception: {}", metadataString.get(), e);
            }
        }
        return null;
    }

    /**
     * Reads four tag sections independently, so any of them may be missing. Each string field is
     * the toString of an sdsMetadata value, or null when absent; a numeric version 2 becomes "2".
     */
    ServiceRecord transformToDiscoveryServiceRecord(List<String> tags, String instanceId, String serviceName, String serviceAddress,
                                      Integer servicePort) {
        Map<String, Object> sdsMetadata = extractMetadata(tags, "sdsMetadata");
        logger.debug("sdsMetadata is: {}", sdsMetadata);
        Map<String, Object> serviceMetadata = extractMetadata(tags, "serviceMetadata");
        logger.debug("serviceMetadata is: {}", serviceMetadata);
        DeploymentContext deploymentContext = extractDeploymentContext(tags);
        logger.debug("DeploymentContext is: {}", deploymentContext);
        List<CheckInfo> healthchecks = extractHealthChecks(tags);
        logger.debug("Health Checks are: {}", healthchecks);
        ServiceRecord sr = ServiceRecordBuilder.newBuilder()
                .withMnemonic(sdsMetadata.get("mnemonic") != null ? sdsMetadata.get("mnemonic").toString() : null)
                .withAppName(sdsMetadata.get("appName") != null ? sdsMetadata.get("appName").toString() : null)
                .withVersion(sdsMetadata.get("version") != null ? sdsMetadata.get("version").toString() : null)
                .withServiceName(sdsMetadata.get("serviceName") != null ? sdsMetadata.get("serviceName").toString() : null)
                .withEndpoint(buildEndpoint(sdsMetadata, serviceAddress, servicePort))
                .withMetadata(serviceMetadata)
                .withDeploymentContext(deploymentContext)
                .build();

        // Set after build() and may be null when no healthChecks tag exists.
        sr.setHealthChecks(healthchecks);
        // An instanceId inside sdsMetadata wins over the Consul instance id passed in, which
        // serves only as the fallback.
        if (sdsMetadata.get("instanceId") == null) sr.setId(instanceId);
        else sr.setId(sdsMetadata.get("instanceId").toString());
        return sr;
    }

    ServiceRecord transformAeServiceToServiceRecord(String serviceKey, String instanceId, String address, Integer port, String clusterId) {
        // Datacenter and availability zone come from clusterId, environment from serviceKey
        String datacenter = ServiceParser.parseDatacenter(clusterId);
        String environment = ServiceParser.parseEnvironmentFromServiceKey(serviceKey);
        String availabilityZone = ServiceParser.parseAvailabilityZone(clusterId);

        // serviceKey fills both the app name and the service name; the mnemonic, version and
        // metadata stay unset.
        ServiceRecord sr = ServiceRecordBuilder.newBuilder()
                .withAppName(serviceKey)
                .withServiceName(serviceKey)
                .withDeploymentContext(
                        DeploymentContext.newBuilder()
                                .with(environment, datacenter, availabilityZone, clusterId)
                                .build()
                )
                .withEndpoint(address, port)
                .build();

        sr.setId(instanceId);
        return sr;
    }

    /**
     * The endpoint takes the address and port exactly as given, with no default for null values.
     */
    Endpoint buildEndpoint(Map<String, Object> sdsMetadata, String serviceAddress, Integer servicePort) {
        Endpoint endpoint = new Endpoint();
        endpoint.setAddress(serviceAddress);
        endpoint.setPort(servicePort);
        return endpoint;
    }
}
