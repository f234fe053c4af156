/*
 * Holds a condition record with two fixed fields, a nested map of values and an invert flag, on
 * top of the generic runtime map. Reads, writes, listing and counting send those two keys to Java
 * fields ahead of the parent map's own keys, and the field keys cannot be removed. The static
 * initializer gives the record its defaults, a new empty string-valued map and an invert flag of
 * false, without any call that can yield.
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

public class $value$JwtConditions<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backs "values"; null until the initializer or a put sets it.
     */
    MapValue values;

    /**
     * Backs "invert"; a primitive, so it reads false until set.
     */
    boolean invert;

    public $value$JwtConditions(BType type) {
        super(type);
    }

    @Override
    public V get(Object valueKey) {
        // Keys must be non-null Strings; a null key makes the string switch throw
        // NullPointerException.
        String key = (String) valueKey;
        switch (key) {
            case "values":
                return (V) this.values;
            case "invert":
                return (V) Boolean.valueOf(this.invert);
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        String name = (String) key;
        switch (name) {
            case "values":
                Object oldVal = this.values;
                // Any object put under "values" must be a MapValue, or the cast throws
                // ClassCastException; the previous map is returned.
                this.values = (MapValue) value;
                return (V) oldVal;
            case "invert":
                Object oldVal1 = this.invert;
                this.invert = ((Boolean) value);
                return (V) oldVal1;
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // "values" comes first, then "invert", then the parent's entries, in insertion order.
        Set entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>("values", this.values));
        entries.add(new AbstractMap.SimpleEntry<>("invert", Boolean.valueOf(this.invert)));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        String name = (String) key;
        switch (name) {
            case "values":
                // Both field keys always report present, even while "values" is still null.
                return true;
            case "invert":
                return true;
            default:
                break;
        }
        return super.containsKey(name);
    }

    @Override
    public Collection<V> values() {
        List valueList = new ArrayList<>();
        valueList.add(this.values);
        valueList.add(Boolean.valueOf(this.invert));
        valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        int size = super.size();
        // The two fields never sit in the parent map, so an empty parent still reports a size of
        // 2.
        return size + 2;
    }

    @Override
    public V remove(Object key) {
        String name = (String) key;
        // The freeze check runs first, for any key.
        super.validateFreezeStatus();
        switch (name) {
            case "values":
                throw new UnsupportedOperationException();
            case "invert":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(name);
    }

    @Override
    public void clear() {
        // Clearing is refused because the two fixed fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public K[] getKeys() {
        Set keySet = new LinkedHashSet<>();
        keySet.add("values");
        keySet.add("invert");
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new String[keySet.size()]);
    }

    public static Object JwtConditions__init_(Strand strand, MapValue value) {
        // A cancelled strand stops before the defaults are stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume from a previously saved frame
        if (strand.resumeIndex > 0) {
            // Pops the most recent frame, matching the post-increment push in the default branch.
            JwtConditions__init_Frame frame = (JwtConditions__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Each call builds a fresh map typed for string values, so records never share one
                // "values" map.
                MapValue valuesMap = new MapValueImpl<>(new BMapType(BTypes.typeString));
                MapUtils.handleMapStore(value, "values", valuesMap);
                MapUtils.handleMapStore(value, "invert", Boolean.valueOf(false));
                result = null;
                // falls through
            case 1:
                // States 1 to 3 do nothing more and fall to the final return of result, which is
                // null.
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // State starts at 0 and changes only from a restored frame, so this branch is
                // reached only when such a frame carries a state outside 0 to 3. It then pushes
                // the frame back unchanged.
                JwtConditions__init_Frame frame = new JwtConditions__init_Frame();
                frame._1 = result;
                frame.$__self = value;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    public static void $init(Strand strand, MapValue value) {
        // Runs the initializer and discards its result.
        JwtConditions__init_(strand, value);
    }

}
