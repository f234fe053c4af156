/*
 * Reads deployment settings from the process environment, which is captured once into a static map
 * when the class loads, and turns them into service names, secret paths, ports, endpoints, a
 * deployment context and health-check descriptions. Every getter reads that one shared map, so
 * results stay fixed for the life of the JVM. Port lookups first detect the scheduler from a
 * marker variable (NOMAD_ALLOC_ID or MARATHON_APP_ID) and then read that scheduler's port
 * variables. Endpoints pair the host name with such a port. Two further helpers expand datacenter
 * names into cluster lists, using a map of the shape generateDatacenterAliasMap builds.
 */
package com.dalvilio.tsg.discovery.model.util;

import com.dalvilio.tsg.discovery.model.DeploymentContext;
import com.dalvilio.tsg.discovery.model.access.Endpoint;
import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.check.HealthCheck;
import com.dalvilio.tsg.discovery.model.check.HealthCheckType;
import com.dalvilio.tsg.discovery.model.constants.HiveConstants;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.collections.api.map.MutableMap;
import org.eclipse.collections.api.tuple.Pair;
import org.eclipse.collections.impl.list.mutable.FastList;
import org.eclipse.collections.impl.map.mutable.MapAdapter;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.utility.ListIterate;
import org.owasp.encoder.Encode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AppEngineUtils {

    private AppEngineUtils() {
    }

    private static final Logger logger = LoggerFactory.getLogger(AppEngineUtils.class);

    /**
     * Wraps System.getenv(), which is an unmodifiable view, so in practice this is read-only and
     * is the single source every getter below consults.
     */
    private static final MutableMap<String, String> containerEnvironment;
    private static final ObjectMapper mapper = new ObjectMapper();
    /**
     * Finds the first underscore-delimited run of digits, e.g. "_8080_" in SERVICE_8080_NAME;
     * getPortFromHealthInfo strips the underscores from it.
     */
    private static final Pattern PORT_PATTERN = Pattern.compile("_[0-9]+_");
    /**
     * Used with lookingAt, so it matches any key that starts with SERVICE_<digits>_ whatever
     * follows.
     */
    private static final Pattern HEALTH_PATTERN = Pattern.compile("SERVICE_[0-9]+_");
    private static final Pattern HTTP_HEALTH_PATTERN = Pattern.compile("SERVICE_[0-9]+_CHECK_HTTP");
    private static final Pattern TCP_HEALTH_PATTERN = Pattern.compile("SERVICE_[0-9]+_CHECK_TCP");
    private static final Pattern INTERVAL_HEALTH_PATTERN = Pattern.compile("SERVICE_[0-9]+_CHECK_INTERVAL");
    private static final Pattern TIMEOUT_HEALTH_PATTERN = Pattern.compile("SERVICE_[0-9]+_CHECK_TIMEOUT");
    private static final Pattern NAME_HEALTH_PATTERN = Pattern.compile("SERVICE_[0-9]+_NAME");
    private static final Pattern SEMANTIC_VERSION_PATTERN = Pattern.compile("v*(\\d+\\.)?(\\d+\\.)?(\\*|\\d+)(-SNAPSHOT)?$");

    static {
        containerEnvironment = MapAdapter.adapt(System.getenv());

    }

    /**
     * Replaces each datacenter name and its BF and GF aliases found in targetClusters with the
     * clusters mapped to them, changing the passed list in place, so it must be mutable. Each
     * alias present must have an entry in datacenterClusterMap, since addAll of a null list
     * throws. Only the first occurrence of an alias is removed. Example: [D, c1] with D mapped to
     * [c1, c2] becomes [c1, c1, c2], and the returned new list is [c1, c2], each cluster kept once
     * in first-seen order.
     */
    public static List<String> replaceDatacenterStringsWithClusters(List<String> targetClusters, Map<String, List<String>> datacenterClusterMap) {
        Arrays.asList(HiveConstants.DC.values()).forEach(dcString -> {
            String temp = dcString.toString();
            String tempBF = dcString.dcBF();
            String tempGF = dcString.dcGF();
            if (targetClusters.contains(temp)) {
                targetClusters.remove(temp);
                targetClusters.addAll(datacenterClusterMap.get(temp));
            }
            if (targetClusters.contains(tempBF)) {
                targetClusters.remove(tempBF);
                targetClusters.addAll(datacenterClusterMap.get(tempBF));
            }
            if (targetClusters.contains(tempGF)) {
                targetClusters.remove(tempGF);
                targetClusters.addAll(datacenterClusterMap.get(tempGF));
            }
        });
        final Set<String> clustersSeen = new HashSet<>();
        return ListIterate.distinct(targetClusters).reject(cluster -> !clustersSeen.add(cluster));
    }

    /**
     * Only the values of clusterAliasMap, the cluster names, are examined; a cluster is filed
     * under a datacenter when the datacenter name occurs anywhere inside it.
     */
    public static Map<String, List<String>> generateDatacenterAliasMap(Map<String, String> clusterAliasMap) {
        final Map<String, List<String>> datacenterMap = UnifiedMap.newMap();

        // Seeding every key with an empty list first means datacenters with no matching cluster
        // still map to an empty list rather than being absent.
        Arrays.asList(HiveConstants.DC.values()).forEach(dc -> {
            datacenterMap.put(dc.toString(), FastList.newList());
            datacenterMap.put(dc.dcBF(), FastList.newList());
            datacenterMap.put(dc.dcGF(), FastList.newList());
        });

        clusterAliasMap.forEach((aliasName, clusterName) -> Arrays.asList(HiveConstants.DC.values()).forEach(dc -> {
            if (clusterName.contains(dc.toString())) {
                // A name with five dash-separated parts, such as x-y-n0-a-1, goes under the GF
                // alias, and any other count, such as x-y-a-1, goes under BF. Either way it is
                // also added under the plain datacenter name, and a name containing several
                // datacenter names is added under each.
                if ((clusterName.split("-")).length == 5) {
                    datacenterMap.computeIfAbsent(dc.dcGF(), k -> new ArrayList<>()).add(clusterName);
                } else {
                    datacenterMap.computeIfAbsent(dc.dcBF(), k -> new ArrayList<>()).add(clusterName);
                }
                datacenterMap.computeIfAbsent(dc.toString(), k -> new ArrayList<>()).add(clusterName);
            }
        }));

        return datacenterMap;
    }

    /**
     * Return the service name built from environment, family, application, optional space and service id.
     */
    public static String getAppEngineServiceName() {
        String appEngineServiceName;
        // Only null counts as no space, and any unset part is concatenated as the text "null".
        // Example: env dev, family f, app a, service s gives dev-f-a-s, and with space sp gives
        // dev-f-a-sp-s.
        if (getSpace() == null) {
            appEngineServiceName = getEnvironment() + "-" + getFamily() + "-" + getAppName() + "-" + getServiceName();
        } else {
            appEngineServiceName = getEnvironment() + "-" + getFamily() + "-" + getAppName() + "-" + getSpace() + "-" + getServiceName();
        }
        return appEngineServiceName;
    }


    /**
     * This returns the name of the current service based on the service id
     */
    public static String getServiceName() {
        return containerEnvironment.get("BXP_SERVICE_ID");
    }

    public static String getMnemonic() {
        return containerEnvironment.get("BXP_ORG_ID");
    }

    public static String getAppName() {
        return containerEnvironment.get("BXP_APPLICATION_ID");
    }

    public static String getEnvironment() {
        return containerEnvironment.get("BXP_APP_ENV");
    }

    public static String getDatacenter() {
        return containerEnvironment.get("BXP_DATACENTER");
    }

    public static String getClusterID() {
        return containerEnvironment.get("BXP_CLUSTER_ID");
    }

    public static String getAvailabilityZone() {
        String clusterId = getClusterID();
        if (null == clusterId) {
            return null;
        }
        // Takes the second-to-last dash-separated part, e.g. x-y-a-1 gives a; an id with no dash
        // makes the index negative and throws.
        final String[] splitClusterId = getClusterID().split("-");

        return splitClusterId[splitClusterId.length - 2];
    }

    public static String getFamily() {
        return containerEnvironment.get("BXP_FAMILY_ID");
    }

    public static String getSpace() {
        return containerEnvironment.get("BXP_SPACE_ID");
    }

    /**
     * Get the port if only one is set for a service
     */
    public static Integer getPort() {
        Integer port = null;

        // Nomad is checked first, so it wins when both markers are present; with neither, the
        // result is null.
        if (isNomadCluster()) {
            port = getNomadPort();
        } else if (isMarathonCluster()) {
            port = getMarathonPort();
        }
        return port;
    }

    public static String getFullSecretPath(String path) {
        // The path must be non-empty because its first character is read. One leading slash is
        // dropped, so /db/pass and db/pass both give /bxp/secrets/<family>/<app>/db/pass.
        if (path.toCharArray()[0] == '/') {
            path = path.substring(1);
        }
        return "/bxp/secrets/" + getFamily() + "/" + getAppName() + "/" + path;
    }

    /**
     * Get the port for a port name
     */
    public static Integer getPort(String portName) {
        Integer port = null;
        // Unlike getPort(), Marathon is checked first here. Marathon names are upper-cased (http
        // becomes PORT_HTTP) while Nomad names are used as given (NOMAD_HOST_PORT_http). A missing
        // or non-numeric variable makes parseInt throw, which is logged and turned into null.
        if (isMarathonCluster()) {
            try {
                return Integer.parseInt(containerEnvironment.get("PORT_" + portName.toUpperCase()));
            } catch (Exception e) {
                // Encode.forJava escapes the caller-supplied name before it reaches the log.
                logger.error("Could not find environment variable {} corresponding to port name {}", "PORT_" + Encode.forJava(portName.toUpperCase()), Encode.forJava(portName));
                return null;
            }
        } else if (isNomadCluster()) {
            try {
                return Integer.parseInt(containerEnvironment.get("NOMAD_HOST_PORT_" + portName));
            } catch (Exception e) {
                logger.error("Could not find environment variable {} corresponding to port name {}", "NOMAD_HOST_PORT_" + Encode.forJava(portName), Encode.forJava(portName));
                return null;
            }
        }
        return null;
    }

    public static Endpoint getEndpoint() {
        Endpoint endpoint = new Endpoint();
        // Uses AE_HOST_NAME, not HOST or AE_HOST_IP; the port is null when no scheduler marker is
        // present.
        endpoint.setAddress(getHostName());
        endpoint.setPort(getPort());
        return endpoint;
    }

    public static Endpoint getEndpoint(String portName) {
        String hostAddress = getHostName();
        Integer port = getPort(portName);
        Endpoint endpoint = new Endpoint();
        endpoint.setAddress(hostAddress);
        endpoint.setPort(port);
        return endpoint;
    }

    public static DeploymentContext getDeploymentContext() {
        String clusterID = AppEngineUtils.getClusterID();
        String availabilityZone = AppEngineUtils.getAvailabilityZone();
        String datacenter = AppEngineUtils.getDatacenter();
        String environment = AppEngineUtils.getEnvironment();

        // Arguments go in the order environment, datacenter, availability zone, cluster id; each
        // may be null when its variable is unset.
        return DeploymentContext.newBuilder().with(environment, datacenter, availabilityZone, clusterID).build();

    }

    public static String getDiscoveryServiceName() {
        // Unlike getAppEngineServiceName, this leaves out environment and space, giving
        // family-app-service.
        return getFamily() + "-" + getAppName() + "-" + getServiceName();

    }


    private static boolean isMarathonCluster() {
        // Detection depends only on the variable existing, not on its value.
        return containerEnvironment.containsKey("MARATHON_APP_ID");
    }

    private static boolean isNomadCluster() {
        return containerEnvironment.containsKey("NOMAD_ALLOC_ID");
    }

    public static String getHost() {
        return containerEnvironment.get("HOST");
    }

    public static String getHostName() {
        return containerEnvironment.get("AE_HOST_NAME");
    }

    public static String getHostIp() {
        return containerEnvironment.get("AE_HOST_IP");
    }

    private static Integer getMarathonPort() {
        // parseInt throws NumberFormatException when PORT is unset or not numeric, and getPort()
        // does not catch it.
        return Integer.parseInt(containerEnvironment.get("PORT"));
    }

    private static Integer getNomadPort() {
        // Returns the first NOMAD_HOST_PORT_ variable met in the map's iteration order, which is
        // not defined, so with several such variables the choice is arbitrary; -1 when there is
        // none.
        for (Map.Entry<String, String> e : containerEnvironment.entrySet()) {
            if (e.getKey().startsWith("NOMAD_HOST_PORT_")) {
                return Integer.parseInt(e.getValue());
            }
        }
        return -1;
    }

    private static Integer getNomadPort(String portName) {
        for (Map.Entry<String, String> e : containerEnvironment.entrySet()) {
            if (e.getKey().startsWith("NOMAD_HOST_PORT_")) {
                return Integer.parseInt(e.getValue());
            }
        }
        return -1;
    }

    private static MutableMap<String, String> getHealthInformation() {
        // Copies the matching SERVICE_<digits>_ entries into a new map, which getHealthChecks then
        // sorts.
        return containerEnvironment.keyValuesView().select(pair -> HEALTH_PATTERN.matcher(pair.getOne()).lookingAt()).toMap(Pair::getOne, Pair::getTwo);
    }

    // Groups the sorted SERVICE_<port>_* environment entries into one check per port.
    private static List<CheckInfo> getHealthChecks(String hostAddress) {
        List<CheckInfo> healthChecks = FastList.newList();
        // Text ordering keeps every key of one port together because they share the
        // SERVICE_<port>_ prefix; e.g. SERVICE_80_NAME sorts before SERVICE_8_NAME, yet each
        // port's keys stay contiguous.
        TreeMap<String, String> healthInformation = new TreeMap<>(getHealthInformation());
        if (healthInformation.size() == 0) {
            return healthChecks;
        } else {
            // port names the group being filled, starting from the smallest key.
            String port = getPortFromHealthInfo(healthInformation.firstEntry().getKey());
            CheckInfo checkInfo = new CheckInfo();
            HealthCheck healthCheck = new HealthCheck();
            Iterator<Map.Entry<String, String>> iter = healthInformation.entrySet().iterator();

            Map.Entry<String, String> lastEntry = null;
            // Walks to the final entry only so the main loop can recognise it.
            while (iter.hasNext()) {
                lastEntry = iter.next();
            }

            for (Map.Entry<String, String> entry : healthInformation.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // When the key's port differs from the group in progress, or the final entry is
                // reached, the check built so far is attached and added and fresh objects are
                // started; the key's own value is then applied to the fresh objects.
                if (!port.equals(getPortFromHealthInfo(key)) || lastEntry.equals(entry)) {
                    port = getPortFromHealthInfo(key);
                    checkInfo.setHealthCheck(healthCheck);
                    healthChecks.add(checkInfo);
                    checkInfo = new CheckInfo();
                    healthCheck = new HealthCheck();
                }
                if (NAME_HEALTH_PATTERN.matcher(key).lookingAt()) {
                    checkInfo.setName(value);

                } else if (HTTP_HEALTH_PATTERN.matcher(key).lookingAt()) {
                    healthCheck.setType(HealthCheckType.HTTP);
                    healthCheck.setUrl(value);
                    healthCheck.setUrl("http://" + hostAddress + ":" + port + value);

                } else if (TCP_HEALTH_PATTERN.matcher(key).lookingAt()) {
                    healthCheck.setType(HealthCheckType.TCP);
                    // A TCP check needs only host:port, so the variable's value is not read.
                    healthCheck.setUrl(hostAddress + ":" + port);

                } else if (INTERVAL_HEALTH_PATTERN.matcher(key).lookingAt()) {
                    // Only the letter s is stripped, so 10s becomes 10; other units or text make
                    // parseLong throw.
                    healthCheck.setInterval(Long.parseLong(value.replace("s", "")));

                } else if (TIMEOUT_HEALTH_PATTERN.matcher(key).lookingAt()) {
                    healthCheck.setTimeout(Long.parseLong(value.replace("s", "")));
                }
            }
            return healthChecks;
        }
    }

    private static String getPortFromHealthInfo(String healthInfo) {
        // Returns the digits of the first _<digits>_ run, e.g. SERVICE_8080_CHECK_TCP gives 8080,
        // or null when the key has none.
        Matcher portMatcher = PORT_PATTERN.matcher(healthInfo);
        if (portMatcher.find()) {
            return portMatcher.group().replace("_", "");
        } else {
            return null;
        }
    }


}
