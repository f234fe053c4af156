/*
 * Holds a record of three strings and one boolean in plain Java fields while exposing them through
 * the MapValueImpl map interface. Reads and writes of the four field names go straight to the
 * fields, and any other key is handed to the superclass map. Because of that split, entrySet,
 * values, size and getKeys each combine the four fields, listed first, with the superclass
 * contents. The static initializer runs on a strand, stores the defaults, and saves or restores
 * its locals through the strand's frame stack. The four names can be overwritten but never removed
 * or cleared.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$IPCondition<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    String specificIp;
    String startingIp;
    String endingIp;
    boolean invert;

    /**
     * Function used to initialize fields of this record with default values where specified.
     */
    public static Object IPCondition__init_(Strand strand, MapValue $__self) {
        // A cancelled strand stops before any default is stored, so a cancelled init leaves the
        // record as it was.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Temporaries carried in the frame when the strand is suspended
        String temp2 = null;
        String temp4 = null;
        String temp5 = null;
        String temp7 = null;
        String temp8 = null;
        String temp10 = null;
        boolean temp11 = false;
        String temp13 = null;

        Object $_result = null;

        int state = 0;

        // A positive resumeIndex means an earlier call pushed a frame. Pre-decrementing pops that
        // frame and restores the saved locals and the state to continue from.
        if (strand.resumeIndex > 0) {
            IPCondition__init_Frame $currentFrame = (IPCondition__init_Frame) strand.frames[--strand.resumeIndex];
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
                // Only state 0 stores the defaults: empty strings for the three text fields and
                // false for invert. A resumed call with state 1 to 3 skips them and returns the
                // saved result.
                MapUtils.handleMapStore($__self, "specificIp", "");
                MapUtils.handleMapStore($__self, "startingIp", "");
                MapUtils.handleMapStore($__self, "endingIp", "");
                MapUtils.handleMapStore($__self, "invert", false);
                $_result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;

            // Reached only when the state is outside 0 to 3, which here can come only from a
            // restored frame. It packs the locals into a new frame, pushes it at resumeIndex with
            // a post-increment, and returns the current result.
            default:
                IPCondition__init_Frame $frame = new IPCondition__init_Frame();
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
        // The cast makes a non-String key throw ClassCastException. A null key makes the string
        // switch throw NullPointerException instead of returning null.
        String fieldName = (String) key;
        
        switch (fieldName) {
            case "specificIp":
                return (V) specificIp;
            case "startingIp":
                return (V) startingIp;
            case "endingIp":
                return (V) endingIp;
            case "invert":
                // The primitive is boxed on every read, so callers receive a Boolean.
                return (V) ((Boolean) invert);
        }
        
        return super.get(fieldName);
    }
    
    @Override
    protected V putValue(K k, V v) {
        // Returns the previous value, as Map.put does. A value of the wrong type fails at the
        // cast, and a null value for invert fails when it is unboxed.
        String fieldName = (String) k;
        V oldValue = null;
        
        switch (fieldName) {
            case "specificIp":
                oldValue = (V) specificIp;
                specificIp = (String) v;
                return oldValue;
            case "startingIp":
                oldValue = (V) startingIp;
                startingIp = (String) v;
                return oldValue;
            case "endingIp":
                oldValue = (V) endingIp;
                endingIp = (String) v;
                return oldValue;
            case "invert":
                oldValue = (V) ((Boolean) invert);
                invert = (Boolean) v;
                return oldValue;
        }
        // Keys other than the four names are stored in the superclass map, which is why the
        // listing methods below append the superclass contents.
        return super.putValue(k, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh LinkedHashSet keeps the field entries first in declaration order. Setting the
        // value of a returned entry does not write back to the record.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "specificIp", (V) specificIp));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "startingIp", (V) startingIp));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "endingIp", (V) endingIp));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "invert", (V) ((Boolean) invert)));
        entrySet.addAll(super.entrySet());

        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The four names report true even when their value is null, because they exist as fields
        // rather than as map entries.
        String fieldName = (String) key;
        
        switch (fieldName) {
            case "specificIp":
                return true;
            case "startingIp":
                return true;
            case "endingIp":
                return true;
            case "invert":
                return true;
        }

        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        Collection<V> values = new ArrayList<>();
        
        values.add((V) specificIp);
        values.add((V) startingIp);
        values.add((V) endingIp);
        values.add((V) ((Boolean) invert));
        values.addAll(super.values());

        return values;
    }
    
    @Override
    public int size() {
        int size = super.size();

        // putValue diverts the four names to fields, so the superclass never counts them and
        // adding 4 gives the total. For example, two extra keys give 2 + 4 = 6.
        size += 4;

        return size;
    }
    
    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, which remove also refuses, so clear always
        // throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The superclass freeze check runs before the key is examined, so it applies to field
        // names and extra keys alike.
        super.validateFreezeStatus();
        
        switch (fieldName) {
            case "specificIp":
                throw new UnsupportedOperationException();
            case "startingIp":
                throw new UnsupportedOperationException();
            case "endingIp":
                throw new UnsupportedOperationException();
            case "invert":
                throw new UnsupportedOperationException();
        }

        return (V) super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        // The LinkedHashSet drops duplicates and keeps the four names first. The array is created
        // as String[], so the cast to K[] holds only while the keys are strings.
        Set<K> ks = new LinkedHashSet<>();
        
        ks.add((K) "specificIp");
        ks.add((K) "startingIp");
        ks.add((K) "endingIp");
        ks.add((K) "invert");
        ks.addAll(super.keySet());
        K[] keys = ks.toArray((K[]) new String[ks.size()]);
        
        return keys;
    }

    public $value$IPCondition(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $__self) {
        // The initializer's return value is discarded.
        IPCondition__init_(strand, $__self);
    }
}
