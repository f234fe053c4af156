/*
 * Holds a record of nine values in Java fields behind the MapValueImpl map interface: a long id,
 * seven strings, and a boolean invert. get, putValue, containsKey and remove switch on the key
 * name and touch the matching field. Any name outside the nine goes to the superclass map.
 * entrySet, values, size and getKeys list the nine fields in declaration order and then append the
 * superclass contents. The strand-based initializer sets defaults for only two fields. Until the
 * others are written, they keep Java's field defaults: 0 for id and null for the six other
 * strings.
 */
package wso2.gateway;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$IPRangeDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    long id;
    String tenantDomain;
    String type;
    String fixedIp;
    String startingIp;
    String startingIpNumber;
    String endingIp;
    String endingIpNumber;
    boolean invert;

    /**
     * Function used to initialize fields of this record with default values where specified.
     */
    public static Object IPRangeDTO__init_(Strand strand, MapValue $__self) {
        // Cancellation is checked first, so a cancelled strand throws before anything is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Temporaries carried in the frame when the strand is suspended
        String temp2 = null;
        String temp4 = null;
        boolean temp5 = false;
        String temp7 = null;

        Object $_result = null;

        int state = 0;

        // A frame is popped only when the strand has frames to resume. Restoring its state lets a
        // resumed call skip the default stores that were already made.
        if (strand.resumeIndex > 0) {
            IPRangeDTO__init_Frame $currentFrame = (IPRangeDTO__init_Frame) strand.frames[--strand.resumeIndex];
            $_result = $currentFrame._1;
            $__self = $currentFrame.$__self;
            temp2 = $currentFrame._2;
            temp4 = $currentFrame._4;
            temp5 = $currentFrame._5;
            temp7 = $currentFrame._7;
            state = $currentFrame.state;
        }

        switch (state) {

            case 0:
                // Only tenantDomain and invert get defaults here. id, type, fixedIp and the four
                // range fields are left unset by this method.
                MapUtils.handleMapStore($__self, "tenantDomain", "carbon.super");
                MapUtils.handleMapStore($__self, "invert", false);
                $_result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;

            // Any state other than 0 to 3 saves the locals and state into a new frame, pushes it
            // onto strand.frames, and advances resumeIndex. The next call can then pop the frame
            // in the restore block above.
            default:
                IPRangeDTO__init_Frame $frame = new IPRangeDTO__init_Frame();
                $frame._1 = $_result;
                $frame.$__self = $__self;
                $frame._2 = temp2;
                $frame._4 = temp4;
                $frame._5 = temp5;
                $frame._7 = temp7;
                $frame.state = state;
                strand.frames[strand.resumeIndex++] = $frame;

                return $_result;
        }
        return $_result;
    }

    @Override
    public V get(Object key) {
        // A non-String key fails at this cast, and a null key throws NullPointerException in the
        // string switch.
        String fieldName = (String) key;
        
        switch (fieldName) {
            case "id":
                // The long id is boxed to Long on each read, so the map view never exposes a
                // primitive.
                return (V) ((Long) id);
            case "tenantDomain":
                return (V) tenantDomain;
            case "type":
                return (V) type;
            case "fixedIp":
                return (V) fixedIp;
            case "startingIp":
                return (V) startingIp;
            case "startingIpNumber":
                return (V) startingIpNumber;
            case "endingIp":
                return (V) endingIp;
            case "endingIpNumber":
                return (V) endingIpNumber;
            case "invert":
                return (V) ((Boolean) invert);
        }
        
        return super.get(fieldName);
    }
    
    @Override
    protected V putValue(K k, V v) {
        // Each case returns the value held before the write, so callers can tell what was
        // replaced.
        String fieldName = (String) k;
        V oldValue = null;
        
        switch (fieldName) {
            case "id":
                oldValue = (V) ((Long) id);
                // TypeChecker.anyToInt turns the incoming value into the primitive long kept in
                // id, where the other fields use a plain cast.
                id = TypeChecker.anyToInt(v);
                return oldValue;
            case "tenantDomain":
                oldValue = (V) tenantDomain;
                tenantDomain = (String) v;
                return oldValue;
            case "type":
                oldValue = (V) type;
                type = (String) v;
                return oldValue;
            case "fixedIp":
                oldValue = (V) fixedIp;
                fixedIp = (String) v;
                return oldValue;
            case "startingIp":
                oldValue = (V) startingIp;
                startingIp = (String) v;
                return oldValue;
            case "startingIpNumber":
                oldValue = (V) startingIpNumber;
                startingIpNumber = (String) v;
                return oldValue;
            case "endingIp":
                oldValue = (V) endingIp;
                endingIp = (String) v;
                return oldValue;
            case "endingIpNumber":
                oldValue = (V) endingIpNumber;
                endingIpNumber = (String) v;
                return oldValue;
            case "invert":
                oldValue = (V) ((Boolean) invert);
                // Unboxing makes a null value for invert throw NullPointerException instead of
                // storing anything.
                invert = (Boolean) v;
                return oldValue;
        }
        // Names outside the nine are stored in the superclass map and so appear after the fields
        // in every listing.
        return super.putValue(k, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The entries are copies in a new ordered set, so changing an entry's value leaves the
        // record's fields untouched.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "id", (V) ((Long) id)));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "tenantDomain", (V) tenantDomain));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "type", (V) type));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "fixedIp", (V) fixedIp));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "startingIp", (V) startingIp));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "startingIpNumber", (V) startingIpNumber));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "endingIp", (V) endingIp));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "endingIpNumber", (V) endingIpNumber));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "invert", (V) ((Boolean) invert)));
        entrySet.addAll(super.entrySet());

        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        
        // All nine names are reported present even while a string field is still null or id is
        // still 0.
        switch (fieldName) {
            case "id":
                return true;
            case "tenantDomain":
                return true;
            case "type":
                return true;
            case "fixedIp":
                return true;
            case "startingIp":
                return true;
            case "startingIpNumber":
                return true;
            case "endingIp":
                return true;
            case "endingIpNumber":
                return true;
            case "invert":
                return true;
        }

        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        Collection<V> values = new ArrayList<>();
        
        values.add((V) ((Long) id));
        values.add((V) tenantDomain);
        values.add((V) type);
        values.add((V) fixedIp);
        values.add((V) startingIp);
        values.add((V) startingIpNumber);
        values.add((V) endingIp);
        values.add((V) endingIpNumber);
        values.add((V) ((Boolean) invert));
        values.addAll(super.values());

        return values;
    }
    
    @Override
    public int size() {
        int size = super.size();

        // The nine field names never reach the superclass map because putValue diverts them. With
        // three extra keys, for example, size returns 3 + 9 = 12.
        size += 9;

        return size;
    }
    
    @Override
    public void clear() {
        // Clearing is refused outright because the nine fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check happens before the switch, so a frozen record fails the same way for
        // every key.
        super.validateFreezeStatus();
        
        // Field names cannot be removed, so each of the nine throws UnsupportedOperationException.
        // Only extra keys reach the superclass remove.
        switch (fieldName) {
            case "id":
                throw new UnsupportedOperationException();
            case "tenantDomain":
                throw new UnsupportedOperationException();
            case "type":
                throw new UnsupportedOperationException();
            case "fixedIp":
                throw new UnsupportedOperationException();
            case "startingIp":
                throw new UnsupportedOperationException();
            case "startingIpNumber":
                throw new UnsupportedOperationException();
            case "endingIp":
                throw new UnsupportedOperationException();
            case "endingIpNumber":
                throw new UnsupportedOperationException();
            case "invert":
                throw new UnsupportedOperationException();
        }

        return (V) super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        // Insertion order puts the nine names first. Merging through a set means a name also
        // present in the superclass is listed once.
        Set<K> ks = new LinkedHashSet<>();
        
        ks.add((K) "id");
        ks.add((K) "tenantDomain");
        ks.add((K) "type");
        ks.add((K) "fixedIp");
        ks.add((K) "startingIp");
        ks.add((K) "startingIpNumber");
        ks.add((K) "endingIp");
        ks.add((K) "endingIpNumber");
        ks.add((K) "invert");
        ks.addAll(super.keySet());
        // The backing array is String[], so the unchecked cast to K[] relies on every key being a
        // String.
        K[] keys = ks.toArray((K[]) new String[ks.size()]);
        
        return keys;
    }

    public $value$IPRangeDTO(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $__self) {
        // The initializer result is ignored, so $init only runs the default stores.
        IPRangeDTO__init_(strand, $__self);
    }
}
