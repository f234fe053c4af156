/*
 * Builds metadata maps from two sources. One is properties under
 * discovery.client.registration.metadata., keyed by the suffix after that prefix; the other is the
 * name/value pairs of a Discovery annotation.
 */
package com.dalvilio.tsg.discovery.register.config.utils;

import com.dalvilio.tsg.discovery.annotations.Discovery;
import com.dalvilio.tsg.discovery.annotations.Metadata;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryConfigException;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.regex.Pattern;

public class MetadataUtils {

    private static final String METADATA_PROPERTY_REGEX = String.format("^%s\\.([A-Za-z0-9_-]+)$",
            "discovery.client.registration.metadata".replace(".", "\\."));
    private static final Pattern METADATA_PATTERN = Pattern.compile(METADATA_PROPERTY_REGEX);

    public static Map<String, Object> parseMetadata(Properties properties) {
        Map<String, Object> metadata = new HashMap<>();

        for (String propName : properties.stringPropertyNames()) {
            String metadataFieldName = parseMetadataFieldName(propName);
            // The helper returns names outside the prefix unchanged, so inequality marks a
            // metadata key. The value is stored as the property's String.
            if (!metadataFieldName.equals(propName)) {
                metadata.put(metadataFieldName, properties.getProperty(propName));
            }
        }

        return metadata;
    }

    public static Map<String, Object> parseMetadata(Optional<Discovery> annotation) {
        Map<String, Object> metadata = new HashMap<>();

        if (annotation.isPresent()) {
            for (Metadata md : annotation.get().metadata()) {
                // An empty Optional gives an empty map, and a repeated name keeps its last value.
                metadata.put(md.name(), md.value());
            }
        }

        return metadata;
    }

    private static String parseMetadataFieldName(String propName) {
        // This prefix test has no trailing dot, so a name such as ...metadataX passes here, then
        // fails the pattern below and throws.
        if (!propName.startsWith("discovery.client.registration.metadata")) {
            return propName;
        }

        // The suffix must be one segment of letters, digits, _ or -. For example,
        // ...metadata.team-name gives team-name, while ...metadata.a.b throws.
        if (METADATA_PATTERN.matcher(propName).matches()) {
            String prefix = "discovery.client.registration.metadata.";
            return propName.replaceFirst(prefix, "");
        } else {

            throw new DiscoveryConfigException(String.format(
                    "Metadata keys must be alphanumeric (hyphen / underscores allowed). '%s' failed to conform to RegEx '%s'",
                    propName, METADATA_PROPERTY_REGEX));

        }
    }
}
