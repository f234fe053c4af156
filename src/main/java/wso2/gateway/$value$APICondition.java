/*
 * Backs a Ballerina record with two string fields, name and resourceKey, as a map. The two fixed
 * keys live in Java fields, and any other key falls through to the MapValueImpl storage inherited
 * from the superclass. Each map operation first switches on the key string, serves the two fixed
 * keys from the fields, and then defers to super for the rest. As a result, reads, writes, key
 * listings, values and size all report the fixed fields ahead of the extra entries. The
 * strand-aware initializer sets no fields, and $init simply forwards to it.
 */
package wso2.gateway;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$APICondition<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    String name;
    String resourceKey;
    /**
     * Runs the record initializer on a strand, checking cancellation first. When resumeIndex is
     * positive it pops the saved frame and restores the task id, map and state before dispatching.
     * States 0 to 3 all end by returning the task id, which state 0 resets to null, so only an
     * out-of-range state pushes a frame back.
     */
    public static Object APICondition__init_(Strand __strand, MapValue mapValue) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object _taskId = null;
        int state = 0;
        if ((__strand.resumeIndex > 0)) {
            APICondition__init_Frame _frame = ((APICondition__init_Frame) __strand.frames[--__strand.resumeIndex]);
            _taskId = _frame._1;
            mapValue = _frame.$__self;
            state = _frame.state;
        }
        switch (state) { 
            case 0: 
            _taskId = null;
            case 1: 
            case 2: 
            case 3: 
            return _taskId;
            default: 
            break;
        }
        // Unknown state: store the frame so the strand can resume later
        APICondition__init_Frame _frame = new APICondition__init_Frame();
        _frame._1 = _taskId;
        _frame.$__self = mapValue;
        _frame.state = state;
        __strand.frames[__strand.resumeIndex++] = _frame;
        return _taskId;
    }
    /**
     * The key is cast to String, so a non-string key throws ClassCastException and a null key
     * throws NullPointerException at the switch, before the superclass is consulted.
     */
    public V get(Object objKey) {
        final String key = ((String) (Object) (objKey));
        switch (key) {
            case "name": 
            return (V) (Object) name;
            case"resourceKey": 
            return (V) (Object) resourceKey;
            default: 
            break;
        }
        return super.get(key);
    }

    /**
     * Returns the field's previous value, which is null the first time a fixed key is written;
     * values for the fixed keys are cast to String.
     */
    protected V putValue(K objKey, V value) {
        final String key = ((String) (Object) (objKey));
        switch (key) {
            case "name": 
            String $oldValue$ = name;
            name = ((String) (Object) (value));
            return (V) (Object) ($oldValue$);
            case "resourceKey": 
            String $oldValue$1 = resourceKey;
            resourceKey = ((String) (Object) (value));
            return (V) (Object) ($oldValue$1);
            default: 
            break;
        }
        return super.putValue(((K) (Object) (key)), value);
    }

    /**
     * Builds a fresh insertion-ordered set on each call, so the two fixed entries always come
     * first, each paired with the field value it held at that moment.
     */
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> internalResult = new LinkedHashSet<>();
        internalResult.add(new AbstractMap.SimpleEntry<>((K) (Object) "name", (V) (Object) name));
        internalResult.add(new AbstractMap.SimpleEntry<>((K) (Object) "resourceKey", (V) (Object) resourceKey));
        Set set = super.entrySet();
        internalResult.addAll(set);
        return internalResult;
    }

    public boolean containsKey(Object objKey) {
        final String key = ((String) (Object) (objKey));
        switch (key) {
            case "name": 
            return true;
            case "resourceKey": 
            return true;
            default: 
            break;
        }
        return super.containsKey(key);
    }

    public java.util.Collection<V> values() {
        ArrayList<V> internalResult = new ArrayList<>();
        internalResult.add((V) (Object) name);
        internalResult.add((V) (Object) resourceKey);
        java.util.Collection<V> othervalues = super.values();
        internalResult.addAll(othervalues);
        return internalResult;
    }

    /**
     * Both fixed fields are counted unconditionally, e.g. a record holding one extra key reports 1
     * + 2 = 3.
     */
    public int size() {
        int ncount = super.size();
        ncount = ncount + 2;
        return ncount;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze status is validated before the key is inspected, so that check runs even for the
     * fixed keys, which are never removable.
     */
    public V remove(Object objName) {
        String name = ((String) (Object) (objName));
        super.validateFreezeStatus();
        switch (name) {
            case "name": 
            throw new UnsupportedOperationException();
            case "resourceKey": 
            throw new UnsupportedOperationException();
            default: 
            break;
        }
        return super.remove(name);
    }

    public K[] getKeys() {
        Set<K> lkset = new LinkedHashSet<>();
        lkset.add((K) (Object) "name");
        lkset.add((K) (Object) "resourceKey");
        lkset.addAll(super.keySet());
        // The array handed to toArray is a String[], so the returned K[] is really a String array.
        return (K[]) lkset.toArray(new String[lkset.size()]);
    }

    public $value$APICondition(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue mapValue) {
        $value$APICondition.APICondition__init_(strand, mapValue);
    }

}
