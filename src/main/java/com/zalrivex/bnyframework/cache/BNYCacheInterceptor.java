/*
 * Spring cache advice that sends each intercepted call through CacheAspectSupport.execute while
 * keeping per-thread state: the current invoker, a stack of nested invocations, and a bypass flag.
 * Cache names in a shared disabled set skip get, put, evict and clear. On a hit whose BNYCache
 * says the key should refresh, the stale value is returned at once and the same invocation is
 * rerun on a single background thread, with its result put into the cache. On a put to a
 * refreshable BNYCache, metadata for the innermost invocation is stored in its refresh cache under
 * the same key. destroy shuts the refresh executor down.
 */
package com.zalrivex.bnyframework.cache;

import com.zalrivex.bnyframework.cache.refresh.AbstractCacheRefreshMetaData;
import com.zalrivex.bnyframework.cache.refresh.CacheRefreshMetadata;
import com.zalrivex.bnyframework.cache.refresh.SerializableCacheRefreshMetadata;
import com.zalrivex.bnyframework.logging.service.BNYLogger;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.cache.Cache;
import org.springframework.cache.interceptor.CacheAspectSupport;
import org.springframework.cache.interceptor.CacheOperationInvoker;
import org.springframework.lang.Nullable;

public class BNYCacheInterceptor extends CacheAspectSupport implements MethodInterceptor, Serializable,
                                                                       DisposableBean {

    private static final long serialVersionUID = 209757650758552608L;
    private static final BNYLogger LOG = new BNYLogger(BNYCacheInterceptor.class, "core");

    /**
     * Lets doGet capture the current call's invoker for a background refresh; the thread-locals
     * and executor are transient, so Java serialization leaves them out.
     */
    private final transient ThreadLocal<CacheOperationInvoker> cacheOperationInvokerThreadLocal = new ThreadLocal<>();
    /**
     * Per-thread stack: a cached method calling another cached method pushes the inner invocation
     * on top, so peek gives the innermost.
     */
    private final transient ThreadLocal<Deque<MethodInvocation>> methodInvocationThreadLocal = new ThreadLocal<>();
    /**
     * Per-thread bypass set through setCacheDisabledForRefresh; unlike disabledCacheNames it
     * affects only the calling thread.
     */
    private final transient ThreadLocal<Boolean> cacheDisabledThreadLocal = new ThreadLocal<>();
    /**
     * One worker thread, so refreshes run one at a time in the order they were queued.
     */
    private final transient ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Concurrent set read by request threads and written by setCacheDisabledFlag.
     */
    private final Set<String> disabledCacheNames = ConcurrentHashMap.newKeySet();

    @Nullable
    public Object invoke(final MethodInvocation invocation) throws Throwable {
        // With the bypass set, the method runs directly and no cache is read or written.
        if (Boolean.TRUE.equals(cacheDisabledThreadLocal.get())) {
            return invocation.proceed();
        }
        // proceed can throw any Throwable, which the invoker cannot; the wrapper carries it
        // through execute and is unwrapped in the catch below.
        CacheOperationInvoker aopAllianceInvoker = () -> {
            try {
                return invocation.proceed();
            } catch (Throwable throwable) {
                throw new CacheOperationInvoker.ThrowableWrapper(throwable);
            }
        };
        // Both thread-locals must be set before execute, because doGet and doPut read them during
        // that call.
        cacheOperationInvokerThreadLocal.set(aopAllianceInvoker);
        setMethodInvocationThreadLocal(invocation);
        try {
            return execute(aopAllianceInvoker, invocation.getThis(), invocation.getMethod(), invocation.getArguments());
        } catch (CacheOperationInvoker.ThrowableWrapper wrapper) {
            throw wrapper.getOriginal();
        } finally {
            // Cleanup runs even on failure, so a pooled thread never keeps an invoker or
            // invocation from an earlier call.
            cacheOperationInvokerThreadLocal.remove();
            removeMethodInvocationThreadLocal();
        }
    }

    private void removeMethodInvocationThreadLocal() {
        Deque<MethodInvocation> methodInvocationDeque = methodInvocationThreadLocal.get();
        // Pops the entry pushed by this same invoke; for outer A calling inner B the deque goes
        // [B, A] to [A] to empty, and only then is the thread-local removed.
        methodInvocationDeque.pop();
        if (methodInvocationDeque.isEmpty()) {
            methodInvocationThreadLocal.remove();
        }
    }

    private void setMethodInvocationThreadLocal(final MethodInvocation invocation) {
        Deque<MethodInvocation> methodInvocationDeque = methodInvocationThreadLocal.get();
        if (methodInvocationDeque == null) {
            methodInvocationDeque = new ArrayDeque<>();
            methodInvocationThreadLocal.set(methodInvocationDeque);
        }
        methodInvocationDeque.push(invocation);
    }

    /**
     * Returning null makes CacheAspectSupport treat the lookup as a miss and run the method.
     */
    protected Cache.ValueWrapper doGet(final Cache cache, final Object key) {
        // A disabled cache reads as a miss; doPut then skips too, so the cache is left untouched.
        if (disabledCacheNames.contains(cache.getName())) {
            return null;
        }
        Cache.ValueWrapper value = null;
        try {
            value = cache.get(key);
            if (value != null && cache instanceof BNYCache) {
                BNYCache bnyCache = (BNYCache) cache;
                // A refresh is started only on a hit; the current value is still returned to the
                // caller at once.
                if (Boolean.TRUE.equals(bnyCache.shouldRefresh(key))) {
                    // Read here on the calling thread, since the thread-local is not visible on
                    // the executor thread.
                    CacheOperationInvoker cacheOperationInvoker = cacheOperationInvokerThreadLocal.get();
                    getExecutor().execute(() -> {
                        LOG.info("refreshing value for key: {} in cache {}", key, cache.getName());
                        try {
                            // Reruns the same invocation; a failure is only logged and the old
                            // value stays in the cache.
                            Object refreshedValue = cacheOperationInvoker.invoke();
                            cache.put(key, refreshedValue);
                        } catch (Exception e) {
                            LOG.error(e.getMessage(), e);
                        }
                    });
                }
            }
        } catch (RuntimeException ex) {
            // If cache.get itself threw, value is still null here and the call continues as a
            // miss, unless the error handler rethrows.
            getErrorHandler().handleCacheGetError(ex, cache, key);
        }
        return value;
    }

    protected void doPut(final Cache cache, final Object key, @Nullable final Object result) {
        if (disabledCacheNames.contains(cache.getName())) {
            return;
        }
        try {
            // The value is stored first; refresh metadata is written only after the put succeeds.
            cache.put(key, result);
            if (cache instanceof BNYCache) {
                BNYCache bnyCache = (BNYCache) cache;
                if (Boolean.TRUE.equals(bnyCache.isRefreshable())) {
                    fillRefreshableCache(key, bnyCache);
                }
            }
        } catch (RuntimeException ex) {
            getErrorHandler().handleCachePutError(ex, cache, key, result);
        }
    }

    /**
     * Stores metadata for the innermost active invocation under the same key; when doPut runs on a
     * thread with no active invoke, nothing is stored.
     */
    private void fillRefreshableCache(final Object key, final BNYCache bnyCache) {
        Cache refreshCache = bnyCache.getRefreshCache();
        Deque<MethodInvocation> methodInvocationDeque = methodInvocationThreadLocal.get();
        if (methodInvocationDeque != null) {
            AbstractCacheRefreshMetaData<?> cacheRefreshMetaData;
            // The serializable metadata form is chosen only when the cache reports that the
            // arguments are serializable.
            if (Boolean.TRUE.equals(bnyCache.isMetaDataSerializable())) {
                cacheRefreshMetaData = new SerializableCacheRefreshMetadata<>(methodInvocationDeque.peek());
            } else {
                cacheRefreshMetaData = new CacheRefreshMetadata<>(methodInvocationDeque.peek());
            }
            refreshCache.put(key, cacheRefreshMetaData);
        }
    }

    protected void doEvict(final Cache cache, final Object key, final boolean immediate) {
        // Disabled caches ignore evictions as well as reads and writes.
        if (disabledCacheNames.contains(cache.getName())) {
            return;
        }
        super.doEvict(cache, key, immediate);
    }

    protected void doClear(final Cache cache, final boolean immediate) {
        // Disabled caches are not cleared either, so their contents remain as they were.
        if (disabledCacheNames.contains(cache.getName())) {
            return;
        }
        super.doClear(cache, immediate);
    }

    @Override
    public void destroy() throws Exception {
        // shutdown accepts no new refresh tasks but lets queued ones finish.
        executor.shutdown();
    }

    /**
     * TRUE sets the bypass; false or null removes the thread-local rather than storing false.
     */
    public void setCacheDisabledForRefresh(final Boolean flag) {
        if (Boolean.TRUE.equals(flag)) {
            cacheDisabledThreadLocal.set(true);
        } else {
            cacheDisabledThreadLocal.remove();
        }
    }

    /**
     * Global across threads; names are not checked here, which callers such as
     * BNYCacheDisableHelper handle first.
     */
    public void setCacheDisabledFlag(final String cacheName, final boolean cacheDisabled) {
        if (cacheDisabled) {
            disabledCacheNames.add(cacheName);
        } else {
            disabledCacheNames.remove(cacheName);
        }
    }

    public boolean isCacheDisabled(final String cacheName) {
        return disabledCacheNames.contains(cacheName);
    }

    /**
     * destroy shuts down only the field's executor, even if a subclass returns another one here.
     */
    protected Executor getExecutor() {
        return executor;
    }
}
