/*
 * Map value that stores the "message" and "cause" entries in dedicated fields and every other key
 * in the inherited map. message always counts as present, even when null. cause counts as present
 * only after it has been put, which causePresent tracks. Every map view (get, entrySet, values,
 * keys, size, containsKey) merges the two fields ahead of the inherited entries. Detail__init_ is
 * a resumable step that does nothing but return null.
 */
package ballerina.mime;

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

public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K,V> {

    /**
     * No work is done in any state: state 0 falls through to return null. On resume, detail is
     * replaced by the map saved in the frame.
     */
    public static Object Detail__init_(Strand strand, MapValue detail) {
        
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int count = 0;
        Object result_1 = null;
        if (strand.resumeIndex > 0) {
            Detail__init_Frame frame = (Detail__init_Frame)strand.frames[--strand.resumeIndex];
            result_1 = frame._1;
            detail = frame.$__self;
            count = frame.state;
        }
        switch (count) {
            case 0:
                count = 0;
                result_1 = null;
            case 1:
                count = 1;
            case 2:
                count = 2;
            case 3:
                count = 3;
                return result_1;
            default:
                Detail__init_Frame frame = new Detail__init_Frame();
                frame._1 = result_1;
                frame.$__self = detail;
                frame.state = count;
                strand.frames[strand.resumeIndex++] = frame;
                return result_1;
        }
    }

    String message;
    ErrorValue cause;

    /**
     * Separates a cause that is absent from one stored as null; both leave the cause field null.
     */
    boolean causePresent;

    public V get(Object key) {
        String k = (String) key;

        switch(k) {
            case "message":
                return (V) (Object) message;
            case "cause":
                if (!causePresent) {
                    return  null;
                } else {
                    return (V) (Object) cause;
                }
            default:
                return super.get(k);
        }
    }

    /**
     * Returns the previous field value. Putting "cause" marks it present even when the value is
     * null, and a non-String message or non-ErrorValue cause fails at the cast.
     */
    @Override
    protected V putValue(K key, V value) {
        String k = (String) key;
        V oldValue;

        switch(k) {
            case "message":
                oldValue = (V) this.message;
                this.message = (String) value;
                break;
            case "cause":
                oldValue = (V) this.cause;
                this.cause = (ErrorValue) value;
                causePresent = true;
                break;
            default:
                return super.putValue((K) k, value);
        }

        return oldValue;
    }

    /**
     * Builds a fresh set with message first, then cause if present, then the inherited entries, so
     * changes to it never reach this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();

        entrySet.add(new AbstractMap.SimpleEntry<>((K) "message", (V) this.message));

        if (causePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) "cause", (V) this.cause));
        }

        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String k = (String) key;

        switch (k) {
            case "message":
                return true;
            case "cause":
                return causePresent;
            default:
                return super.containsKey(k);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) (Object) this.message);

        if (causePresent) {
            values.add((V) (Object) this.cause);
        }

        values.addAll(super.values());
        return values;
    }

    /**
     * Adds one for message and one for a present cause. For example, two other keys with a cause
     * set gives 2 + 1 + 1 = 4.
     */
    @Override
    public int size() {
        int count = super.size();

        if (causePresent) {
            count++;
        }

        count++;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before any key check. Removing "cause" returns the old value and
     * clears the flag; when cause was never set, the call returns null.
     */
    @Override
    public V remove(Object key) {
        String k = (String) key;
        this.validateFreezeStatus();

        switch (k) {
            case "message":
                throw new UnsupportedOperationException();
            case "cause":
                causePresent = false;
                V value = (V) (Object) this.cause;
                this.cause = null;
                return value;
            default:
                return super.remove(k);
        }
    }

    /**
     * Keys follow the same order as entrySet and are collected into a String array that is cast to
     * K[].
     */
    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "message");

        if (causePresent) {
            keys.add((K) "cause");
        }

        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public $value$Detail(BType type) {
        super(type);
    }

    /**
     * Runs Detail__init_ and drops its null result.
     */
    public static void $init(Strand strand, MapValue detail) {
        Detail__init_(strand, detail);
    }
}
