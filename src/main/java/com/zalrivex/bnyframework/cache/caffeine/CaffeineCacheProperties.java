package com.zalrivex.bnyframework.cache.caffeine;

import com.zalrivex.bnyframework.cache.properties.BNYCacheConfig;
import com.zalrivex.bnyframework.cache.properties.BNYCacheProperties;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * {@code Properties} for cache managed by Caffeine.
 */
public class CaffeineCacheProperties extends BNYCacheProperties {

	/**
	 * Caffeine rate limit max capacity.
	 */
	public static final Long MAX_RATE_LIMIT_CAPACITY = 2500L;

	/**
	 * Time interval, in the cache's time unit, after which the cache value will be refreshed.
	 */
	private Long timeToRefresh;

	/**
	 * Cache keys and values will be wrapped inside {@link java.lang.ref.WeakReference} instances.
	 */
	private Boolean weakReferences;

	/**
	 * Cache values will be wrapped inside {@link java.lang.ref.SoftReference} instances.
	 */
	private Boolean softReferences;

	/**
	 * Returns the duration after which the cache value will be refreshed.
	 *
	 * @return duration after which the cache value will be refreshed
	 */
	public Long getTimeToRefresh() {
		return timeToRefresh;
	}

	/**
	 * Returns true if Cache keys and values should be wrapped inside {@link java.lang.ref.WeakReference} instances.
	 *
	 * @return true if Cache keys and values should be wrapped inside {@link java.lang.ref.WeakReference} instances
	 */
	public Boolean isWeakReferences() {
		return weakReferences;
	}

	/**
	 * Returns true if Cache values should be wrapped inside {@link java.lang.ref.SoftReference} instances.
	 *
	 * @return true if Cache values should be wrapped inside {@link java.lang.ref.SoftReference} instances
	 */
	public Boolean isSoftReferences() {
		return softReferences;
	}

	/**
	 * Public constructor.
	 *
	 * @param cacheNames        cache name
	 * @param timeUnit          time unit
	 * @param timeToLive        time to live
	 * @param maxIdleTime       idle time allowance
	 * @param maxSize           cache size
	 * @param enableStatistics  enable statistics
	 * @param refreshEnabled          flag for refresh
	 */
	public CaffeineCacheProperties(final String cacheNames, final TimeUnit timeUnit, final Integer timeToLive,
	                               final Integer maxIdleTime, final Integer maxSize, final Boolean enableStatistics,
	                               final Boolean refreshEnabled) {
		super(cacheNames, timeUnit, timeToLive, maxIdleTime, maxSize, enableStatistics, refreshEnabled);
	}

	/**
	 * Generate caffeine cache properties instance.
	 *
	 * @param bnyCacheConfig cache configuration
	 * @param cacheName      name of the cache
	 * @return caffeineCacheProperties from caffeine cache config
	 */
	public static CaffeineCacheProperties build(final BNYCacheConfig bnyCacheConfig, final String cacheName) {
		// A single name from the comma-separated list, so each name gets its own properties
		// instance.
		final CaffeineCacheProperties caffeineCacheProperties = new CaffeineCacheProperties(cacheName, bnyCacheConfig.getTimeUnit(),
				bnyCacheConfig.getTimeToLive(), bnyCacheConfig.getMaxIdleTime(), bnyCacheConfig.getMaxSize(),
				bnyCacheConfig.isEnableStatistics(), bnyCacheConfig.isRefreshable());
		// Left in the config's time unit; createLocalCache converts it to milliseconds.
		caffeineCacheProperties.timeToRefresh = bnyCacheConfig.getTimeToRefresh();
		caffeineCacheProperties.weakReferences = bnyCacheConfig.isWeakReferences();
		caffeineCacheProperties.softReferences = bnyCacheConfig.isSoftReferences();
		return caffeineCacheProperties;
	}

	@Override
	public String toString() {
		return "CaffeineCacheProperty: {cacheNames='" + getCacheName() + '\'' +
				", timeUnit=" + getTimeUnit() +
				", timeToLive=" + getTimeToLive() +
				", maxIdleTime=" + getMaxIdleTime() +
				", maxSize=" + getMaxSize() +
				", refreshEnabled=" + isRefreshable() +
				", enableStatistic=" + isEnableStatistics() +
				", timeToRefresh=" + timeToRefresh +
				", weakReferences=" + weakReferences +
				", softReferences=" + softReferences + "}";
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Only exact classes are equal, so subclasses never equal this type.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final CaffeineCacheProperties cacheProperty = (CaffeineCacheProperties) o;
		// Identity is the cache name alone; two configs for one name count as duplicates whatever
		// their settings.
		return getCacheName().equals(cacheProperty.getCacheName());
	}

	@Override
	public int hashCode() {
		// Hashes the name alone to match equals.
		return Objects.hash(getCacheName());
	}
}
