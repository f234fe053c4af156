/*
 * Defines a map value for a record with five fixed fields: streamId, timeStamp, metaData,
 * correlationData and payloadData. These five live in Java fields, and any other key is passed to
 * MapValueImpl. Each map operation tests the five names first and only then asks the superclass,
 * so entrySet, values and getKeys list the fixed fields before any extra keys. $init runs
 * EventDTO__init_, which writes the defaults into the given value through MapUtils.handleMapStore.
 * Until then the fields keep Java defaults: null strings and 0.
 */
package wso2.gateway;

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

public class $value$EventDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing storage for the "streamId" key, like the four fields below. get and putValue go
     * straight to these fields, so the five keys are never stored in the superclass through
     * putValue.
     */
    String streamId;

    long timeStamp;

    String metaData;

    String correlationData;

    String payloadData;

    /**
     * Resumable initializer that writes the record defaults into self and returns null. A resumed
     * strand restores its saved frame and state first. States 0 to 3 fall through to the break,
     * and any other state pushes a new frame and returns early.
     */
    public static Object EventDTO__init_(Strand strand, MapValue self) {
        // The cancel check runs first, so a cancelled strand throws a cancelled-future error
        // before any frame is popped or any default is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String local2 = null;
        String local4 = null;
        long local5 = 0L;
        String local7 = null;
        String local8 = null;
        String local10 = null;
        String local11 = null;
        String local13 = null;
        String local14 = null;
        String local16 = null;
        Object result = null;
        int state = 0;
        // Resuming a suspended strand: restore the saved locals
        if (strand.resumeIndex > 0) {
            // Pops with a pre-decrement: a resumeIndex of 2 reads frames[1] and leaves the index
            // at 1. This is the reverse of the post-increment push in the default branch.
            EventDTO__init_Frame frame = (EventDTO__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            local2 = frame._2;
            local4 = frame._4;
            local5 = frame._5;
            local7 = frame._7;
            local8 = frame._8;
            local10 = frame._10;
            local11 = frame._11;
            local13 = frame._13;
            local14 = frame._14;
            local16 = frame._16;
            state = frame.state;
        }
        switch (state) {
        case 0: 
            int step0 = 0;
            // Writes the defaults in field order: empty strings for the text fields and 0 for
            // timeStamp.
            org.ballerinalang.jvm.MapUtils.handleMapStore(self, "streamId", "");
            org.ballerinalang.jvm.MapUtils.handleMapStore(self, "timeStamp", Long.valueOf(0L));
            org.ballerinalang.jvm.MapUtils.handleMapStore(self, "metaData", "");
            org.ballerinalang.jvm.MapUtils.handleMapStore(self, "correlationData", "");
            org.ballerinalang.jvm.MapUtils.handleMapStore(self, "payloadData", "");
            result = null;
        // Case 0 has no break, so a fresh call (state 0) runs through states 1 to 3 and leaves the
        // switch at the break.
        case 1: 
            int step1 = 1;
        case 2: 
            int step2 = 2;
        case 3: 
            int step3 = 3;
            break;
          default: {
            // Suspending: save the locals so the strand can resume here
            EventDTO__init_Frame frame = new EventDTO__init_Frame();
            frame._1 = result;
            frame.$__self = self;
            frame._2 = local2;
            frame._4 = local4;
            frame._5 = local5;
            frame._7 = local7;
            frame._8 = local8;
            frame._10 = local10;
            frame._11 = local11;
            frame._13 = local13;
            frame._14 = local14;
            frame._16 = local16;
            frame.state = state;
            // Fills the slot at the current index and then moves the index up by one, so the next
            // resume pops exactly this frame.
            strand.frames[strand.resumeIndex++] = frame;
            return result;
          }
        }
        return result;
    }

    /**
     * Fixed keys come from the fields, with timeStamp boxed to Long, and any other key goes to the
     * superclass. Casting the key to String throws ClassCastException for other key types, and a
     * null key makes the string switch throw NullPointerException.
     */
    public V get(Object keyObject) {
        String key = (String)keyObject;
        switch (key) {
            case "streamId": 
                return (V)streamId;
            case "timeStamp": 
                return (V)(Long)timeStamp;
            case "metaData": 
                return (V)metaData;
            case "correlationData": 
                return (V)correlationData;
            case "payloadData": 
                return (V)payloadData;
        }
        return super.get(key);
    }

    /**
     * Stores a fixed key in its field and returns the previous value, with timeStamp's old value
     * boxed to Long. timeStamp takes any value that TypeChecker.anyToInt converts, while the text
     * fields need a String or the cast throws ClassCastException.
     */
    protected V putValue(K keyObject, V newValue) {
        String key = (String)keyObject;
        Object value;
        switch (key) {
            case "streamId": 
                value = streamId;
                streamId = (String)newValue;
                return (V)value;
            case "timeStamp": 
                value = timeStamp;
                timeStamp = TypeChecker.anyToInt(newValue);
                return (V)value;
            case "metaData": 
                value = metaData;
                metaData = (String)newValue;
                return (V)value;
            case "correlationData": 
                value = correlationData;
                correlationData = (String)newValue;
                return (V)value;
            case "payloadData": 
                value = payloadData;
                payloadData = (String)newValue;
                return (V)value;
        }
        return super.putValue((K)key, newValue);
    }

    /**
     * Builds a new ordered set on every call: the five fixed entries first, then the superclass
     * entries. Adding or removing elements of the returned set does not change the record.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        entrySet.add(new java.util.AbstractMap.SimpleEntry("streamId", streamId));
        entrySet.add(new java.util.AbstractMap.SimpleEntry("timeStamp", Long.valueOf(timeStamp)));
        entrySet.add(new java.util.AbstractMap.SimpleEntry("metaData", metaData));
        entrySet.add(new java.util.AbstractMap.SimpleEntry("correlationData", correlationData));
        entrySet.add(new java.util.AbstractMap.SimpleEntry("payloadData", payloadData));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object keyObject) {
        String key = (String)keyObject;
        switch (key) {
            case "streamId": 
            case "timeStamp": 
            case "metaData": 
            case "correlationData": 
            case "payloadData": 
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * Uses the same order as entrySet but collects into a list, so equal values are all kept.
     */
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(streamId);
        values.add(Long.valueOf(timeStamp));
        values.add(metaData);
        values.add(correlationData);
        values.add(payloadData);
        values.addAll(super.values());
        return values;
    }

    /**
     * The five fixed keys live in fields, not in the superclass storage, so they are added to its
     * count. With no extra keys this returns 5.
     */
    public int size() {
        return super.size() + 5;
    }

    /**
     * Fixed fields cannot be removed (see remove), so clearing is refused even when there are no
     * extra keys.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the key is examined, so it applies to every key. After it,
     * a fixed key throws UnsupportedOperationException, and only extra keys reach the superclass
     * remove.
     */
    public V remove(Object keyObject) {
        String key = (String)keyObject;
        validateFreezeStatus();
        switch (key) {
            case "streamId": 
                throw new UnsupportedOperationException();
            case "timeStamp": 
                throw new UnsupportedOperationException();
            case "metaData": 
                throw new UnsupportedOperationException();
            case "correlationData": 
                throw new UnsupportedOperationException();
            case "payloadData": 
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Lists the fixed names in declaration order, then the superclass keys, and the LinkedHashSet
     * drops any repeat. The result is a String[] cast to K[].
     */
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add("streamId");
        keys.add("timeStamp");
        keys.add("metaData");
        keys.add("correlationData");
        keys.add("payloadData");
        keys.addAll(super.keySet());
        return (K[])keys.toArray(new String[keys.size()]);
    }

    /**
     * Only passes the record type on. The fields stay null or 0 until $init runs.
     */
    public $value$EventDTO(BType type) {
        super(type);
    }

    /**
     * Runs the initializer against self and ignores its result.
     */
    public static void $init(Strand strand, MapValue self) {
        EventDTO__init_(strand, self);
    }
}
