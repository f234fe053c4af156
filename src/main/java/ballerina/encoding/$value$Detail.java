/*
 * Extends the runtime map value with two fixed keys, "message" and "cause", kept in Java fields,
 * while every other key goes to MapValueImpl. Each read view reports the fixed keys first and then
 * merges the inherited entries, so callers see one map. The cause$isPresent flag alone records
 * whether "cause" exists. Detail__init_ follows the strand suspend and resume pattern and returns
 * without touching the map.
 */
package ballerina.encoding;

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

public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String message;
    ErrorValue cause;
    /**
     * Tells an absent cause from one stored as null; putValue sets it and remove clears it.
     */
    boolean cause$isPresent;

    public static Object Detail__init_(Strand __strand, MapValue detail) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a resume: pre-decrementing pops the frame that the default
        // branch pushed, restoring result, map and state.
        if (__strand.resumeIndex > 0) {
            Detail__init_Frame frame = ((Detail__init_Frame) (__strand.frames[--__strand.resumeIndex]));
            result = frame._1;
            detail = frame.$__self;
            state = frame.state;
        }
        // State 0 clears result and falls through to return; only a restored state outside 0 to 3
        // reaches default.
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Unknown state: save the frame so the strand can resume later
                Detail__init_Frame frame = new Detail__init_Frame();
                frame._1 = result;
                frame.$__self = detail;
                frame.state = state;
                // Post-increment pushes the frame so the next resume's pre-decrement pops this
                // same slot.
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V get(Object key) {
        // A null key makes the String switch throw NullPointerException, and a non-String key
        // throws ClassCastException.
        switch (((String) key)) {
            case "cause": 
                // An absent cause reads as null, the same as a cause stored as null.
                if (!cause$isPresent) {
                    return null;
                }
                return ((V) (this.cause));
            case "message": 
                return ((V) (this.message));
        }
        return ((V) (super.get(key)));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((String) key)) {
            case "cause": 
                V oldValue = ((V) (this.cause));
                this.cause = ((ErrorValue) (value));
                // Storing any value, null included, marks cause present, so containsKey then
                // returns true.
                this.cause$isPresent = (true);
                return oldValue;
            case "message": 
                oldValue = ((V) (this.message));
                // message never enters the inherited map, so super.size and super.entrySet do not
                // count it.
                this.message = ((String) (value));
                return oldValue;
        }
        return super.putValue(key, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry(("message"), this.message));
        if (this.cause$isPresent) {
            set.add(new AbstractMap.SimpleEntry(("cause"), this.cause));
        }
        // LinkedHashSet keeps insertion order: with cause set and one inherited key code,
        // iteration yields message, cause, code.
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containsKey(Object key) {
        switch (((String) key)) {
            case "cause": 
                return this.cause$isPresent;
            case "message": 
                // message is always reported present, even while its field is null.
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList<V>();
        list.add((V) this.message);
        if (this.cause$isPresent) {
            list.add((V) this.cause);
        }
        list.addAll(super.values());
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        int count = super.size();
        if (this.cause$isPresent) {
            count++;
        }
        // Counts message unconditionally: two inherited entries plus a present cause give 4.
        count++;
        return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V remove(Object key) {
        // The freeze check runs before any field is changed.
        super.validateFreezeStatus();
        switch (((String) key)) {
            case "cause": 
                this.cause$isPresent = (false);
                V objectToBeReturned = ((V) (this.cause));
                this.cause = (null);
                return objectToBeReturned;
            case "message": 
                // Refusing removal keeps message always present, which containsKey, size and the
                // views rely on.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public K[] getKeys() {
        Set<K> set = new LinkedHashSet<K>();
        set.add(((K) ("message")));
        if (this.cause$isPresent) {
            set.add(((K) ("cause")));
        }
        set.addAll(super.keySet());
        // The array is a String[], so this works only while K is String at runtime.
        return set.toArray(((K[]) (new String[set.size()])));
    }

    public $value$Detail(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue detail) {
        Detail__init_(strand, detail);
    }
}
