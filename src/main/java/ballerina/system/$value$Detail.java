/*
 * Represents a map value with two fixed fields, message and cause, kept in Java fields instead of
 * the inherited map storage, while any other key goes to MapValueImpl. Each lookup, write, listing
 * and count method first routes message and cause by name, then delegates to the superclass.
 * Message is always reported present, and cause only after a put marks it present. Listing methods
 * return fresh collections ordered message, cause, then inherited entries. Detail__init_ is a
 * resumable initializer that restores and saves its state on a Strand's frame stack.
 */
package ballerina.system;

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
 * {@code Detail} is a self describing ballerina value.
 *
 * @param <K> Type of keys
 * @param <V> Type of values
 */
public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
   /**
     * Field that contains the errors detailed message.
     */
    String message;
   /**
     * Field that contains the errors cause.
     */
    ErrorValue cause;
    /**
     * Set by putValue on cause and cleared by remove. It alone decides whether cause counts as a
     * key, so a stored null cause still counts.
     */
    boolean causePresent;
   /**
     * Initializer for Detail values; saves its state on the strand when suspended.
     */
    public static Object Detail__init_(Strand __strand, MapValue value) {
        // A cancelled strand stops here before any frame is popped, so resumeIndex is left
        // unchanged.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int resumePoint = 0;
        // On resume, this pops the most recent saved frame. For example, resumeIndex 1 with a
        // frame in state 2 drops to 0, restores result and value, and jumps to case 2.
        if (__strand.resumeIndex > 0) {
            Detail__init_Frame frame = (Detail__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            value = frame.$__self;
            resumePoint = frame.state;
        }

        label:
        switch (resumePoint) {
            // A fresh call starts here and falls through into case 1, which exits the switch, so
            // the first run returns null.
            case 0:
                {
                    int step = 0;
                    result = null;
                }
            case 1:
                {
                    int step = 1;
                    break label;
                }
            case 2:
                {
                    int step = 2;
                    break label;
                }
            case 3:
                break label;
            // Any state outside 0 to 3 pushes a new frame at resumeIndex and advances the index.
            // With index 0 and state 5, the frame lands in slot 0 and the index becomes 1.
            default:
                Detail__init_Frame frame = new Detail__init_Frame();
                frame._1 = result;
                frame.$__self = value;
                frame.state = resumePoint;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        int step = 3;
        return result;
    }

    /**
     * A key that is not a String throws ClassCastException, and a null key throws
     * NullPointerException from the string switch. Message is returned even when it is null.
     */
    @Override
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "message":
                return (V) $value$Detail.this.message;
            case "cause":
                if (!$value$Detail.this.causePresent) {
                    return null;
                }
                return (V) $value$Detail.this.cause;
        }
        return super.get(fieldName);
    }

    /**
     * Returns the previous value of the field written, and a value of the wrong type for message
     * or cause throws ClassCastException. Writing cause, even as null, marks it present.
     */
    @Override
    protected V putValue(K key, V value) {
        V data;
        String fieldName = (String) key;
        switch (fieldName) {
            case "message":
                data = (V) $value$Detail.this.message;
                $value$Detail.this.message = (String) value;
                return data;
            case "cause":
                data = (V) $value$Detail.this.cause;
                $value$Detail.this.cause = (ErrorValue) value;
                $value$Detail.this.causePresent = true;
                return data;
        }
        return super.putValue ((K)fieldName, value);
    }

    /**
     * Builds a new insertion-ordered set on each call, so edits to the returned set do not reach
     * the map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry("message", $value$Detail.this.message));

        if ($value$Detail.this.causePresent) {
            entries.add(new AbstractMap.SimpleEntry("cause", $value$Detail.this.cause));
        }
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "message":
                return true;
            case "cause":
                return $value$Detail.this.causePresent;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) $value$Detail.this.message);

        if ($value$Detail.this.causePresent) {
            values.add((V) $value$Detail.this.cause);
        }
        values.addAll(super.values());
        return values;
    }

    /**
     * Counts message always and cause only when present. For example, two inherited entries plus a
     * present cause give 4.
     */
    @Override
    public int size() {
        int size = super.size();
        if ($value$Detail.this.causePresent) {
            size++;
        }
        size++;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Freeze status is checked before any field changes. Removing cause clears both the flag and
     * the field and returns the old value, while message cannot be removed.
     */
    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        V value;
        super.validateFreezeStatus();
        switch (fieldName) {
            case "message":
                throw new UnsupportedOperationException();
            case "cause":
                $value$Detail.this.causePresent = false;
                value = (V) $value$Detail.this.cause;
                $value$Detail.this.cause = null;
                return value;
        }
        return super.remove(fieldName);
    }

    /**
     * Keys come out as message, then the optional cause, then inherited keys. The array is built
     * as a String array and cast to K[].
     */
    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "message");
        if ($value$Detail.this.causePresent) {
            keys.add((K) "cause");
        }
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * Passes the type to MapValueImpl; message and cause start null, and cause starts absent.
     */
    public $value$Detail(BType type) {
        super(type);
    }

    /**
     * Runs Detail__init_ with the strand and map and discards its result.
     */
    public static void $init(org.ballerinalang.jvm.scheduling.Strand $strand, org.ballerinalang.jvm.values.MapValue param) {
        Detail__init_($strand, param);
    }
}
