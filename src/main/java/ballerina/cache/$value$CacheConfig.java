/*
 * Represents the cache configuration record as a map that keeps five known keys in typed fields
 * and sends any other key to the inherited map. The overridden accessors (get, putValue,
 * containsKey, entrySet, values, size, remove, getKeys) all route those five keys to the fields.
 * Four keys always count as present, and cleanupIntervalInSeconds counts only while its presence
 * flag is set. The static initializer fills the defaults on a Strand. It can yield while the
 * eviction policy object runs its own initializer, so it saves its locals in a frame on the strand
 * and resumes from the recorded state on the next call.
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
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * {@code CacheConfig} provides configurations for the ballerina/cache package.
 */
public class $value$CacheConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Typed storage for the record keys; every method below reads and writes these fields for the
     * five known names and defers to the inherited map for all other keys.
     */
    long capacity;
    ObjectValue evictionPolicy;
    double evictionFactor;
    long defaultMaxAgeInSeconds;
    long cleanupIntervalInSeconds;
    /**
     * Set only by putValue and cleared only by remove; while false, get returns null for
     * cleanupIntervalInSeconds and containsKey, size, entrySet, values and getKeys leave it out.
     */
    boolean cleanupIntervalInSeconds$isPresent;

    /**
     * Stores the defaults: capacity 20, a new $value$LruEvictionPolicy once its $__init$ call
     * finishes, evictionFactor 0.25 and defaultMaxAgeInSeconds -1. It leaves
     * cleanupIntervalInSeconds unset and returns null when it completes.
     */
    public static Object CacheConfig__init_(Strand strand, MapValue __self) {
        // A cancelled strand stops here, before any key is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long __temp_capacity = 0L;
        String __temp_str1 = null;
        ObjectValue __temp_evictionPolicy = null;
        ObjectValue __temp_obj1 = null;
        Object __temp_call1 = null;
        String __temp_str2 = null;
        double __temp_evictionFactor = 0.0;
        String __temp_str3 = null;
        long __temp_defaultMaxAgeInSeconds = 0L;
        String __temp_str4 = null;
        Object __temp_union2 = null;
        int __temp_$local$__result__$frameCount = 0;
        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            // Frames sit on the strand as a stack, so this pops the most recently pushed one by
            // decrementing resumeIndex before it reads the slot.
            CacheConfig__init_Frame frame = ((CacheConfig__init_Frame) strand.frames[--strand.resumeIndex]);
            __temp_union2 = frame._1;
            __self = frame.$__self;
            __temp_capacity = frame._2;
            __temp_str1 = frame._4;
            __temp_evictionPolicy = frame._5;
            __temp_obj1 = frame._6;
            __temp_call1 = frame._9;
            __temp_str2 = frame._12;
            __temp_evictionFactor = frame._13;
            __temp_str3 = frame._15;
            __temp_defaultMaxAgeInSeconds = frame._16;
            __temp_str4 = frame._18;
            // The saved state chooses the case to resume at; a fresh call keeps 0.
            __temp_$local$__result__$frameCount = frame.state;
        }
        // The cases fall through on purpose. A fresh run goes from case 0 into case 1 and then on
        // to the return. A resumed run with state 1 skips the capacity store and the object
        // creation and repeats only the initializer call on the saved object.
        switch (__temp_$local$__result__$frameCount) {
            case 0: 
                __temp_capacity = 20L;
                __temp_str1 = "capacity";
                MapUtils.handleMapStore(__self, __temp_str1, Long.valueOf(__temp_capacity));
                __temp_obj1 = new $value$LruEvictionPolicy((BObjectType) ___init.$type$LruEvictionPolicy);
            case 1: 
                // State is set to 1 before the call, so if the strand yields inside it, the saved
                // frame resumes at this call instead of building a second policy object.
                __temp_$local$__result__$frameCount = 1;
                __temp_call1 = __temp_obj1.call(strand, "$__init$", new Object[0]);
                // On a yield the policy has not been stored yet; the break leads to the frame save
                // below, and this call returns null for now.
                if (strand.isYielded()) {
                    break;
                }
                // The policy is stored only after its initializer has run to completion on this
                // strand.
                MapUtils.handleMapStore(__self, "evictionPolicy", __temp_obj1);
                MapUtils.handleMapStore(__self, "evictionFactor", Double.valueOf(0.25));
                MapUtils.handleMapStore(__self, "defaultMaxAgeInSeconds", Long.valueOf(-1L));
                __temp_union2 = null;
            case 2: 
            case 3: 
            case 4: 
                return __temp_union2;
            default: 
                break;
        }
        // Save locals so the call can resume later.
        CacheConfig__init_Frame frame = (new CacheConfig__init_Frame());
        frame._1 = __temp_union2;
        frame.$__self = __self;
        frame._2 = __temp_capacity;
        frame._4 = __temp_str1;
        frame._5 = __temp_evictionPolicy;
        frame._6 = __temp_obj1;
        frame._9 = __temp_call1;
        frame._12 = __temp_str2;
        frame._13 = __temp_evictionFactor;
        frame._15 = __temp_str3;
        frame._16 = __temp_defaultMaxAgeInSeconds;
        frame._18 = __temp_str4;
        frame.state = __temp_$local$__result__$frameCount;
        // Pushing at resumeIndex and then incrementing mirrors the pop in the restore step, so the
        // next resume of this method reads this frame back.
        strand.frames[strand.resumeIndex++] = frame;
        return __temp_union2;
    }

    @Override
    public V get(Object k) {
        String key = (String) k;
        switch (key) {
            case "evictionFactor":
                return (V) Double.valueOf(evictionFactor);
            case "evictionPolicy":
                return (V) evictionPolicy;
            case "cleanupIntervalInSeconds":
                if (!cleanupIntervalInSeconds$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(cleanupIntervalInSeconds);
            case "capacity":
                return (V) Long.valueOf(capacity);
            case "defaultMaxAgeInSeconds":
                return (V) Long.valueOf(defaultMaxAgeInSeconds);
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K k, V v) {
        String key = (String) k;
        switch (key) {
            case "evictionFactor":
                Double evictionFactor1 = evictionFactor;
                evictionFactor = TypeChecker.anyToFloat(v);
                return (V) evictionFactor1;
            case "evictionPolicy":
                ObjectValue evictionPolicy1 = evictionPolicy;
                evictionPolicy = (ObjectValue) v;
                return (V) evictionPolicy1;
            case "cleanupIntervalInSeconds":
                Long cleanupIntervalInSeconds1 = cleanupIntervalInSeconds;
                cleanupIntervalInSeconds = TypeChecker.anyToInt(v);
                // Any store of this key marks it present, even when the value equals what the
                // field already held.
                cleanupIntervalInSeconds$isPresent = true;
                return (V) cleanupIntervalInSeconds1;
            case "capacity":
                Long capacity1 = capacity;
                capacity = TypeChecker.anyToInt(v);
                return (V) capacity1;
            case "defaultMaxAgeInSeconds":
                Long defaultMaxAgeInSeconds1 = defaultMaxAgeInSeconds;
                defaultMaxAgeInSeconds = TypeChecker.anyToInt(v);
                return (V) defaultMaxAgeInSeconds1;
            default:
                return super.putValue((K) key, v);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("capacity", capacity));
        entrySet.add(new AbstractMap.SimpleEntry("evictionPolicy", evictionPolicy));
        entrySet.add(new AbstractMap.SimpleEntry("evictionFactor", evictionFactor));
        entrySet.add(new AbstractMap.SimpleEntry("defaultMaxAgeInSeconds", defaultMaxAgeInSeconds));
        if (cleanupIntervalInSeconds$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("cleanupIntervalInSeconds", cleanupIntervalInSeconds));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object k) {
        String key = (String) k;
        switch (key) {
            case "evictionFactor":
                return true;
            case "evictionPolicy":
                return true;
            case "cleanupIntervalInSeconds":
                return cleanupIntervalInSeconds$isPresent;
            case "capacity":
                return true;
            case "defaultMaxAgeInSeconds":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) Long.valueOf(capacity));
        values.add((V) evictionPolicy);
        values.add((V) Double.valueOf(evictionFactor));
        values.add((V) Long.valueOf(defaultMaxAgeInSeconds));
        if (cleanupIntervalInSeconds$isPresent) {
            values.add((V) Long.valueOf(cleanupIntervalInSeconds));
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = 4;
        size = size + super.size();
        if (cleanupIntervalInSeconds$isPresent) {
            size = size + 1;
        }
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused because the four required keys can never be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object k) {
        String key = (String) k;
        // Runs before the switch, so a call it rejects leaves the fields and the flag unchanged.
        super.validateFreezeStatus();
        switch (key) {
            case "evictionFactor":
                throw new UnsupportedOperationException();
            case "evictionPolicy":
                throw new UnsupportedOperationException();
            case "cleanupIntervalInSeconds":
                // Only the flag is cleared; the field keeps its number, and that number is
                // returned as the removed value.
                cleanupIntervalInSeconds$isPresent = false;
                return (V) Long.valueOf(cleanupIntervalInSeconds);
            case "capacity":
                throw new UnsupportedOperationException();
            case "defaultMaxAgeInSeconds":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "capacity");
        keys.add((K) "evictionPolicy");
        keys.add((K) "evictionFactor");
        keys.add((K) "defaultMaxAgeInSeconds");
        if (cleanupIntervalInSeconds$isPresent) {
            keys.add((K) "cleanupIntervalInSeconds");
        }
        keys.addAll(super.keySet());
        // The array is created as String[] and cast to K[], which holds while every inherited key
        // is a String.
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$CacheConfig(BType type) {
        super(type);
    }

    /**
     * Runs the initializer on the given strand and discards its result.
     */
    public static void $init(Strand strand, MapValue __self) {
        CacheConfig__init_(strand, __self);
    }
}
