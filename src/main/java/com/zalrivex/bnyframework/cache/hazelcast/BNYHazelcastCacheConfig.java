/*
 * Spring configuration, active only for the DISTRIBUTED provider type, that builds the Hazelcast
 * cache manager. It expands each distributed cache entry in CacheProperties into one
 * HazelcastCacheProperties per cache name and derives the sets of refreshable and
 * statistics-enabled cache names. It then creates a BNYHazelcastCacheManager over the instance's
 * map configs, preloads caches marked to load on startup, and schedules a periodic file
 * persistence task for each cache that enables it. The manager is also offered as the default
 * through a supplier at order 2, ahead of the lowest-precedence concurrent map fallback.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.DefaultCacheManagerSupplier;
import com.zalrivex.bnyframework.cache.annotation.BNYCacheConditions;
import com.zalrivex.bnyframework.cache.config.BNYCacheProviderType;
import com.zalrivex.bnyframework.cache.properties.BNYCacheConfig;
import com.zalrivex.bnyframework.cache.properties.BNYCacheProperties;
import com.zalrivex.bnyframework.cache.properties.CacheProperties;
import com.zalrivex.bnyframework.cache.properties.RateLimitPropertiesAdapter;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.scheduledexecutor.IScheduledExecutorService;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cache.CacheManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;

@Configuration
@BNYCacheConditions(condition = BNYCacheProviderType.DISTRIBUTED)
public class BNYHazelcastCacheConfig
{
    public static final String HAZELCAST_LOG_SUFFIX = "hazelcast";
    public static final String HAZELCAST_PROVIDER_NAME = "HAZELCAST";
    public static final String REFRESH_EXECUTOR_SERVICE_NAME = "refreshExecutorService";
    private static final String CACHE_PERSISTENCE_THREAD_POOL = "CACHE-FILE-PERSISTENCE";
    private static final BNYLogger LOG = new BNYLogger(BNYHazelcastCacheConfig.class, HAZELCAST_LOG_SUFFIX);

    @Bean
    public Set<HazelcastCacheProperties> bnyHazelcastCacheProperties(CacheProperties cacheProperties)
    {
        Set<HazelcastCacheProperties> bnyHazelcastCacheProperties = new HashSet<>();
        for (BNYCacheConfig bnyCacheConfig : cacheProperties.getCaches()) {
            // Only entries with cache names and a distributed flag of TRUE are used; a null flag
            // is treated as not distributed.
            if (bnyCacheConfig.getCacheNames() != null && Boolean.TRUE.equals(bnyCacheConfig.getDistributed())) {
                // Splits on a comma plus any following spaces, so "a, b,c" gives "a", "b" and "c";
                // spaces before a comma stay, so "a ,b" gives "a " and "b".
                String[] splitCacheNames = bnyCacheConfig.getCacheNames().split(",[ ]*");
                for (String cacheName : splitCacheNames) {
                    bnyHazelcastCacheProperties.add(HazelcastCacheProperties.build(bnyCacheConfig, cacheName));
                }
            }
        }

        if (!bnyHazelcastCacheProperties.isEmpty()) {
            LOG.debug("bnyHazelcastCacheProperties: {}", bnyHazelcastCacheProperties);
        }

        return bnyHazelcastCacheProperties;
    }

    @Bean("bnyHazelcastRateLimit")
    public RateLimitPropertiesAdapter bnyHazelcastRateLimit(CacheProperties cacheProperties) {
        // Builds the rate limit settings from the configured rate limit and
        // HazelcastCacheProperties.MAX_RATE_LIMIT_CAPACITY; the bean name matches the qualifier on
        // the manager's parameter.
        return new RateLimitPropertiesAdapter(cacheProperties.getRateLimit(), HazelcastCacheProperties.MAX_RATE_LIMIT_CAPACITY);
    }

    @Bean
    @BNYCacheConditions(condition = BNYCacheProviderType.DISTRIBUTED)
    public CacheManager hazelcastCacheManager(HazelcastInstance hazelcastInstance, Set<HazelcastCacheProperties> bnyHazelcastCachePropertiesSet,
                                              @Qualifier("bnyHazelcastRateLimit") RateLimitPropertiesAdapter bnyHazelcastRateLimit) {
        LOG.info("Start creating hazelcastCacheManager...");
        // Collects the names of refreshable caches and of caches that collect statistics; the
        // manager takes them as sets of names.
        Set<String> refreshableCaches = bnyHazelcastCachePropertiesSet.stream().filter(BNYCacheProperties::isRefreshable).map(BNYCacheProperties::getCacheName).collect(Collectors.toSet());
        Set<String> statisticsEnabledCacheNameSet = bnyHazelcastCachePropertiesSet.stream().filter(BNYCacheProperties::isEnableStatistics).map(BNYCacheProperties::getCacheName).collect(Collectors.toSet());
        BNYHazelcastCacheManager hazelcastCacheManager = instantiateBNYHazelcastCacheManager(hazelcastInstance, refreshableCaches, statisticsEnabledCacheNameSet, bnyHazelcastRateLimit);
        // Preloading runs before persistence tasks are scheduled, so the first scheduled run sees
        // caches that were already loaded.
        preloadCache(bnyHazelcastCachePropertiesSet, hazelcastCacheManager);
        // One task is scheduled per cache whose file persistence flag is TRUE, on the Hazelcast
        // scheduled executor named CACHE-FILE-PERSISTENCE, which all these caches share.
        bnyHazelcastCachePropertiesSet.stream()
            .filter(hazelcastCacheProperties -> Boolean.TRUE.equals(hazelcastCacheProperties.isFilePersistenceEnabled()))
            .forEach(hazelcastCacheConfig -> createFilePersistenceTask(hazelcastCacheManager.getHazelcastInstance().getScheduledExecutorService(BNYHazelcastCacheConfig.CACHE_PERSISTENCE_THREAD_POOL), hazelcastCacheConfig));

        return hazelcastCacheManager;
    }

    @Order(2)
    @Bean
    @BNYCacheConditions(condition = BNYCacheProviderType.DISTRIBUTED)
    public DefaultCacheManagerSupplier defaultHazelcastCacheManager(CacheManager hazelcastCacheManager) {
        // Returns the same manager bean each time; order 2 places it ahead of the unordered
        // fallback in CacheConfig.
        return () -> hazelcastCacheManager;
    }

    @Bean
    public HazelcastConfigLoader hazelcastConfigLoader()
    {
        return new HazelcastConfigLoader();
    }

    private void createFilePersistenceTask(IScheduledExecutorService executorService, HazelcastCacheProperties hazelcastCacheProperties)
    {
        HazelcastCacheS3FilePersistenceTask task = new HazelcastCacheS3FilePersistenceTask(hazelcastCacheProperties);
        // The initial delay and the period both use the configured time in minutes, so a value of
        // 15 gives a first run 15 minutes after scheduling and then one every 15 minutes.
        executorService.scheduleAtFixedRate(task, hazelcastCacheProperties.getFilePersistencePeriodTime(),
                hazelcastCacheProperties.getFilePersistencePeriodTime(), TimeUnit.MINUTES);
    }

    /**
     * Protected, so a subclass can override it to create a different manager.
     */
    protected BNYHazelcastCacheManager instantiateBNYHazelcastCacheManager(final HazelcastInstance hazelcastInstance,
        final Set<String> refreshableCaches, final Set<String> statisticsEnabledCacheNameSet, final CacheProperties.RateLimit rateLimit) {
        // Refresh maps are named after their cache plus "-refresh"; for a refreshable cache
        // "users", the map config "users-refresh" is dropped so it is not listed as a separate
        // cache.
        Set<String> refreshCacheNames = refreshableCaches.stream().map(cacheName -> cacheName + "-refresh").collect(Collectors.toSet());
        // Cache names come only from the map configs of the Hazelcast instance, not from the
        // properties set.
        Set<String> cacheNames = hazelcastInstance.getConfig().getMapConfigs().keySet().stream().filter(cacheName -> !refreshCacheNames.contains(cacheName)).collect(Collectors.toSet());
        return new BNYHazelcastCacheManager(hazelcastInstance, cacheNames, refreshableCaches, statisticsEnabledCacheNameSet, rateLimit);
    }

    private void preloadCache(Set<HazelcastCacheProperties> bnyHazelcastCachePropertiesSet, BNYHazelcastCacheManager hazelcastCacheManager)
    {
        for (HazelcastCacheProperties hazelcastCacheProperties : bnyHazelcastCachePropertiesSet) {
            if (Boolean.TRUE.equals(hazelcastCacheProperties.isLoadOnStartsUp())) {
                // Preloading is done by calling getCache, and only when a DAO class name or file
                // persistence is configured; otherwise a warning is logged and the cache is left
                // alone.
                if (hazelcastCacheProperties.getDaoClassName() != null || hazelcastCacheProperties.isFilePersistenceEnabled()) {
                    LOG.info("Start preloading cache: {}", hazelcastCacheProperties.getCacheName());
                    hazelcastCacheManager.getCache(hazelcastCacheProperties.getCacheName());
                }
                else {
                    LOG.warn("Persistence is not enabled for cache {} , please provide DAOClassName property or configure file persistence", hazelcastCacheProperties.getCacheName());
                }
            }
        }
    }


}
