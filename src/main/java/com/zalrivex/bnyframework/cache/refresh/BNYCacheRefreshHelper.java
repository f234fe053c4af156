package com.zalrivex.bnyframework.cache.refresh;

import com.zalrivex.bnyframework.cache.BNYCache;
import com.zalrivex.bnyframework.cache.BNYCacheResolver;

import org.springframework.cache.Cache;
import org.springframework.cache.interceptor.CacheResolver;
import org.springframework.stereotype.Component;

/**
 * Cache helper that can be used to manually refresh a cache.
 */
@Component
public class BNYCacheRefreshHelper {
    /**
     * The constructor casts, so a resolver that is not a BNYCacheResolver fails at construction.
     */
    private final BNYCacheResolver cacheResolver;

    /**
     * Constructor
     *
     * @param cacheResolver
     */
    public BNYCacheRefreshHelper(final CacheResolver cacheResolver) {
        this.cacheResolver = (BNYCacheResolver) cacheResolver;
    }

    /**
     * Refresh all values in the supplied cache.
     *
     * @param cacheName
     */
    public void refreshCache(final String cacheName) {
        // Only BNYCache instances support refreshing; any other cache, including null from the
        // resolver, is rejected.
        final Cache cache = cacheResolver.getCache(cacheName);
        if (cache instanceof BNYCache) {
            ((BNYCache) cache).refreshAllValues();
        } else {
            throw new IllegalArgumentException("Supplied cache is not BNYCache and cannot be refreshed");
        }
    }

    /**
     * Refresh value for supplied key in the supplied cache.
     *
     * @param cacheName
     * @param key
     */
    public void refreshCache(final String cacheName, final Object key) {
        final Cache cache = cacheResolver.getCache(cacheName);
        if (cache instanceof BNYCache) {
            ((BNYCache) cache).refreshValueForKey(key);
        } else {
            throw new IllegalArgumentException("Supplied cache is not BNYCache and cannot be refreshed");
        }
    }
}
