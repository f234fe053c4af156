/*
 * Presents a record-like map whose keys accessToken, refreshToken and expTime live in Java fields,
 * while any other key uses the inherited map storage. Reads, writes, membership, iteration and
 * size check the three fixed keys first and then defer to the superclass, so callers see one
 * combined map. The fixed keys always report as present and cannot be removed or cleared. A static
 * initializer runs on a Strand, honours cancellation and can save or restore its progress through
 * the strand's frame stack.
 */
package ballerina.oauth2;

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

public class $value$OutboundOAuth2CacheEntry<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String accessToken;
    String refreshToken;
    long expTime;

    /**
     * Throws a cancelled-future error if the strand is cancelled; when resumeIndex is positive it
     * pops the top frame and restores result, self and state from it.
     */
    public static Object OutboundOAuth2CacheEntry__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            OutboundOAuth2CacheEntry__init_Frame frame = (OutboundOAuth2CacheEntry__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        // Known states finish right away; any other state is stored in a frame for resumption.
        switch (state) {
            // A fresh call has state 0, clears the result and falls through into the state 1
            // break, returning null.
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Pushing the frame and incrementing resumeIndex lets a later call with a positive
                // resumeIndex resume from this state.
                OutboundOAuth2CacheEntry__init_Frame frame = new OutboundOAuth2CacheEntry__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        
        // The key is cast to String, so a non-String key raises ClassCastException and a null key
        // makes the string switch throw NullPointerException.
        String fieldName = (String) key;
        switch (fieldName) {
            case "expTime":
                return (V) (Long) this.expTime;
            case "accessToken":
                return (V) this.accessToken;
            case "refreshToken":
                return (V) this.refreshToken;
            default:
            return super.get(fieldName);
        }
    }

    @Override
    protected V putValue(K key, V value) {
            String fieldName = (String) key;
            switch (fieldName) {
                case "expTime":
                    Long oldExpTimeValue = (Long) this.expTime;
                    // The value goes through TypeChecker.anyToInt before unboxing, and the
                    // previous value is returned boxed, as Map.put returns the old value.
                    this.expTime  = ((Long) TypeChecker.anyToInt(value)).longValue();
                    return (V) oldExpTimeValue;
                case "accessToken":
                    String oldaccessTokenValue = (String) this.accessToken;
                    this.accessToken  = (String) value;
                    return (V) oldaccessTokenValue;
                case "refreshToken":
                    String oldrefreshTokenValue = (String) this.refreshToken;
                    this.refreshToken  = (String) value;
                    return (V) oldrefreshTokenValue;
            
            default:
            return super.putValue((K)fieldName, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new insertion-ordered set is built on each call, so the fixed fields come first and
        // edits to the result do not reach this map.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "accessToken", (V) this.accessToken));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "refreshToken", (V) this.refreshToken));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "expTime", (V) Long.valueOf(this.expTime)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "expTime":
                return true;
            case "accessToken":
                return true;
            case "refreshToken":
                return true;
           default:
               return super.containsKey(fieldName);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.accessToken);
        values.add((V) this.refreshToken);
        values.add((V) Long.valueOf(this.expTime));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Adds the three fixed fields to the inherited count; with two other keys stored in the
        // superclass, size returns 5.
        int size = super.size();
        size = size + 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before the key switch, so it applies to fixed and ordinary keys
        // alike.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "expTime":
                throw new UnsupportedOperationException();
            case "accessToken":
                throw new UnsupportedOperationException();
            case "refreshToken":
                throw new UnsupportedOperationException();
            default:
                return super.remove(fieldName);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // The LinkedHashSet keeps the fixed keys first and drops a duplicate if the superclass
        // holds the same name; the array is created as String[], so K must be String at runtime.
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K) "accessToken");
        keySet.add((K) "refreshToken");
        keySet.add((K) "expTime");
        keySet.addAll(super.keySet());
        return keySet.toArray((K[]) new String[keySet.size()]);
    }

    public $value$OutboundOAuth2CacheEntry(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        // Discards the init function's return value.
        OutboundOAuth2CacheEntry__init_(strand, self);
    }


}
