package com.dalvilio.tsg.discovery.register.config.loaders;

import java.util.Properties;

/**
 * Merges the enabled property sources into the set a DiscoveryConfig is built from. Later sources
 * override earlier ones: discovery-config.properties (written from the @Discovery annotation),
 * discovery.properties, the builder's own properties, then system properties named discovery.*.
 * Each source is switched by its discovery.client.registration.load.* flag in the builder's
 * properties.
 */
public class DiscoveryPropertyLoader {

    public static final String DISCOVERY_CONFIG_RESOURCE = "discovery-config.properties";
    static final String DISCOVERY_PROPERTIES_RESOURCE = "discovery.properties";

    private final Properties builderProperties;

    public DiscoveryPropertyLoader(Properties builderProperties) {
        this.builderProperties = builderProperties;
    }

    public Properties resolvePropertiesFromVarious() {
        // Order matters: each putAll overrides keys set by the sources before it.
        Properties resolved = new Properties();
        if (isEnabled("discovery-config")) {
            resolved.putAll(DiscoveryPropertyFileLoader.loadResource(DISCOVERY_CONFIG_RESOURCE));
        }
        if (isEnabled("discovery-properties")) {
            resolved.putAll(DiscoveryPropertyFileLoader.loadResource(DISCOVERY_PROPERTIES_RESOURCE));
        }
        if (isEnabled("config-builder")) {
            resolved.putAll(builderProperties);
        }
        if (isEnabled("system-properties")) {
            // stringPropertyNames only lists entries whose key and value are both strings. Other
            // system properties are skipped.
            for (String name : System.getProperties().stringPropertyNames()) {
                if (name.startsWith("discovery.")) {
                    resolved.setProperty(name, DiscoveryPropertyFileLoader.getSystemProperty(name));
                }
            }
        }
        return resolved;
    }

    private boolean isEnabled(String source) {
        // The flags are read only from the builder's properties, so setting them in a file or
        // system property has no effect. A missing flag means enabled. Any value other than "true"
        // in any case, such as "yes", disables the source.
        return Boolean.parseBoolean(builderProperties.getProperty("discovery.client.registration.load." + source, "true"));
    }
}
