package com.dalvilio.tsg.discovery.hazelcast;

import com.dalvilio.tsg.discovery.DiscoveryClient;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryConfigException;
import com.dalvilio.tsg.discovery.model.util.AppEngineUtils;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfig;
import com.hazelcast.config.Config;

import java.util.Collection;
import java.util.Properties;
import java.util.Set;

import org.eclipse.collections.api.set.MutableSet;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.owasp.encoder.Encode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class for caching all hazelcast-related config that is initially parsed from properties
 * passed to auto-register.  This allows retaining state on registration here (which we also
 * use with programmatic configuration)
 *
 */
public class DiscoveryHazelcastConfig {
    
    private static final Logger logger = LoggerFactory.getLogger(DiscoveryHazelcastConfig.class);
    
    private static final String HC_INSTANCE_NAME = "stratus-hazelcast-instance";
    
    // we're using a lot of statics where tempting to make a singleton instance ...
    // for the practical intents of stratus developers, this is a single class
    // to manage state for many client instances
    private static boolean isCreated = false;
    
    private static Properties hcProperties;
    private static Boolean hcEnabled;
    private static String hcPortName;
    private static String hcServiceKey;
    private static MutableSet<String> hcSpannedDataCenters = new UnifiedSet<>();
    private static String hcPublicAddress;
    private static DiscoveryClient hcDiscoveryClient;
    private static String autoRegisteredInstanceId;
    private static Collection<String> hcClusterIds;

    private DiscoveryHazelcastConfig() {
        // prevent instantiation
    }

  public static void init(Properties properties, String fallbackServiceKey,
          String fallbackDatacenter, String fallbackAeClusters) {

    // A repeat call is not rejected: it overwrites all static state with the new properties.
    if (isCreated) {
      logger.warn("DiscoveryHazelcastConfig already initialized!  You should only ever see this message during unit tests - otherwise, app should NEVER call init multiple times!");
    }

    // The flag is set before the enabled check, so getters work when hazelcast is disabled but
    // return null for every field except hcEnabled.
    isCreated = true;
    hcProperties = properties;

    // Any value other than a case-insensitive "true" disables hazelcast.
    hcEnabled = Boolean.valueOf(DiscoveryConfig.getOptionalProp(hcProperties, "discovery.client.hazelcast.enabled", String.valueOf(false)));

    // validate "top level" hc config -- if hc is disabled, don't bother trying to parse any other hc config
    if (!hcEnabled) {
      logger.warn("Hazelcast is disabled so not attempting to configure/parse any other hazelcast properties");
      return;
    }

    // we start trying to parse other hazelcast properties only if hazelcast is enabled
    hcServiceKey = parseHcServiceKey(fallbackServiceKey);

    /* the hazelcast port number is looked up from the container variables by the given hazelcast port name */
    hcPortName = DiscoveryConfig.getOptionalProp(hcProperties, "discovery.client.hazelcast.port-name", "hazelcast");

    // This must run after hcPortName is set, because the port lookup reads that field.
    hcPublicAddress = parseHcPublicAddress();

    /* the list of hazelcast-related datacenters and clusters, falling back to the current app's own */
    hcSpannedDataCenters = parseHcDatacenters(fallbackDatacenter);
    // Cluster and datacenter lists are lowercased and stripped of spaces, e.g. "DC1, Dc2" becomes
    // {dc1, dc2}; duplicates collapse in the set.
    hcClusterIds = parseHcClusterIds(fallbackAeClusters);

    logger.info("Hazelcast nodes will join cluster registered to the service-key '{}' across the following clusters {}", Encode.forJava(hcServiceKey), Encode.forJava(String.valueOf(hcClusterIds)));
  }

  /**
   * returns a standardized hazelcast config for using Hazelcast's AE discovery plugin
   *
   * @return config always configured for use with AE Discovery Plugin
   */
  public static Config asHazelcastConfig() {
    // The port is fixed at 5701, even though the advertised public address uses the container's
    // mapped port.
    return
        StratusHcConfig.build(HC_INSTANCE_NAME,
            getHcPublicAddress(), //
            5701);
  }

  public static DiscoveryClient getHcDiscoveryClient() {
    return hcDiscoveryClient;
  }

  /**
   * Neither this setter nor the two below check isCreated, so they can run before init.
   */
  public static void setHcDiscoveryClient(DiscoveryClient hcDiscoveryClient) {
    DiscoveryHazelcastConfig.hcDiscoveryClient = hcDiscoveryClient;
  }

  public static boolean isHcEnabled() {
    validateIsCreated();
    // This throws NullPointerException on unboxing if init was never run successfully up to the
    // enabled check.
    return hcEnabled;
  }

  public static String getAutoRegisteredInstanceId() {
    validateIsCreated();
    return autoRegisteredInstanceId;
  }

  public static void setAutoRegisteredInstanceId(String instanceId) {
    DiscoveryHazelcastConfig.autoRegisteredInstanceId = instanceId;
  }

  public static String getHcServiceKey() {
    validateIsCreated();
    return hcServiceKey;
  }

