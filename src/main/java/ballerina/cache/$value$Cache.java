/*
 * Implements a capacity-bounded, expiring key-value cache. Entries live in native storage reached
 * through the cache.extern* functions, while the evictionPolicy object keeps the order of the
 * entries' Nodes. put, get, invalidate and invalidateAll each update both the policy and the
 * native store, which keeps the two in step. $__init$ must run first, because it validates the
 * settings and calls externInit.
 */
package ballerina.cache;

import ballerina.time.timelib;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The cache object. Entries are CacheEntry records {data, expTime} kept by the natives (cache.java externs);
 * each entry's data is the Node the eviction policy orders, whose value is {key, data} with the cached value.
 * A full cache evicts ceil(capacity * evictionFactor) entries through the policy; expired entries (expTime in
 * time.nanoTime() nanoseconds, -1 for never) read as absent. Nothing here can yield, so no method keeps a frame.
 */
public class $value$Cache extends AbstractObjectValue implements ObjectValue {

    /**
     * Upper bound on the entry count; putting a new key once the size has reached it triggers an
     * eviction first.
     */
    long capacity;
    public final BLock $lockcapacity = new BLock();
    /**
     * An object on which put, replace, get, remove, evict and clear are invoked by name through
     * call.
     */
    Object evictionPolicy;
    public final BLock $lockevictionPolicy = new BLock();
    /**
     * The fraction of capacity dropped per eviction, within (0, 1].
     */
    double evictionFactor;
    public final BLock $lockevictionFactor = new BLock();
    /**
     * The lifetime used when put is given -1; a value of -1 here means entries never expire.
     */
    long defaultMaxAgeInSeconds;
    public final BLock $lockdefaultMaxAgeInSeconds = new BLock();

    public $value$Cache(BObjectType type) {
        super(type);
    }

    /** config, or a default CacheConfig when not given; invalid settings panic with a cache Error. */
    public Object $__init$(Strand strand, MapValue config) {
        if (config == null) {
            config = new $value$CacheConfig<>(___init.$type$CacheConfig);
            $value$CacheConfig.$init(strand, config);
        }
        // The fields are copied before validation so the checks can read them; a failing check
        // throws the cache Error as a panic, and externInit is then never reached.
        capacity = (Long) config.get("capacity");
        evictionPolicy = config.get("evictionPolicy");
        evictionFactor = (Double) config.get("evictionFactor");
        defaultMaxAgeInSeconds = (Long) config.get("defaultMaxAgeInSeconds");
        if (capacity <= 0) {
            throw error(strand, "Capacity must be greater than 0.");
        }
        if (evictionFactor <= 0 || evictionFactor > 1) {
            throw error(strand, "Eviction factor must be between 0.0 (exclusive) and 1.0 (inclusive).");
        }
        // For example, 3600 and -1 pass, while 0 and -5 fail.
        if (defaultMaxAgeInSeconds != -1 && defaultMaxAgeInSeconds <= 0) {
            throw error(strand, "Default max age should be greater than 0 or -1 for indicate forever valid.");
        }
        cache.externInit(strand, this, true);
        return null;
    }

    /**
     * Wraps the message in a cache Error with no cause; callers either return it or throw it.
     */
    static ErrorValue error(Strand strand, String message) {
        return cache_errors.prepareError(strand, message, true, null, false, null, false);
    }

    public Object put(Strand strand, String key, Object value, long maxAgeInSeconds) {
        if (value == null) {
            return error(strand, "Unsupported cache value '()' for the key: " + key + ".");
        }
        // A single timestamp serves both the lookup and the new expiry, so the two agree.
        long now = timelib.nanoTime(strand);
        // old is the current unexpired entry for the key, or null; only a new key can grow the
        // store, so capacity is checked only in that case.
        MapValue old = (MapValue) cache.externGet(strand, this, true, new HandleValue(key), true, now, true);
        if (old == null && cache.externSize(strand, this, true) >= capacity) {
            evict(strand, now);
        }
        // A caller's -1 selects the default, so a default of 3600 with maxAgeInSeconds -1 gives
        // 3600.
        long maxAge = maxAgeInSeconds != -1 ? maxAgeInSeconds : defaultMaxAgeInSeconds;
        MapValue keyAndData = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(keyAndData, "key", key);
        MapUtils.handleMapStore(keyAndData, "data", value);
        MapValue node = new $value$Node<>(___init.$type$Node);
        $value$Node.$init(strand, node);
        MapUtils.handleMapStore(node, "value", keyAndData);
        MapValue entry = new $value$CacheEntry<>(___init.$type$CacheEntry);
        $value$CacheEntry.$init(strand, entry);
        MapUtils.handleMapStore(entry, "data", node);
        // For example, maxAge 60 gives expTime now + 60_000_000_000 nanoseconds, while -1 is
        // stored as is to mean never.
        MapUtils.handleMapStore(entry, "expTime", maxAge == -1 ? -1L : now + maxAge * 1_000_000_000L);
        // A new key adds the node to the policy; an existing key hands the policy both the new
        // node and the old one it takes the place of.
        if (old == null) {
            ((ObjectValue) evictionPolicy).call(strand, "put", node, true);
        } else {
            ((ObjectValue) evictionPolicy).call(strand, "replace", node, true, old.get("data"), true);
        }
        // Stored after the policy is updated, replacing any entry under the same key.
        cache.externPut(strand, this, true, new HandleValue(key), true, entry, true);
        return null;
    }

