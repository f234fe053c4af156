/*
 * Backs a four-field record with Java fields behind the MapValueImpl map interface: a string key,
 * two longs, and a boolean. Lookups, writes, presence checks and removal switch on the key name
 * and use the matching field, while any other name goes to the superclass map. The listing methods
 * and size merge the four fields, in declaration order, with the superclass contents. The
 * strand-aware initializer gives every field a default (empty string, 0 and false) and can save or
 * restore its locals through the strand's frame stack. The four names can be overwritten but never
 * removed or cleared.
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

public class $value$IntermediateStream<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    String throttleKey;
    long eventCount;
    boolean stopOnQuota;
    long expiryTimeStamp;

    /**
     * Function used to initialize fields of this record with default values where specified.
     */
    public static Object IntermediateStream__init_(Strand strand, MapValue $__self) {
        // A cancelled strand throws here before any field receives its default.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Temporaries carried in the frame when the strand is suspended
        String temp2 = null;
        String temp4 = null;
        long temp5 = 0L;
        String temp7 = null;
        boolean temp8 = false;
        String temp10 = null;
        long temp11 = 0L;
        String temp13 = null;

        Object $_result = null;

        int state = 0;

        // When frames are waiting, the top one is popped and its locals and state replace the
        // fresh values declared above.
        if (strand.resumeIndex > 0) {
            IntermediateStream__init_Frame $currentFrame = (IntermediateStream__init_Frame) strand.frames[--strand.resumeIndex];
            $_result = $currentFrame._1;
            $__self = $currentFrame.$__self;
            temp2 = $currentFrame._2;
            temp4 = $currentFrame._4;
            temp5 = $currentFrame._5;
            temp7 = $currentFrame._7;
            temp8 = $currentFrame._8;
            temp10 = $currentFrame._10;
            temp11 = $currentFrame._11;
            temp13 = $currentFrame._13;
            state = $currentFrame.state;
        }

        switch (state) {

            case 0:
                // Each of the four fields receives a default, so after a state-0 run none of them
                // is left at a null or unset value.
                MapUtils.handleMapStore($__self, "throttleKey", "");
                MapUtils.handleMapStore($__self, "eventCount", 0L);
                MapUtils.handleMapStore($__self, "stopOnQuota", false);
                MapUtils.handleMapStore($__self, "expiryTimeStamp", 0L);
                $_result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;

            // Only a restored state above 3 or below 0 lands here. It stores the current locals in
            // a new frame on strand.frames and returns without redoing the defaults.
            default:
                IntermediateStream__init_Frame $frame = new IntermediateStream__init_Frame();
                $frame._1 = $_result;
                $frame.$__self = $__self;
                $frame._2 = temp2;
                $frame._4 = temp4;
                $frame._5 = temp5;
                $frame._7 = temp7;
                $frame._8 = temp8;
                $frame._10 = temp10;
                $frame._11 = temp11;
                $frame._13 = temp13;
                $frame.state = state;
                strand.frames[strand.resumeIndex++] = $frame;

                return $_result;
        }
        return $_result;
    }

    @Override
    public V get(Object key) {
        // The key must be a String. Other types fail at the cast, and null fails in the switch.
        String fieldName = (String) key;
        
        switch (fieldName) {
            case "throttleKey":
                return (V) throttleKey;
            case "eventCount":
                // Both long fields are boxed to Long when read through the map.
                return (V) ((Long) eventCount);
            case "stopOnQuota":
                return (V) ((Boolean) stopOnQuota);
            case "expiryTimeStamp":
                return (V) ((Long) expiryTimeStamp);
        }
        
        return super.get(fieldName);
    }
    
    @Override
    protected V putValue(K k, V v) {
        String fieldName = (String) k;
        V oldValue = null;
        
        // Every case returns the value replaced by the write, matching Map.put.
        switch (fieldName) {
            case "throttleKey":
                oldValue = (V) throttleKey;
                throttleKey = (String) v;
                return oldValue;
            case "eventCount":
                oldValue = (V) ((Long) eventCount);
                // eventCount and expiryTimeStamp are converted with TypeChecker.anyToInt into
                // primitive longs, not cast like the string and boolean fields.
                eventCount = TypeChecker.anyToInt(v);
                return oldValue;
            case "stopOnQuota":
                oldValue = (V) ((Boolean) stopOnQuota);
                // A null value for stopOnQuota throws NullPointerException on unboxing, and the
                // field keeps its old value.
                stopOnQuota = (Boolean) v;
                return oldValue;
            case "expiryTimeStamp":
                oldValue = (V) ((Long) expiryTimeStamp);
                expiryTimeStamp = TypeChecker.anyToInt(v);
                return oldValue;
        }
        // Names outside the four are kept in the superclass map.
        return super.putValue(k, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Field entries are built on each call in declaration order, ahead of the superclass
        // entries. The set is new, so edits to it do not affect the record.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "throttleKey", (V) throttleKey));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "eventCount", (V) ((Long) eventCount)));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "stopOnQuota", (V) ((Boolean) stopOnQuota)));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "expiryTimeStamp", (V) ((Long) expiryTimeStamp)));
        entrySet.addAll(super.entrySet());

        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        
        // Each field name counts as present whatever value it currently holds.
        switch (fieldName) {
            case "throttleKey":
                return true;
            case "eventCount":
                return true;
            case "stopOnQuota":
                return true;
            case "expiryTimeStamp":
                return true;
        }

        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        Collection<V> values = new ArrayList<>();
        
        values.add((V) throttleKey);
        values.add((V) ((Long) eventCount));
        values.add((V) ((Boolean) stopOnQuota));
        values.add((V) ((Long) expiryTimeStamp));
        values.addAll(super.values());

        return values;
    }
    
    @Override
    public int size() {
        int size = super.size();

        // The superclass holds only non-field keys, since putValue diverts the four names, so
        // adding 4 gives the full count. With no extra keys the result is 0 + 4 = 4.
        size += 4;

        return size;
    }
    
    @Override
    public void clear() {
        // Clearing is refused because the four field names can never be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before any key is examined, so it guards field names and extra
        // keys alike.
        super.validateFreezeStatus();
        
        switch (fieldName) {
            case "throttleKey":
                throw new UnsupportedOperationException();
            case "eventCount":
                throw new UnsupportedOperationException();
            case "stopOnQuota":
                throw new UnsupportedOperationException();
            case "expiryTimeStamp":
                throw new UnsupportedOperationException();
        }

        return (V) super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        // Field names come first in insertion order, and the set keeps a name that also appears in
        // the superclass from being listed twice.
        Set<K> ks = new LinkedHashSet<>();
        
        ks.add((K) "throttleKey");
        ks.add((K) "eventCount");
        ks.add((K) "stopOnQuota");
        ks.add((K) "expiryTimeStamp");
        ks.addAll(super.keySet());
        // The array is created as String[], so the cast to K[] is sound only while K is String.
        K[] keys = ks.toArray((K[]) new String[ks.size()]);
        
        return keys;
    }

    public $value$IntermediateStream(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $__self) {
        // The initializer's result is dropped, so $init only applies the defaults to $__self.
        IntermediateStream__init_(strand, $__self);
    }
}
