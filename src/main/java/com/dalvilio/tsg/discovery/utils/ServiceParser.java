package com.dalvilio.tsg.discovery.utils;

import java.util.Arrays;
import java.util.List;

/**
 * Reads environment, datacenter and availability zone out of service keys and cluster ids.
 *
 * Service keys outside prod start with their environment ("dev-fam-app-svc"); prod keys carry none
 * ("fam-app-svc"). Cluster ids are dash separated: "acme-tpc-a-1" is datacenter tpc, zone a.
 */
public final class ServiceParser {

    /** The environments below prod, as StratusEnvUtils knows them. */
    private static final List<String> NONPROD_ENVIRONMENTS = Arrays.asList("local", "dev", "test", "qa");
    private static final String PROD = "prod";

    private ServiceParser() {
    }

    /**
     * A missing environment counts as prod.
     */
    public static boolean isNonprodEnvironment(String environment) {
        // Trimming and lower-casing make " DEV " count as nonprod.
        return environment != null && NONPROD_ENVIRONMENTS.contains(environment.trim().toLowerCase());
    }

    public static boolean isNonprodAppEngineServiceKey(String serviceKey) {
        return isNonprodEnvironment(parseEnvironmentFromServiceKey(serviceKey));
    }

    /**
     * The first part of the key when it names an environment below prod, otherwise "prod".
     */
    public static String parseEnvironmentFromServiceKey(String serviceKey) {
        if (serviceKey == null) {
            return null;
        }
        // Only the text before the first dash is checked, so "qa2-app" reads as prod; an empty key
        // also gives prod.
        String first = serviceKey.trim().toLowerCase().split("-")[0];
        return NONPROD_ENVIRONMENTS.contains(first) ? first : PROD;
    }

    /**
     * The second part of the cluster id, or null for a null id or one with fewer than four parts.
     */
    public static String parseDatacenter(String clusterId) {
        String[] parts = splitClusterId(clusterId);
        // Index 1 always exists because fewer than four parts give null.
        return parts == null ? null : parts[1];
    }

    /**
     * The second-to-last part of the cluster id, as AppEngineUtils.getAvailabilityZone reads it.
     */
    public static String parseAvailabilityZone(String clusterId) {
        String[] parts = splitClusterId(clusterId);
        // "acme-tpc-a-1" gives "a"; with five parts, "acme-tpc-x-a-1" still gives "a".
        return parts == null ? null : parts[parts.length - 2];
    }

    private static String[] splitClusterId(String clusterId) {
        if (clusterId == null) {
            return null;
        }
        String[] parts = clusterId.trim().toLowerCase().split("-");
        // split drops trailing empty strings, so "a-b-c-" has three parts and gives null.
        return parts.length < 4 ? null : parts;
    }
}
