/*
 * Spring component that resolves a cache by name and returns its statistics. Only caches that are
 * BNYCache instances carry statistics.
 */
package com.zalrivex.bnyframework.cache.statistics;

import com.zalrivex.bnyframework.cache.BNYCache;
import com.zalrivex.bnyframework.cache.BNYCacheResolver;

import org.springframework.cache.Cache;
import org.springframework.cache.interceptor.CacheResolver;
import org.springframework.stereotype.Component;

@Component
public class BNYCacheStatisticsHelper {
    private final BNYCacheResolver bnyCacheResolver;


    public BNYCacheStatisticsHelper(CacheResolver cacheResolver) {
        // The cast needs the injected resolver to be a BNYCacheResolver; any other CacheResolver
        // makes construction fail with ClassCastException.
        this.bnyCacheResolver = (BNYCacheResolver) cacheResolver;
    }

    public BNYCacheStatistics getStatisticsForCache(String cacheName) {
        Cache cache = bnyCacheResolver.getCache(cacheName);
        // A null lookup result also fails this instanceof check, so an unknown name ends in
        // IllegalArgumentException as well.
        if (cache instanceof BNYCache) {
            BNYCacheStatistics cacheStatistics = ((BNYCache) cache).getStatistics();
            return cacheStatistics;

        } else {
            throw new IllegalArgumentException(String.format("Cache %s is not bnyCache", cacheName));
        }
    }
}
