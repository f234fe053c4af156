/*
 * Keeps a record's message and optional cause in typed Java fields, and leaves every other key to
 * the inherited MapValueImpl storage. The get, putValue, containsKey and remove methods each
 * switch on those two names before delegating to the superclass, and the entrySet, values and
 * getKeys views list message first, then cause, then inherited entries. Whether cause counts as a
 * key is decided by cause$isPresent, not by a null check. Detail__init_ runs on a Strand and can
 * pop or push a Detail__init_Frame on the strand's frames.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String message;
    ErrorValue cause;
    /**
     * Set by putValue and cleared by remove; while it is false, get returns null and the views and
     * size leave cause out.
     */
    boolean cause$isPresent;

    public static Object Detail__init_(Strand $ballerina_strand, MapValue value) {
        if ($ballerina_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int localVarState = 0;
        // A positive resumeIndex means an earlier call left a frame; popping it restores ret,
        // value and state before the switch.
        if ($ballerina_strand.resumeIndex > 0) {
            Detail__init_Frame frame = (Detail__init_Frame) $ballerina_strand.frames[--$ballerina_strand
                    .resumeIndex];
            ret = frame._1;
            value = frame.$__self;
            localVarState = frame.state;
        }
        switch (localVarState) {
        // State 0 falls through into case 1 and breaks, so a fresh call returns null.
        case 0:
            ret = null;

        case 1:
            break;

        case 2:
            break;

        case 3:
            return ret;

        // Reached only with a restored state outside 0 to 3; the frame is pushed and resumeIndex
        // advanced so a later call pops it.
        default:
            // save the state so the strand can resume here
            Detail__init_Frame frame = new Detail__init_Frame();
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
            case "cause":
                if (!cause$isPresent) {
                    return null;
                }
                return (V) cause;
            case "message":
                return (V) message;
        }
        return super.get(fieldName);
    }

    protected V putValue(K key, V value) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "cause":
                Object $oldValue$ = cause;
                // A value that is not an ErrorValue throws ClassCastException before the flag is
                // set; the old value returned is null if cause was never set or was removed.
                cause = (ErrorValue)value;
                cause$isPresent = true;
                return (V) $oldValue$;
            case "message":
                $oldValue$ = message;
                message = (String)value;
                return (V) $oldValue$;
        }
        return super.putValue((K) fieldName, value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        // These are new SimpleEntry objects, so setting their values does not write back to the
        // fields.
        entrySet.add(new AbstractMap.SimpleEntry<>("message", message));
        if (cause$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("cause", cause));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object key) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "cause":
                return cause$isPresent;
            case "message":
                // Message always counts as present, even while its field is null.
                return true;
        }
        return super.containsKey(fieldName);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList();
        values.add((V) message);
        if (cause$isPresent) {
            values.add((V) cause);
        }
        values.addAll(super.values());
        return values;
    }

    public int size() {
        int size = super.size();
        if (cause$isPresent) {
            size += 1;
        }
        // Message always adds one: with an empty superclass map and a cause set, size is 2.
        size += 1;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = (String)key;
        // The freeze check comes before the switch, so it precedes any change to cause.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "cause":
                cause$isPresent = false;
                V $oldValue$ = (V) cause;
                cause = null;
                return $oldValue$;
            case "message":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    public K[] getKeys() {
        Set keySet = new LinkedHashSet<>();
        keySet.add("message");
        if (cause$isPresent) {
            keySet.add("cause");
        }
        keySet.addAll(super.keySet());
        String[] resultArray = new String[keySet.size()];
        return (K[]) keySet.toArray(resultArray);
    }

    public $value$Detail(BType type){
        super(type);
    }
    public static void $init(Strand $ballerina_strand, MapValue value) {
        Detail__init_($ballerina_strand, value);
    }
}
