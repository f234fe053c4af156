/*
 * Keeps a record's id as a String and its offset as a long, and leaves other keys to MapValueImpl
 * storage. The get, putValue, containsKey and remove methods switch on those two names first;
 * entrySet, values and getKeys list id, then offset, then inherited entries. Neither field can be
 * removed, and clear is refused. TimeZone__init_ stores an offset of 0 through
 * MapUtils.handleMapStore, and otherwise uses the same strand pop-and-push steps as the other
 * initializers, also carrying two locals in its frame.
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
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$TimeZone<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String id;
    long offset;

    public static Object TimeZone__init_(Strand $ballerina_strand, MapValue value) {
        if ($ballerina_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        // These locals are restored from the frame's _2 and _4 and saved back into them, so they
        // survive a suspension.
        long local2 = 0;
        String local4 = null;
        int localVarState = 0;
        if ($ballerina_strand.resumeIndex > 0) {
            TimeZone__init_Frame frame = (TimeZone__init_Frame) $ballerina_strand.frames[--$ballerina_strand
                    .resumeIndex];
            ret = frame._1;
            value = frame.$__self;
            local2 = frame._2;
            local4 = frame._4;
            localVarState = frame.state;
        }
        switch (localVarState) {
        case 0:
            // This runs only at state 0, so a resumed call does not store the offset again.
            MapUtils.handleMapStore(value, "offset", Long.valueOf(0));
            ret = null;

        case 1:
            break;

        case 2:
            break;

        case 3:
            return ret;

        // A restored state outside 0 to 3 pushes the frame, with both locals, and increments
        // resumeIndex.
        default:
            // save the state so the strand can resume here
            TimeZone__init_Frame frame = new TimeZone__init_Frame();
            frame._1 = ret;
            frame.$__self = value;
            frame._2 = local2;
            frame._4 = local4;
            frame.state = localVarState;
            $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = frame;
            return ret;
        }
        return ret;
    }

    public V get(Object key) {
        String fieldName = (String) key;
        switch(fieldName) {
            case "offset":
                // The offset is boxed on each read, so callers get a Long.
                return (V) Long.valueOf(offset);
            case "id":
                return (V) id;
        }
        return super.get(fieldName);
    }

    protected V putValue(K key, V value) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "offset":
                Object $oldValue$ = offset;
                // anyToInt turns the incoming value into a long; the old offset is autoboxed for
                // the return.
                offset = TypeChecker.anyToInt(value);
                return (V) $oldValue$;
            case "id":
                $oldValue$ = id;
                id = (String)value;
                return (V) $oldValue$;
        }
        return super.putValue((K) fieldName, value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("id", id));
        entrySet.add(new AbstractMap.SimpleEntry<>("offset", Long.valueOf(offset)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object key) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "offset":
                return true;
            case "id":
                // Id counts as present even while its field is null.
                return true;
        }
        return super.containsKey(fieldName);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList();
        values.add((V) id);
        values.add((V) Long.valueOf(offset));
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
        // The freeze check runs before the switch, even for the two keys that then throw.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "offset":
                throw new UnsupportedOperationException();
            case "id":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    public K[] getKeys() {
        Set keySet = new LinkedHashSet<>();
        keySet.add("id");
        keySet.add("offset");
        // Because the set is a LinkedHashSet, id and offset stay first, ahead of the inherited
        // keys.
        keySet.addAll(super.keySet());
        String[] resultArray = new String[keySet.size()];
        return (K[]) keySet.toArray(resultArray);
    }

    public $value$TimeZone(BType type){
        super(type);
    }
    public static void $init(Strand $ballerina_strand, MapValue value) {
        TimeZone__init_($ballerina_strand, value);
    }
}
