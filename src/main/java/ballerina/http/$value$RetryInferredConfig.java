/*
 * Keeps the five fields of an inferred retry record, four numbers plus an int array, in typed Java
 * fields instead of the inherited map storage, while any other key goes to the MapValueImpl
 * parent. Every map operation matches these five names first and only then falls back to the
 * parent, so the fields always count as present and always lead iteration in declaration order.
 * $init runs the initializer, which writes zero into each number and a new array into statusCodes;
 * until it runs the numbers hold Java's 0 and statusCodes is null.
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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$RetryInferredConfig<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    long count;

    long intervalInMillis;

    /**
     * Converted with anyToFloat and handed out as a Double; the other three numbers go through
     * anyToInt and come out as Long.
     */
    double backOffFactor;

    long maxWaitIntervalInMillis;

    /**
     * Held by reference: get, entrySet and values return this same ArrayValue, so edits to that
     * array through any of them change the record.
     */
    ArrayValue statusCodes;

    /**
     * Initializer that follows the strand's frame-resume protocol: on a resuming strand it reloads
     * all locals, temporaries included, from the top frame and then branches on the saved state.
     * Only state 0 writes anything; it then falls into case 1 and returns null.
     */
    public static Object RetryInferredConfig__init_(Strand _strand, MapValue $self) {
        // A cancelled strand fails here, before any frame is popped or any default is written.
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        RetryInferredConfig__init_Frame _frame = null;
        long _count = 0;
        java.lang.String _count_set = null;
        long _intervalInMillis = 0;
        java.lang.String _intervalInMillis_set = null;
        double _backOffFactor = 0;
        java.lang.String _backOffFactor_set = null;
        long _maxWaitIntervalInMillis = 0;
        java.lang.String _maxWaitIntervalInMillis_set = null;
        ArrayValue _statusCodes = null;
        long _temp = 0;
        java.lang.String _temp_set = null;
        Object _ret = null;
        int _i = 0;
        // Resume from a previously yielded frame, if any
        if (_strand.resumeIndex > 0) {
            // The index is decremented before the read, so with resumeIndex 2 this takes frames[1]
            // and leaves the index at 1 for the frame below.
            _frame = (RetryInferredConfig__init_Frame) _strand.frames[--_strand.resumeIndex];
            _ret = _frame._1;
            $self = _frame.$__self;
            _count = _frame._2;
            _count_set = _frame._4;
            _intervalInMillis = _frame._5;
            _intervalInMillis_set = _frame._7;
            _backOffFactor = _frame._8;
            _backOffFactor_set = _frame._10;
            _maxWaitIntervalInMillis = _frame._11;
            _maxWaitIntervalInMillis_set = _frame._13;
            _statusCodes = _frame._14;
            _temp = _frame._15;
            _temp_set = _frame._17;
            _i = _frame.state;
        }
        switch (_i) {
            case 0:
                // Defaults are written by key through MapUtils.handleMapStore rather than assigned
                // to the fields; integers are passed as boxed Longs and the factor as a boxed
                // Double.
                MapUtils.handleMapStore($self, "count", Long.valueOf(0L));
                MapUtils.handleMapStore($self, "intervalInMillis", Long.valueOf(0L));
                MapUtils.handleMapStore($self, "backOffFactor", Double.valueOf(0.0));
                MapUtils.handleMapStore($self, "maxWaitIntervalInMillis", Long.valueOf(0L));
                // statusCodes starts as a fresh, unshared array whose element type is int.
                MapUtils.handleMapStore($self, "statusCodes",
                        new ArrayValueImpl(new BArrayType(BTypes.typeInt, -1), -1L));
                _ret = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // A state outside 0 to 3 copies every local into a new frame, stores it at resumeIndex
            // and increments the index, so the next call on this strand reloads it in the resume
            // block.
            default:
                _frame = new RetryInferredConfig__init_Frame();
                _frame._1 = _ret;
                _frame.$__self = $self;
                _frame._2 = _count;
                _frame._4 = _count_set;
                _frame._5 = _intervalInMillis;
                _frame._7 = _intervalInMillis_set;
                _frame._8 = _backOffFactor;
                _frame._10 = _backOffFactor_set;
                _frame._11 = _maxWaitIntervalInMillis;
                _frame._13 = _maxWaitIntervalInMillis_set;
                _frame._14 = _statusCodes;
                _frame._15 = _temp;
                _frame._17 = _temp_set;
                _frame.state = _i;
                _strand.frames[_strand.resumeIndex++] = _frame;
                return _ret;
        }
        return _ret;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object name) {
        // A non-String key fails this cast, and a null key throws NullPointerException in the
        // string switch.
        String fieldName = (String) name;
        switch (fieldName) {
            case "backOffFactor":
                return (V) (Double) backOffFactor;
            case "intervalInMillis":
                return (V) (Long) intervalInMillis;
            case "maxWaitIntervalInMillis":
                return (V) (Long) maxWaitIntervalInMillis;
            case "statusCodes":
                // Returns the record's own array, or null before initialization, while the numeric
                // fields come back as boxed copies.
                return (V) statusCodes;
            case "count":
                return (V) (Long) count;
            default:
                break;
        }

        return super.get(fieldName);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K name, V value) {
        String fieldName = (String) name;
        switch (fieldName) {
            case "backOffFactor":
                Double oldVal1 = this.backOffFactor;
                // The value is converted by TypeChecker.anyToFloat and the previous value is
                // returned boxed as a Double.
                this.backOffFactor = TypeChecker.anyToFloat(value);
                return (V) oldVal1;
            case "intervalInMillis":
                Long oldVal2 = this.intervalInMillis;
                this.intervalInMillis = TypeChecker.anyToInt(value);
                return (V) oldVal2;
            case "maxWaitIntervalInMillis":
                Long oldVal3 = this.maxWaitIntervalInMillis;
                this.maxWaitIntervalInMillis = TypeChecker.anyToInt(value);
                return (V) oldVal3;
            case "statusCodes":
                ArrayValue oldVal4 = this.statusCodes;
                // A non-ArrayValue value throws ClassCastException; null passes the cast and
                // leaves the field null.
                this.statusCodes = (ArrayValue) value;
                return (V) oldVal4;
            case "count":
                Long oldVal5 = this.count;
                this.count = TypeChecker.anyToInt(value);
                return (V) oldVal5;
            default:
                break;
        }

        // Only keys other than the five fields reach the parent's storage.
        return super.putValue((K) fieldName, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // Entries follow declaration order, then the parent's entries. Numeric entries hold boxed
        // copies that setValue cannot push back into the fields, whereas the statusCodes entry
        // shares the live array.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "count",
                                                  (V) (Long) this.count));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "intervalInMillis",
                                                  (V) (Long) this.intervalInMillis));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "backOffFactor",
                                                  (V) (Double) this.backOffFactor));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "maxWaitIntervalInMillis",
                                                  (V) (Long) this.maxWaitIntervalInMillis));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "statusCodes",
                                                  (V) this.statusCodes));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        // The five names are always reported present, even while statusCodes is still null.
        String fieldName = (String) key;
        switch (fieldName) {
            case "backOffFactor":
                return true;
            case "intervalInMillis":
                return true;
            case "maxWaitIntervalInMillis":
                return true;
            case "statusCodes":
                return true;
            case "count":
                return true;
            default:
                break;
        }

        return super.containsKey(fieldName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        // Same order as entrySet: the five fields, then the parent's values.
        List<V> values = new ArrayList<V>();
        values.add((V) (Long) count);
        values.add((V) (Long) intervalInMillis);
        values.add((V) (Double) backOffFactor);
        values.add((V) (Long) maxWaitIntervalInMillis);
        values.add((V) statusCodes);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The parent counts only its own keys; a record with no extra keys reports 5.
        return super.size() + 5;
    }

    @Override
    public void clear() {
        // Refused for every key, since the fixed fields cannot be removed.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before the key is examined, so it applies to fixed and other keys
        // alike.
        super.validateFreezeStatus();
    
        // Removing any of the five fields is unsupported; only parent keys are passed on.
        switch (fieldName) {
            case "backOffFactor":
                throw new UnsupportedOperationException();
            case "intervalInMillis":
                throw new UnsupportedOperationException();
            case "maxWaitIntervalInMillis":
                throw new UnsupportedOperationException();
            case "statusCodes":
                throw new UnsupportedOperationException();
            case "count":
                throw new UnsupportedOperationException();
            default:
                break;
        }

        return super.remove(fieldName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // Field names first in declaration order, then the parent's keys, matching entrySet and
        // values.
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "count");
        keys.add((K) "intervalInMillis");
        keys.add((K) "backOffFactor");
        keys.add((K) "maxWaitIntervalInMillis");
        keys.add((K) "statusCodes");
        keys.addAll(super.keySet());
        // The array is created as String[] and cast to K[], so the keys must be Strings.
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * Only hands the type to the parent; the initializer is not run here.
     */
    public $value$RetryInferredConfig(BType type) {
        super(type);
    }

    /**
     * Discards the initializer's result. On a strand whose resumeIndex is above 0 the initializer
     * pops a frame instead of starting fresh.
     */
    public static void $init(Strand strand, MapValue self) {
        RetryInferredConfig__init_(strand, self);
    }
}
