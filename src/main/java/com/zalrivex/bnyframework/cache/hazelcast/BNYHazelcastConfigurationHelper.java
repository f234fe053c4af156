/*
 * Builds the Hazelcast Config and starts the cluster member when the distributed cache provider is
 * selected. hazelcastConfig loads a base config from the import configurations and has the
 * discovery helper create its client and adjust the network settings. It then adds the map configs
 * built by BNYHazelcastMapConfigHelper and, when rate limiting is enabled, a named cache config.
 * createInstance starts a member from the resulting Config bean.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.annotation.BNYCacheConditions;
import com.zalrivex.bnyframework.cache.config.BNYCacheProviderType;
import com.zalrivex.bnyframework.cache.properties.ImportConfiguration;
import com.zalrivex.bnyframework.cache.properties.RateLimitPropertiesAdapter;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.hazelcast.config.CacheSimpleConfig;
import com.hazelcast.config.Config;
import com.hazelcast.config.MapConfig;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;

import java.util.Collection;
import java.util.Map;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Builds hazelcast configuration bean
 */
@Configuration
@BNYCacheConditions(condition = BNYCacheProviderType.DISTRIBUTED)
public class BNYHazelcastConfigurationHelper {
    private static final BNYLogger LOG = new BNYLogger(BNYHazelcastConfigurationHelper.class, "hazelcast");

    private final BNYHazelcastDiscoveryClientHelper bnyHazelcastDiscoveryClientHelper;
    private final HazelcastConfigLoader hazelcastConfigLoader;

    public BNYHazelcastConfigurationHelper(BNYHazelcastDiscoveryClientHelper bnyHazelcastDiscoveryClientHelper, final HazelcastConfigLoader hazelcastConfigLoader) {
        this.bnyHazelcastDiscoveryClientHelper = bnyHazelcastDiscoveryClientHelper;
        this.hazelcastConfigLoader = hazelcastConfigLoader;
    }

    @Bean
    @BNYCacheConditions(condition = BNYCacheProviderType.DISTRIBUTED)
    public Config hazelcastConfig(Map<String, MapConfig> distributedCaches,
                                  RateLimitPropertiesAdapter bnyHazelcastRateLimit, Collection<ImportConfiguration> importConfigurationSet) {
        Config config = hazelcastConfigLoader.loadHazelcastConfig(importConfigurationSet);
        // Create and adjust HazelcastDiscoveryConfiguration
        bnyHazelcastDiscoveryClientHelper.createDiscoveryClient();
        bnyHazelcastDiscoveryClientHelper.adjustConfiguration(config);
        // putAll overwrites any map config with the same name from the imported configuration, so
        // the property-based map settings take precedence.
        config.getMapConfigs().putAll(distributedCaches);

        // Boolean.TRUE.equals treats a null enable flag as disabled; the cache config carries only
        // the name, so all other settings stay at Hazelcast defaults.
        if (bnyHazelcastRateLimit != null && Boolean.TRUE.equals(bnyHazelcastRateLimit.isEnable())) {
            CacheSimpleConfig cacheConfig = new CacheSimpleConfig();
            cacheConfig.setName(bnyHazelcastRateLimit.getName());
            config.addCacheConfig(cacheConfig);
        }

        LOG.debug("creating hazelcast config: {}", config);
        return config;
    }

    @Bean
    @BNYCacheConditions(condition = BNYCacheProviderType.DISTRIBUTED)
    public HazelcastInstance createInstance(Config hazelcastConfig) {
        // The member starts with the instance name set by adjustConfiguration and the map configs
        // added in hazelcastConfig.
        return Hazelcast.newHazelcastInstance(hazelcastConfig);
    }
}
