/*
 * Resolves an environment name (local, dev, test, qa, prod) to a registry URL, a service key and a
 * list of cluster names. Two sets of tables are built once in the static initializer, and each
 * getter takes an isTrueNonprod flag that picks the second set over the first. Every getter first
 * checks the name against the first set and throws DiscoveryConfigException listing the valid
 * names, so both sets must keep the same keys. Unknown names never reach a table lookup.
 */
package com.dalvilio.tsg.discovery.register.config.utils;

import com.dalvilio.tsg.discovery.exceptions.DiscoveryConfigException;

import org.eclipse.collections.api.collection.MutableCollection;
import org.eclipse.collections.api.map.MutableMap;
import org.eclipse.collections.api.multimap.MutableMultimap;
import org.eclipse.collections.impl.factory.Multimaps;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;

public class StratusEnvUtils {
    /**
     * Default tables, used when isTrueNonprod is false. All three hold the same five keys, and the
     * error messages list those keys from ENVTOURL.
     */
    private static final MutableMap<String, String> ENVTOURL;
    private static final MutableMap<String, String> ENVTOSERVICEKEY;
    private static final MutableMultimap<String, String> ENVTOCONSULCLUSTERS;

    /**
     * Tables used when isTrueNonprod is true. Their prod entries equal the default set's prod
     * entries, so for prod the flag changes nothing.
     */
    private static final MutableMap<String, String> ENVTOURLDEV;
    private static final MutableMap<String, String> ENVTOSERVICEKEYDEV;
    private static final MutableMultimap<String, String> ENVTOCONSULCLUSTERSDEV;

    static {
        MutableMap<String, String> envToUrlMap =
                UnifiedMap.newMap(6);

        envToUrlMap.put("local", "http://localhost:9500");
        envToUrlMap.put("dev", "https://dev-service-hive.corp.example");
        envToUrlMap.put("test", "https://test-service-hive.corp.example");
        envToUrlMap.put("qa", "https://qa-service-hive.corp.example");
        envToUrlMap.put("prod", "https://service-hive.corp.example");

        // Stored as a read-only view, so the shared table cannot be changed after class loading.
        ENVTOURL = envToUrlMap.asUnmodifiable();

        MutableMap<String, String> envToServiceKey =
                UnifiedMap.newMap(6);

        envToServiceKey.put("local", "discovery-service-hive-dev-api");
        envToServiceKey.put("dev", "discovery-service-hive-dev-api");
        envToServiceKey.put("test", "discovery-service-hive-test-api");
        envToServiceKey.put("qa", "discovery-service-hive-qa-api");
        envToServiceKey.put("prod", "discovery-service-hive-api");


        ENVTOSERVICEKEY = envToServiceKey.asUnmodifiable();


        // A list multimap keeps each key's values in insertion order and allows duplicates. Each
        // environment therefore returns its clusters in the order put here: local gets one, and
        // dev, test, qa and prod get four each.
        MutableMultimap<String, String> envToConsulCluster = Multimaps.mutable.list.empty();

        //what would the value be for local?
        envToConsulCluster.put("local", "corp-tpc-n9-a-1");
        envToConsulCluster.put("dev", "corp-tpc-n9-a-1");
        envToConsulCluster.put("dev", "corp-cnj-n9-a-1");
        envToConsulCluster.put("dev", "corp-tpc-n9-b-1");
        envToConsulCluster.put("dev", "corp-cnj-n9-b-1");
        envToConsulCluster.put("test", "corp-tpc-n9-a-1");
        envToConsulCluster.put("test", "corp-cnj-n9-a-1");
        envToConsulCluster.put("test", "corp-tpc-n9-b-1");
        envToConsulCluster.put("test", "corp-cnj-n9-b-1");
        envToConsulCluster.put("qa", "corp-tpc-n9-a-1");
        envToConsulCluster.put("qa", "corp-cnj-n9-a-1");
        envToConsulCluster.put("qa", "corp-tpc-n9-b-1");
        envToConsulCluster.put("qa", "corp-cnj-n9-b-1");

        envToConsulCluster.put("prod", "corp-tpc-n9-a-1");
        envToConsulCluster.put("prod", "corp-cnj-n9-a-1");
        envToConsulCluster.put("prod", "corp-tpc-n9-b-1");
        envToConsulCluster.put("prod", "corp-cnj-n9-b-1");

        ENVTOCONSULCLUSTERS = envToConsulCluster;

        //nonprod

        MutableMap<String, String> envToUrlMap1 =
                UnifiedMap.newMap(6);

        envToUrlMap1.put("local", "http://localhost:9500");
        envToUrlMap1.put("dev", "https://service-hive.dev.corp.example");
        envToUrlMap1.put("test", "https://service-hive.test.corp.example");
        envToUrlMap1.put("qa", "https://service-hive.qa.corp.example");
        envToUrlMap1.put("prod", "https://service-hive.corp.example");

        ENVTOURLDEV = envToUrlMap1.asUnmodifiable();

        MutableMap<String, String> envToServiceKey1 =
                UnifiedMap.newMap(6);

        envToServiceKey1.put("local", "dev-discovery-service-hive-api");
        envToServiceKey1.put("dev", "dev-discovery-service-hive-api");
        envToServiceKey1.put("test", "test-discovery-service-hive-api");
        envToServiceKey1.put("qa", "qa-discovery-service-hive-api");
        envToServiceKey1.put("prod", "discovery-service-hive-api");

        ENVTOSERVICEKEYDEV = envToServiceKey1.asUnmodifiable();

        // In the nonprod cluster lists, local gets one, and dev, test and qa share the same six.
        // Prod keeps the same four as the default table.
        MutableMultimap<String, String> envToConsulCluster1 = Multimaps.mutable.list.empty();

        //what would the value be for local?
        envToConsulCluster1.put("local", "corp-tpc-n8-a-1");
        envToConsulCluster1.put("dev", "corp-tpc-n8-a-1");
        envToConsulCluster1.put("dev", "corp-cnj-n8-a-1");
        envToConsulCluster1.put("dev", "corp-cnj-n15-a-1");
        envToConsulCluster1.put("dev", "corp-tpc-n13-a-1");
        envToConsulCluster1.put("dev", "corp-cnj-n13-a-1");
        envToConsulCluster1.put("dev", "corp-tpc-n11-b-1");
        envToConsulCluster1.put("test", "corp-tpc-n8-a-1");
        envToConsulCluster1.put("test", "corp-cnj-n8-a-1");
        envToConsulCluster1.put("test", "corp-cnj-n15-a-1");
        envToConsulCluster1.put("test", "corp-tpc-n13-a-1");
        envToConsulCluster1.put("test", "corp-cnj-n13-a-1");
        envToConsulCluster1.put("test", "corp-tpc-n11-b-1");
        envToConsulCluster1.put("qa", "corp-tpc-n8-a-1");
        envToConsulCluster1.put("qa", "corp-cnj-n8-a-1");
        envToConsulCluster1.put("qa", "corp-cnj-n15-a-1");
        envToConsulCluster1.put("qa", "corp-tpc-n13-a-1");
        envToConsulCluster1.put("qa", "corp-cnj-n13-a-1");
        envToConsulCluster1.put("qa", "corp-tpc-n11-b-1");
        envToConsulCluster1.put("prod", "corp-tpc-n9-a-1");
        envToConsulCluster1.put("prod", "corp-cnj-n9-a-1");
        envToConsulCluster1.put("prod", "corp-tpc-n9-b-1");
        envToConsulCluster1.put("prod", "corp-cnj-n9-b-1");


        ENVTOCONSULCLUSTERSDEV = envToConsulCluster1;

    }

