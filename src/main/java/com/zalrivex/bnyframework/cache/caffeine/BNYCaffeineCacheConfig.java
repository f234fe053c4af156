/*
 * Turns the non-distributed cache entries in CacheProperties into Caffeine caches for the local
 * provider. bnyCaffeineCacheProperties splits each entry's comma-separated names into one
 * CaffeineCacheProperties per name. caffeineCacheManager, registered only when
 * CacheManagerCondition matches LOCAL, validates each one, builds a BNYCaffeineCache using a
 * shared refresh helper and the ticker bean, and loads them into a BNYCaffeineCacheManager. The
 * rate limit bean adapts the configured limit with MAX_RATE_LIMIT_CAPACITY, and
 * defaultCaffeineCacheManager exposes the built manager as the DefaultCacheManagerSupplier.
 */
package com.zalrivex.bnyframework.cache.caffeine;

import com.zalrivex.bnyframework.cache.DefaultCacheManagerSupplier;
import com.zalrivex.bnyframework.cache.annotation.BNYCacheConditions;
import com.zalrivex.bnyframework.cache.config.BNYCacheProviderType;
import com.zalrivex.bnyframework.cache.properties.BNYCacheConfig;
import com.zalrivex.bnyframework.cache.properties.CacheProperties;
import com.zalrivex.bnyframework.cache.properties.RateLimitPropertiesAdapter;
import com.zalrivex.bnyframework.concurrent.repository.ExecutorManager;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.Ticker;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.BeanCreationException;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;

/**
 * Configuration class for Caffeine cache.
 */
@Configuration
public class BNYCaffeineCacheConfig {

    /**
     * Caffeine rate limit max capacity.
     */
    public static final Long MAX_RATE_LIMIT_CAPACITY = 2500L;

    /**
     * Log key.
     */
    public static final String CAFFEINE_LOG_SUFFIX = "caffeine";

    /**
     * Logger.
     */
    private static final BNYLogger LOG = new BNYLogger(BNYCaffeineCacheConfig.class, CAFFEINE_LOG_SUFFIX);

    /**
     * Reads and adapts properties into caffeine caches.
     *
     * @param cacheProperties cache properties
     * @return list of properties
     */
    @Bean
    public Set<CaffeineCacheProperties> bnyCaffeineCacheProperties(final CacheProperties cacheProperties) {
        // Equality of CaffeineCacheProperties is by cache name only, so a name repeated across
        // entries keeps just the first one added.
        final Set<CaffeineCacheProperties> bnyCaffeineCacheProperties = new HashSet<>();
        for (final BNYCacheConfig bnyCacheConfig : cacheProperties.getCaches()) {
            // Boolean.FALSE.equals skips entries whose distributed flag is null; only an explicit
            // false becomes a Caffeine cache.
            if (bnyCacheConfig.getCacheNames() != null && Boolean.FALSE.equals(bnyCacheConfig.getDistributed())) {
                // support multiple cache names for one config
                final String[] splitCacheNames = bnyCacheConfig.getCacheNames().split(",[ ]*");
                // The regex eats a comma and any spaces after it, so "users, orders,items" yields
                // three names; spaces before a comma stay in the name.
                for (final String cacheName : splitCacheNames) {
                    bnyCaffeineCacheProperties.add(CaffeineCacheProperties.build(bnyCacheConfig, cacheName));
                }
            }
        }
        // Logs only when at least one local cache was found.
        if (!bnyCaffeineCacheProperties.isEmpty()) {
            LOG.debug("bnyCaffeineCacheProperties: {}", bnyCaffeineCacheProperties);
        }
        return bnyCaffeineCacheProperties;
    }

    @Bean
    public RateLimitPropertiesAdapter bnyCaffeineRateLimit(final CacheProperties cacheProperties) {
        return new RateLimitPropertiesAdapter(cacheProperties.getRateLimit(), MAX_RATE_LIMIT_CAPACITY);
    }

