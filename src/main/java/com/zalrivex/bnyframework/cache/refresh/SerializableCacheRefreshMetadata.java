/*
 * Captures a method call for later refresh like CacheRefreshMetadata, but keeps the argument
 * values in a non-transient field so they are written with the object, which requires every
 * argument to be Serializable. Both constructors check this and throw IllegalStateException
 * otherwise; argument values take part in equality and hashing.
 */
package com.zalrivex.bnyframework.cache.refresh;

import java.io.Serializable;
import java.util.Arrays;
import java.util.stream.Stream;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.lang3.ArrayUtils;

/**
 * Class containing information used for refreshing the cache
 */
public final class SerializableCacheRefreshMetadata<T> extends AbstractCacheRefreshMetaData<T> {


    private static final long serialVersionUID = 9129208917709652465L;

    private Serializable[] serializableArguments;

    public SerializableCacheRefreshMetadata(final MethodInvocation invocation) {
        // Records the runtime class of the target object as it is, without unwrapping a proxy
        // subclass.
        super((Class<T>) invocation.getThis().getClass(),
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
    public SerializableCacheRefreshMetadata(final Class<T> targetClass, final String methodName, final Object[] arguments,
                                            final Class<?>[] argumentTypes) {
        // argumentTypes must be non-null; it is copied before being stored.
        super(targetClass, methodName, Arrays.copyOf(argumentTypes, argumentTypes.length));
        initializeArguments(arguments);
    }

    /**
     * Initializes serializableArguments array using the supplied arguments array.
     *
     * @param argumentsArray arguments to copy; all must be serializable
     */
    private void initializeArguments(final Object[] argumentsArray) {
        // argumentsArray must be non-null. A null element fails the isInstance test, so any null
        // argument throws, while an empty array passes and stores an empty array. E.g. arguments
        // ("a", 5) pass because String and Integer are Serializable, while an argument of a class
        // not implementing Serializable throws.
        final boolean areAllArgumentsSerializable =
                Stream.of(argumentsArray).allMatch(Serializable.class::isInstance);
        if (areAllArgumentsSerializable) {
            // Copies into a new array whose runtime type is Serializable[], matching the field's
            // type.
            this.serializableArguments = Arrays.copyOf(argumentsArray, argumentsArray.length, Serializable[].class);
        } else {
            throw new IllegalStateException("distributed refreshable cache - all parameters must be serializable");
        }
    }

    /**
     * Gets serializableArguments array
     *
     * @return copy of the serializableArguments array
     */
    @Override
    public Object[] getArguments() {
        return ArrayUtils.clone(serializableArguments);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final SerializableCacheRefreshMetadata<?> that = (SerializableCacheRefreshMetadata<?>) o;
        return Arrays.equals(getArguments(), that.getArguments());
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Arrays.hashCode(getArguments());
        return result;
    }

}
