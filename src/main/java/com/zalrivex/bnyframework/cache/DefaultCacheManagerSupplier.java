package com.zalrivex.bnyframework.cache;

import java.util.function.Supplier;

import org.springframework.cache.CacheManager;

/**
 * Supplies the default CacheManager.
 */
public interface DefaultCacheManagerSupplier extends Supplier<CacheManager> {
}
