/*
 * Wraps Hazelcast's Spring cache manager so that each cache it hands out is a BNYHazelcastCache
 * built around the underlying Hazelcast map. The three name sets and the rate limit are fixed at
 * construction, and getCache checks them on every lookup. A cache named in refreshableCacheNames
 * is paired with a second map whose name ends in "-refresh" and gets a refresh helper. Statistics
 * are switched on per cache name. getCacheNames reports a copy of the configured names.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.properties.CacheProperties;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.IExecutorService;
import com.hazelcast.spring.cache.HazelcastCache;
import com.hazelcast.spring.cache.HazelcastCacheManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.cache.Cache;

public class BNYHazelcastCacheManager extends HazelcastCacheManager {
    private final Set<String> cacheNames;
    private final Set<String> refreshableCacheNames;
    private final Set<String> statisticsEnabledCacheNames;
    private final CacheProperties.RateLimit rateLimit;

    public BNYHazelcastCacheManager(HazelcastInstance hazelcastInstance, Set<String> cacheNames,
                                    Set<String> refreshableCacheNames, Set<String> statisticsEnabledCacheNames,
                                    CacheProperties.RateLimit rateLimit) {
        super(hazelcastInstance);
        this.cacheNames = cacheNames;
        this.refreshableCacheNames = refreshableCacheNames;
        this.statisticsEnabledCacheNames = statisticsEnabledCacheNames;
        this.rateLimit = rateLimit;
    }

    @Override
    public Cache getCache(String name) {
        // The cast to HazelcastCache is needed because both BNYHazelcastCache factories take the
        // raw map from getNativeCache.
        HazelcastCache cache = (HazelcastCache) super.getCache(name);
        // The executor named "refreshExecutorService" is looked up on every call and shared by the
        // refresh helper and the statistics helper of the returned cache.
        IExecutorService hazelcastExecutorService = getHazelcastInstance().getExecutorService("refreshExecutorService");
        if (refreshableCacheNames.contains(name)) {
            // The companion map name is the cache name plus "-refresh", so "prices" uses
            // "prices-refresh"; BNYHazelcastMapConfigHelper defines that map only for caches
            // marked refreshable.
            HazelcastCache refreshCache = (HazelcastCache) super.getCache(name + "-refresh");
            return BNYHazelcastCache
                    .createRefreshableHazelcastCache(cache.getNativeCache(), refreshCache.getNativeCache(),
                            new HazelcastRefreshCacheHelper(hazelcastExecutorService, rateLimit)
                            , statisticsEnabledCacheNames.contains(name), new HazelcastStatisticsHelper(hazelcastExecutorService));
        } else {
            return BNYHazelcastCache.createHazelcastCache(cache.getNativeCache(),
                    statisticsEnabledCacheNames.contains(name), new HazelcastStatisticsHelper(hazelcastExecutorService));
        }
    }

    @Override
    public Collection<String> getCacheNames() {
        // Returning a new set keeps callers from changing the configured names held by this
        // manager.
        return new HashSet<>(cacheNames);
    }
}
