/*
 * Spring KeyGenerator that turns a cached method call into a BNYCacheKey. Methods without
 * KeyWithoutMethodName get a key built from the target's simple class name, the method name and
 * the comma-joined arguments. Annotated methods get a params-only key: the shared EMPTY key for no
 * arguments, the argument's toString for one non-array argument, or otherwise the comma-joined
 * arguments.
 */
package com.zalrivex.bnyframework.cache.config;

import com.zalrivex.bnyframework.cache.annotation.KeyWithoutMethodName;
import com.zalrivex.bnyframework.context.exception.BNYFrameworkException;
import com.zalrivex.bnyframework.logging.service.BNYLogger;

import java.lang.reflect.Method;

import org.springframework.cache.interceptor.KeyGenerator;
import org.springframework.util.StringUtils;

/**
 * Custom Key Generator
 *
 *
 */
public class BNYCacheKeyGenerator implements KeyGenerator
{
    private static final BNYLogger LOG = new BNYLogger(BNYCacheKeyGenerator.class, CacheConfig.CACHE_CORE_LOG_SUFFIX);

    @Override
    public Object generate(Object target, Method method, Object... params)
    {
        LOG.debug("CustomKeyGenerator start generating...");

        // The cast holds because generateKey returns only BNYCacheKey instances.
        BNYCacheKey bnyCacheKey = (BNYCacheKey) generateKey(target, method, params);
        LOG.debug("Custom Key: {}", bnyCacheKey);

        return bnyCacheKey;
    }

    /**
     * Key Generator logic
     *
     * @param target
     * @param method
     * @param params
     * @return Key Object
     */
    public static Object generateKey(Object target, Method method, Object... params)
    {
        // Validation runs first, so a null argument array, or a single null argument, throws
        // before any key is built; null values among several arguments pass.
        validateParameter(params);

        // check annotation or not
        if (!method.isAnnotationPresent(KeyWithoutMethodName.class)) {
            // Arguments are joined with ",", so a call find(5, "x") on a UserService gives target
            // "UserService", method "find" and params "5,x".
            return new BNYCacheKey(target.getClass().getSimpleName(), method.getName(), StringUtils.arrayToCommaDelimitedString(params));
        }

        if (params.length == 0) {
            return BNYCacheKey.EMPTY;
        }

        if (params.length == 1) {
            Object param = params[0];
            // A single array argument is not converted with toString here and falls through to the
            // joined form below.
            if (!param.getClass().isArray()) {
                return new BNYCacheKey(param.toString());
            }
        }
        return new BNYCacheKey(StringUtils.arrayToCommaDelimitedString(params));
    }

    private static void validateParameter(Object... params)
    {
        if (params == null) {
            throw new BNYFrameworkException("Method parameter value cannot not be null");
        }
        if (params.length == 1) {
            Object param = params[0];
            if (param == null) {
                throw new BNYFrameworkException("Method parameter value cannot not be null");
            }
        }
    }

}
