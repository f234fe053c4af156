/*
 * Wraps a Caffeine cache as a Spring CaffeineCache and adds snapshots of entries and keys,
 * age-based refresh checks, statistics and refresh dispatch. When refresh is enabled, the first
 * constructor builds a second cache from the same builder, named with a "-refresh" suffix, which
 * CaffeineRefreshCacheTask reads per-key metadata from. refreshAllValues and refreshValueForKey
 * hand this instance to the CaffeineCacheRefreshHelper, which runs the work on its executor.
 * Statistics and refresh calls throw IllegalArgumentException when their flags are off.
 */
package com.zalrivex.bnyframework.cache.caffeine;

import com.zalrivex.bnyframework.cache.BNYCache;
import com.zalrivex.bnyframework.cache.statistics.BNYCacheStatistics;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.Policy;
import com.github.benmanes.caffeine.cache.stats.CacheStats;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalLong;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.cache.caffeine.CaffeineCache;

/**
 * Public API for Caffeine Cache
 */
public final class BNYCaffeineCache extends CaffeineCache implements BNYCache {

	/**
	 * Constant for time interval after which a cache value should be refreshed.
	 */
	private final Long timeToRefresh;

	/**
	 * Higher level property for cache refresh. Puts the cache in refreshable pool.
	 */
	private final Boolean refreshEnabled;

	/**
	 * Gates getStatistics; the config calls recordStats on the builder from the same flag, so
	 * enabled caches have live counters.
	 */
	private final Boolean statisticsEnabled;

	/**
	 * Holds refresh metadata per key; null unless refresh is enabled, so callers of
	 * getRefreshCache must expect null.
	 */
	private final CaffeineCache refreshCache;

	private final CaffeineCacheRefreshHelper caffeineCacheRefreshHelper;


	public BNYCaffeineCache(final String name, final Caffeine<Object, Object> cacheBuilder, final Long timeToRefresh,
							final Boolean refreshEnabled, final Boolean statisticsEnabled, final CaffeineCacheRefreshHelper caffeineCacheRefreshHelper) {
		// The builder is built again below, so both caches share expiry, size and reference
		// settings but not entries.
		super(name, cacheBuilder.build());
		this.timeToRefresh = timeToRefresh;
		this.statisticsEnabled = statisticsEnabled;
		this.refreshEnabled = refreshEnabled;
		this.caffeineCacheRefreshHelper = caffeineCacheRefreshHelper;

		if (Boolean.TRUE.equals(this.refreshEnabled)) {
			refreshCache = new CaffeineCache(name + "-refresh", cacheBuilder.build());
		} else {
			refreshCache = null;
		}
	}

	/**
	 * Creates a cache without refresh and statistics support.
	 *
	 * @param name  cache name
	 * @param cache Caffeine cache backend
	 */
	public BNYCaffeineCache(final String name, final Cache<Object, Object> cache) {
		super(name, cache);
		// Zero makes shouldRefresh return false at once.
		timeToRefresh = 0L;
		refreshEnabled = Boolean.FALSE;
		statisticsEnabled = Boolean.FALSE;
		refreshCache = null;
		caffeineCacheRefreshHelper = null;
	}

	@Override
	public Map<Object, Object> getAsMap() {
		// Copying gives callers a snapshot that later cache writes do not change.
		return new HashMap<>(getNativeCache().asMap());
	}

	@Override
	public Set<Object> getKeys() {
		return new HashSet<>(getNativeCache().asMap().keySet());
	}

	@Override
	public Boolean shouldRefresh(final Object key) {

		if (timeToRefresh.equals(0L)) {
			return Boolean.FALSE;
		}

		final Cache<Object, Object> cache = getNativeCache();
		// Age is only known when expireAfterWrite was set on the builder; caches without it never
		// report a refresh.
		final Optional<Policy.Expiration<Object, Object>> opt = cache.policy().expireAfterWrite();
		if (opt.isPresent()) {
			final OptionalLong age = opt.get().ageOf(key, TimeUnit.MILLISECONDS);
			// timeToRefresh is in milliseconds: with 60000, an entry written 61000 ms ago gives
			// true, one exactly 60000 ms old gives false, and an absent key gives an empty age and
			// false.
			return (age.isPresent() && age.getAsLong() > timeToRefresh) ? Boolean.TRUE : Boolean.FALSE;
		}
		return Boolean.FALSE;
	}

	@Override
	public Boolean isRefreshable() {
		return refreshEnabled;
	}

	@Override
	public CaffeineCache getRefreshCache() {
		return refreshCache;
	}

	@Override
	public BNYCacheStatistics getStatistics() {
		if (Boolean.TRUE.equals(statisticsEnabled)) {
			CacheStats cacheStats = getNativeCache().stats();
			return new BNYCacheStatistics(getName(), cacheStats.hitCount(), cacheStats.missCount(), cacheStats.requestCount(),
					cacheStats.evictionCount(), cacheStats.hitRate(), cacheStats.missRate());
		} else {
			throw new IllegalArgumentException(String.format("cache %s is not enabled to collect statistics", getName()));
		}
	}

	@Override
	public Boolean isMetaDataSerializable() {
		return Boolean.FALSE;
	}

	/**
	 * Start a thread to refresh all the values of the cache.
	 */
	@Override
	public void refreshAllValues() {
		if (Boolean.TRUE.equals(this.refreshEnabled)) {
			// The helper only submits a task, so this returns before any value is refreshed.
			caffeineCacheRefreshHelper.refreshAllValues(this);
		} else {
			throw new IllegalArgumentException(String.format("cache %s is not enabled to refresh", getName()));
		}
	}

	/**
	 * Starts a thread to refresh a single key.
	 */
	@Override
	public void refreshValueForKey(final Object key) {
		if (Boolean.TRUE.equals(this.refreshEnabled)) {
			caffeineCacheRefreshHelper.refreshValueForKey(this, key);
		} else {
			throw new IllegalArgumentException(String.format("cache %s is not enabled to refresh", getName()));
		}
	}
}
