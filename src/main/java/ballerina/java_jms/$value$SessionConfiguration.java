/*
 * Represents a session configuration map whose `acknowledgementMode` entry lives in a dedicated
 * String field, while any other key is held in the inherited map storage. Every read, write,
 * listing, size and removal override checks that key first and then defers to the superclass. This
 * keeps the field visible as an ordinary entry. `$init` runs the initializer, which stores the
 * default mode `"AUTO_ACKNOWLEDGE"`.
 */
package ballerina.java_jms;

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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$SessionConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>{

    String acknowledgementMode;

    /**
     * Uses the same resumable-frame scheme as strand methods, saving `$self` so a resumed run
     * writes to the same map.
     */
    public static Object SessionConfiguration__init_(Strand $strand,
            MapValue $self) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String temp1 = null;
        String temp2 = null;
        Object result = null;
        int yieldInd = 0;
        // restore the state saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            SessionConfiguration__init_Frame frame = (SessionConfiguration__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            temp1 = frame._2;
            temp2 = frame._4;
            yieldInd = frame.state;
        }
        switch (yieldInd) {
            case 0:
                    // The default is written through `MapUtils.handleMapStore` rather than by
                    // assigning the field directly.
                    MapUtils.handleMapStore($self, "acknowledgementMode", "AUTO_ACKNOWLEDGE");
                    result = null;
                case 1:
                    break;
                case 2:
                    break;
                 case 3:
                    break;
            default: SessionConfiguration__init_Frame frame = new SessionConfiguration__init_Frame(); frame._1 = result; frame.$__self = $self; frame._2 = temp1; frame._4 = temp2; frame.state = yieldInd; $strand.frames[$strand.resumeIndex++] = frame;
                    return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The cast means a non-String key throws `ClassCastException`, and a null key throws
        // `NullPointerException` in the string switch.
        String stringKey = (String) key;
        switch (stringKey) {
            case "acknowledgementMode":
                return (V) this.acknowledgementMode;
            default:
                return super.get(stringKey);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String stringKey = (String) key;
        switch (stringKey) {
            case "acknowledgementMode":
                V oldValue = (V) this.acknowledgementMode;
                // The value must be a String, or the cast throws. The previous field value is
                // returned as `put` semantics require.
                this.acknowledgementMode = (java.lang.String) value;
                return oldValue;
            default:
                return super.putValue((K) stringKey, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The `LinkedHashSet` keeps the field entry first. The `SimpleEntry` is a snapshot, so
        // calling `setValue` on it does not change the field.
        Set<Map.Entry<K, V>> entrySet =  new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "acknowledgementMode", (V) acknowledgementMode));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String stringKey = (String) key;
        switch (stringKey) {
            case "acknowledgementMode":
                // Reports true even while the field holds null.
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V)this.acknowledgementMode);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The field is always counted. For example, two extra keys give a size of 3.
        return super.size() + 1;
    }

    @Override
    public void clear() {
        // Clearing is refused outright, consistent with `remove` refusing the field key.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = (String) key;
        // The freeze check runs for every key before the switch, including the field key.
        super.validateFreezeStatus();
        switch (stringKey) {
            case "acknowledgementMode":
                throw new UnsupportedOperationException();
            default:
                return super.remove((K) stringKey);
        }
    }

    @Override
    public K[] getKeys() {
        // A set removes duplicates, so the field key appears once even if the superclass key set
        // also holds it.
        Set<String> arrKeys = new LinkedHashSet();
        arrKeys.add("acknowledgementMode");
        arrKeys.addAll((Set<java.lang.String>) super.keySet());

        return (K[]) arrKeys.toArray(new String[arrKeys.size()]);
    }
    public $value$SessionConfiguration(BType type) {
        super(type);
    }
    /**
     * Entry point used to populate a freshly constructed map with its default values.
     */
    public static void $init(Strand $strand, MapValue $self) {
        SessionConfiguration__init_($strand,$self);
    }
}
