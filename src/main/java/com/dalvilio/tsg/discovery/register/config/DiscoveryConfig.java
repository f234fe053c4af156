/*
 * Gives typed access to discovery client settings held in a resolved Properties object, with
 * fallbacks from AppEngineUtils for names and deployment data. Construction also builds the
 * certificate and Kerberos configs from the same properties and initializes
 * DiscoveryHazelcastConfig, so creating an instance has that side effect. Metadata and health
 * checks start empty. DiscoveryConfigBuilder fills them after construction through the live
 * collections their getters return.
 */
package com.dalvilio.tsg.discovery.register.config;

import com.dalvilio.tsg.discovery.exceptions.DiscoveryConfigException;
import com.dalvilio.tsg.discovery.hazelcast.DiscoveryHazelcastConfig;
import com.dalvilio.tsg.discovery.model.DeploymentContext;
import com.dalvilio.tsg.discovery.model.access.Endpoint;
import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.util.AppEngineUtils;
import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscoveryConfig {

    private static final Logger logger = LoggerFactory.getLogger(DiscoveryConfig.class);

    /**
     * Keys already reported as missing; the set is static, so each key is logged at most once
     * across all instances.
     */
    private static final Set<String> warnings = new HashSet<>();

    private final Properties properties;
    private final Map<String, Object> metadata;
    private final Set<CheckInfo> healthChecks;
    private final CertAndApiStoreConfig certAndApiStoreConfig;
    private final KrbConfig krbConfig;

    DiscoveryConfig(Properties properties) {
        this.properties = properties;
        metadata = new HashMap<>();
        healthChecks = new HashSet<>();
        certAndApiStoreConfig = new CertAndApiStoreConfig(properties);
        krbConfig = new KrbConfig(properties);
        // Runs last because the service key and datacenter come from getters that read properties.
        // Example: mnemonic "abc" and service name "orders" give the key "abc-orders".
        DiscoveryHazelcastConfig.init(properties, getServiceKeyForHc(), getDatacenter(), getDeploymentContext().getClusterId());
    }

    private String getServiceKeyForHc() {
        return String.format("%s-%s", getMnemonic(), getServiceName());
    }


    public CertAndApiStoreConfig getCertAndApiStoreConfig() {
        return certAndApiStoreConfig;
    }

    public KrbConfig getKrbConfig() {
        return krbConfig;
    }

    public Boolean isRegistrationEnabled() {
        // Only "true", in any letter case, enables registration; a missing key falls back to
        // "false".
        return Boolean.valueOf(getOptionalProp(properties, "discovery.client.registration.enabled", "false"));
    }

    public boolean isProceedOnException() {
        return Boolean.valueOf(
                getOptionalProp(properties, "discovery.client.registration.proceed-on-exception", "false"));
    }

    public String getVersion() {
        return getOptionalProp(properties, "discovery.client.registration.version", "");
    }

    public String getApp() {
        // The AppEngineUtils default is evaluated on every call, even when the property is set.
        return getOptionalProp(properties, "discovery.client.registration.app-name", AppEngineUtils.getAppName());
    }

    public String getMnemonic() {
        return AppEngineUtils.getMnemonic();
    }

    public String getServiceName() {
        return getOptionalProp(properties, "discovery.client.registration.service-name", AppEngineUtils.getDiscoveryServiceName());
    }

    public String getAePortName() {
        // The port name is mandatory only when registration is enabled; otherwise a missing value
        // comes back as null.
        if (Strings.isNullOrEmpty(properties.getProperty("discovery.client.registration.port-name"))
                && isRegistrationEnabled()) {
            throw new DiscoveryConfigException("Port name could not be determined, property " +
                    "discovery.client.registration.port-name is required for autoregistration");
        }
        return properties.getProperty("discovery.client.registration.port-name");
    }

    public Endpoint getEndpoint() {
        String portName = getAePortName();
        Endpoint endpoint = AppEngineUtils.getEndpoint(portName);
        return endpoint;
    }

    public DeploymentContext getDeploymentContext() {
        return AppEngineUtils.getDeploymentContext();
    }

    public String getDatacenter() {
        return AppEngineUtils.getDatacenter();
    }

    public Map<String, Object> getMetadata() {
        // Returned directly, not copied, so DiscoveryConfigBuilder.buildConfig adds entries
        // through it.
        return metadata;
    }

    public Set<CheckInfo> getHealthChecks() {
        return healthChecks;
    }

    public boolean isTrueNonprod() {
        return Boolean.valueOf(getOptionalProp(properties, "discovery.client.is-true-nonprod", "false"));
    }

    public String serviceHiveUrl(){
        // A null default means no fallback and no log line, so a missing key simply yields null.
        return getOptionalProp(properties, "discovery.client.service-hive-url", null);
    }

    public String authenticationTypes(){
        return getOptionalProp(properties, "discovery.client.authentication-type", null);
    }

    public boolean bypassRegistryUrl() { return Boolean.valueOf(
            getOptionalProp(properties, "discovery.client.bypass.registry-url", "false"));
    }


    public static String getOptionalProp(Properties properties, String key, String defaultVal) {
        String val = properties.getProperty(key);
        // A present value is returned unchanged even if empty; only an absent key with a non-null
        // default triggers the fallback. Example: a missing key with default "false" logs once and
        // returns "false", and a second lookup returns "false" silently.
        if (val == null && defaultVal != null) {
            if (!warnings.contains(key)) {
                logger.info("Missing optional property {} - defaulting to '{}'", key, defaultVal);
                warnings.add(key);
            }
            return defaultVal;
        }
        // NOTE: No defensive copies
        return val;
    }

}
