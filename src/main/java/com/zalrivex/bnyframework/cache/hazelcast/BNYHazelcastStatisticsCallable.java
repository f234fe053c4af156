/*
 * A serializable task that reads one map's statistics on the member where it runs. Hazelcast
 * injects the instance through setHazelcastInstance before call runs. call reads the local stats
 * of the named map and packs hits, get count and remove count into a BNYCacheStatistics. Local map
 * stats cover only this member's share of the map.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.statistics.BNYCacheStatistics;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.HazelcastInstanceAware;
import com.hazelcast.core.IMap;
import com.hazelcast.monitor.LocalMapStats;

import java.io.Serializable;
import java.util.concurrent.Callable;

public class BNYHazelcastStatisticsCallable implements Callable<BNYCacheStatistics>, Serializable, HazelcastInstanceAware {
    private final String cacheName;
    /**
     * The field is transient because the instance is not sent with the task; it stays null unless
     * Hazelcast injects it, so calling call directly fails.
     */
    private transient HazelcastInstance hazelcastInstance;

    public BNYHazelcastStatisticsCallable(String cacheName) {
        this.cacheName = cacheName;
    }

    @Override
    public void setHazelcastInstance(final HazelcastInstance hazelcastInstance) {
        this.hazelcastInstance = hazelcastInstance;
    }

    @Override
    public BNYCacheStatistics call() {
        IMap<Object, Object> cache = hazelcastInstance.getMap(cacheName);
        LocalMapStats localMapStats = cache.getLocalMapStats();
        // Hits are cast to long to match the BNYCacheStatistics constructor.
        return new BNYCacheStatistics(cacheName,(long)localMapStats.getHits(),localMapStats.getGetOperationCount(),localMapStats.getRemoveOperationCount());
    }
}
