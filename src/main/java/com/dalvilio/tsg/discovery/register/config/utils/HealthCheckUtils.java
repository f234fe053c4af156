/*
 * Collects property names under the check-info prefix and hands them to IndexedPropertiesUtils,
 * which returns the validated indices. For each index it builds one CheckInfo holding a
 * HealthCheck and, when a ttl is set, a HeartbeatCheck. The health check's url is derived from its
 * type, the instance address and the path. The checks are returned in a HashSet, so their index
 * order is not kept.
 */
package com.dalvilio.tsg.discovery.register.config.utils;

import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.check.HealthCheck;
import com.dalvilio.tsg.discovery.model.check.HealthCheckType;
import com.dalvilio.tsg.discovery.model.check.HeartbeatCheck;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Reads the checks given as indexed properties, the property form of @Discovery(checkInfo = ...):
 * discovery.client.registration.check-info[0].name, ...health-check.type (TCP unless set),
 * .health-check.path, .health-check.interval (10), .health-check.timeout (5),
 * .health-check.deregister-after (30) and .heartbeat-check.ttl. Indices start at 0 without gaps.
 */
public class HealthCheckUtils {

    static final String PREFIX = "discovery.client.registration.check-info";

    private HealthCheckUtils() {
    }

    /**
     * @param address host:port of the instance; HTTP(S) checks call it with the path appended, TCP
     *                checks connect to it
     */
    public static Set<CheckInfo> parseChecks(Properties properties, String address) {
        // Requiring "[" right after the prefix keeps out names that merely begin with the same
        // text but carry no index.
        Set<String> checkProps = properties.stringPropertyNames().stream()
                .filter(name -> name.startsWith(PREFIX + "["))
                .collect(Collectors.toSet());
        // Any rejection of badly numbered indices happens inside IndexedPropertiesUtils, before
        // any check is built.
        Set<Integer> indices = new IndexedPropertiesUtils(PREFIX).sortAndValidateIndexedProperties(checkProps);

        Set<CheckInfo> checks = new HashSet<>();
        for (Integer idx : indices) {
            String prefix = PREFIX + "[" + idx + "].";
            CheckInfo checkInfo = new CheckInfo();
            checkInfo.setName(properties.getProperty(prefix + "name"));

            HealthCheck healthCheck = new HealthCheck();
            // The text is trimmed and upper-cased, so " https " gives HTTPS. A name that matches
            // no constant makes valueOf throw IllegalArgumentException.
            HealthCheckType type = HealthCheckType.valueOf(
                    properties.getProperty(prefix + "health-check.type", HealthCheckType.TCP.name()).trim().toUpperCase());
            healthCheck.setType(type);
            String path = properties.getProperty(prefix + "health-check.path", "");
            if (type == HealthCheckType.HTTP) {
                healthCheck.setUrl("http://" + address + path);
            } else if (type == HealthCheckType.HTTPS) {
                healthCheck.setUrl("https://" + address + path);
            } else if (type == HealthCheckType.TCP) {
                // TCP ignores the path and connects straight to host:port.
                healthCheck.setUrl(address);
            } else {
                // Any other type takes the path on its own as its url, with no address added.
                healthCheck.setUrl(path);
            }
            // Values are trimmed before parsing, so " 15 " gives 15. Non-numeric text throws
            // NumberFormatException and stops the whole parse.
            healthCheck.setInterval(Long.parseLong(properties.getProperty(prefix + "health-check.interval", "10").trim()));
            healthCheck.setTimeout(Long.parseLong(properties.getProperty(prefix + "health-check.timeout", "5").trim()));
            healthCheck.setDeregisterAfter(Long.parseLong(properties.getProperty(prefix + "health-check.deregister-after", "30").trim()));
            checkInfo.setHealthCheck(healthCheck);

            String ttl = properties.getProperty(prefix + "heartbeat-check.ttl");
            // An empty ttl counts as unset, so no heartbeat is attached.
            if (ttl != null && !ttl.isEmpty()) {
                HeartbeatCheck heartbeatCheck = new HeartbeatCheck();
                heartbeatCheck.setTtl(ttl);
                checkInfo.setHeartbeatCheck(heartbeatCheck);
            }
            checks.add(checkInfo);
        }
        return checks;
    }
}
