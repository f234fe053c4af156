// Stands in for the cache module's natives (org.ballerinalang.stdlib.cache.nativeimpl.Cache): each Cache object
// keeps its CacheEntry records ({data, expTime}) in a ConcurrentHashMap held as the object's native data.
package org.ballerinalang.stdlib.cache.nativeimpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BArray;
import org.ballerinalang.jvm.values.api.BMap;

public class Cache {

    static final String CACHE_MAP = "CACHE_MAP";
    static final String EXP_TIME = "expTime";

    public static void externInit(ObjectValue cache) {
        cache.addNativeData(CACHE_MAP, new ConcurrentHashMap<String, BMap>());
    }

    public static void externPut(ObjectValue cache, String key, BMap entry) {
        map(cache).put(key, entry);
    }

    /** The entry, or null when absent or expired at currentTime (an expired entry is removed). */
    public static Object externGet(ObjectValue cache, String key, Long currentTime) {
        BMap entry = map(cache).get(key);
        if (entry != null && isExpired(entry, currentTime)) {
            map(cache).remove(key, entry);
            return null;
        }
        return entry;
    }

    public static void externRemove(ObjectValue cache, String key) {
        map(cache).remove(key);
    }

    public static void externRemoveAll(ObjectValue cache) {
        map(cache).clear();
    }

    public static boolean externHasKey(ObjectValue cache, String key) {
        return map(cache).containsKey(key);
    }

    public static BArray externKeys(ObjectValue cache) {
        Object[] keys = map(cache).keySet().toArray();
        ArrayValueImpl handles = new ArrayValueImpl(new BArrayType(BTypes.typeHandle, -1), keys.length);
        for (int i = 0; i < keys.length; i++) {
            handles.add(i, new HandleValue(keys[i]));
        }
        return handles;
    }

    public static int externSize(ObjectValue cache) {
        return map(cache).size();
    }

    public static void externCleanUp(ObjectValue cache, Long currentTime) {
        map(cache).values().removeIf(entry -> isExpired(entry, currentTime));
    }

    static boolean isExpired(BMap entry, long currentTime) {
        long expTime = (Long) entry.get(EXP_TIME);
        return expTime != -1 && expTime <= currentTime;
    }

    @SuppressWarnings("unchecked")
    static Map<String, BMap> map(ObjectValue cache) {
        return (Map<String, BMap>) cache.getNativeData(CACHE_MAP);
    }
}
