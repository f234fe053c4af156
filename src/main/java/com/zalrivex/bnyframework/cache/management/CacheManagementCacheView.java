/*
 * Immutable value that pairs a cache name with its disabled flag. Equality and hash use both
 * fields, so two views of the same cache with different flags are not equal.
 */
package com.zalrivex.bnyframework.cache.management;

import java.util.Objects;

/**
 * One entry of the /cacheManagement/listCaches response: a cache name and whether it is disabled.
 */
public class CacheManagementCacheView {

    private final String cacheName;
    private final boolean disabled;

    public CacheManagementCacheView(String cacheName, boolean disabled) {
        this.cacheName = cacheName;
        this.disabled = disabled;
    }

    public String getCacheName() {
        return cacheName;
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain view.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CacheManagementCacheView that = (CacheManagementCacheView) o;
        // Objects.equals lets two views with null names be equal when their flags match.
        return disabled == that.disabled && Objects.equals(cacheName, that.cacheName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cacheName, disabled);
    }
}
