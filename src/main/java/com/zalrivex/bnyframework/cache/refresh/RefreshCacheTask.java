/*
 * Refreshes every key of a cache by calling its source method again and storing the result, with
 * subclasses supplying the keys, the call details per key, the cache write, and the rate limit
 * with its bucket. For each key, run first takes a token when rate limiting is on, then looks up
 * the metadata, invokes the method reflectively on the Spring bean of the target class and puts
 * the value back. Reflection failures on one key are logged and the loop moves on to the next key.
 */
package com.zalrivex.bnyframework.cache.refresh;

import com.zalrivex.bnyframework.cache.BNYCacheInterceptor;
import com.zalrivex.bnyframework.cache.properties.CacheProperties;
import com.zalrivex.bnyframework.context.ApplicationContextHolder;
import com.zalrivex.bnyframework.logging.service.BNYLogger;

import io.github.bucket4j.Bucket;
import io.github.bucket4j.ConsumptionProbe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class RefreshCacheTask {
    private static final BNYLogger LOG = new BNYLogger(RefreshCacheTask.class, "core");

    /**
     * Refreshes the value of every key, respecting the rate limit
     */
    public void run() {
        for (final Object key : getKeySet()) {
            try {
                checkRateLimit();
            } catch (final InterruptedException e) {
                // Restores the interrupt flag and still refreshes this key; with the flag set, any
                // later sleep in checkRateLimit throws at once.
                Thread.currentThread().interrupt();
                LOG.error("Error during executing refresh cache task by reaching rate limit. ", e);
            }
            final AbstractCacheRefreshMetaData<?> abstractCacheRefreshMetaData = getCacheRefreshMetadata(key);
            // Keys with null metadata are skipped.
            if (abstractCacheRefreshMetaData != null) {
                LOG.debug("Refreshing value for key {} using refresh information {}", key, abstractCacheRefreshMetaData);
                try {
                    final Object valueToPutInCache = getRefreshedValue(abstractCacheRefreshMetaData);
                    putInCache(key, valueToPutInCache);
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    LOG.error("Error trying to refresh value for key {}", key, e);
                }
            }
        }
    }

    private void checkRateLimit() throws InterruptedException {
        // Only an explicit FALSE turns throttling off; a null enable still uses the bucket.
        if (Boolean.FALSE.equals(getRateLimit().isEnable())) {
            return;
        }
        ConsumptionProbe probe = getBucket().tryConsumeAndReturnRemaining(1);
        // Polls rather than blocks: each failed attempt sleeps nextConsumeTime milliseconds (1000
        // by default) and then tries again, so a wait lasts at least that long.
        while (!probe.isConsumed()) {
            LOG.debug("Rate limit is reached, {} requests per {}", getRateLimit().getCapacity(), getRateLimit().getUnit());
            TimeUnit.MILLISECONDS.sleep(getRateLimit().getNextConsumeTime());
            probe = getBucket().tryConsumeAndReturnRemaining(1);
        }
    }

    protected abstract CacheProperties.RateLimit getRateLimit();

    protected abstract Bucket getBucket();

    /**
     * Returns refreshed value
     *
     * @param abstractCacheRefreshMetaData
     * @return refreshed value
     */
    private Object getRefreshedValue(final AbstractCacheRefreshMetaData<?> abstractCacheRefreshMetaData)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final String methodName = abstractCacheRefreshMetaData.getMethodName();
        final Class<?> targetClass = abstractCacheRefreshMetaData.getTargetClass();
        final Object[] arguments = abstractCacheRefreshMetaData.getArguments();
        final Class[] argumentClassList = abstractCacheRefreshMetaData.getArgumentTypes();
        // getMethod finds public methods only, including inherited ones, matched by the exact
        // recorded parameter types.
        final Method method = targetClass.getMethod(methodName, argumentClassList);
        final Object target = getBean(targetClass);
        final BNYCacheInterceptor bnyCacheInterceptor = getBean(BNYCacheInterceptor.class);
        // The flag is set only around the invoke and cleared in the finally block, so an exception
        // from the call does not leave it set on the interceptor bean.
        bnyCacheInterceptor.setCacheDisabledForRefresh(true);
        try {
            return method.invoke(target, arguments);
        } finally {
            bnyCacheInterceptor.setCacheDisabledForRefresh(false);
        }
    }

    /**
     * Get spring bean by class
     *
     * @param targetClass
     * @param <T>
     * @return bean
     */
    protected <T> T getBean(final Class<T> targetClass) {
        return ApplicationContextHolder.getSpringApplicationContext().getBean(targetClass);
    }

    /**
     * @return keys collection
     */
    protected abstract Set<Object> getKeySet();

    /**
     * Gets CacheRefreshMetaData
     *
     * @param key
     * @return CacheRefreshMetaData
     */
    protected abstract <T> AbstractCacheRefreshMetaData<T> getCacheRefreshMetadata(final Object key);

    /**
     * Puts value into cache
     *
     * @param key
     * @param value
     */
    protected abstract void putInCache(final Object key, final Object value);
}