    @Bean
    @BNYCacheConditions(condition = BNYCacheProviderType.LOCAL)
    public CacheManager caffeineCacheManager(final Set<CaffeineCacheProperties> bnyCaffeineCachePropertiesSet,
                                             final RateLimitPropertiesAdapter bnyCaffeineRateLimit, final Ticker ticker,
                                             final ExecutorManager executorManager) {
        LOG.info("Start creating caffeineCacheManager...");
        // One helper, and so one executor and one token bucket, is shared by every cache built
        // here, so the rate limit applies across all of them together.
        final CaffeineCacheRefreshHelper refreshHelper = new CaffeineCacheRefreshHelper(executorManager.getThreadPoolTaskExecutor("bnym-cache-refresh"),
                bnyCaffeineRateLimit);
        // peek runs validation as each element flows, so the first invalid entry throws
        // BeanCreationException and no manager is created.
        final Collection<Cache> localCaches = bnyCaffeineCachePropertiesSet.stream()
                .peek(this::validateCache)
                .peek(bnyCache -> LOG.info("creating cache: {}", bnyCache))
                .map(bnyCache -> createLocalCache(bnyCache, refreshHelper, ticker))
                .collect(Collectors.toList());
        final BNYCaffeineCacheManager simpleCacheManager = new BNYCaffeineCacheManager();
        simpleCacheManager.setCaches(localCaches);
        // Loads the caches into the manager now so they resolve by name; unknown names are later
        // created on demand by getMissingCache.
        simpleCacheManager.initializeCaches();
        return simpleCacheManager;
    }

    @Order(1)
    @Bean
    @BNYCacheConditions(condition = BNYCacheProviderType.LOCAL)
    public DefaultCacheManagerSupplier defaultCaffeineCacheManager(final CacheManager caffeineCacheManager) {
        // Returns the same manager instance on every call.
        return () -> caffeineCacheManager;
    }

    /**
     * Small validation on cache before being created.
     */
    private void validateCache(final CaffeineCacheProperties bnyCacheConfig) {
        // Caffeine accepts only one of weakValues and softValues, so the pair is rejected here
        // with a clear message before the builder would fail.
        if (bnyCacheConfig.isWeakReferences() && bnyCacheConfig.isSoftReferences()) {
            throw new BeanCreationException("Caffeine cache does not support both weak and soft reference at the same time");
        }
    }

    /**
     * Creates a caffeine cache.
     */
    private Cache createLocalCache(final CaffeineCacheProperties bnyCache, final CaffeineCacheRefreshHelper refreshHelper,
                                   final Ticker ticker) {
        // Converted to milliseconds to match shouldRefresh; 5 with TimeUnit.MINUTES gives 300000.
        final Long refreshAfterWrite = bnyCache.getTimeUnit().toMillis(bnyCache.getTimeToRefresh());
        // The ticker drives expiry and entry ages, so replacing the Ticker bean changes the clock
        // these caches see.
        final Caffeine<Object, Object> cacheBuilder = Caffeine.newBuilder().ticker(ticker);

        if (!bnyCache.isNeverExpire()) {
            // Both limits use the cache's time unit; when maxIdleTime is also set, an entry is
            // removed at whichever limit it reaches first.
            cacheBuilder.expireAfterWrite(bnyCache.getTimeToLive(), bnyCache.getTimeUnit());
            if (bnyCache.getMaxIdleTime() != null) {
                cacheBuilder.expireAfterAccess(bnyCache.getMaxIdleTime(), bnyCache.getTimeUnit());
            }
        } else {
            if (bnyCache.getMaxIdleTime() != null) {
                LOG.warn("timeToLive property was set to '-1' for cache {}, ignoring maxIdleTime property", bnyCache.getCacheName());
            }
        }

        if (!bnyCache.isUnlimited()) {
            // Left unbounded when the properties say unlimited, so memory grows with the number of
            // keys.
            cacheBuilder.maximumSize(bnyCache.getMaxSize());
        }

        // Only values are held weakly; keys stay strong so lookups keep comparing by equality.
        if (Boolean.TRUE.equals(bnyCache.isWeakReferences())) {
            cacheBuilder.weakValues();
        }

        if (Boolean.TRUE.equals(bnyCache.isSoftReferences())) {
            cacheBuilder.softValues();
        }

        if (Boolean.TRUE.equals(bnyCache.isEnableStatistics())) {
            // Without this the statistics flag would still allow getStatistics, but Caffeine would
            // record nothing.
            cacheBuilder.recordStats();
        }

        return new BNYCaffeineCache(bnyCache.getCacheName(), cacheBuilder, refreshAfterWrite,
                bnyCache.isRefreshable(), bnyCache.isEnableStatistics(), refreshHelper);
    }

    /**
     * Caffeine Ticker backend.
     *
     * @return Caffeine ticker
     */
    @Bean
    public Ticker ticker() {
        // Uses System.nanoTime, which measures elapsed time, not wall-clock time.
        return Ticker.systemTicker();
    }
}
