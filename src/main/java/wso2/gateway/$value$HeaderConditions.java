/*
 * Holds a Ballerina map with two fixed fields, "values" and "invert", kept in Java fields, while
 * any other key is stored by the inherited MapValueImpl. Reads, writes, key checks, entry and
 * value listings, and size all merge the two fields in front of the inherited entries.
 * HeaderConditions__init_, reached through $init, stores the defaults: a new map typed for string
 * values, and false. The fixed keys cannot be removed, and clear is refused outright.
 */
package wso2.gateway;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$HeaderConditions<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {
    /**
     * Backing store for the "values" key; it stays null until init or a put sets it.
     */
    MapValue values;

    boolean invert;

    /**
     * No step yields, so states 1 to 3 only break to return null; default pushes a frame only for
     * a restored state outside 0 to 3.
     */
    public static Object HeaderConditions__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue valuesMap = null;
        String keyValue = null;
        boolean const1 = false;
        String keyValue0 = null;
        Object result = null;
        int state = 0;
        HeaderConditions__init_Frame currentFrame;
        if (strand.resumeIndex > 0) {
            currentFrame = (HeaderConditions__init_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            self = currentFrame.$__self;
            valuesMap = currentFrame._2;
            keyValue = currentFrame._6;
            const1 = currentFrame._7;
            keyValue0 = currentFrame._9;
            state = currentFrame.state;
        }
        switch (state) {
        case 0:
            valuesMap = new MapValueImpl<>(new BMapType(BTypes.typeString));
            keyValue = "values";
            MapUtils.handleMapStore(self, keyValue, valuesMap);
            const1 = false;
            keyValue0 = "invert";
            MapUtils.handleMapStore(self, keyValue0, const1);
            result = null;

        case 1:
            break;

        case 2:
            break;

        case 3:
            break;

        default:
            currentFrame = new HeaderConditions__init_Frame();
            currentFrame._1 = result;
            currentFrame.$__self = self;
            currentFrame._2 = valuesMap;
            currentFrame._6 = keyValue;
            currentFrame._7 = const1;
            currentFrame._9 = keyValue0;
            currentFrame.state = state;
            strand.frames[strand.resumeIndex++] = currentFrame;
            return result;
        }
        return result;
    }


    @Override
    public V get(Object key) {
        // The key must be a String; any other key type makes the cast throw ClassCastException.
        String k = (String) key;
        switch (k) {
            case "values":
                return (V) this.values;
            case "invert":
                return (V) Boolean.valueOf(this.invert);
        }
        return super.get(k);
    }

    @Override
    protected V putValue(K key, V value) {
        String k = (String) key;
        switch (k) {
            case "values":
                MapValue oldValues = this.values;
                this.values = (MapValue) value;
                return (V) oldValues;
            case "invert":
                Boolean oldInvert = this.invert;
                this.invert = (Boolean) value;
                return (V) oldInvert;
        }
        return super.putValue((K) k, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts "values" and then "invert" ahead of the inherited entries.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "values", (V) this.values));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "invert", (V) Boolean.valueOf(this.invert)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String k = (String) key;
        switch (k) {
            case "values":
            case "invert":
                return true;
        }
        return super.containsKey(k);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.values);
        values.add((V) Boolean.valueOf(this.invert));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The two fixed fields are always counted: with one extra key stored in the parent, size
        // returns 3.
        int size = super.size();
        size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String k = (String) key;
        // The freeze check runs before the fixed-key check, so a frozen map fails there whichever
        // key is given.
        super.validateFreezeStatus();
        switch (k) {
            case "values":
                throw new UnsupportedOperationException();
            case "invert":
                throw new UnsupportedOperationException();
        }
        return super.remove(k);
    }

    @Override
    public K[] getKeys() {
        // The set keeps the two fixed keys first, and the array is built as a String[] to match
        // the string keys.
        Set<K> keys = new LinkedHashSet<>();
            keys.add((K) "values");
            keys.add((K) "invert");
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }


    public $value$HeaderConditions(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        HeaderConditions__init_(strand, self);
    }
}
