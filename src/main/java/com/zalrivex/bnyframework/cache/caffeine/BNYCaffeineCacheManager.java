package com.zalrivex.bnyframework.cache.caffeine;

import com.github.benmanes.caffeine.cache.Caffeine;

import javax.validation.constraints.NotNull;

import org.springframework.cache.Cache;
import org.springframework.cache.support.SimpleCacheManager;

/**
 * {@link SimpleCacheManager} that creates a default {@link BNYCaffeineCache} for any cache
 * that was not configured up front.
 */
public class BNYCaffeineCacheManager extends SimpleCacheManager {
	@Override
	protected Cache getMissingCache(@NotNull final String name) {
		// Names not configured up front get an unbounded, never-expiring cache without refresh or
		// statistics.
		return new BNYCaffeineCache(name, Caffeine.newBuilder().build());
	}
}
