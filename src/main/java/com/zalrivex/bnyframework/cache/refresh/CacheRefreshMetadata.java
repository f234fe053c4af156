/*
 * Captures a method call for later refresh, keeping copies of the argument types and argument
 * values. It can be built from an intercepted MethodInvocation or from explicit parts, and adds
 * the argument values to equality and hashing.
 */
package com.zalrivex.bnyframework.cache.refresh;

import java.util.Arrays;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.lang3.ArrayUtils;
import org.springframework.util.ClassUtils;

/**
 * Class containing information used for refreshing the cache
 */
public final class CacheRefreshMetadata<T> extends AbstractCacheRefreshMetaData<T> {

    /**
     * Transient, so it is not written when the object is serialized; after deserialization it is
     * null and getArguments returns null.
     */
    private transient Object[] arguments;

    public CacheRefreshMetadata(final MethodInvocation invocation) {
        // getUserClass unwraps a CGLIB-generated subclass, so the recorded target is the
        // user-declared type rather than a generated proxy class.
        super((Class<T>) ClassUtils.getUserClass(invocation.getThis().getClass()),
                invocation.getMethod().getName(),
                invocation.getMethod().getParameterTypes());
        initializeArguments(invocation.getArguments());
    }

    /**
     * Constructor
     *
     * @param targetClass
     * @param methodName
     * @param arguments
     * @param argumentTypes
     */
    public CacheRefreshMetadata(final Class<T> targetClass, final String methodName, final Object[] arguments,
                                final Class<?>[] argumentTypes) {
        // argumentTypes must be non-null; it is copied so later changes by the caller do not
        // affect this object.
        super(targetClass, methodName, Arrays.copyOf(argumentTypes, argumentTypes.length));
        initializeArguments(arguments);
    }

    /**
     * Initializes arguments array using the supplied arguments
     *
     * @param argumentsArray arguments to copy
     */
    private void initializeArguments(final Object[] argumentsArray) {
        this.arguments = ArrayUtils.clone(argumentsArray);
    }

    /**
     * Gets arguments array
     *
     * @return copy of the arguments array
     */
    @Override
    public Object[] getArguments() {
        return ArrayUtils.clone(this.arguments);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final CacheRefreshMetadata<?> that = (CacheRefreshMetadata<?>) o;
        // Reached only after super.equals has matched class, method and types; Arrays.equals then
        // compares argument elements one level deep with their own equals.
        return Arrays.equals(getArguments(), that.getArguments());
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Arrays.hashCode(getArguments());
        return result;
    }
}
