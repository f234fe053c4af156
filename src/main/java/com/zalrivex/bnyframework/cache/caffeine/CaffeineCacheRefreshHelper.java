/*
 * Holds the refresh executor and one Bucket4j token bucket built from the rate limit, and wraps
 * each refresh request in a CaffeineRefreshCacheTask carrying the cache, its refresh cache, the
 * limit and the shared bucket. Calls return as soon as the task is handed to the executor.
 */
package com.zalrivex.bnyframework.cache.caffeine;

import com.zalrivex.bnyframework.cache.BNYCache;
import com.zalrivex.bnyframework.cache.properties.CacheProperties;

import io.github.bucket4j.Bandwidth;
import io.github.bucket4j.Bucket;
import io.github.bucket4j.Bucket4j;
import io.github.bucket4j.Refill;

import java.time.Duration;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * Helper class that submits rate-limited refresh tasks for Caffeine caches.
 */
public class CaffeineCacheRefreshHelper {

	private final ThreadPoolTaskExecutor executor;
	private final CacheProperties.RateLimit rateLimit;
	private final Bucket bucket;

	public CaffeineCacheRefreshHelper(final ThreadPoolTaskExecutor executor, final CacheProperties.RateLimit rateLimit) {
		this.executor = executor;
		this.rateLimit = rateLimit;
		// Restores the full capacity at once each interval: capacity 100 over one second gives
		// back 100 tokens per second, not one every 10 ms.
		final Refill refill = Refill.intervally(rateLimit.getCapacity(), Duration.of(rateLimit.getTime(), rateLimit.getUnit()));
		final Bandwidth bandWidth = Bandwidth.classic(rateLimit.getCapacity(), refill);
		bucket = Bucket4j.builder().addLimit(bandWidth).build();
	}


	public void refreshAllValues(final BNYCache cache) {
		executor.execute(new CaffeineRefreshCacheTask(cache, cache.getRefreshCache(), rateLimit, bucket));
	}

	public void refreshValueForKey(final BNYCache cache, final Object key) {
		executor.execute(new CaffeineRefreshCacheTask(cache, cache.getRefreshCache(), key, rateLimit, bucket));

	}

}