  public static String getHcPortName() {
    validateIsCreated();
    return hcPortName;
  }

  public static Collection<String> getHcClusterIds() {
    validateIsCreated();
    return hcClusterIds;
  }

  public static Collection<String> getHcSpannedDataCenters() {
    validateIsCreated();
    return hcSpannedDataCenters;
  }

  public static String getHcPublicAddress() {
    validateIsCreated();
    return hcPublicAddress;
  }

    private static Collection<String> parseHcClusterIds(String fallbackCluster){
        // An explicit property wins over the fallback; an empty property value is rejected rather
        // than falling back.
        String commaSeparatedClusters = hcProperties.getProperty("discovery.client.hazelcast.clusters", fallbackCluster);
        if(commaSeparatedClusters == null || commaSeparatedClusters.isEmpty()){
            throw new DiscoveryConfigException(String.format("Hazelcast support requires cluster cannot be null - either set %s explicitly, or ensure the current app's cluster is set in environment (BXP_CLUSTER_ID)", "discovery.client.hazelcast.clusters"));
        }

        return UnifiedSet.newSetWith(commaSeparatedClusters.replace(" ", "").toLowerCase().split(","));
    }

    /**
     * This guards against reading fields before init; it does not check that hazelcast is enabled.
     */
    private static void validateIsCreated() {
    if (!isCreated) {
      throw new DiscoveryConfigException("Please call DiscoveryHazelcastConfig.init() before accessing fields");
    }
  }
    
    private static String parseHcServiceKey(String autoregisterServiceKey){
        // Only a missing property falls back to the app's own service key; an empty string is kept
        // as given.
        String hcServiceKey = hcProperties.getProperty("discovery.client.hazelcast.service-key");
        
        // if hazelcast property not set, we conclude that user wants to connect to themselves (i.e. their hc service key == their appengine servicekey)
        if(hcServiceKey == null){
            hcServiceKey = autoregisterServiceKey; // note that this can be null
        }
        if(hcServiceKey == null){
            throw new DiscoveryConfigException(String.format("Hazelcast servicekey cannot be null - either explicitly set the property '%s'"
                +"or ensure that the current app's servicekey is non null", "discovery.client.hazelcast.service-key"));
        }
        
        logger.info("Hazelcast nodes will join cluster registered to servicekey '{}'", Encode.forJava(hcServiceKey));

        return hcServiceKey;
    }
    
    private static MutableSet<String> parseHcDatacenters(String fallbackDc){
        String commaSeparatedDc = hcProperties.getProperty("discovery.client.hazelcast.datacenters", fallbackDc);

        if(commaSeparatedDc == null || commaSeparatedDc.isEmpty()){
            throw new DiscoveryConfigException(String.format("Hazelcast support requires datacenter cannot be null - either set %s explicitly,"
                +" or ensure the current app's datacenter is set in environment (BXP_DATACENTER)", "discovery.client.hazelcast.datacenters"));
        }
        
        return UnifiedSet.newSetWith(commaSeparatedDc.replace(" ", "").toLowerCase().split(","));
    }
    
    private static String parseHcPublicAddress(){
        // the publicly advertised hazelcast "instance address" for our app is hostip:portnum
        return parseHostAddress() + ":" + parseHcPortNumber();
    }
    
    /**
     * acquires the host IP from the container environment, so that the hazelcast
     * instance can be reached across apps
     *
     * @return the host IP address
     */
    private static String parseHostAddress(){
        String ipAddress = AppEngineUtils.getHostIp();
        if(ipAddress == null)
            throw new DiscoveryConfigException("Host IP could not be obtained - please ensure container variable \"AE_HOST_IP\" is set");

        return ipAddress;
    }

    private static int parseHcPortNumber() {
        if (hcPortName == null || hcPortName.isEmpty()) {
          throw new DiscoveryConfigException("Cannot acquire hazelcast port number - hazelcast portname is null/empty");
        }

        // name the nomad/marathon port variables in the log message for diagnosis in case of failure
        logger.debug("Searching for hazelcast port number from environment vars NOMAD_HOST_PORT_{} and PORT_{}",
                Encode.forJava(hcPortName), Encode.forJava(hcPortName));

        Integer port = AppEngineUtils.getPort(hcPortName);

        if(port == null){
            throw new DiscoveryConfigException(String.format("Failed to acquire hazelcast port number corresponding to port name %s.  "
                    + "In a greenfield container, this typically means container variables NOMAD_HOST_PORT_%s and/or NOMAD_ALLOC_ID are not set.  Similarly, "
                    + "in a brownfield container, PORT_%s and/or MARATHON_APP_ID are not set.",
                    hcPortName, hcPortName, hcPortName));
        }
        // The null check above makes this unboxing safe.
        return (int) port;
    }

    /**
     * This replaces the cluster set from init without applying the lowercase or trimming
     * normalisation.
     */
    public static void setHcAeClusterIds(Set<String> hcClusterIds) {
        DiscoveryHazelcastConfig.hcClusterIds = hcClusterIds;
    }
}
