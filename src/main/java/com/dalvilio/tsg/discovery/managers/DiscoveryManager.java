package com.dalvilio.tsg.discovery.managers;

import com.dalvilio.tsg.discovery.DiscoveryClient;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryServiceException;
import com.dalvilio.tsg.discovery.hazelcast.DiscoveryHazelcastConfig;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfig;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfigBuilder;
import com.dalvilio.tsg.discovery.register.config.utils.BuilderFromConfig;
import com.hazelcast.config.Config;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscoveryManager {

  private static final Logger logger = LoggerFactory.getLogger(DiscoveryManager.class);

  private final DiscoveryClient discoveryClient;

  private final HazelcastInstance hcInstance;

  /**
   * Instantiates service discovery and Hazelcast if enabled in the service configuration.
   * Default configuration is {@link DiscoveryConfigBuilder#build()}.
   */
  public DiscoveryManager() {
    this(new DiscoveryConfigBuilder().build(), parseHcConfig());
  }

  /**
   * Instantiates service discovery and Hazelcast if enabled in the given service configuration.
   * @param discoveryConfig a {@link DiscoveryConfig}, usually built with {@link DiscoveryConfigBuilder}
   */
  public DiscoveryManager(DiscoveryConfig discoveryConfig) {
    this(discoveryConfig, parseHcConfig());
  }

  /**
   * Instantiates service discovery with the default configuration and a {@link HazelcastInstance}
   * from the given Hazelcast configuration.
   *
   * @param hazelcastConfig a {@link Config} for creating the {@link HazelcastInstance}
   */
  public DiscoveryManager(Config hazelcastConfig) {
    this(new DiscoveryConfigBuilder().build(), hazelcastConfig);
  }

  /**
   * Instantiates service discovery and Hazelcast if enabled in the given service registration and
   * discovery configuration.
   * @param discoveryConfig a {@link DiscoveryConfig}, usually built with {@link DiscoveryConfigBuilder}
   * @param hazelcastConfig a {@link Config} for creating the {@link HazelcastInstance}
   */
  public DiscoveryManager(DiscoveryConfig discoveryConfig, Config hazelcastConfig) {
    this.discoveryClient = BuilderFromConfig.buildDiscoveryClient(discoveryConfig);
    // Publishes the client globally before Hazelcast starts, because the discovery strategy reads
    // it while the member is joining.
    DiscoveryHazelcastConfig.setHcDiscoveryClient(this.discoveryClient);
    if (hazelcastConfig == null) {
      this.hcInstance = null;
    } else {
      // Reuses an existing instance with the same instance name, so a second manager can share one
      // member instead of starting another.
      this.hcInstance = Hazelcast.getOrCreateHazelcastInstance(hazelcastConfig);
    }
  }

  /**
   * Returns null when Hazelcast is disabled. This leaves the instance unset, and
   * getHazelcastInstance then throws.
   */
  private static Config parseHcConfig() {
    if (DiscoveryHazelcastConfig.isHcEnabled()) {
      return DiscoveryHazelcastConfig.asHazelcastConfig();
    } else {
      logger.warn("getHazelcastInstance() will not be available - please ensure '{}=true' via properties or @Discovery annotation"
          + "before instantiating DiscoveryManager if you intend to use hazelcast instances", "discovery.client.hazelcast.enabled");
      return null;
    }
  }

  /**
   * Returns the {@link DiscoveryClient} built by {@link BuilderFromConfig}.
   * @return the {@link DiscoveryClient}
   */
  public DiscoveryClient getDiscoveryClient() {
    return this.discoveryClient;
  }

  /**
   * Returns the {@link HazelcastInstance} if available or a {@link DiscoveryServiceException} will be
   * thrown if Hazelcast is not enabled.
   * @return a {@link HazelcastInstance}
   */
  public HazelcastInstance getHazelcastInstance() {
    if (this.hcInstance == null) {
      throw new DiscoveryServiceException(String.format(
          "Hazelcast must be enabled to access instance - please ensure '%s=true' via properties or @Discovery annotation",
          "discovery.client.hazelcast.enabled"));
    } else {
      return this.hcInstance;
    }
  }

}
