/*
 * Holds a record of a string, an object value and three booleans, all kept in Java fields. Unlike
 * optional fields, these always count as present: containsKey reports true for them, size adds
 * five, and removing one throws. Reads box the booleans, writes unbox them, and keys outside the
 * five fall through to the inherited MapValueImpl storage. The initializer stores false for each
 * flag through MapUtils.handleMapStore, while clientIp and request stay null until put.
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
import org.ballerinalang.jvm.values.ObjectValue;

// Record value with clientIp, request and three condition flags that default to false.
public class $value$ConditionalThrottleInfo<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * There are no presence flags here: each of these fields is always a key of the record, so
     * clientIp and request read as null until they are put.
     */
    String clientIp;
    boolean isHeaderConditionsEnabled;
    boolean isQueryConditionsEnabled;
    boolean isJwtConditionsEnabled;
    ObjectValue request;

    /**
     * Uses the same suspend and resume scheme as the other record initializers: a cancellation
     * check, an optional frame pop, then a state switch. Six temporaries are restored from the
     * frame and written back to it along with retVal and self.
     */
    public static Object ConditionalThrottleInfo__init_(Strand V$strand, MapValue ConditionalThrottleInfo$self) {
        if (V$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Temporaries carried in the suspension frame
        boolean tempFlag1 = false;
        String tempText1 = null;
        boolean tempFlag2 = false;
        String tempText2 = null;
        boolean tempFlag3 = false;
        String tempText3 = null;
        int state = 0;
        Object retVal = null;
        // A popped frame also restores the six temporaries, so they come back with the values the
        // suspended call held.
        if (V$strand.resumeIndex > 0) {
            ConditionalThrottleInfo__init_Frame frame = (ConditionalThrottleInfo__init_Frame) V$strand.frames[--V$strand.resumeIndex];
            retVal = frame._1;
            ConditionalThrottleInfo$self = frame.$__self;
            tempFlag1 = frame._2;
            tempText1 = frame._4;
            tempFlag2 = frame._5;
            tempText2 = frame._7;
            tempFlag3 = frame._8;
            tempText3 = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Default values of the condition flags
                MapUtils.handleMapStore(ConditionalThrottleInfo$self, "isHeaderConditionsEnabled", Boolean.valueOf(false));
                MapUtils.handleMapStore(ConditionalThrottleInfo$self, "isQueryConditionsEnabled", Boolean.valueOf(false));
                MapUtils.handleMapStore(ConditionalThrottleInfo$self, "isJwtConditionsEnabled", Boolean.valueOf(false));
                // Control then falls into cases 1 to 3, so the flags are stored only on a fresh
                // entry at state 0 and never when resuming at states 1 to 3.
                retVal = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state: push a frame so the strand can resume later
                ConditionalThrottleInfo__init_Frame frame = new ConditionalThrottleInfo__init_Frame();
                frame._1 = retVal;
                frame.$__self = ConditionalThrottleInfo$self;
                frame._2 = tempFlag1;
                frame._4 = tempText1;
                frame._5 = tempFlag2;
                frame._7 = tempText2;
                frame._8 = tempFlag3;
                frame._10 = tempText3;
                frame.state = state;
                // The post-increment saves at the current slot and advances, matching the
                // pre-decrement used on resume.
                V$strand.frames[V$strand.resumeIndex++] = frame;
                return retVal;
            }
        }
        return retVal;
    }

    /**
     * A non-String key throws ClassCastException and a null key throws NullPointerException from
     * the string switch.
     */
    @Override public V get(Object key) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "isHeaderConditionsEnabled":
                return getIsHeaderConditionsEnabled(key, keyStr);
            case "isJwtConditionsEnabled":
                return getIsJwtConditionsEnabled(key, keyStr);
            case "clientIp":
                return getClientIp(key, keyStr);
            case "request":
                return getRequest(key, keyStr);
            case "isQueryConditionsEnabled":
                return getIsQueryConditionsEnabled(key, keyStr);
            default:
                return super.get(keyStr);
        }
    }

    /**
     * Boxes the primitive flag, so the result is never null and stays false until true is put.
     */
    private V getIsHeaderConditionsEnabled(Object key, String keyStr) {
        return (V) Boolean.valueOf(isHeaderConditionsEnabled);
    }

    private V getIsJwtConditionsEnabled(Object key, String keyStr) {
        return (V) Boolean.valueOf(isJwtConditionsEnabled);
    }

    private V getClientIp(Object key, String keyStr) {
        return (V) clientIp;
    }

    private V getRequest(Object key, String keyStr) {
        return (V) request;
    }

    private V getIsQueryConditionsEnabled(Object key, String keyStr) {
        return (V) Boolean.valueOf(isQueryConditionsEnabled);
    }

    /**
     * Routes the five field keys to their setters and sends every other key to the inherited
     * storage.
     */
    @Override protected V putValue(K key, V value) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "isHeaderConditionsEnabled":
                return putIsHeaderConditionsEnabled(key, value, keyStr);
            case "isJwtConditionsEnabled":
                return putIsJwtConditionsEnabled(key, value, keyStr);
            case "clientIp":
                return putClientIp(key, value, keyStr);
            case "request":
                return putRequest(key, value, keyStr);
            case "isQueryConditionsEnabled":
                return putIsQueryConditionsEnabled(key, value, keyStr);
            default:
                return super.putValue((K)keyStr, value);
        }
    }

    /**
     * Unboxing the value means a null value throws NullPointerException and a non-Boolean throws
     * ClassCastException, both before the flag is assigned. The old flag is returned boxed.
     */
    private V putIsHeaderConditionsEnabled(K key, V value, String keyStr) {
        V old = (V) Boolean.valueOf(isHeaderConditionsEnabled);
        isHeaderConditionsEnabled = (Boolean) value;
        return old;
    }

    private V putIsJwtConditionsEnabled(K key, V value, String keyStr) {
        V old = (V) Boolean.valueOf(isJwtConditionsEnabled);
        isJwtConditionsEnabled = (Boolean) value;
        return old;
    }

    /**
     * A null clientIp is accepted, and a non-String value throws ClassCastException.
     */
    private V putClientIp(K key, V value, String keyStr) {
        V old = (V) clientIp;
        clientIp = (String) value;
        return old;
    }

    /**
     * Null is accepted, and a value that isn't an ObjectValue throws ClassCastException.
     */
    private V putRequest(K key, V value, String keyStr) {
        V old = (V) request;
        request = (ObjectValue) value;
        return old;
    }

    private V putIsQueryConditionsEnabled(K key, V value, String keyStr) {
        V old = (V) Boolean.valueOf(isQueryConditionsEnabled);
        isQueryConditionsEnabled = (Boolean) value;
        return old;
    }

    /**
     * Builds a new set ordered clientIp, the three flags, request, then the inherited entries. All
     * five fields appear even when clientIp or request is null.
     */
    @Override public Set<Map.Entry<K, V>> entrySet() {
        Set entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>("clientIp", clientIp));
        entries.add(new AbstractMap.SimpleEntry<>("isHeaderConditionsEnabled", Boolean.valueOf(isHeaderConditionsEnabled)));
        entries.add(new AbstractMap.SimpleEntry<>("isQueryConditionsEnabled", Boolean.valueOf(isQueryConditionsEnabled)));
        entries.add(new AbstractMap.SimpleEntry<>("isJwtConditionsEnabled", Boolean.valueOf(isJwtConditionsEnabled)));
        entries.add(new AbstractMap.SimpleEntry<>("request", request));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override public boolean containsKey(Object key) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "isHeaderConditionsEnabled":
                return containsIsHeaderConditionsEnabled(key, keyStr);
            case "isJwtConditionsEnabled":
                return containsIsJwtConditionsEnabled(key, keyStr);
            case "clientIp":
                return containsClientIp(key, keyStr);
            case "request":
                return containsRequest(key, keyStr);
            case "isQueryConditionsEnabled":
                return containsIsQueryConditionsEnabled(key, keyStr);
            default:
                return super.containsKey(keyStr);
        }
    }

    /**
     * Each of the five keys exists on every instance, whatever its value.
     */
    private boolean containsIsHeaderConditionsEnabled(Object key, String keyStr) {
        return true;
    }

    private boolean containsIsJwtConditionsEnabled(Object key, String keyStr) {
        return true;
    }

    private boolean containsClientIp(Object key, String keyStr) {
        return true;
    }

    private boolean containsRequest(Object key, String keyStr) {
        return true;
    }

    private boolean containsIsQueryConditionsEnabled(Object key, String keyStr) {
        return true;
    }

    /**
     * Uses the same order as entrySet. The flags are boxed, and clientIp or request may add null
     * elements.
     */
    @Override public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)clientIp);
        values.add((V) Boolean.valueOf(isHeaderConditionsEnabled));
        values.add((V) Boolean.valueOf(isQueryConditionsEnabled));
        values.add((V) Boolean.valueOf(isJwtConditionsEnabled));
        values.add((V)request);
        values.addAll(super.values());
        return values;
    }

    /**
     * The five fields are always counted. Example: with two other keys stored, size is 2 + 5 = 7.
     */
    @Override public int size() {
        int count = super.size();

        count += 5;
        return count;
    }

    /**
     * Clearing always throws, since the five fields can't be removed.
     */
    @Override public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs first, so removing any key passes its check before a field remover
     * throws or the inherited remove runs.
     */
    @Override public V remove(Object key) {
        String keyStr = (String) key;
        validateFreezeStatus();

        switch (keyStr) {
            case "isHeaderConditionsEnabled":
                return removeIsHeaderConditionsEnabled(key, keyStr);
            case "isJwtConditionsEnabled":
                return removeIsJwtConditionsEnabled(key, keyStr);
            case "clientIp":
                return removeClientIp(key, keyStr);
            case "request":
                return removeRequest(key, keyStr);
            case "isQueryConditionsEnabled":
                return removeIsQueryConditionsEnabled(key, keyStr);
            default:
                return super.remove(keyStr);
        }
    }

    /**
     * These fields are not optional, so removing one throws UnsupportedOperationException and
     * leaves its value in place.
     */
    private V removeIsHeaderConditionsEnabled(Object key, String keyStr) {
        throw new UnsupportedOperationException();
    }

    private V removeIsJwtConditionsEnabled(Object key, String keyStr) {
        throw new UnsupportedOperationException();
    }

    private V removeClientIp(Object key, String keyStr) {
        throw new UnsupportedOperationException();
    }

    private V removeRequest(Object key, String keyStr) {
        throw new UnsupportedOperationException();
    }

    private V removeIsQueryConditionsEnabled(Object key, String keyStr) {
        throw new UnsupportedOperationException();
    }

    /**
     * All five keys are listed first, in entrySet order, whatever their values, then the inherited
     * keys as a String array cast to K[].
     */
    @Override public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add("clientIp");
        keys.add("isHeaderConditionsEnabled");
        keys.add("isQueryConditionsEnabled");
        keys.add("isJwtConditionsEnabled");
        keys.add("request");
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * The fields start as null and false until the initializer or a put sets them.
     */
    public $value$ConditionalThrottleInfo(BType type) {
        super(type);
    }

    /**
     * Runs the initializer and ignores its return value.
     */
    public static void $init(Strand strand, MapValue record) {
        ConditionalThrottleInfo__init_(strand, record);
    }
}
