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

public class $value$EligibilityStreamDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing storage for the "messageID" key, like the three fields below. get reads these fields
     * and putValue replaces them, so these keys never reach the superclass storage through
     * putValue.
     */
    String messageID;

    boolean isEligible;

    String throttleKey;

    long expiryTimeStamp;

    /**
     * Resumable initializer that writes the record defaults into self and returns null. A strand
     * that was suspended earlier pops its saved frame and continues at the saved state. States 0
     * to 3 fall through to the break, and any other state pushes a fresh frame and returns early.
     */
    public static Object EligibilityStreamDTO__init_(Strand strand, MapValue self) {
        // This check runs before any resume or work, so a cancelled strand throws a
        // cancelled-future error and writes no defaults.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String local2 = null;
        String local4 = null;
        boolean local5 = false;
        String local7 = null;
        String local8 = null;
        String local10 = null;
        long local11 = 0L;
        String local13 = null;
        Object result = null;
        int state = 0;
        // Resuming a suspended strand: restore the saved locals
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame: with resumeIndex 1 this reads frames[0] and
            // leaves the index at 0, which mirrors the post-increment push in the default branch.
            EligibilityStreamDTO__init_Frame frame = (EligibilityStreamDTO__init_Frame) strand.frames[--strand.resumeIndex];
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
            state = frame.state;
        }
        switch (state) {
        case 0: 
            int step0 = 0;
            // Writes the defaults in field order: empty strings, false and 0. They go into the
            // self passed in, not into a new value.
            org.ballerinalang.jvm.MapUtils.handleMapStore(self, "messageID", "");
            org.ballerinalang.jvm.MapUtils.handleMapStore(self, "isEligible", Boolean.valueOf(false));
            org.ballerinalang.jvm.MapUtils.handleMapStore(self, "throttleKey", "");
            org.ballerinalang.jvm.MapUtils.handleMapStore(self, "expiryTimeStamp", Long.valueOf(0L));
            result = null;
        // Case 0 has no break, so a fresh call (state 0) runs on through states 1 to 3 and leaves
        // the switch at the break.
        case 1: 
            int step1 = 1;
        case 2: 
            int step2 = 2;
        case 3: 
            int step3 = 3;
            break;
          default: {
            // Suspending: save the locals so the strand can resume here
            EligibilityStreamDTO__init_Frame frame = new EligibilityStreamDTO__init_Frame();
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
     * Fixed keys are answered from the fields, with the primitives boxed, and every other key goes
     * to the superclass. The key is cast to String, so a non-String key throws ClassCastException,
     * and a null key makes the string switch throw NullPointerException.
     */
    public V get(Object keyObject) {
        String key = (String)keyObject;
        switch (key) {
            case "messageID": 
                return (V)messageID;
            case "isEligible": 
                return (V)(Boolean)isEligible;
            case "throttleKey": 
                return (V)throttleKey;
            case "expiryTimeStamp": 
                return (V)(Long)expiryTimeStamp;
        }
        return super.get(key);
    }

    /**
     * Stores a fixed key in its field and returns the previous field value, boxed for primitives,
     * as a map put normally does. A null value for isEligible throws NullPointerException when it
     * is unboxed. expiryTimeStamp accepts whatever TypeChecker.anyToInt converts.
     */
    protected V putValue(K keyObject, V newValue) {
        String key = (String)keyObject;
        Object value;
        switch (key) {
            case "messageID": 
                value = messageID;
                messageID = (String)newValue;
                return (V)value;
            case "isEligible": 
                value = isEligible;
                isEligible = ((Boolean)newValue).booleanValue();
                return (V)value;
            case "throttleKey": 
                value = throttleKey;
                throttleKey = (String)newValue;
                return (V)value;
            case "expiryTimeStamp": 
                value = expiryTimeStamp;
                expiryTimeStamp = TypeChecker.anyToInt(newValue);
                return (V)value;
        }
        return super.putValue((K)key, newValue);
    }

    /**
     * Builds a new insertion-ordered set on every call: the four fixed entries first, then the
     * superclass entries. Adding or removing elements of the returned set does not change the
     * record.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        entrySet.add(new java.util.AbstractMap.SimpleEntry("messageID", messageID));
        entrySet.add(new java.util.AbstractMap.SimpleEntry("isEligible", Boolean.valueOf(isEligible)));
        entrySet.add(new java.util.AbstractMap.SimpleEntry("throttleKey", throttleKey));
        entrySet.add(new java.util.AbstractMap.SimpleEntry("expiryTimeStamp", Long.valueOf(expiryTimeStamp)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object keyObject) {
        String key = (String)keyObject;
        switch (key) {
            case "messageID": 
            case "isEligible": 
            case "throttleKey": 
            case "expiryTimeStamp": 
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * Uses the same order as entrySet, but collects into a list, so equal values are all kept.
     */
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(messageID);
        values.add(Boolean.valueOf(isEligible));
        values.add(throttleKey);
        values.add(Long.valueOf(expiryTimeStamp));
        values.addAll(super.values());
        return values;
    }

    /**
     * The fixed keys live in fields rather than in the superclass storage, so they are added to
     * its count. With two extra keys, size() returns 6.
     */
    public int size() {
        return super.size() + 4;
    }

    /**
     * Fixed fields cannot be removed (see remove), so clearing is refused outright, even when
     * there are no extra keys.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the key is examined, so it applies to fixed and extra keys
     * alike. After it, a fixed key throws UnsupportedOperationException, and only extra keys are
     * removed by the superclass.
     */
    public V remove(Object keyObject) {
        String key = (String)keyObject;
        validateFreezeStatus();
        switch (key) {
            case "messageID": 
                throw new UnsupportedOperationException();
            case "isEligible": 
                throw new UnsupportedOperationException();
            case "throttleKey": 
                throw new UnsupportedOperationException();
            case "expiryTimeStamp": 
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Lists the fixed names first in declaration order, then the superclass keys, and the
     * LinkedHashSet drops any repeat. The result is a String[] cast to K[].
     */
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add("messageID");
        keys.add("isEligible");
        keys.add("throttleKey");
        keys.add("expiryTimeStamp");
        keys.addAll(super.keySet());
        return (K[])keys.toArray(new String[keys.size()]);
    }

    /**
     * Only passes the record type to the superclass. The fields hold Java defaults until $init
     * runs.
     */
    public $value$EligibilityStreamDTO(BType type) {
        super(type);
    }

    /**
     * Runs the initializer against self and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        EligibilityStreamDTO__init_(strand, self);
    }
}
