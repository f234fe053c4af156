/*
 * Stores a record's three integer fields in Java long fields instead of the inherited map storage,
 * while any other key goes to the MapValueImpl parent. Every map operation checks the three field
 * names first and only then falls back to the parent, so these fields always count as present and
 * always come first in iteration. $init runs the initializer, which writes 4096, 8192 and -1 under
 * the three keys; before that each field holds Java's default of 0.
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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ResponseLimitConfigs<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    long maxStatusLineLength;

    long maxHeaderSize;

    long maxEntityBodySize;

    /**
     * Initializer that follows the strand's frame-resume protocol: it restores saved locals when
     * the strand is resuming, then branches on the saved state. Only state 0 does any work, and it
     * falls into case 1 and returns null.
     */
    public static Object ResponseLimitConfigs__init_(Strand _strand, MapValue $self) {
        // A cancelled strand fails here, before any frame is popped or any default is stored.
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ResponseLimitConfigs__init_Frame _frame = null;
        long _maxStatusLineLength = 0;
        java.lang.String _maxStatusLineLength_set = null;
        long _maxHeaderSize = 0;
        java.lang.String _maxHeaderSize_set = null;
        long _maxEntityBodySize = 0;
        java.lang.String _maxEntityBodySize_set = null;
        Object _ret = null;
        int _i = 0;
        // Resume from a previously yielded frame, if any
        if (_strand.resumeIndex > 0) {
            // The index is decremented before the read, so with resumeIndex 1 this takes frames[0]
            // and leaves the index at 0.
            _frame = (ResponseLimitConfigs__init_Frame)
                    _strand.frames[--_strand.resumeIndex];
            _ret = _frame._1;
            $self = _frame.$__self;
            _maxStatusLineLength = _frame._2;
            _maxStatusLineLength_set = _frame._4;
            _maxHeaderSize = _frame._5;
            _maxHeaderSize_set = _frame._7;
            _maxEntityBodySize = _frame._8;
            _maxEntityBodySize_set = _frame._10;
            _i = _frame.state;
        }
        switch (_i) {
            case 0:
                // Defaults are stored by key through MapUtils.handleMapStore rather than assigned
                // to the fields, and each is passed as a boxed Long.
                MapUtils.handleMapStore($self, "maxStatusLineLength", Long.valueOf(4096L));
                MapUtils.handleMapStore($self, "maxHeaderSize", Long.valueOf(8192L));
                MapUtils.handleMapStore($self, "maxEntityBodySize", Long.valueOf(-1L));
                _ret = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // A state outside 0 to 3 copies every local into a new frame, stores it at resumeIndex
            // and increments the index, so the next call on this strand pops it in the resume
            // block above.
            default:
                _frame = new ResponseLimitConfigs__init_Frame();
                _frame._1 = _ret;
                _frame.$__self = $self;
                _frame._2 = _maxStatusLineLength;
                _frame._4 = _maxStatusLineLength_set;
                _frame._5 = _maxHeaderSize;
                _frame._7 = _maxHeaderSize_set;
                _frame._8 = _maxEntityBodySize;
                _frame._10 = _maxEntityBodySize_set;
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
            case "maxEntityBodySize":
                // The current value is returned boxed, not as a live view of the field.
                return (V) (Long) maxEntityBodySize;
            case "maxStatusLineLength":
                return (V) (Long) maxStatusLineLength;
            case "maxHeaderSize":
                return (V) (Long) maxHeaderSize;
            default:
                break;
        }

        return super.get(fieldName);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K name, V value) {
        // Each field takes the value converted by TypeChecker.anyToInt and returns its previous
        // value boxed; unmatched keys are stored in the parent.
        String fieldName = (String) name;
        switch (fieldName) {
            case "maxEntityBodySize":
                Long oldVal1 = this.maxEntityBodySize;
                this.maxEntityBodySize = TypeChecker.anyToInt(value);
                return (V) oldVal1;
            case "maxStatusLineLength":
                Long oldVal2 = this.maxStatusLineLength;
                this.maxStatusLineLength = TypeChecker.anyToInt(value);
                return (V) oldVal2;
            case "maxHeaderSize":
                Long oldVal3 = this.maxHeaderSize;
                this.maxHeaderSize = TypeChecker.anyToInt(value);
                return (V) oldVal3;
            default:
                break;
        }

        return super.putValue((K) fieldName, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // The fixed fields come first in declaration order, then the parent's entries. Each entry
        // holds a boxed copy, so setValue on a returned entry does not change the field.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "maxStatusLineLength",
                                                  (V) (Long) this.maxStatusLineLength));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "maxHeaderSize",
                                                  (V) (Long) this.maxHeaderSize));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "maxEntityBodySize",
                                                  (V) (Long) this.maxEntityBodySize));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        // The fields are reported present whatever their value; only other keys are checked in the
        // parent.
        String fieldName = (String) key;
        switch (fieldName) {
            case "maxEntityBodySize":
                return true;
            case "maxStatusLineLength":
                return true;
            case "maxHeaderSize":
                return true;
            default:
                break;
        }

        return super.containsKey(fieldName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) (Long) maxStatusLineLength);
        values.add((V) (Long) maxHeaderSize);
        values.add((V) (Long) maxEntityBodySize);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The parent counts only its own keys, so three is added; a record with one extra key
        // reports 4.
        return super.size() + 3;
    }

    @Override
    public void clear() {
        // Refused for every key, parent keys included, since the fixed fields cannot be removed.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before the key is looked at, so it applies to fixed and other keys
        // alike.
        super.validateFreezeStatus();
    
        switch (fieldName) {
            case "maxEntityBodySize":
                throw new UnsupportedOperationException();
            case "maxStatusLineLength":
                throw new UnsupportedOperationException();
            case "maxHeaderSize":
                throw new UnsupportedOperationException();
            default:
                break;
        }

        return super.remove(fieldName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // Field names first, then the parent's keys, matching the order of entrySet and values.
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "maxStatusLineLength");
        keys.add((K) "maxHeaderSize");
        keys.add((K) "maxEntityBodySize");
        keys.addAll(super.keySet());
        // The array is created as String[] and cast to K[], so the keys must be Strings.
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * Only hands the type to the parent; the initializer is not run here.
     */
    public $value$ResponseLimitConfigs(BType type) {
        super(type);
    }

    /**
     * Discards the initializer's result. On a strand whose resumeIndex is above 0 the initializer
     * pops a frame instead of starting fresh.
     */
    public static void $init(Strand strand, MapValue self) {
        ResponseLimitConfigs__init_(strand, self);
    }
}
