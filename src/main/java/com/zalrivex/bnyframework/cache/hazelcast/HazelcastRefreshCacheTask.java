/*
 * Refreshes cache entries on the member where it runs, supplying the hooks RefreshCacheTask uses:
 * the keys to refresh, each key's refresh metadata, writing a value back, and a rate-limit bucket.
 * Hazelcast serializes only the cache name, key and rate limit. setHazelcastInstance must run
 * before any hook; it binds the cache map, the metadata map named cacheName plus "-refresh", and a
 * Bucket4j proxy over the map named by the rate limit.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.properties.CacheProperties;
import com.zalrivex.bnyframework.cache.refresh.AbstractCacheRefreshMetaData;
import com.zalrivex.bnyframework.cache.refresh.RefreshCacheTask;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.HazelcastInstanceAware;
import com.hazelcast.core.IMap;

import io.github.bucket4j.Bandwidth;
import io.github.bucket4j.Bucket;
import io.github.bucket4j.Bucket4j;
import io.github.bucket4j.BucketConfiguration;
import io.github.bucket4j.ConfigurationBuilder;
import io.github.bucket4j.Refill;
import io.github.bucket4j.grid.GridBucketState;
import io.github.bucket4j.grid.ProxyManager;
import io.github.bucket4j.grid.hazelcast.Hazelcast;

import java.io.Serializable;
import java.time.Duration;
import java.util.Collections;
import java.util.Set;

public class HazelcastRefreshCacheTask extends RefreshCacheTask implements Runnable, Serializable, HazelcastInstanceAware {

    private final String cacheName;

    private final CacheProperties.RateLimit rateLimit;

    private final Serializable key;

    private transient IMap<Object, Object> cache;

    private transient IMap<Object, Object> refreshCache;

    private transient ProxyManager<String> rateLimitProxyManager;

    /**
     * Null until setHazelcastInstance runs.
     */
    private transient ConfigurationBuilder configurationBuilder;

    public HazelcastRefreshCacheTask(String cacheName, CacheProperties.RateLimit rateLimit) {
        this(cacheName, null, rateLimit);
    }

    public HazelcastRefreshCacheTask(String cacheName, Serializable key, CacheProperties.RateLimit rateLimit) {
        this.cacheName = cacheName;
        this.key = key;
        this.rateLimit = rateLimit;
    }

    @Override
    protected Set<Object> getKeySet() {
        // A null key means refresh everything. localKeySet holds only the keys owned by this
        // member, so running the task on every member covers each key once.
        if (key != null) {
            return Collections.singleton(key);
        }
        return cache.localKeySet();
    }

    @Override
    protected AbstractCacheRefreshMetaData getCacheRefreshMetadata(Object key) {
        // Returns null when no metadata exists for the key; a stored value of another type fails
        // the cast.
        return (AbstractCacheRefreshMetaData) refreshCache.get(key);
    }

    @Override
    protected void putInCache(Object key, Object value) {
        cache.put(key, value);
    }

    public ConfigurationBuilder getConfigurationBuilder() {
        return configurationBuilder;
    }

    @Override
    public void setHazelcastInstance(HazelcastInstance hazelcastInstance) {
        cache = hazelcastInstance.getMap(cacheName);
        refreshCache = hazelcastInstance.getMap(cacheName + "-refresh");
        resolveRateLimitCache(hazelcastInstance);
    }

    private void resolveRateLimitCache(HazelcastInstance hazelcastInstance) {
        IMap<String, GridBucketState> map = hazelcastInstance.getMap(rateLimit.getName());
        rateLimitProxyManager = Bucket4j.extension(Hazelcast.class).proxyManagerForMap(map);
        configurationBuilder = prepareBucket4jConfigurationBuilder(rateLimit);
    }

    private ConfigurationBuilder prepareBucket4jConfigurationBuilder(CacheProperties.RateLimit rl) {
        ConfigurationBuilder configBuilder = Bucket4j.configurationBuilder();
        // All capacity tokens are restored at once at the end of each period. For example,
        // capacity 100, time 1 and unit SECONDS allow at most 100 tokens per second.
        Refill refill = Refill.intervally(rl.getCapacity(), Duration.of(rl.getTime(), rl.getUnit()));
        Bandwidth bandWidth = Bandwidth.classic(rl.getCapacity(), refill);
        configBuilder.addLimit(bandWidth);
        return configBuilder;
    }

    @Override
    protected Bucket getBucket() {
        // The bucket state lives in the shared Hazelcast map under the rate limit key, so tasks on
        // all members draw from one bucket.
        BucketConfiguration bucketConfiguration = configurationBuilder.build();
        return rateLimitProxyManager.getProxy(getRateLimit().getKey(), bucketConfiguration);
    }

    public String getCacheName() {
        return cacheName;
    }

    public Serializable getKey() {
        return key;
    }

    @Override
    protected CacheProperties.RateLimit getRateLimit() {
        return rateLimit;
    }
}
