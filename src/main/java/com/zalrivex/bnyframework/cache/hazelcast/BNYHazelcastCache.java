/*
 * Hazelcast-backed Spring cache that adds whole-cluster and member-local views of its IMap,
 * optional statistics and optional refresh. Instances come from two factories: the plain one
 * disables refresh, while the refreshable one wraps a second IMap as the refresh cache. Refresh
 * operations go to a HazelcastRefreshCacheHelper, and statistics go to a HazelcastStatisticsHelper
 * looked up by cache name; each is guarded by its flag.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.BNYCache;
import com.zalrivex.bnyframework.cache.statistics.BNYCacheStatistics;
import com.hazelcast.core.IMap;
import com.hazelcast.spring.cache.HazelcastCache;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class BNYHazelcastCache extends HazelcastCache implements BNYCache {

    /**
     * Both flags are read through Boolean.TRUE.equals, so a null flag counts as disabled.
     */
    private final Boolean refreshEnabled;

    private final Boolean statisticsEnabled;

    private final HazelcastCache refreshCache;

    private final HazelcastRefreshCacheHelper hazelcastRefreshCacheHelper;

    private final HazelcastStatisticsHelper hazelcastStatisticsHelper;

    private BNYHazelcastCache(IMap<Object, Object> map,
                              IMap<Object, Object> refreshMap,
                              HazelcastRefreshCacheHelper hazelcastRefreshCacheHelper,
                              Boolean refreshEnabled,
                              Boolean statisticsEnabled,
                              HazelcastStatisticsHelper hazelcastStatisticsHelper) {
        super(map);
        this.refreshEnabled = refreshEnabled;
        this.statisticsEnabled = statisticsEnabled;
        this.hazelcastRefreshCacheHelper = hazelcastRefreshCacheHelper;
        this.hazelcastStatisticsHelper = hazelcastStatisticsHelper;
        // The refresh cache exists only when refresh is enabled; otherwise getRefreshCache returns
        // null.
        if (Boolean.TRUE.equals(this.refreshEnabled))  {
            refreshCache = new HazelcastCache(refreshMap);
        } else {
            refreshCache = null;
        }
    }

    public static BNYHazelcastCache createHazelcastCache(IMap<Object, Object> map, Boolean statisticsEnabled, HazelcastStatisticsHelper hazelcastStatisticsHelper ) {
        // Passes no refresh map and no refresh helper, with refresh off, so refresh calls throw
        // instead of reaching a null helper.
        return new BNYHazelcastCache(map, null, null, false, statisticsEnabled, hazelcastStatisticsHelper);
    }

    public static BNYHazelcastCache createRefreshableHazelcastCache(IMap<Object, Object> map,
                                                                    IMap<Object, Object> refreshMap,
                                                                    HazelcastRefreshCacheHelper hazelcastRefreshCacheHelper,
                                                                    Boolean statisticsEnabled,
                                                                    HazelcastStatisticsHelper hazelcastStatisticsHelper ) {
        return new BNYHazelcastCache(map, refreshMap, hazelcastRefreshCacheHelper, true, statisticsEnabled, hazelcastStatisticsHelper);
    }

    @Override
    public Map<Object, Object> getAsMap() {
        // Walks every key in the cluster-wide map and fetches each value separately through get,
        // copying the result into a new map.
        return getNativeCache().keySet().stream().collect(Collectors.toMap(Function.identity(), key -> get(key).get()));
    }

    public Map<Object, Object> getLocalDataAsMap() {
        // localKeySet holds only the keys whose entries this Hazelcast member owns, so the result
        // covers only local data.
        return getNativeCache().localKeySet().stream().collect(Collectors.toMap(Function.identity(), key -> get(key).get()));
    }

    @Override
    public Set<Object> getKeys() {
        // Copies the key view into a new HashSet, so changes to the result do not touch the IMap.
        return new HashSet<>(getNativeCache().keySet());
    }

    public Set<Object> getLocalKeys() {
        return new HashSet<>(getNativeCache().localKeySet());
    }

    @Override
    public Boolean shouldRefresh(Object key) {
        // Always false, so no single key is reported as due for refresh by this class.
        return false;
    }

    @Override
    public BNYCacheStatistics getStatistics() {
        if (!Boolean.TRUE.equals(this.statisticsEnabled)) {
            // Throws when statistics are off, including when the flag is null.
            throw new IllegalArgumentException(String.format("cache %s is not enabled to collect statistics", getName()));
        }

        return this.hazelcastStatisticsHelper.getStatistics(getName());
    }

    @Override
    public Boolean isMetaDataSerializable() {
        return true;
    }

    @Override
    public Boolean isRefreshable() {
        // Returns true for the refreshable factory and false for the plain one.
        return this.refreshEnabled;
    }

    @Override
    public HazelcastCache getRefreshCache() {
        return this.refreshCache;
    }

    @Override
    public void refreshAllValues() {
        if (!Boolean.TRUE.equals(isRefreshable())) {
            throw new IllegalArgumentException(String.format("cache %s is not enabled to refresh", getName()));
        }

        // The helper receives this whole cache and performs the refresh.
        this.hazelcastRefreshCacheHelper.refreshAllValues(this);
    }

    @Override
    public void refreshValueForKey(Object key) {
        if (!Boolean.TRUE.equals(isRefreshable())) {
            throw new IllegalArgumentException(String.format("cache %s is not enabled to refresh", getName()));
        }

        // Keys must be Serializable because the helper's per-key refresh takes a Serializable key;
        // other keys are rejected before it is called.
        if (!(key instanceof Serializable)) {
            throw new IllegalArgumentException("For Hazelcast caches, key must be serializable");
        }
        this.hazelcastRefreshCacheHelper.refreshValueForKey(this, (Serializable) key);
    }
}
