package com.zalrivex.bnyframework.cache;

import com.zalrivex.bnyframework.cache.statistics.BNYCacheStatistics;

import java.util.Map;
import java.util.Set;

import org.springframework.cache.Cache;

/**
 * Spring cache with extras for refresh-ahead: inspecting contents, a side refresh cache of
 * metadata, and statistics.
 */
public interface BNYCache extends Cache {

    /**
     * Entire cache contents as a map.
     */
    Map<Object, Object> getAsMap();

    Set<Object> getKeys();

    /**
     * check to see if the value of a key needs to be refreshed
     *
     * @return true if the value for key needs to be refreshed, false if value is being fetched for the first time
     * or if it doesn't need to be refreshed
     */
    Boolean shouldRefresh(Object key);

    /**
     * check to see if this is a refreshable cache
     *
     * @return true if the cache has a refresh cache, otherwise false
     */
    Boolean isRefreshable();

    /**
     * @return associated refresh cache if available
     */
    Cache getRefreshCache();

    /**
     * Recomputes every stored value.
     */
    void refreshAllValues();

    /**
     * Recomputes the value for one key.
     */
    void refreshValueForKey(Object key);

    BNYCacheStatistics getStatistics();

    /**
     * check to see if all the arguments for caching value are serializable, in which case we can serialize the
     * meta data event
     *
     * @return true if all the args are serializable, otherwise false
     */
    Boolean isMetaDataSerializable();
}
