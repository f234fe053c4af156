/*
 * Sends cache refresh work to every cluster member as a HazelcastRefreshCacheTask, sharing one
 * executor and one rate limit across calls.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.BNYCache;
import com.zalrivex.bnyframework.cache.properties.CacheProperties;
import com.hazelcast.core.IExecutorService;

import java.io.Serializable;

public class HazelcastRefreshCacheHelper {

    private final IExecutorService executorService;

    private final CacheProperties.RateLimit rateLimit;

    public HazelcastRefreshCacheHelper(IExecutorService executorService, CacheProperties.RateLimit rateLimit) {
        this.executorService = executorService;
        this.rateLimit = rateLimit;
    }

    public void refreshAllValues(BNYCache cache) {
        HazelcastRefreshCacheTask task = new HazelcastRefreshCacheTask(cache.getName(), rateLimit);
        // executeOnAllMembers returns nothing, so the caller neither waits for nor learns the
        // outcome. Each member refreshes only the keys it owns.
        executorService.executeOnAllMembers(task);
    }

    public void refreshValueForKey(BNYCache cache, Serializable key) {
        // With a key given, every member runs the task for that one key.
        HazelcastRefreshCacheTask task = new HazelcastRefreshCacheTask(cache.getName(), key, rateLimit);
        executorService.executeOnAllMembers(task);
    }
}
