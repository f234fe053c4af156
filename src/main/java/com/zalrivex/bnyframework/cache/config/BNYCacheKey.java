/*
 * Wraps a cache key made of an optional target name, an optional method name and a parameter
 * string, and computes its hash once in the constructor. equals compares all three parts, while
 * hashCode returns the stored value. toString renders the form "BNYCacheKey-target-method
 * [params]", and the two static parsers read that text back: one expects the target and method
 * parts, the other reads only the bracketed params.
 */
package com.zalrivex.bnyframework.cache.config;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

/**
 * Custom key class, which is used to wrap the key
 *
 */

public class BNYCacheKey implements Serializable
{

    /**
     * Shared key with empty params and null target and method names; the key generator returns it
     * for annotated methods that take no arguments.
     */
    public static final BNYCacheKey EMPTY = new BNYCacheKey("");

    private String params;

    /**
     * Filled in only by the public constructors, so the value that hashCode returns never changes
     * after construction.
     */
    private int hashCode;

    private String targetName;

    private String methodName;

    private BNYCacheKey() {
    }

    public BNYCacheKey(String params) {
        Assert.notNull(params, "null value");
        this.params = params;
        // Target and method names stay null here, so the hash is just the hash of params.
        this.hashCode = params.hashCode();
    }

    public BNYCacheKey(String targetName, String methodName, String params) {
        Assert.notNull(params, "null value");
        this.targetName = targetName;
        this.methodName = methodName;
        this.params = params;
        // The target and method names are combined with Objects.hash, which accepts nulls, and the
        // hash of params is added to that.
        this.hashCode = Objects.hash(targetName, methodName) + params.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Objects.equals lets a null target or method name match only another null, so a
        // params-only key never equals a key that has names.
        return (this == obj || (obj instanceof BNYCacheKey && Objects.equals(this.targetName, ((BNYCacheKey) obj).targetName)
                && Objects.equals(this.methodName, ((BNYCacheKey) obj).methodName) && Objects.equals(this.params, ((BNYCacheKey) obj).params)));
    }

    @Override
    public final int hashCode()
    {
        return this.hashCode;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        if (targetName != null) {
            sb.append("-").append(targetName);
        }
        if (methodName != null) {
            sb.append("-").append(methodName);
        }
        // Params are always wrapped in brackets; both parsers strip the first and last character
        // to remove them.
        sb.append(" [").append(params).append("]");

        return sb.toString();
    }

    /**
     * generate Key by a string, generate with params
     * @param stringKey the parameters joint by comma
     * @return custom key object
     */
    public static BNYCacheKey toBNYCacheKey(String stringKey)
    {
        if (StringUtils.isEmpty(stringKey)) {
            throw new IllegalArgumentException("Please make sure stringKey is not null or empty");
        }
        stringKey = stringKey.trim();
        // With a limit of 3, "BNYCacheKey-UserService-find [1,2]" splits into "BNYCacheKey",
        // "UserService" and "find [1,2]", and the first part is ignored.
        String[] keyParts = stringKey.split("-", 3);
        String targetName = keyParts[1];
        String[] methodAndParams = keyParts[2].split(" ", 2);
        String methodName = methodAndParams[0];
        // The second half "[1,2]" loses its brackets and becomes "1,2"; input without a space
        // after the method name makes the index 1 access throw.
        String params = methodAndParams[1].substring(1, methodAndParams[1].length() - 1);

        return new BNYCacheKey(targetName, methodName, params);
    }

    /**
     * generate a key by a string, generate without target class and method name
     * @param stringKey the parameters joint by comma
     * @return custom key object
     */
    public static BNYCacheKey toBNYCacheKeyWithoutMethodName(String stringKey) {
        if (StringUtils.isEmpty(stringKey)) {
            throw new IllegalArgumentException("Please make sure stringKey is not null or empty");
        }
        stringKey = stringKey.trim();
        // Splits at the first space, so "BNYCacheKey [a,b]" yields the params "a,b"; a string that
        // also carries names yields only its params.
        String[] keyParts = stringKey.split(" ", 2);
        String params = keyParts[1].substring(1, keyParts[1].length() - 1);
        return new BNYCacheKey(params);
    }
}
