package com.dalvilio.tsg.discovery.hazelcast;

import com.google.auto.service.AutoService;
import com.hazelcast.config.properties.PropertyDefinition;
import com.hazelcast.logging.ILogger;
import com.hazelcast.spi.discovery.DiscoveryNode;
import com.hazelcast.spi.discovery.DiscoveryStrategy;
import com.hazelcast.spi.discovery.DiscoveryStrategyFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * for apps needing to fetch hazelcast peers directly, returns peers managed by AE discovery service
 */
@AutoService(DiscoveryStrategyFactory.class)
public class HazelcastDiscoveryStrategyFactory implements DiscoveryStrategyFactory {
    
    /**
     * Registered as a service through AutoService, so hazelcast can find this factory on the
     * classpath.
     */
    @Override
    public Class<? extends DiscoveryStrategy> getDiscoveryStrategyType() {
        return HazelcastDiscoveryStrategy.class;
    }
    
    @Override
    public DiscoveryStrategy newDiscoveryStrategy(DiscoveryNode discoveryNode, ILogger iLogger, Map<String, Comparable> properties) {
        
        // discoveryNode = current hazelcast instance's "node"; it is not needed by the strategy
        
        return new HazelcastDiscoveryStrategy(iLogger, properties);
    }
    
    /**
     * No properties are declared, so hazelcast validation rejects any properties configured for
     * this strategy.
     */
    @Override
    public Collection<PropertyDefinition> getConfigurationProperties() {
        // configuration customizations not needed
        return Collections.EMPTY_LIST;
    }
}
