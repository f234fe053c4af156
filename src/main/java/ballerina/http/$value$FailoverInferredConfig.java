/*
 * Holds a map-shaped config record whose three keys failoverClientsArray, failoverCodesIndex and
 * failoverInterval live in Java fields, while any other key falls through to the MapValueImpl
 * storage inherited from the superclass. FailoverInferredConfig__init_ stores a default for each
 * of the three keys by name on a strand. Every map view (get, entrySet, values, size, containsKey,
 * getKeys) puts the three fields ahead of the inherited entries. Removing a fixed key or clearing
 * the map is refused.
 */
package ballerina.http;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$FailoverInferredConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    ArrayValue failoverClientsArray;
    ArrayValue failoverCodesIndex;
    long failoverInterval;

    /**
     * Runs on a strand and fills config with default values. The switch on state and the saved
     * frame let the strand suspend this call and later resume it, with locals restored from the
     * strand's frame stack.
     */
    public static Object FailoverInferredConfig__init_(Strand __strand, MapValue config)
    {
        // A cancelled strand stops here, before any key is written.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue val_5 = null;
        long val_9 = 0L;
        BType[] types = null;
        ArrayValue val_11 = null;
        long val_16 = 0L;
        String key_13 = null;
        long val_21 = 0L;
        String key_18 = null;
        String key_23 = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            FailoverInferredConfig__init_Frame frame = (FailoverInferredConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            config = frame.$__self;
            val_5 = frame._2;
            val_9 = frame._3;
            key_13 = frame._5;
            val_11 = frame._6;
            val_16 = frame._7;
            key_18 = frame._9;
            val_21 = frame._10;
            key_23 = frame._12;
            state = frame.state;
        }
        // State 0 stores all defaults and falls through to case 1, which breaks to the final
        // return; only a state outside 0 to 3 reaches the branch that pushes a frame.
        switch (state) {
            case 0:
                // Member type of failoverClientsArray: Client|()
                types = new BType[2];
                types[0] = ___init.$type$Client;
                types[1] = BTypes.typeNull;
                MapUtils.handleMapStore(config, "failoverClientsArray",
                        new ArrayValueImpl(new BArrayType(new BUnionType(types, 1), -1), -1L));
                MapUtils.handleMapStore(config, "failoverCodesIndex",
                        new ArrayValueImpl(new BArrayType(BTypes.typeBoolean, -1), -1L));
                // failoverInterval starts as a boxed Long 0.
                MapUtils.handleMapStore(config, "failoverInterval", Long.valueOf(0L));
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save the locals so the strand can resume here
                FailoverInferredConfig__init_Frame _frame = new FailoverInferredConfig__init_Frame();
                _frame._1 = result;
                _frame.$__self = config;
                _frame._2 = val_5;
                _frame._3 = val_9;
                _frame._5 = key_13;
                _frame._6 = val_11;
                _frame._7 = val_16;
                _frame._9 = key_18;
                _frame._10 = val_21;
                _frame._12 = key_23;
                _frame.state = state;
                // The push stores at resumeIndex and then increments it, mirroring the
                // pre-decrement pop in the restore block, so frames come back last in, first out.
                __strand.frames[__strand.resumeIndex++] = _frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key is cast to String, so a non-String key throws ClassCastException and a null key
        // makes the switch throw NullPointerException before any lookup.
        String fieldName = (String)key;
        switch (fieldName) {
            case "failoverInterval":
                // The primitive long is boxed on every read, so callers get a Long; a stored 0
                // comes back as Long 0.
                return (V)(Long)(this.failoverInterval);
            case "failoverCodesIndex":
                return (V)(this.failoverCodesIndex);
            case "failoverClientsArray":
                return (V)(this.failoverClientsArray);
            default:
                return super.get(fieldName);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "failoverInterval": {
                V oldVal = (V)(Long)this.failoverInterval;
                // TypeChecker.anyToInt converts the incoming value to a long; storing Long 3000
                // over the default sets the field to 3000 and returns Long 0.
                this.failoverInterval = TypeChecker.anyToInt(value);
                return oldVal;
            }
            case "failoverCodesIndex": {
                V oldVal = (V)(this.failoverCodesIndex);
                // Array fields take the value as given; a value that is not an ArrayValue fails
                // here with ClassCastException.
                this.failoverCodesIndex = (ArrayValue)value;
                return oldVal;
            }
            case "failoverClientsArray": {
                V oldVal = (V)(this.failoverClientsArray);
                this.failoverClientsArray = (ArrayValue)value;
                return oldVal;
            }
            default:
                return super.putValue((K)fieldName,value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps the order clients, codes, interval, then the inherited entries.
        // The entries are SimpleEntry snapshots, so calling setValue on one does not change the
        // fields.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "failoverClientsArray", (V) this.failoverClientsArray));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "failoverCodesIndex", (V) this.failoverCodesIndex));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "failoverInterval", (V) (Long)this.failoverInterval));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "failoverInterval":
                return true;
            case "failoverCodesIndex":
                return true;
            case "failoverClientsArray":
                return true;
            default:
                return super.containsKey(fieldName);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)this.failoverClientsArray);
        values.add((V)this.failoverCodesIndex);
        values.add((V)(Long)this.failoverInterval);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // putValue never passes the three fixed keys to the superclass, so they are added here; a
        // config with two extra keys reports 5.
        int size = super.size();
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused because the three fixed keys can never be absent.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String)key;
        // The freeze check runs first, so a frozen map rejects removal of any key before the
        // fixed-key check is reached.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "failoverInterval":
                throw new UnsupportedOperationException();
            case "failoverCodesIndex":
                throw new UnsupportedOperationException();
            case "failoverClientsArray":
                throw new UnsupportedOperationException();
            default:
                return super.remove(fieldName);
        }
    }

    @Override
    public K[] getKeys() {
        // The LinkedHashSet puts the fixed keys first and drops a name if the inherited keys
        // repeat one of them.
        Set<Object> keySet = new LinkedHashSet<>();
        keySet.add("failoverClientsArray");
        keySet.add("failoverCodesIndex");
        keySet.add("failoverInterval");
        keySet.addAll(super.keySet());
        return (K[])keySet.toArray(new String[]{});
    }

    /**
     * Only passes the map type to MapValueImpl; the fields hold Java defaults (null arrays, 0)
     * until the init function runs.
     */
    public $value$FailoverInferredConfig(BType mapType){
            super(mapType);
        
    }

    /**
     * Entry point for initialisation; the init function's result is discarded.
     */
    public static void $init(Strand __strand, MapValue config)
                    {
        FailoverInferredConfig__init_(__strand, config);
    }
}
