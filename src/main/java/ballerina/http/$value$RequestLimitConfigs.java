/*
 * Keeps three request-limit integers in plain long fields and treats them as map entries that are
 * always present, while every other key is stored by the parent MapValueImpl.
 * RequestLimitConfigs__init_ runs on a strand and stores the default limits into the map, and
 * $init calls it. get, putValue, containsKey and remove check the three names first and pass any
 * other key to the parent. entrySet, values, getKeys and size merge the field entries, which come
 * first, with the parent's entries. clear is refused.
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

public class $value$RequestLimitConfigs<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These primitives hold zero until the init routine stores its defaults, and they can never be
     * absent, which is why containsKey answers true for their names.
     */
    long maxUriLength;

    long maxHeaderSize;

    long maxEntityBodySize;

    /**
     * Runs as a resumable step on the strand: a cancelled strand raises an error before any work,
     * and a strand whose resumeIndex is above zero first has its top saved frame popped to restore
     * the locals and the state.
     */
    public static java.lang.Object RequestLimitConfigs__init_(Strand strand, MapValue $__self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        long _2 = 0;

        java.lang.String _4 = null;

        long _5 = 0;

        java.lang.String _7 = null;

        long _8 = 0;

        java.lang.String _10 = null;

        java.lang.Object _1 = null;
        int state = 0;
        // resumeIndex is pre-decremented before indexing, so it always points one past the topmost
        // saved frame.
        if (strand.resumeIndex > 0) {
            RequestLimitConfigs__init_Frame frame = ((RequestLimitConfigs__init_Frame)
                strand.frames[--strand.resumeIndex]);
            _1 = frame._1;
            $__self = frame.$__self;
            _2 = frame._2;
            _4 = frame._4;
            _5 = frame._5;
            _7 = frame._7;
            _8 = frame._8;
            _10 = frame._10;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                // State 0 stores 4096 for maxUriLength, 8192 for maxHeaderSize and -1 for
                // maxEntityBodySize, then falls through with no break into the return of states 1
                // to 3, so a fresh call returns null.
                case 0:
                    MapUtils.handleMapStore($__self, "maxUriLength", 4096L);
                    MapUtils.handleMapStore($__self, "maxHeaderSize", 8192L);
                    MapUtils.handleMapStore($__self, "maxEntityBodySize", -1L);
                    _1 = null;
                case 1:
                    case 2:
                        case 3:
                            return _1;
                        default:
                            // Unknown state: save the frame so the strand can resume later
                            RequestLimitConfigs__init_Frame frame = 
                                new RequestLimitConfigs__init_Frame();
                            frame._1 = _1;
                            frame.$__self = $__self;
                            frame._2 = _2;
                            frame._4 = _4;
                            frame._5 = _5;
                            frame._7 = _7;
                            frame._8 = _8;
                            frame._10 = _10;
                            frame.state = state;
                            // The frame is pushed at resumeIndex and then the index is
                            // incremented, which mirrors the pre-decrement pop above, so the next
                            // call on this strand restores exactly these values.
                            strand.frames[strand.resumeIndex++] = frame;
                            return _1;
            }
        }
    }

    /**
     * A non-String key raises ClassCastException at the cast, and a null key raises
     * NullPointerException in the switch; the three field names return their long boxed as Long,
     * so they never return null.
     */
    public V get(Object key) {
        switch ((String) key) {
            case "maxUriLength":
                return (V) (Long) (Long) this.maxUriLength;
            case "maxEntityBodySize":
                return (V) (Long) (Long) this.maxEntityBodySize;
            case "maxHeaderSize":
                return (V) (Long) (Long) this.maxHeaderSize;
        }
        return super.get(key);
    }

    /**
     * Returns the previous field value boxed as Long, even when it is still the zero it started
     * with. TypeChecker.anyToInt converts the incoming value to a long before it is stored.
     */
    protected V putValue(K key, V value) {
        switch ((String) key) {
            case "maxUriLength":
                Long reprovalue_0 = this.maxUriLength;
                this.maxUriLength = TypeChecker.anyToInt(value);
                return (V) reprovalue_0;

            case "maxEntityBodySize":
                Long reprovalue_1 = this.maxEntityBodySize;
                this.maxEntityBodySize = TypeChecker.anyToInt(value);
                return (V) reprovalue_1;

            case "maxHeaderSize":
                Long reprovalue_2 = this.maxHeaderSize;
                this.maxHeaderSize = TypeChecker.anyToInt(value);
                return (V) reprovalue_2;
        }
        return super.putValue((K) key, value);
    }

    /**
     * Builds a new insertion-ordered set on each call, so calling setValue on a returned entry
     * leaves the fields unchanged. The order is maxUriLength, maxHeaderSize, maxEntityBodySize,
     * then the parent's entries.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> result = new LinkedHashSet<>();
        result.add(
            new AbstractMap.SimpleEntry<>((K) "maxUriLength",
                (V) (Long) (Long) this.maxUriLength));
        result.add(
            new AbstractMap.SimpleEntry<>((K) "maxHeaderSize",
                (V) (Long) (Long) this.maxHeaderSize));
        result.add(
            new AbstractMap.SimpleEntry<>((K) "maxEntityBodySize",
                (V) (Long) (Long) this.maxEntityBodySize));
        result.addAll(super.entrySet());
        return result;
    }

    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "maxUriLength":
                return true;
            case "maxEntityBodySize":
                return true;
            case "maxHeaderSize":
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * Uses the same order as entrySet: the three fields first, then the parent's values.
     */
    public Collection<V> values() {
        List<V> finalList = new ArrayList<>();
        finalList.add((V) (Long) (Long) this.maxUriLength);
        finalList.add((V) (Long) (Long) this.maxHeaderSize);
        finalList.add((V) (Long) (Long) this.maxEntityBodySize);
        finalList.addAll(super.values());
        return finalList;
    }

    /**
     * Always adds 3 for the fields, so an instance with no other keys reports a size of 3.
     */
    public int size() {
        int size = super.size();
        size += 3;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs first, so a frozen map fails before the key is examined. The three
     * field names can never be removed.
     */
    public V remove(Object key) {
        super.validateFreezeStatus();
        switch ((String) key) {
            case "maxUriLength":
                 throw new UnsupportedOperationException();
            case "maxEntityBodySize":
                 throw new UnsupportedOperationException();
            case "maxHeaderSize":
                 throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * The array is created as String[], so every key must be a String at runtime. The
     * LinkedHashSet keeps the field names first and drops any parent key that repeats one of them.
     */
    public K[] getKeys() {
        Set<K> result = new LinkedHashSet<>();
        result.add((K) "maxUriLength");
        result.add((K) "maxHeaderSize");
        result.add((K) "maxEntityBodySize");
        result.addAll(super.keySet());

        K[] resultArray = (K[]) new String[result.size()];
        return result.toArray(resultArray);
    }

    public $value$RequestLimitConfigs(BType type) {
        super(type);
    }

    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        RequestLimitConfigs__init_(strand, $__self);
    }
}
