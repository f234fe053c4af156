/*
 * Keeps a record's time as a Java long and its zone as a MapValue, and leaves other keys to the
 * inherited MapValueImpl storage. The get, putValue, containsKey and remove methods switch on
 * "time" and "zone" first, and the views list time, then zone, then inherited entries. Both keys
 * always count as present, and neither can be removed or cleared. Time__init_ uses the same strand
 * pop-and-push steps as the Detail initializer.
 */
package ballerina.time;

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

public class $value$Time<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    long time;
    MapValue zone;

    public static Object Time__init_(Strand $ballerina_strand, MapValue value) {
        if ($ballerina_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int localVarState = 0;
        // Popping the frame restores ret, value and state when an earlier call was suspended.
        if ($ballerina_strand.resumeIndex > 0) {
            Time__init_Frame frame = (Time__init_Frame) $ballerina_strand.frames[--$ballerina_strand
                    .resumeIndex];
            ret = frame._1;
            value = frame.$__self;
            localVarState = frame.state;
        }
        switch (localVarState) {
        // A fresh call falls through into case 1 and returns null.
        case 0:
            ret = null;

        case 1:
            break;

        case 2:
            break;

        case 3:
            return ret;

        // Only a restored state outside 0 to 3 gets here; the frame is pushed back and resumeIndex
        // incremented.
        default:
            // save the state so the strand can resume here
            Time__init_Frame frame = new Time__init_Frame();
            frame._1 = ret;
            frame.$__self = value;
            frame.state = localVarState;
            $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = frame;
            return ret;
        }
        return ret;
    }

    public V get(Object key) {
        String fieldName = (String) key;
        switch(fieldName) {
            case "time":
                // The long is boxed on each read, so callers get a Long, not the field.
                return (V) Long.valueOf(time);
            case "zone":
                return (V) zone;
        }
        return super.get(fieldName);
    }

    protected V putValue(K key, V value) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "time":
                // The old long is autoboxed so it can be returned as V.
                Object $oldValue$ = time;
                // anyToInt turns the incoming value into a long before it is stored.
                time = TypeChecker.anyToInt(value);
                return (V) $oldValue$;
            case "zone":
                $oldValue$ = zone;
                zone = (MapValue)value;
                return (V) $oldValue$;
        }
        return super.putValue((K) fieldName, value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("time", Long.valueOf(time)));
        entrySet.add(new AbstractMap.SimpleEntry<>("zone", zone));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object key) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "time":
                return true;
            case "zone":
                // Zone counts as present even while its field is null.
                return true;
        }
        return super.containsKey(fieldName);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList();
        values.add((V) Long.valueOf(time));
        values.add((V) zone);
        values.addAll(super.values());
        return values;
    }

    public int size() {
        int size = super.size();
        size += 1;
        // The two fixed fields are added to the superclass count, so an empty superclass map gives
        // size 2.
        size += 1;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = (String)key;
        // The freeze check runs first, even for the two keys that then throw.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "time":
                throw new UnsupportedOperationException();
            case "zone":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    public K[] getKeys() {
        Set keySet = new LinkedHashSet<>();
        keySet.add("time");
        keySet.add("zone");
        keySet.addAll(super.keySet());
        String[] resultArray = new String[keySet.size()];
        return (K[]) keySet.toArray(resultArray);
    }

    public $value$Time(BType type){
        super(type);
    }
    public static void $init(Strand $ballerina_strand, MapValue value) {
        Time__init_($ballerina_strand, value);
    }
}