    /** Takes the policy's victims off until the eviction count is met; a victim whose key was re-put is kept. */
    void evict(Strand strand, long now) {
        // For example, capacity 10 with evictionFactor 0.25 gives ceil(2.5) = 3 victims, and
        // capacity 1 with any valid factor gives 1.
        long count = (long) Math.ceil(capacity * evictionFactor);
        for (long i = 0; i < count; i++) {
            MapValue node = (MapValue) ((ObjectValue) evictionPolicy).call(strand, "evict");
            // A nil victim means the policy has nothing left, so eviction stops early.
            if (node == null) {
                return;
            }
            String key = (String) ((MapValue) node.get("value")).get("key");
            MapValue entry = (MapValue) cache.externGet(strand, this, true, new HandleValue(key), true, now, true);
            // This is a reference comparison, so the key is removed only if its entry still wraps
            // this same node.
            if (entry != null && entry.get("data") == node) {
                cache.externRemove(strand, this, true, new HandleValue(key), true);
            }
        }
    }

    /**
     * Returns the cached value, or an Error when the key is absent or expired; a hit is reported
     * to the policy so it can reorder the node.
     */
    public Object get(Strand strand, String key) {
        MapValue entry = (MapValue) cache.externGet(strand, this, true, new HandleValue(key), true,
                timelib.nanoTime(strand), true);
        if (entry == null) {
            return error(strand, "Cache entry from the given key: " + key + ", is not available.");
        }
        MapValue node = (MapValue) entry.get("data");
        ((ObjectValue) evictionPolicy).call(strand, "get", node, true);
        // Unwraps entry.data (the Node), then its value map, then that map's data.
        return ((MapValue) node.get("value")).get("data");
    }

    /**
     * The entry's node is removed from the policy first, then the key from the native store.
     */
    public Object invalidate(Strand strand, String key) {
        MapValue entry = (MapValue) cache.externGet(strand, this, true, new HandleValue(key), true,
                timelib.nanoTime(strand), true);
        if (entry == null) {
            return error(strand, "Cache entry from the given key: " + key + ", is not available.");
        }
        ((ObjectValue) evictionPolicy).call(strand, "remove", entry.get("data"), true);
        cache.externRemove(strand, this, true, new HandleValue(key), true);
        return null;
    }

    /**
     * Clears the policy's order and then the whole native store, with no policy call per key.
     */
    public Object invalidateAll(Strand strand) {
        ((ObjectValue) evictionPolicy).call(strand, "clear");
        cache.externRemoveAll(strand, this, true);
        return null;
    }

    /**
     * Asks the natives directly, without a timestamp and without telling the policy.
     */
    public boolean hasKey(Strand strand, String key) {
        return cache.externHasKey(strand, this, true, new HandleValue(key), true);
    }

    /**
     * The natives return HandleValue keys, and each one is unwrapped into a new string array of
     * the same length and order.
     */
    public ArrayValue keys(Strand strand) {
        ArrayValue handles = cache.externKeys(strand, this, true);
        ArrayValue keys = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
        for (int i = 0; i < handles.size(); i++) {
            keys.add(i, ((HandleValue) handles.get(i)).getValue());
        }
        return keys;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (name) {
            case "$__init$":
            case "__init":
                // Arguments arrive in value/flag pairs, so an unset config reaches $__init$ as
                // null.
                return $__init$(strand, args.length > 1 && Boolean.TRUE.equals(args[1]) ? (MapValue) args[0] : null);
            case "put":
                // put's value is args[2], since args[1] is its flag; maxAgeInSeconds is args[4]
                // only when its flag args[5] is true, otherwise -1 selects the default.
                return put(strand, (String) args[0], args[2],
                        args.length > 5 && Boolean.TRUE.equals(args[5]) ? (Long) args[4] : -1L);
            case "get":
                return get(strand, (String) args[0]);
            case "invalidate":
                return invalidate(strand, (String) args[0]);
            case "invalidateAll":
                return invalidateAll(strand);
            case "hasKey":
                return hasKey(strand, (String) args[0]);
            case "keys":
                return keys(strand);
            // size and capacity are answered here directly, without methods of their own.
            case "size":
                return cache.externSize(strand, this, true);
            case "capacity":
                return capacity;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Field reads by name for the runtime, separate from the method get(Strand, String).
     */
    @Override
    public Object get(String name) {
        switch (name) {
            case "capacity":
                return capacity;
            case "evictionPolicy":
                return evictionPolicy;
            case "evictionFactor":
                return evictionFactor;
            case "defaultMaxAgeInSeconds":
                return defaultMaxAgeInSeconds;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        // Each value is cast to the field's Java type, so a value of the wrong runtime type throws
        // ClassCastException.
        checkFieldUpdate(name, value);
        switch (name) {
            case "capacity":
                capacity = (Long) value;
                return;
            case "evictionPolicy":
                evictionPolicy = value;
                return;
            case "evictionFactor":
                evictionFactor = (Double) value;
                return;
            case "defaultMaxAgeInSeconds":
                defaultMaxAgeInSeconds = (Long) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
