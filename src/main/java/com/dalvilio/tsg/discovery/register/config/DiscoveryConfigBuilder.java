/*
 * Collects discovery client settings through fluent setters and turns them into a DiscoveryConfig.
 * Named setters write into builderProps, addProperty/addProperties write into externalProps, and
 * addMetaData/addHealthCheck write into their own collections. build rejects keys set both ways
 * and merges the external properties into builderProps. It then resolves the result through
 * DiscoveryPropertyLoader and adds the merged metadata. Merged health checks are added only when
 * registration is enabled.
 */
package com.dalvilio.tsg.discovery.register.config;

import com.dalvilio.tsg.discovery.exceptions.DiscoveryConfigException;
import com.dalvilio.tsg.discovery.model.access.Endpoint;
import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.register.config.loaders.DiscoveryPropertyLoader;
import com.dalvilio.tsg.discovery.register.config.utils.HealthCheckUtils;
import com.dalvilio.tsg.discovery.register.config.utils.MetadataUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.collections.api.set.MutableSet;
import org.eclipse.collections.impl.collector.Collectors2;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
public class DiscoveryConfigBuilder {

    // Holds the properties set by the constructor and the named setters; after build it also holds
    // the external entries.
    private Properties builderProps = new Properties();
    // Free-form properties from addProperty/addProperties; none may share a key with builderProps
    // when build runs.
    private Properties externalProps = new Properties();
    private Map<String, Object> metadata = new HashMap<>();
    private Set<CheckInfo> healthChecks = new HashSet<>();

    public DiscoveryConfigBuilder() {
        // All four load flags start as "true", so these keys are always in builderProps. Setting
        // any of them through addProperty therefore fails build; change them only through the
        // loadFrom methods.
        setProperty("discovery.client.registration.load.discovery-properties", "true");
        setProperty("discovery.client.registration.load.config-builder", "true");
        setProperty("discovery.client.registration.load.discovery-config", "true");
        setProperty("discovery.client.registration.load.system-properties", "true");
    }

    public DiscoveryConfig build() {
        validateAgainstDuplication();
        // Merging happens after the conflict check, so no external entry can overwrite a setter
        // value. A second build on the same builder fails whenever externalProps is non-empty,
        // since those keys are then already in builderProps.
        builderProps.putAll(externalProps);
        return buildConfig();
    }

    private void validateAgainstDuplication() {

        // Matches external names that are also builder keys (containsKey: Properties.contains
        // would compare against the builder's values).
        MutableSet<String> duplicatedProps = externalProps.stringPropertyNames().stream()
                .filter(name -> builderProps.containsKey(name))
                .collect(Collectors2.toSet());

        if (duplicatedProps != null && !(duplicatedProps.isEmpty())) {
            // Example: setVersion("1") together with
            // addProperty("discovery.client.registration.version", "2") throws here, naming that
            // key.
            throw new DiscoveryConfigException("Conflict! Found duplicate value for the externalProps " + duplicatedProps +
                    ". Use either externalProps or methods to add the value not both.");
        }
    }

    // Reports every item seen more than once, in any order.
    private Set<String> findDuplicates(List<String> items) {
        // Example: ["a", "b", "a", "a"] yields {"a"}, because the first sighting of an item enters
        // seen and any later one enters duplicates. Lists of zero or one item return an empty set.
        Set<String> duplicates = new HashSet<String>();
        if (items.size() > 1) {
            Set<String> seen = new HashSet<String>();
            for (String item : items) {
                if (!seen.add(item)) {
                    duplicates.add(item);
                }
            }
        }
        return duplicates;
    }

    private Map<String, Object> buildMetadata(Properties props) {
        Map<String, Object> fromProps = MetadataUtils.parseMetadata(props);

        // A key present in both maps appears twice in the joined list.
        List allKeys = new LinkedList<>();
        allKeys.addAll(fromProps.keySet());
        allKeys.addAll(metadata.keySet());

        // Example: "team" parsed from the properties and also passed to addMetaData throws here.
        // Each source is a map, so a key can only repeat across the two sources.
        Set duplicates = findDuplicates(allKeys);
        if (duplicates.size() != 0) {
            throw new DiscoveryConfigException("Metadata keys were duplicated between annotation, " +
                    "properties and builder configuration: " + duplicates);
        }

        // With no conflict the two maps are disjoint, so the putAll order cannot drop an entry.
        Map<String, Object> allMetadata = new HashMap<>();
        allMetadata.putAll(fromProps);
        allMetadata.putAll(metadata);
        return allMetadata;
    }


    private Set<CheckInfo> buildHealthChecks(Properties props, String address) {
        Set<CheckInfo> allChecks = new HashSet<>();

        Set<CheckInfo> fromProps = HealthCheckUtils.parseChecks(props, address);
        // The union is a HashSet, so a check that equals one from the other source collapses into
        // one entry before names are gathered. Only distinct checks that share a name are
        // reported.
        allChecks.addAll(fromProps);
        allChecks.addAll(healthChecks);

        // Names go into a list, not a set, so repeats survive for findDuplicates to catch.
        Set duplicates = findDuplicates(
                allChecks.stream()
                        .map(CheckInfo::getName)
                        .collect(Collectors.toList()));

        if (duplicates.size() != 0) {
            throw new DiscoveryConfigException("CheckInfo names were duplicated between annotation, properties " +
                    "and builder configuration: " + duplicates);
        }
        return allChecks;
    }

