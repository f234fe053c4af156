/*
 * A map record with two fixed fields, message (a String) and an optional cause (an ErrorValue),
 * built on MapValueImpl so that any other key falls through to the inherited map storage. Reads,
 * writes, removals, key lists, entry and value views and size each check the two fixed names first
 * and only then defer to the superclass. causePresent decides whether cause counts as set, while
 * message always counts as present. The static init routine runs on a Strand, honours
 * cancellation, and can restore or save a resumable frame on the strand's frame stack; $init is
 * its entry point.
 */
package ballerina.math;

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
     * Becomes true whenever putValue stores cause, even a null one, and false only through remove,
     * so a null cause can still count as present.
     */
    boolean causePresent;

    public static Object Detail__init_(Strand strand, MapValue self) {
        // A cancelled strand throws at once, before any frame is restored or saved.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            // The index is decremented before the read, so an index of 1 reads frames[0] and
            // leaves the index at 0.
            Detail__init_Frame frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        // On a fresh call, states 0 to 3 all return null, because state 0 clears result and falls
        // into case 1; a restored state 1 to 3 returns the frame's saved value.
        switch (state) {
            case 0:
                result = null;
                // fall through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // Any other state saves result, self and state at the current resumeIndex and
                    // then increments it, the reverse of the restore step above.
                    Detail__init_Frame frame = new Detail__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Keys are cast to String, so a non-String key fails with ClassCastException, and a null
        // key fails with NullPointerException when the switch runs.
        String fieldName = (String) key;
        switch (fieldName) {
            case "message":
                return (V) message;
            case "cause":
                // While causePresent is false this returns null, whatever the field holds.
                if (!causePresent) {
                    return null;
                }
                return (V) cause;
            default:
                break;
        }
        return super.get(fieldName);
    }

    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        // Writes to the two fixed names go to the fields and return the previous field value;
        // message must be a String and cause an ErrorValue, or the cast throws.
        String fieldName = (String) key;
        V oldValue;
        switch (fieldName) {
            case "message":
                oldValue = (V) message;
                message = (String) value;
                return oldValue;
            case "cause":
                oldValue = (V) cause;
                cause = (ErrorValue) value;
                // Marking cause present here is what makes containsKey, size, entrySet, values and
                // getKeys include it.
                causePresent = true;
                return oldValue;
            default:
                break;
        }
        return super.putValue((K) fieldName, value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // Each call builds a new ordered set: message first, then cause if present, then the
        // inherited entries; adding to or removing from the returned set leaves this map
        // unchanged.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>((K) "message", (V) message));
        if (causePresent) {
            entries.add(new AbstractMap.SimpleEntry<>((K) "cause", (V) cause));
        }
        entries.addAll(super.entrySet());
        return entries;
    }

    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        // message is reported present even when its field is null; cause only while causePresent
        // holds.
        switch (fieldName) {
            case "message":
                return true;
            case "cause":
                return causePresent;
            default:
                break;
        }
        return super.containsKey(fieldName);
    }

    public Collection<V> values() {
        // Same order as entrySet: message, cause if present, then the inherited values.
        List<V> values = new ArrayList<>();
        values.add((V) message);
        if (causePresent) {
            values.add((V) cause);
        }
        values.addAll(super.values());
        return values;
    }

    public int size() {
        // Adds one for message every time and one more for a present cause; for example, two
        // inherited entries plus a set cause give 4.
        int size = super.size();
        if (causePresent) {
            size++;
        }
        size++;
        return size;
    }

    public void clear() {
        // Always throws, which matches remove refusing to drop message.
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = (String) key;

        // The inherited freeze check runs before the switch, so it applies to cause as well as to
        // inherited keys.
        super.validateFreezeStatus();

        V oldValue;
        switch (fieldName) {
            case "message":
                throw new UnsupportedOperationException();
            case "cause":
                // Clears both the flag and the field; the returned old value is null if cause was
                // never set.
                causePresent = false;
                oldValue = (V) cause;
                cause = null;
                return oldValue;
            default:
                break;
        }
        return super.remove(fieldName);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // Keys come in a fixed order: message, then cause if present, then the inherited keys; the
        // array is created as a String[] and cast to K[].
        Set<String> keys = new LinkedHashSet<>();
        keys.add("message");
        if (causePresent) {
            keys.add("cause");
        }
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }

    /**
     * Only the type is passed on; message starts null and cause starts absent.
     */
    public $value$Detail(BType type) {
        super(type);
    }
    public static void $init(Strand $strand, MapValue $param) {
        // Delegates to the strand-aware init and discards its result.
        Detail__init_($strand, $param);
    }
}
