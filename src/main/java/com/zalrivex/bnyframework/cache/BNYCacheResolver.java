/*
 * Resolves cache names to caches through a map from each name to the CacheManager that owns it,
 * seeded from every manager's cache names at construction. During cache operations an unknown name
 * is created in the default manager and recorded, so later lookups find it. The public getCache
 * and invalidateCache throw IllegalArgumentException for names not in the map. If two managers
 * report the same name, the one registered later wins, following the set's iteration order.
 */
package com.zalrivex.bnyframework.cache;

import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.zalrivex.bnyframework.logging.service.LoggingMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.concurrent.ConcurrentMapCacheManager;
import org.springframework.cache.interceptor.CacheOperationInvocationContext;
import org.springframework.cache.interceptor.CacheResolver;

public class BNYCacheResolver implements CacheResolver {

    private static final BNYLogger LOG = new BNYLogger(BNYCacheResolver.class, "core");

    /**
     * Creates caches for names no configured manager reported; a ConcurrentMapCacheManager unless
     * one is passed in.
     */
    private final CacheManager defaultCacheManager;

    /**
     * Name to owning manager; filled from each manager at construction and extended as new names
     * appear; safe for concurrent access.
     */
    private final Map<String, CacheManager> cacheManagerMap = new ConcurrentHashMap<>();

    public BNYCacheResolver(final Set<CacheManager> cacheManagerSet) {
        // Uses a new ConcurrentMapCacheManager, which creates caches on demand for any name.
        this(cacheManagerSet, new ConcurrentMapCacheManager());
    }

    public BNYCacheResolver(final Set<CacheManager> cacheManagerSet,
                            final CacheManager defaultCacheManager) {
        LOG.info("Creating Cache Resolver configured with cache managers: {}", cacheManagerSet);
        for (CacheManager cacheManager : cacheManagerSet) {
            registerCacheManager(cacheManager);
        }
        this.defaultCacheManager = defaultCacheManager;
    }

    @Override
    public Collection<? extends Cache> resolveCaches(final CacheOperationInvocationContext<?> cacheOperationInvocationContext) {
        List<Cache> cacheList = new ArrayList<>();
        Set<String> cacheNames = cacheOperationInvocationContext.getOperation().getCacheNames();
        for (String cacheName : cacheNames) {
            // createNew is true here, so resolution never throws for an unknown name; a null cache
            // from a manager is skipped.
            Cache cache = getCache(cacheName, true);
            if (cache != null) {
                cacheList.add(cache);
            }
        }
        return cacheList;
    }

    /**
     * Throws IllegalArgumentException for a name that is not in the map, before clear is
     * attempted.
     */
    public void invalidateCache(final String cacheName) {
        LOG.info("Invalidating cache {} ", LoggingMessageUtils.sanitizeString(cacheName));
        Cache cache = getCache(cacheName, false);
        if (cache != null) {
            cache.clear();
        }
    }

    public void invalidateAllCaches() {
        // Clears every cache known to the map, including names added on demand by resolveCaches.
        cacheManagerMap.keySet().stream().forEach(this::invalidateCache);
    }

    public Cache getCache(final String cacheName) {
        return getCache(cacheName, false);
    }

    public Set<String> listCacheNames() {
        // Returns the live key view of the concurrent map, so names added later appear in it.
        return cacheManagerMap.keySet();
    }

    private Cache getCache(final String cacheName, final boolean createNew) {
        Cache aCache;
        if (cacheManagerMap.containsKey(cacheName)) {
            aCache = cacheManagerMap.get(cacheName).getCache(cacheName);
        } else {
            // Outside resolveCaches an unknown name is an error; for example getCache("x") on an
            // empty map throws "Cache x not found".
            if (!createNew) {
                throw new IllegalArgumentException(String.format("Cache %s not found", cacheName));
            }
            aCache = defaultCacheManager.getCache(cacheName);
            // Records the default manager so later lookups of this name, including public
            // getCache, succeed.
            cacheManagerMap.put(cacheName, defaultCacheManager);
        }
        return aCache;
    }

    private void registerCacheManager(final CacheManager cacheManager) {
        // putAll overwrites existing entries, so a name also reported by an earlier manager now
        // maps to this one.
        cacheManagerMap.putAll(cacheManager.getCacheNames().stream()
            .collect(Collectors.toMap(Function.identity(), v -> cacheManager)));
    }
}
