package com.zalrivex.bnyframework.cache.caffeine;

import com.zalrivex.bnyframework.cache.BNYCache;
import com.zalrivex.bnyframework.cache.properties.CacheProperties;
import com.zalrivex.bnyframework.cache.refresh.AbstractCacheRefreshMetaData;
import com.zalrivex.bnyframework.cache.refresh.RefreshCacheTask;

import io.github.bucket4j.Bucket;

import java.util.Collections;
import java.util.Set;

import org.springframework.cache.Cache;

/**
 * Thread or {@code Runnable} to perform a refresh cache operation. The task is run
 * in a {@link org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor}. The {@code CaffeineRefreshCacheTask}
 * refreshes either a single key or all keys of the cache and sets the refreshed values in the cache.
 */
public class CaffeineRefreshCacheTask extends RefreshCacheTask implements Runnable {

    /**
     * Caffeine Cache reference.
     */
    private final BNYCache cache;

    /**
     * Cache refresh cache.
     */
    private final Cache refreshCache;

    /**
     * Optional key for cache.
     */
    private final Object key;

    /**
     * Rate limit.
     */
    private final CacheProperties.RateLimit rateLimit;

    /**
     * Container for the bucket information.
     */
    private final Bucket bucket;

    /**
     * Constructor for setting target cache along with the cacheRefresh on {@link BNYCache}.
     *
     * @param cache cache to be refreshed.
     */
    public CaffeineRefreshCacheTask(final BNYCache cache, final Cache refreshCache, final CacheProperties.RateLimit rateLimit, final Bucket bucket) {
        // A null key means every key of the cache is refreshed.
        this(cache, refreshCache, null, rateLimit, bucket);
    }

    /**
     * Constructor for setting the target and cacheRefresh with the key for refresh.
     *
     * @param cache        cache to be refreshed
     * @param refreshCache refresh cache of the target cache
     * @param key          key for value to be refreshed
     */
    public CaffeineRefreshCacheTask(final BNYCache cache, final Cache refreshCache, final Object key, final CacheProperties.RateLimit rateLimit, final Bucket bucket) {
        this.cache = cache;
        this.refreshCache = refreshCache;
        this.key = key;
        this.rateLimit = rateLimit;
        this.bucket = bucket;
    }

    /**
     * Returns a Set of keys which needs to be refreshed.
     *
     * @return Set of keys which needs to be refreshed
     */
    @Override
    protected Set<Object> getKeySet() {
        if (key != null) {
            return Collections.singleton(key);
        }
        // A snapshot from getAsMap, so keys added during the refresh are not included.
        return cache.getAsMap().keySet();
    }

    /**
     * This method converts the cacheRefresh result from the CaffeineCache to {@link AbstractCacheRefreshMetaData}.
     *
     * @param key to be refreshed
     * @return AbstractCacheRefreshMetaData from cacheResult
     */
    @Override
    protected AbstractCacheRefreshMetaData getCacheRefreshMetadata(final Object key) {
        // Keys with no metadata in the refresh cache return null.
        final Cache.ValueWrapper valueWrapper = refreshCache.get(key);
        if (valueWrapper != null) {
            // The cast assumes the refresh cache only ever holds refresh metadata values.
            return (AbstractCacheRefreshMetaData) valueWrapper.get();
        }
        return null;
    }

    /**
     * Helper method for putting the data in target cache.
     */
    @Override
    protected void putInCache(final Object key, final Object value) {
        // Writes to the main cache, which resets the entry's write age used by shouldRefresh.
        cache.put(key, value);
    }

    @Override
    protected CacheProperties.RateLimit getRateLimit() {
        return rateLimit;
    }

    @Override
    protected Bucket getBucket() {
        return bucket;
    }

    /**
     * Returns the cache.
     *
     * @return cache
     */
    public BNYCache getCache() {
        return cache;
    }

    /**
     * Returns the cacheRefresh cache.
     *
     * @return cacheRefresh cache instance
     */
    public Cache getRefreshCache() {
        return refreshCache;
    }

    /**
     * Returns the key passed to the thread.
     *
     * @return key
     */
    public Object getKey() {
        return key;
    }
}
