/*
 * Exposes cache administration over HTTP under /cacheManagement by handing each request to one
 * injected collaborator. The resolver lists and clears caches, and the interceptor reports whether
 * each cache is disabled. The statistics helper returns a cache's statistics, the refresh helper
 * refreshes a whole cache or a single key, and the disable helper switches caches off and on. The
 * controller keeps no state besides these final references, so its endpoints carry no call order
 * of their own. An IllegalArgumentException raised while handling one of its requests becomes a
 * 400 response carrying the exception message.
 */
package com.zalrivex.bnyframework.cache.management;

import com.zalrivex.bnyframework.cache.BNYCacheDisableHelper;
import com.zalrivex.bnyframework.cache.BNYCacheInterceptor;
import com.zalrivex.bnyframework.cache.BNYCacheResolver;
import com.zalrivex.bnyframework.cache.config.BNYCachePresenceCondition;
import com.zalrivex.bnyframework.cache.refresh.BNYCacheRefreshHelper;
import com.zalrivex.bnyframework.cache.statistics.BNYCacheStatistics;
import com.zalrivex.bnyframework.cache.statistics.BNYCacheStatisticsHelper;

import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.context.annotation.Conditional;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
@RequestMapping("/cacheManagement")
@Conditional(BNYCachePresenceCondition.class)
public class CacheManagementRestController {

    private final BNYCacheStatisticsHelper bnyCacheStatisticsHelper;
    private final BNYCacheResolver cacheResolver;
    private final BNYCacheRefreshHelper cacheRefreshHelper;
    private final BNYCacheDisableHelper cacheDisableHelper;
    private final BNYCacheInterceptor cacheInterceptor;


    /**
     * Spring injects all five collaborators through this single constructor; each is stored once
     * and never reassigned.
     */
    public CacheManagementRestController(BNYCacheStatisticsHelper bnyCacheStatisticsHelper,
                                         BNYCacheResolver cacheResolver,
                                         BNYCacheRefreshHelper cacheRefreshHelper,
                                         BNYCacheDisableHelper cacheDisableHelper,
                                         BNYCacheInterceptor cacheInterceptor) {
        this.bnyCacheStatisticsHelper = bnyCacheStatisticsHelper;
        this.cacheResolver = cacheResolver;
        this.cacheRefreshHelper = cacheRefreshHelper;
        this.cacheDisableHelper = cacheDisableHelper;
        this.cacheInterceptor = cacheInterceptor;
    }

    @GetMapping("/listCaches")
    public Set<CacheManagementCacheView> listCaches() {
        // Pairs every name from the resolver with the interceptor's disabled flag as read at call
        // time; the result is a Set, so its iteration order need not match that of listCacheNames.
        return this.cacheResolver
                .listCacheNames()
                .stream()
                .map((cacheName) -> new CacheManagementCacheView(cacheName, this.cacheInterceptor.isCacheDisabled(cacheName)))
                .collect(Collectors.toSet());
    }

    @GetMapping("/statistics/{cacheName}")
    public BNYCacheStatistics getStatistics(@PathVariable("cacheName") String cacheName) {
        return this.bnyCacheStatisticsHelper.getStatisticsForCache(cacheName);
    }

    @PostMapping("/refresh/{cacheName}")
    public void refreshCache(@PathVariable("cacheName") String cacheName) {
        this.cacheRefreshHelper.refreshCache(cacheName);
    }

    /**
     * The key comes from a single path segment, so it reaches the refresh helper as text even
     * though the parameter is typed Object.
     */
    @PostMapping("/refresh/{cacheName}/{key}")
    public void refreshCacheForKey(@PathVariable("cacheName") String cacheName,
                                   @PathVariable("key") Object key) {
        this.cacheRefreshHelper.refreshCache(cacheName, key);
    }

    @PostMapping("/clear/{cacheName}")
    public void clearCache(@PathVariable("cacheName") String cacheName) {
        // Clearing goes to the resolver's invalidateCache, not to the refresh helper used by the
        // two refresh endpoints.
        this.cacheResolver.invalidateCache(cacheName);
    }

    @PostMapping("/disable/{cacheName}")
    public void disableCache(@PathVariable("cacheName") String cacheName) {
        // Like the other POST handlers this returns void, so a successful call answers 200 with an
        // empty body.
        this.cacheDisableHelper.disableCache(cacheName);
    }

    @PostMapping("/enable/{cacheName}")
    public void enableCache(@PathVariable("cacheName") String cacheName)
    {
        this.cacheDisableHelper.enableCache(cacheName);
    }

    /**
     * Applies to exceptions thrown from this controller's handlers; the exception's message text
     * becomes the response body.
     */
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(IllegalArgumentException.class)
    private String handleIllegalArgumentException(final IllegalArgumentException e) {
        return e.getMessage();
    }
}