    private DiscoveryConfig buildConfig() {
        Properties finalResolvedProperties = new DiscoveryPropertyLoader(builderProps).resolvePropertiesFromVarious();
        // Constructing the config also initializes DiscoveryHazelcastConfig.
        DiscoveryConfig config = new DiscoveryConfig(finalResolvedProperties);
        config.getMetadata().putAll(buildMetadata(finalResolvedProperties));
        // Health checks need the endpoint, and getEndpoint needs a port name, which is required
        // only when registration is enabled. With registration off, the health checks stay empty.
        if (config.isRegistrationEnabled()) {
            Endpoint endpoint = config.getEndpoint();
            String address = endpoint.getAddress() + ":" + endpoint.getPort();
            config.getHealthChecks().addAll(buildHealthChecks(finalResolvedProperties, address));
        }
        return config;
    }

    // Discovery Registration

    public final DiscoveryConfigBuilder setEnabled(Boolean isEnabled) {
        // A null argument throws NullPointerException from toString.
        return setProperty("discovery.client.registration.enabled", isEnabled.toString());
    }

    public final DiscoveryConfigBuilder setDiscoveryServiceName(String value) {
        return setProperty("discovery.client.registration.service-name", value);
    }

    public final DiscoveryConfigBuilder setVersion(String value) {
        return setProperty("discovery.client.registration.version", value);
    }

    public final DiscoveryConfigBuilder setPortName(String value) {
        return setProperty("discovery.client.registration.port-name", value);
    }

    // KRB

    public final DiscoveryConfigBuilder setKrbKeytabLocation(String value) {
        return setProperty("discovery.client.krb.keytab-location", value);
    }

    public final DiscoveryConfigBuilder setKrbConfigLocation(String value) {
        return setProperty("discovery.client.krb.config-location", value);
    }

    public final DiscoveryConfigBuilder setKrbPrincipal(String value) {
        return setProperty("discovery.client.krb.principal", value);
    }

    // Certificates

    public final DiscoveryConfigBuilder setCertificateFileName(String value) {
        return setProperty("discovery.client.certificate.file-name", value);
    }

    public final DiscoveryConfigBuilder setCertificatePassword(String value) {
        return setProperty("discovery.client.certificate.secret", value);
    }

    public final DiscoveryConfigBuilder setCertificateApiStoreEnvironment(String value) {
        return setProperty("discovery.client.certificate.api-store-environment", value);
    }

    // Hazelcast

    public final DiscoveryConfigBuilder setHazelcastEnabled(Boolean isEnabled) {
        return setProperty("discovery.client.hazelcast.enabled", isEnabled.toString());
    }

    public final DiscoveryConfigBuilder setHazelcastServiceKey(String value) {
        return setProperty("discovery.client.hazelcast.service-key", value);
    }

    public final DiscoveryConfigBuilder setHazelcastSpanningDatacenters(String datacenters) {
        return setProperty("discovery.client.hazelcast.datacenters", datacenters);
    }

    public final DiscoveryConfigBuilder setHazelcastPortName(String portName) {
        return setProperty("discovery.client.hazelcast.port-name", portName);
    }


    public final DiscoveryConfigBuilder loadFromDiscoveryProperties(boolean bool) {
        // Boolean.toString writes "true" or "false", overwriting the constructor's default for
        // this flag.
        return setProperty("discovery.client.registration.load.discovery-properties", Boolean.toString(bool));
    }

    public final DiscoveryConfigBuilder loadFromConfigBuilder(boolean bool) {
        return setProperty("discovery.client.registration.load.config-builder", Boolean.toString(bool));
    }

    public final DiscoveryConfigBuilder loadFromDiscoveryConfig(boolean bool) {
        return setProperty("discovery.client.registration.load.discovery-config", Boolean.toString(bool));
    }

    public final DiscoveryConfigBuilder loadFromSystemProperties(boolean bool) {
        return setProperty("discovery.client.registration.load.system-properties", Boolean.toString(bool));
    }

    public final DiscoveryConfigBuilder addHealthCheck(CheckInfo healthCheck) {
        if (healthCheck != null) {
            // Null checks are ignored, and a check equal to one already added is kept once because
            // healthChecks is a Set.
            healthChecks.add(healthCheck);
        }
        return this;
    }

    public final DiscoveryConfigBuilder addMetaData(String key, Object val) {
        if (key != null && val != null) {
            // Recreates the map if setMetadata was given null, so adding still works after that.
            if (metadata == null) {
                metadata = new HashMap<>();
            }
            metadata.put(key, val);
        }
        return this;
    }

    public final DiscoveryConfigBuilder setMetadata(Map<String, Object> metadata) {
        // Replaces the collected metadata with the caller's map itself, so entries added later
        // land in that map too.
        this.metadata = metadata;
        return this;
    }

    public final DiscoveryConfigBuilder setHealthChecks(Set<CheckInfo> healthChecks) {
        // Keeps the caller's set by reference, as setMetadata does with its map.
        this.healthChecks = healthChecks;
        return this;
    }

    public final DiscoveryConfigBuilder addProperty(String key, Object val) {
        // Null or empty keys and null values are dropped silently; a repeated key keeps the last
        // value.
        if (key != null && !key.isEmpty() && val != null) {
            externalProps.put(key, val);
        }
        return this;
    }

    public final DiscoveryConfigBuilder addProperties(Properties properties) {
        if (properties != null && !properties.isEmpty()) {
            // Later calls overwrite earlier values for the same key.
            externalProps.putAll(properties);
        }
        return this;
    }

    private DiscoveryConfigBuilder setProperty(String key, String value) {
        // Properties, like Hashtable, rejects null values, so every named setter throws
        // NullPointerException when given null.
        builderProps.setProperty(key, value);
        return this;
    }

}
