/*
 * Represents a filter setting as a map whose single known key, skipAll, is held in a primitive
 * boolean field, while other keys use the storage inherited from MapValueImpl. The map overrides
 * intercept skipAll and delegate everything else, and a static initializer on a Ballerina strand
 * writes its default.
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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Keys are treated as strings, because each override casts them to String.
 */
public class $value$FilterConfiguration<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    boolean skipAll;

    /**
     * Follows the same suspend and resume scheme as the other records: state 0 stores false for
     * skipAll, and states 0 to 3 return null.
     */
    public static Object FilterConfiguration__init_(Strand strand, MapValue FilterConfiguration_) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean local2 = false;
        String local4 = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            FilterConfiguration__init_Frame object = ((FilterConfiguration__init_Frame) strand.frames[--strand.resumeIndex]);
            result = object._1;
            FilterConfiguration_ = object.$__self;
            local2 = object._2;
            local4 = object._4;
            state = object.state;
        }
        switch (state) {
            case 0:
                {
                    int $temp$0 = 0;
                    // Stores false through MapUtils.handleMapStore on the map given, not on this
                    // instance.
                    MapUtils.handleMapStore(FilterConfiguration_, "skipAll", (false));
                    result = null;
                }
            case 1:
                {
                    int $temp$0 = 1;
                    break;
                }
            case 2:
                {
                    int $temp$0 = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the locals so the strand can resume this call later
                    FilterConfiguration__init_Frame object = new FilterConfiguration__init_Frame();
                    object._1 = result;
                    object.$__self = FilterConfiguration_;
                    object._2 = local2;
                    object._4 = local4;
                    object.state = state;
                    strand.frames[strand.resumeIndex++] = object;
                    return result;
                }
        }
        int $temp$0 = 3;
        return result;
    }

    @Override
    public V get(Object indexInMap) {
        String key = (String)indexInMap;
        switch (key) {
        case "skipAll":
            // Boxes the primitive, so a read returns Boolean.FALSE rather than null before any
            // write.
            return (V)Boolean.valueOf(skipAll);
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K indexInMap, V dataInMap) {
        String key = (String)indexInMap;
        V returnVal;
        switch (key) {
        case "skipAll":
            returnVal = (V)Boolean.valueOf(skipAll);
            // A null value throws NullPointerException while unboxing, and a non-Boolean value
            // throws ClassCastException.
            this.skipAll = ((Boolean)dataInMap).booleanValue();
            return returnVal;
        }
        return super.putValue((K)key, dataInMap);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();
        // The fixed entry comes first, and the superclass entries follow in insertion order.
        entrySet.add(new AbstractMap.SimpleEntry("skipAll", Boolean.valueOf(skipAll)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String indexInMap = (String)key;
        switch (indexInMap) {
        case "skipAll":
            // Always present, because the key is backed by a field and not by a map entry.
            return true;
        }
        return super.containsKey(indexInMap);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(Boolean.valueOf(skipAll));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds the one fixed key, so an empty superclass store gives a size of 1.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Refused, because skipAll cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String indexInMap = (String)key;
        // A frozen map fails here before the key is checked.
        super.validateFreezeStatus();
        switch (indexInMap) {
        case "skipAll":
            throw new UnsupportedOperationException();
        }
        return super.remove(indexInMap);
    }

    @Override
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add("skipAll");
        keys.addAll(super.keySet());
        // Builds a String[] and casts it to K[], with skipAll listed first.
        return ((K[])keys.toArray(new String[keys.size()]));
    }

    public $value$FilterConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the initializer and ignores the value it returns.
     */
    public static void $init(Strand strand, MapValue FilterConfiguration_) {
        FilterConfiguration__init_(strand, FilterConfiguration_);
    }
}
