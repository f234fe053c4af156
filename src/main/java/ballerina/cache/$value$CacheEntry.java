/*
 * Holds one cache entry as a map with two always-present keys, data and expTime, kept in fields,
 * and sends any other key to the inherited map. The accessor overrides route these two keys to the
 * fields, list them with data first, and refuse to remove them or clear the map. The initializer
 * keeps the same save-and-resume frame protocol on the strand as the other records but stores
 * nothing, so a new entry starts with data null and expTime 0.
 */
package ballerina.cache;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * {@code CacheEntry} represent an entry in the cache.
 */
public class $value$CacheEntry<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Untyped payload; putValue stores any value here without conversion, and get returns it as it
     * is.
     */
    Object data;
    /**
     * Written through TypeChecker.anyToInt, so it always holds a long; get and values box it as
     * Long.
     */
    long expTime;

    /**
     * Has no defaults to store: state 0 falls through to return null, and the frame-saving default
     * branch runs only for a saved state above 3.
     */
    public static Object CacheEntry__init_(Strand strand, MapValue __self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object __temp_union2 = null;
        int __temp_$local$__result__$frameCount = 0;
        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            // Pops this method's frame from the strand's stack when the strand resumes.
            CacheEntry__init_Frame frame = ((CacheEntry__init_Frame) strand.frames[--strand.resumeIndex]);
            __temp_union2 = frame._1;
            __self = frame.$__self;
            __temp_$local$__result__$frameCount = frame.state;
        }
        switch (__temp_$local$__result__$frameCount) {
            case 0: 
                __temp_union2 = null;
            case 1: 
            case 2: 
            case 3: 
                return __temp_union2;
            default: 
                CacheEntry__init_Frame frame = (new CacheEntry__init_Frame());
                frame._1 = __temp_union2;
                frame.$__self = __self;
                frame.state = __temp_$local$__result__$frameCount;
                strand.frames[strand.resumeIndex++] = frame;
                return __temp_union2;
        }
    }

    @Override
    public V get(Object k) {
        String key = (String) k;
        switch (key) {
            case "expTime":
                return (V) Long.valueOf(expTime);
            case "data":
                return (V) data;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K k, V v) {
        // The key must be a String, and a null key throws NullPointerException at the switch.
        String key = (String) k;
        switch (key) {
            case "expTime":
                Long expTime1 = expTime;
                expTime = TypeChecker.anyToInt(v);
                return (V) expTime1;
            case "data":
                Object data1 = data;
                // The previous payload is returned, which is null on the first store.
                data = v;
                return (V) data1;
            default:
                return super.putValue((K) key, v);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new LinkedHashSet on each call keeps data before expTime, followed by the inherited
        // entries.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("data", data));
        entrySet.add(new AbstractMap.SimpleEntry("expTime", expTime));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object k) {
        String key = (String) k;
        switch (key) {
            case "expTime":
                return true;
            case "data":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) data);
        values.add((V) Long.valueOf(expTime));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Two for the always-counted data and expTime, plus the inherited entries; an entry with
        // no extra keys reports 2.
        int size = 2;
        size = size + super.size();
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object k) {
        String key = (String) k;
        // Runs before the switch, so a call it rejects changes nothing.
        super.validateFreezeStatus();
        switch (key) {
            case "expTime":
                // Both fixed keys are required, so removing either one throws.
                throw new UnsupportedOperationException();
            case "data":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "data");
        keys.add((K) "expTime");
        keys.addAll(super.keySet());
        // Creating a String[] and casting it to K[] works while every inherited key is a String.
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$CacheEntry(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue __self) {
        CacheEntry__init_(strand, __self);
    }
}
