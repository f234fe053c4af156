/*
 * Identifies a method to call again when refreshing a cache entry: the target class, method name
 * and parameter types, with the argument values supplied by subclasses through getArguments.
 * Equality and hashing use the class, name and parameter types, and subclasses extend both with
 * their arguments.
 */
package com.zalrivex.bnyframework.cache.refresh;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Abstract cache refresh meta data
 */
public abstract class AbstractCacheRefreshMetaData<T> implements Serializable {

    private static final long serialVersionUID = -7208839678713477151L;

    private Class<T> targetClass;

    private String methodName;

    private Class<?>[] argumentTypes;

    /**
     * Constructor
     *
     * @param targetClass
     * @param methodName
     * @param argumentTypes
     */
    protected AbstractCacheRefreshMetaData(final Class<T> targetClass, final String methodName,
                                           final Class<?>[] argumentTypes) {
        this.targetClass = targetClass;
        this.methodName = methodName;
        this.argumentTypes = argumentTypes;
    }

    /**
     * @return target class
     */
    public Class<T> getTargetClass() {
        return targetClass;
    }

    /**
     * @return method name
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * @return method arguments
     */
    public abstract Object[] getArguments();

    /**
     * Gets argument types
     *
     * @return argument types
     */
    public Class<?>[] getArgumentTypes() {
        // Returns a copy so callers cannot change the stored types; a null array comes back as
        // null.
        return ArrayUtils.clone(argumentTypes);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Exact class comparison, so a CacheRefreshMetadata never equals a
        // SerializableCacheRefreshMetadata even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        final AbstractCacheRefreshMetaData<?> that = (AbstractCacheRefreshMetaData<?>) o;
        return getTargetClass().equals(that.getTargetClass()) && getMethodName().equals(that.getMethodName()) && Arrays.equals(getArgumentTypes(), that.getArgumentTypes());
    }

    @Override
    public int hashCode() {
        // Built from the same three parts equals compares, so equal objects get equal hashes; the
        // array is hashed by contents, not identity.
        int result = Objects.hash(getTargetClass(), getMethodName());
        result = 31 * result + Arrays.hashCode(getArgumentTypes());
        return result;
    }
}
