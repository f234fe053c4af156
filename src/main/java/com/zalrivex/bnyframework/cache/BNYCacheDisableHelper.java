package com.zalrivex.bnyframework.cache;

import com.zalrivex.bnyframework.cache.config.BNYCachePresenceCondition;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.zalrivex.bnyframework.logging.service.LoggingMessageUtils;

import org.springframework.cache.interceptor.CacheResolver;
import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Component;

/**
 * Turns individual caches off and on at runtime; only registered when BNYCachePresenceCondition
 * holds.
 */
@Component
@Conditional(BNYCachePresenceCondition.class)
public class BNYCacheDisableHelper {

    private static final BNYLogger LOG = new BNYLogger(BNYCacheDisableHelper.class, "core");
    private final BNYCacheInterceptor cacheInterceptor;

    private final BNYCacheResolver bnyCacheResolver;

    /**
     * The resolver must be a BNYCacheResolver; any other CacheResolver fails this cast at
     * construction.
     */
    public BNYCacheDisableHelper(BNYCacheInterceptor cacheInterceptor, CacheResolver cacheResolver) {
        this.cacheInterceptor = cacheInterceptor;
        this.bnyCacheResolver = (BNYCacheResolver) cacheResolver;
    }

    /**
     * if the cache with the given name exists then disables it, otherwise throws an IllegalArgumentException
     *
     * @param cacheName name of the cache to be disabled
     */
    public void disableCache(String cacheName) {
        // Called only for its check: an unknown name throws IllegalArgumentException before the
        // flag is changed.
        bnyCacheResolver.getCache(cacheName); //throws exception if not found
        // The name is sanitized for the log line only; the raw name keys the disabled set.
        String sanitizedCacheName = LoggingMessageUtils.sanitizeString(cacheName);
        LOG.info("disabling cache {}", sanitizedCacheName);
        cacheInterceptor.setCacheDisabledFlag(cacheName, true);
    }

    /**
     * if the cache with the given name exists then enables it, otherwise throws an IllegalArgumentException
     *
     * @param cacheName name of the cache to be enabled
     */
    public void enableCache(String cacheName) {
        // Fails fast with IllegalArgumentException for an unknown cache name.
        bnyCacheResolver.getCache(cacheName);
        String sanitizedCacheName = LoggingMessageUtils.sanitizeString(cacheName);
        LOG.info("enabling cache {}", sanitizedCacheName);
        cacheInterceptor.setCacheDisabledFlag(cacheName, false);
    }


}
