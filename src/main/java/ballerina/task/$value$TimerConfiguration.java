/*
 * Holds a timer configuration record as a map whose three integer fields live in Java fields
 * rather than in the inherited map storage. Every map view (get, containsKey, entrySet, values,
 * size, getKeys) merges those fields, in a fixed order, with whatever the inherited map holds.
 * Presence flags give initialDelayInMillis and noOfRecurrences optional-field behaviour, while
 * intervalInMillis always counts as present. The static init routine checks the strand for
 * cancellation and can save and restore its locals through a frame on the strand's frame stack.
 */
package ballerina.task;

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

public class $value$TimerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Has no presence flag, so every view reports it and it reads as 0 until a value is put.
     */
    long intervalInMillis;
    long initialDelayInMillis;
    /**
     * Set by putValue and cleared by remove; while false, get returns null and every view leaves
     * the field out.
     */
    boolean initialDelayInMillis$isPresent;
    long noOfRecurrences;
    boolean noOfRecurrences$isPresent;

    /**
     * Returns result on every path, which is null unless a restored frame carried a different
     * value; a cancelled strand throws before any work is done.
     */
    public static Object TimerConfiguration__init_(Strand __strand, MapValue value) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes
        if (__strand.resumeIndex > 0) {
            // The index is decremented before reading, so with resumeIndex 1 this pops frames[0]
            // and leaves resumeIndex at 0.
            TimerConfiguration__init_Frame frame = (TimerConfiguration__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            value  = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Falls through the empty cases 1 to 3 to the break, so states 0 to 3 all return
                // directly.
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            // For any other state, the frame is stored at the current resumeIndex, which is then
            // incremented; this is the inverse of the pop above.
            default:
                // Save the locals so the strand can resume from this state
                TimerConfiguration__init_Frame frame = new TimerConfiguration__init_Frame();
                frame._1 = result;
                frame.$__self = value;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // A key that is not a String throws ClassCastException, and a null key throws
        // NullPointerException at the switch.
        String fieldName = (String) key;
        switch (fieldName) {
            case "intervalInMillis":
                return (V) (Long) intervalInMillis;
            case "initialDelayInMillis":
                // An absent optional field reads as null, the same result as a key that is not
                // stored at all.
                if (!initialDelayInMillis$isPresent) {
                    return null;
                }
                return (V) (Long) initialDelayInMillis;
            case "noOfRecurrences":
                if (!noOfRecurrences$isPresent) {
                    return null;
                }
                return (V) (Long) noOfRecurrences;
            default:
                // Any key other than the three fields is looked up in the inherited map.
                return super.get(key);
        }

    }

    @Override
    protected V putValue(K k, V v) {
        String fieldName = (String) k;
        switch (fieldName) {
            case "intervalInMillis":
                // The value from before the put is returned even if the field was not present; for
                // example, the first put of initialDelayInMillis returns 0.
                Long oldVal = intervalInMillis;
                // TypeChecker.anyToInt converts the incoming value to a long.
                intervalInMillis = TypeChecker.anyToInt(v);
                return (V) oldVal;
            case "initialDelayInMillis":
                oldVal = initialDelayInMillis;
                initialDelayInMillis = TypeChecker.anyToInt(v);
                // Any put marks the optional field as present, and get and the views then include
                // it.
                initialDelayInMillis$isPresent = true;
                return (V) oldVal;
            case "noOfRecurrences":
                oldVal = noOfRecurrences;
                noOfRecurrences = TypeChecker.anyToInt(v);
                noOfRecurrences$isPresent = true;
                return (V) oldVal;
            default:
                // Any other key is stored in the inherited map.
                return super.putValue((K) fieldName, v);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order is kept, so the fixed fields come first in declaration order, followed
        // by the inherited entries.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>("intervalInMillis", intervalInMillis));
        if (initialDelayInMillis$isPresent) {
            entries.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>("initialDelayInMillis", initialDelayInMillis));
        }
        if (noOfRecurrences$isPresent) {
            entries.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>("noOfRecurrences", noOfRecurrences));
        }
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "intervalInMillis":
                return true;
            case "initialDelayInMillis":
                return initialDelayInMillis$isPresent;
            case "noOfRecurrences":
                return noOfRecurrences$isPresent;
            default:
                return super.containsKey(fieldName);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> v = new ArrayList<>();
        v.add((V) (Long) intervalInMillis);
        if (initialDelayInMillis$isPresent) {
            v.add((V) (Long) initialDelayInMillis);
        }
        if (noOfRecurrences$isPresent) {
            v.add((V) (Long) noOfRecurrences);
        }
        v.addAll(super.values());
        return v;
    }

    @Override
    public int size() {
        // With 2 inherited entries, initialDelayInMillis present and noOfRecurrences absent, the
        // result is 2 + 1 + 1 = 4.
        int size = super.size();
        if (initialDelayInMillis$isPresent) {
            size++;
        }
        if (noOfRecurrences$isPresent) {
            size++;
        }
        // Counts intervalInMillis, which is always present.
        size++;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused outright, so this call never empties the map.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The inherited freeze check runs before any field or inherited entry is touched.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "intervalInMillis":
                // intervalInMillis cannot be removed, which keeps it present in every view.
                throw new UnsupportedOperationException();
            case "initialDelayInMillis":
                // Only the flag is cleared; the stored number stays and is returned.
                initialDelayInMillis$isPresent = false;
                return (V) (Long) initialDelayInMillis;
            case "noOfRecurrences":
                noOfRecurrences$isPresent = false;
                return (V) (Long) noOfRecurrences;
            default:
                return super.remove(fieldName);
        }
    }

    @Override
    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("intervalInMillis");
        if (initialDelayInMillis$isPresent) {
            keys.add("initialDelayInMillis");
        }
        if (noOfRecurrences$isPresent) {
            keys.add("noOfRecurrences");
        }
        keys.addAll((Set<String>) super.keySet());
        // The array is created as String[] and then cast to K[].
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * The type goes to the inherited map; all three numbers start at 0 and both flags start false.
     */
    public $value$TimerConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue value) {
        TimerConfiguration__init_(strand, value);
    }
}
