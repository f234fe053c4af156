/*
 * Provides a record-shaped map with a required message field and an optional cause field held in
 * Java fields, while any other key is kept in the inherited MapValueImpl storage. The
 * cause$isPresent flag decides whether cause counts as a key: putValue sets it, remove clears it,
 * and get, containsKey, entrySet, values, size and getKeys all consult it. message is always
 * reported as present, even while it is null. Iteration order is message, then cause if present,
 * then the inherited entries.
 */
package ballerina.grpc;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Counted as present from construction on, since containsKey returns true for it
     * unconditionally.
     */
    String message;

    ErrorValue cause;

    /**
     * Tells an unset cause from one stored as null: a put of null still marks it present.
     */
    boolean cause$isPresent;
    /**
     * Record initialiser with no defaults to assign: state 0 sets result to null and falls into
     * case 1, whose break returns null. It saves a frame only for a restored state outside 0 to 3.
     */
    public static Object Detail__init_(Strand __strand, MapValue value) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            Detail__init_Frame frame = (Detail__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            value = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                result = null;
            }
            case 1: {
                int step = 1;
                break;
            }
            case 2: {
                int step = 2;
                break;
            }
            case 3: {
                int step = 3;
                break;
            }
            default: {
                Detail__init_Frame frame = new Detail__init_Frame();
                frame._1 = result;
                frame.$__self = value;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The cast requires String keys; a null key makes the string switch throw
        // NullPointerException.
        String fieldName = (String) key;
        switch (fieldName) {
            case "message": {
                return (V) (Object)message;
            }
            case "cause": {
                // An absent cause returns null, the same as a cause stored as null; containsKey
                // tells the two apart.
                if (!cause$isPresent) {
                    return null;
                }
                return (V) (Object)cause;
            }
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        // Each fixed field returns its previous value, as Map.put does; a value of the wrong type
        // fails the cast.
        String fieldName = (String) key;
        switch (fieldName) {
            case "message": {
                V oldMessage = (V) (Object)message;
                message = (String) value;
                return oldMessage;
            }
            case "cause": {
                V oldCause = (V) (Object)cause;
                cause = (ErrorValue) value;
                cause$isPresent = true;
                return oldCause;
            }
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        // The entries are new SimpleEntry objects, so calling setValue on one does not change the
        // fields.
        Set<java.util.Map.Entry<K, V>> entrySet = new LinkedHashSet<java.util.Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "message", (V) (Object)message));
        if (cause$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "cause", (V) (Object)cause));
        }

        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "message": {
                return true;
            }
            case "cause": {
                return cause$isPresent;
            }
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> arr = new ArrayList<V>();
        arr.add((V) (Object)message);
        if (cause$isPresent) {
            arr.add((V) (Object)cause);
        }
        arr.addAll(super.values());
        return arr;
    }

    @Override
    public int size() {
        // Counts the inherited keys, then adds one for cause if present and one for message; for
        // example, a cause and two extra keys give 2 + 1 + 1 = 4.
        int size = super.size();
        if (cause$isPresent) {
            size++;
        }
        size++;
        return size;
    }

    @Override
    public void clear() {
        // Refused outright, because message cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before any field is touched, so a rejected removal leaves cause
        // and its flag intact.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "message": {
                throw new UnsupportedOperationException();
            }
            case "cause": {
                // Clears the flag as well as the value, so cause disappears from keys, entries,
                // values and size.
                cause$isPresent = false;
                V oldCause = (V) (Object)cause;
                cause = null;
                return oldCause;
            }
        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) "message");
        if (cause$isPresent) {
            keys.add((K) "cause");
        }
        keys.addAll(super.keySet());
        // The array is a String[] cast to K[], so every key, inherited ones included, must be a
        // String.
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$Detail(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue value) {
        Detail__init_(strand, value);
    }
}