    /**
     * True only for exactly "dev"; any other name, including "local" and "test", gives false. A
     * null name throws NullPointerException.
     */
    public static boolean isLowerEnv(String environment) {
        return environment.equals("dev");
    }

    /**
     * Only "local" uses plain http, matching the local URL entries. Any other string, even one not
     * in the tables, gets https.
     */
    public static String getServiceHiveProtocol(String environment) {
        if (environment.equals("local")) {
            return "http://";
        } else {
            return "https://";
        }
    }

    /**
     * Validates against ENVTOCONSULCLUSTERS even when reading ENVTOCONSULCLUSTERSDEV. For example,
     * ("dev", true) returns the six nonprod clusters and ("dev", false) the four default ones.
     */
    public static MutableCollection<String> getConsulClusters(String environment, boolean isTrueNonprod) {
        if (!ENVTOCONSULCLUSTERS.containsKey(environment)) {
            throw new DiscoveryConfigException(String.format("Invalid env '%s', must be in %s", environment, ENVTOURL.keySet()));
        }
        if (isTrueNonprod) {
            return ENVTOCONSULCLUSTERSDEV.get(environment);
        } else {
            return ENVTOCONSULCLUSTERS.get(environment);
        }
    }

    /**
     * Same check-then-pick shape. ("qa", true) gives qa-discovery-service-hive-api, while ("qa",
     * false) gives discovery-service-hive-qa-api.
     */
    public static String getServiceHiveServiceKey(String environment, boolean isTrueNonprod) {
        if (!ENVTOSERVICEKEY.containsKey(environment)) {
            throw new DiscoveryConfigException(String.format("Invalid env '%s', must be in %s", environment, ENVTOURL.keySet()));
        }
        if (isTrueNonprod) {
            return ENVTOSERVICEKEYDEV.get(environment);
        } else {
            return ENVTOSERVICEKEY.get(environment);
        }
    }

    /**
     * With the flag set, dev, test and qa resolve to the subdomain-style entries. Local and prod
     * give the same URL either way.
     */
    public static String getRegistryUrl(String environment, boolean isTrueNonprod) {
        if (!ENVTOURL.containsKey(environment)) {
            throw new DiscoveryConfigException(String.format("Invalid env '%s', must be in %s", environment, ENVTOURL.keySet()));
        }
        if (isTrueNonprod) {
            return ENVTOURLDEV.get(environment);
        } else {
            return ENVTOURL.get(environment);
        }
    }

}
