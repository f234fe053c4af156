/*
 * Turns each HazelcastCacheProperties entry into Hazelcast MapConfigs keyed by map name. A
 * refreshable cache also gets a companion "-refresh" map. A map store is attached when a
 * persistence DAO class is named or when file persistence is enabled. DAO beans are matched by
 * their upper-cased simple class name. S3 DAOs created here are kept in daoSet so that destroy can
 * clean each one up at context shutdown.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.annotation.BNYCacheConditions;
import com.zalrivex.bnyframework.cache.config.BNYCacheProviderType;
import com.zalrivex.bnyframework.cache.persistence.CachePersistenceDAO;
import com.zalrivex.bnyframework.cache.persistence.S3FilePersistenceDAO;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.hazelcast.config.EvictionPolicy;
import com.hazelcast.config.MapConfig;
import com.hazelcast.config.MapStoreConfig;
import com.hazelcast.config.MaxSizeConfig;
import com.hazelcast.core.MapStoreFactory;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;

@Configuration
@BNYCacheConditions(condition = BNYCacheProviderType.DISTRIBUTED)
public class BNYHazelcastMapConfigHelper implements DisposableBean {
    private static final BNYLogger LOG = new BNYLogger(BNYHazelcastMapConfigHelper.class, "hazelcast");

    private final Set<S3FilePersistenceDAO> daoSet = new HashSet<>();

    @Bean
    @BNYCacheConditions(condition = BNYCacheProviderType.DISTRIBUTED)
    @DependsOn("applicationContextHolder")
    public Map<String, MapConfig> createCacheMap(Set<HazelcastCacheProperties> bnyHazelcastCachePropertiesSet, Set<CachePersistenceDAO<Object, Object>> cachePersistenceDAOSet) {
        // Keys are upper-cased simple class names, so "UserDao" becomes "USERDAO" and daoClassName
        // matches regardless of case; two DAO beans with the same simple name make toMap throw
        // IllegalStateException.
        Map<String, CachePersistenceDAO<Object, Object>> classNameCacheDaoMap = cachePersistenceDAOSet.stream()
                .collect(Collectors.toMap(dao -> dao.getClass().getSimpleName().toUpperCase(), Function.identity()));

        return bnyHazelcastCachePropertiesSet.stream()
                .peek(bnyCache -> LOG.info("creating cache: {}", bnyCache))
                .flatMap(bnyCache -> createDistributedCache(bnyCache, classNameCacheDaoMap))
                .collect(Collectors.toMap(MapConfig::getName, Function.identity()));
    }

    private Stream<MapConfig> createDistributedCache(HazelcastCacheProperties bnyCache, Map<String, CachePersistenceDAO<Object, Object>> classNameCacheDaoMap) {
        Set<MapConfig> bnyMapConfigSet = new HashSet<>();
        MapConfig mainMapConfig = createCompleteMapConfig(bnyCache, classNameCacheDaoMap);
        bnyMapConfigSet.add(mainMapConfig);

        // The refresh map gets only the simple settings: no statistics and no map store.
        if (Boolean.TRUE.equals(bnyCache.isRefreshable())) {
            MapConfig refreshMapConfig = createSimpleMapConfig(bnyCache.getCacheName() + "-refresh", bnyCache);
            bnyMapConfigSet.add(refreshMapConfig);
        }
        return bnyMapConfigSet.stream();
    }

    private MapConfig createCompleteMapConfig(HazelcastCacheProperties bnyCache, Map<String, CachePersistenceDAO<Object, Object>> classNameCacheDaoMap) {
        MapConfig mapConfig = createSimpleMapConfig(bnyCache.getCacheName(), bnyCache);

        mapConfig.setStatisticsEnabled(Boolean.TRUE.equals(bnyCache.isEnableStatistics()));

        if (bnyCache.getDaoClassName() != null) {
            // The lookup is upper-cased to match the key format above; an unmatched name fails
            // startup rather than leaving the cache without a store.
            CachePersistenceDAO<Object, Object> cachePersistenceDAO = classNameCacheDaoMap.get(bnyCache.getDaoClassName().toUpperCase());
            if (cachePersistenceDAO == null) {
                throw new IllegalStateException(String.format("No component for provided DAO class name found: %s", bnyCache.getDaoClassName()));
            }
            MapStoreConfig msc = new MapStoreConfig();
            // Each map store wraps the same DAO bean; EAGER makes Hazelcast load the whole map
            // from the store on first use, and a one-second write delay turns writes into
            // write-behind.
            msc.setFactoryImplementation((MapStoreFactory<Object, Object>) (mapName, properties) -> new BNYMapStore(mapName, cachePersistenceDAO));
            msc.setInitialLoadMode(MapStoreConfig.InitialLoadMode.EAGER);
            msc.setWriteDelaySeconds(1);
            mapConfig.setMapStoreConfig(msc);
        } else if (Boolean.TRUE.equals(bnyCache.isFilePersistenceEnabled())) {
            // This DAO is created here rather than injected, so daoSet is the only place that
            // holds it for cleanup.
            S3FilePersistenceDAO s3FilePersistenceDAO = new S3FilePersistenceDAO(bnyCache);
            s3FilePersistenceDAO.init(bnyCache);

            daoSet.add(s3FilePersistenceDAO);

            MapStoreConfig msc = new MapStoreConfig();
            // No write delay is set here, so Hazelcast's default of 0 applies and writes go
            // straight to the store.
            msc.setFactoryImplementation((MapStoreFactory<Object, Object>) (mapName, properties) -> new BNYMapStore(mapName, s3FilePersistenceDAO));
            msc.setInitialLoadMode(MapStoreConfig.InitialLoadMode.EAGER);
            mapConfig.setMapStoreConfig(msc);
        }
        return mapConfig;
    }

    private MapConfig createSimpleMapConfig(String cacheName, HazelcastCacheProperties bnyCache) {
        MapConfig mapConfig = new MapConfig().setName(cacheName)
                .setBackupCount(bnyCache.getBackupCount())
                .setAsyncBackupCount(bnyCache.getAsyncBackupCount())
                .setReadBackupData(bnyCache.isReadBackupData());

        if (!bnyCache.isNeverExpire()) {
            // TTL is converted to seconds using the cache's time unit: a timeToLive of 2 with
            // HOURS gives 7200.
            mapConfig.setTimeToLiveSeconds((int) bnyCache.getTimeUnit().toSeconds(bnyCache.getTimeToLive().intValue()));
            if (bnyCache.getMaxIdleTime() != null) {
                mapConfig.setMaxIdleSeconds((int) bnyCache.getTimeUnit().toSeconds(bnyCache.getMaxIdleTime().intValue()));
            }
        } else {
            // For never-expiring caches, maxIdleTime is ignored with only a warning, so no idle
            // expiry is configured.
            if (bnyCache.getMaxIdleTime() != null) {
                LOG.warn("timeToLive property was set to '-1' for cache {}, ignoring maxIdleTime property", bnyCache.getCacheName());
            }
        }

        // Unlimited caches get no MaxSizeConfig and no eviction.
        if (bnyCache.isUnlimited()) {
            mapConfig.setEvictionPolicy(EvictionPolicy.NONE);
        } else {
            EvictionPolicy evictionPolicy;
            // The policy name is trimmed and compared case-insensitively, so " lfu " selects LFU;
            // any other value fails startup.
            switch (bnyCache.getEvictionPolicy().trim().toUpperCase()) {
                case "LRU":
                    evictionPolicy = EvictionPolicy.LRU;
                    break;
                case "LFU":
                    evictionPolicy = EvictionPolicy.LFU;
                    break;
                default:
                    throw new IllegalArgumentException("BNY framework only supports 'LRU' and 'LFU' as Eviction Polices for hazelcast caches");
            }
            // The max-size policy name is upper-cased with Locale.ROOT before valueOf, so
            // "per_node" maps to PER_NODE; an unknown name throws IllegalArgumentException.
            mapConfig.setMaxSizeConfig(new MaxSizeConfig(bnyCache.getMaxSize().intValue(), MaxSizeConfig.MaxSizePolicy.valueOf(bnyCache.getMaxSizePolicy().toUpperCase(Locale.ROOT))));
            mapConfig.setEvictionPolicy(evictionPolicy);
        }
        return mapConfig;
    }

    @Override
    public void destroy() {
        for (S3FilePersistenceDAO persistenceDAO : daoSet) {
            // Each cleanup is wrapped separately, so one failing DAO does not prevent the rest
            // from being cleaned up.
            try {
                persistenceDAO.cleanUp();
            } catch (Exception e) {
                LOG.error("Error cleaning up persistence DAO", e);
            }
        }
    }
}
