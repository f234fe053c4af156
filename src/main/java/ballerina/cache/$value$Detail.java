/*
 * Models an error's detail record as a map with a required message string and an optional cause
 * error, each in its own field, and sends any other key to the inherited map. A presence flag
 * tracks cause: putValue sets it, and remove clears it and also nulls the field. get, containsKey,
 * size, entrySet, values and getKeys all check the flag, so an unset cause behaves as a missing
 * key. The initializer stores nothing and only keeps the strand's frame protocol for resuming.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * {@code Detail} represents the detail record in error.
 */
public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Required key; putValue casts the value to String, so a value of any other type throws
     * ClassCastException.
     */
    String message;
    ErrorValue cause;
    /**
     * False until cause is stored; while false, get returns null for cause and the listings and
     * size leave it out.
     */
    boolean cause$isPresent;

    /**
     * Leaves both fields unset, so message starts null and cause absent; a fresh run returns null.
     */
    public static Object Detail__init_(Strand strand, MapValue __self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object __temp_union2 = null;
        int __temp_$local$__result__$frameCount = 0;
        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            // Pops this method's frame from the strand's stack when the strand resumes.
            Detail__init_Frame frame = ((Detail__init_Frame) strand.frames[--strand.resumeIndex]);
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
                Detail__init_Frame frame = (new Detail__init_Frame());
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
            case "cause":
                if (!cause$isPresent) {
                    return null;
                }
                return (V) cause;
            case "message":
                return (V) message;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K k, V v) {
        String key = (String) k;
        switch (key) {
            case "cause":
                ErrorValue cause1 = cause;
                // The cast runs before the flag is set, so a value that is not an ErrorValue
                // throws and leaves the previous cause and flag in place.
                cause = (ErrorValue) v;
                cause$isPresent = true;
                return (V) cause1;
            case "message":
                String message1 = message;
                message = (String) v;
                return (V) message1;
            default:
                return super.putValue((K) key, v);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // message always comes first and cause second only when present, followed by the inherited
        // entries.
        entrySet.add(new AbstractMap.SimpleEntry("message", message));
        if (cause$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("cause", cause));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object k) {
        String key = (String) k;
        switch (key) {
            case "cause":
                return cause$isPresent;
            case "message":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) message);
        if (cause$isPresent) {
            values.add((V) cause);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // One for message, plus the inherited entries, plus one when cause is present; a detail
        // holding message and cause and nothing else gives 1 + 0 + 1 = 2.
        int size = 1;
        size = size + super.size();
        if (cause$isPresent) {
            size = size + 1;
        }
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object k) {
        String key = (String) k;
        // Runs before the switch, so a call it rejects leaves the cause and its flag as they were.
        super.validateFreezeStatus();
        switch (key) {
            case "cause":
                // Both the flag and the field are reset, so a later get returns null, and the
                // removed error is handed back to the caller.
                cause$isPresent = false;
                ErrorValue cause1 = cause;
                cause = null;
                return (V) cause1;
            case "message":
                // message is required and cannot be removed.
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "message");
        if (cause$isPresent) {
            keys.add((K) "cause");
        }
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$Detail(BType type) {
        super(type);
    }

    /**
     * Runs Detail__init_ on the given strand and drops its return value.
     */
    public static void $init(Strand strand, MapValue __self) {
        Detail__init_(strand, __self);
    }
}
