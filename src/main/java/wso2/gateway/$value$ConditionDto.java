/*
 * Holds a record whose five optional condition fields live in Java fields rather than the
 * inherited map storage. Each field is paired with a presence flag, and reads, views, counts and
 * removals all check that flag. Writes to those five keys set the field and its flag, removals
 * clear both, and any other key falls through to MapValueImpl. The static initializer sets no
 * field, so a fresh value reports none of the five keys until they are put. Views list present
 * fields first, in a fixed order, followed by the inherited entries.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

// Record value with the optional fields ipCondition, ipRangeCondition, headerConditions,
// queryParamConditions and jwtClaimConditions; each field tracks whether it is present.
public class $value$ConditionDto<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The isPresent flag, not a null check, decides whether each of these keys exists: putting
     * null leaves the field null but marks it present, so the two states differ.
     */
    MapValue ipCondition;
    boolean ipCondition$isPresent;
    MapValue ipRangeCondition;
    boolean ipRangeCondition$isPresent;
    MapValue headerConditions;
    boolean headerConditions$isPresent;
    MapValue queryParamConditions;
    boolean queryParamConditions$isPresent;
    MapValue jwtClaimConditions;
    boolean jwtClaimConditions$isPresent;

    /**
     * Runs the record initializer on a strand. If the strand is cancelled it throws a
     * cancelled-future error. When resumeIndex is above zero it pops the top frame and restores
     * retVal, self and state from it. State 0, the starting value, touches no field, and states 1
     * to 3 just return retVal. Any other state saves a new frame at resumeIndex and advances the
     * index before returning.
     */
    public static Object ConditionDto__init_(Strand V$strand, MapValue ConditionDto$self) {
        if (V$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object retVal = null;
        // A positive resumeIndex means an earlier call suspended; the pre-decrement reads the
        // frame most recently pushed, matching the post-increment used when saving.
        if (V$strand.resumeIndex > 0) {
            ConditionDto__init_Frame frame = (ConditionDto__init_Frame) V$strand.frames[--V$strand.resumeIndex];
            retVal = frame._1;
            ConditionDto$self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // Falls through into cases 1 to 3, so a fresh call returns null without setting any of
            // the five fields.
            case 0:
                retVal = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state: push a frame so the strand can resume later
                ConditionDto__init_Frame frame = new ConditionDto__init_Frame();
                frame._1 = retVal;
                frame.$__self = ConditionDto$self;
                frame.state = state;
                // The post-increment stores at the current slot and then advances, so the next
                // resume reads this same slot back with its pre-decrement.
                V$strand.frames[V$strand.resumeIndex++] = frame;
                return retVal;
            }
        }
        return retVal;
    }

    /**
     * The key is cast to String, so a non-String key throws ClassCastException and a null key
     * throws NullPointerException from the string switch. The five field keys are answered from
     * fields, and every other key is looked up in the inherited storage.
     */
    @Override public V get(Object key) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "ipCondition":
                return getIpCondition(key, keyStr);
            case "headerConditions":
                return getHeaderConditions(key, keyStr);
            case "queryParamConditions":
                return getQueryParamConditions(key, keyStr);
            case "ipRangeCondition":
                return getIpRangeCondition(key, keyStr);
            case "jwtClaimConditions":
                return getJwtClaimConditions(key, keyStr);
            default:
                return super.get(keyStr);
        }
    }

    /**
     * Returns null both when the field is absent and when it was put as null; only containsKey
     * tells these apart. The other four getters follow the same rule.
     */
    private V getIpCondition(Object key, String keyStr) {
        if (!ipCondition$isPresent) {
            return null;
        }

        return (V) ipCondition;
    }

    private V getHeaderConditions(Object key, String keyStr) {
        if (!headerConditions$isPresent) {
            return null;
        }

        return (V) headerConditions;
    }

    private V getQueryParamConditions(Object key, String keyStr) {
        if (!queryParamConditions$isPresent) {
            return null;
        }

        return (V) queryParamConditions;
    }

    private V getIpRangeCondition(Object key, String keyStr) {
        if (!ipRangeCondition$isPresent) {
            return null;
        }

        return (V) ipRangeCondition;
    }

    private V getJwtClaimConditions(Object key, String keyStr) {
        if (!jwtClaimConditions$isPresent) {
            return null;
        }

        return (V) jwtClaimConditions;
    }

    /**
     * Writes to the five field keys never reach the inherited storage, so through this path those
     * keys can't be listed twice in entrySet or getKeys.
     */
    @Override protected V putValue(K key, V value) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "ipCondition":
                return putIpCondition(key, value, keyStr);
            case "headerConditions":
                return putHeaderConditions(key, value, keyStr);
            case "queryParamConditions":
                return putQueryParamConditions(key, value, keyStr);
            case "ipRangeCondition":
                return putIpRangeCondition(key, value, keyStr);
            case "jwtClaimConditions":
                return putJwtClaimConditions(key, value, keyStr);
            default:
                return super.putValue((K)keyStr, value);
        }
    }

    /**
     * The cast throws ClassCastException for a value that isn't a MapValue, before anything
     * changes. The previous field value is returned even when its flag was false. Example: put a
     * then b on a fresh record; the first call returns null and the second returns a.
     */
    private V putIpCondition(K key, V value, String keyStr) {
        V old = (V) ipCondition;
        ipCondition = (MapValue) value;
        ipCondition$isPresent = true;
        return old;
    }

    private V putHeaderConditions(K key, V value, String keyStr) {
        V old = (V) headerConditions;
        headerConditions = (MapValue) value;
        headerConditions$isPresent = true;
        return old;
    }

    private V putQueryParamConditions(K key, V value, String keyStr) {
        V old = (V) queryParamConditions;
        queryParamConditions = (MapValue) value;
        queryParamConditions$isPresent = true;
        return old;
    }

    private V putIpRangeCondition(K key, V value, String keyStr) {
        V old = (V) ipRangeCondition;
        ipRangeCondition = (MapValue) value;
        ipRangeCondition$isPresent = true;
        return old;
    }

    private V putJwtClaimConditions(K key, V value, String keyStr) {
        V old = (V) jwtClaimConditions;
        jwtClaimConditions = (MapValue) value;
        jwtClaimConditions$isPresent = true;
        return old;
    }

    /**
     * Builds a new LinkedHashSet of new entries on each call, so changing the returned set or its
     * entries doesn't reach this record. Order is ipCondition, ipRangeCondition, headerConditions,
     * queryParamConditions, jwtClaimConditions (present ones only), then the inherited entries.
     */
    @Override public Set<Map.Entry<K, V>> entrySet() {
        Set entries = new LinkedHashSet<>();
        if (ipCondition$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>("ipCondition", ipCondition));
        }

        if (ipRangeCondition$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>("ipRangeCondition", ipRangeCondition));
        }

        if (headerConditions$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>("headerConditions", headerConditions));
        }

        if (queryParamConditions$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>("queryParamConditions", queryParamConditions));
        }

        if (jwtClaimConditions$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>("jwtClaimConditions", jwtClaimConditions));
        }

        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * Answers the five field keys from their presence flags rather than a null test, with the same
     * key cast rules as get.
     */
    @Override public boolean containsKey(Object key) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "ipCondition":
                return containsIpCondition(key, keyStr);
            case "headerConditions":
                return containsHeaderConditions(key, keyStr);
            case "queryParamConditions":
                return containsQueryParamConditions(key, keyStr);
            case "ipRangeCondition":
                return containsIpRangeCondition(key, keyStr);
            case "jwtClaimConditions":
                return containsJwtClaimConditions(key, keyStr);
            default:
                return super.containsKey(keyStr);
        }
    }

    private boolean containsIpCondition(Object key, String keyStr) {
        return this.ipCondition$isPresent;
    }

    private boolean containsHeaderConditions(Object key, String keyStr) {
        return this.headerConditions$isPresent;
    }

    private boolean containsQueryParamConditions(Object key, String keyStr) {
        return this.queryParamConditions$isPresent;
    }

    private boolean containsIpRangeCondition(Object key, String keyStr) {
        return this.ipRangeCondition$isPresent;
    }

    private boolean containsJwtClaimConditions(Object key, String keyStr) {
        return this.jwtClaimConditions$isPresent;
    }

    /**
     * Uses the same order as entrySet, in a new list. A present field holding null contributes a
     * null element.
     */
    @Override public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (ipCondition$isPresent) {
            values.add((V)ipCondition);
        }

        if (ipRangeCondition$isPresent) {
            values.add((V)ipRangeCondition);
        }

        if (headerConditions$isPresent) {
            values.add((V)headerConditions);
        }

        if (queryParamConditions$isPresent) {
            values.add((V)queryParamConditions);
        }

        if (jwtClaimConditions$isPresent) {
            values.add((V)jwtClaimConditions);
        }

        values.addAll(super.values());
        return values;
    }

    /**
     * Adds one for each set presence flag to the inherited count. Example: with ipCondition and
     * jwtClaimConditions present and three other keys stored, 3 + 2 = 5.
     */
    @Override public int size() {
        int count = super.size();
        if (ipCondition$isPresent) {
            count++;
        }

        if (ipRangeCondition$isPresent) {
            count++;
        }

        if (headerConditions$isPresent) {
            count++;
        }

        if (queryParamConditions$isPresent) {
            count++;
        }

        if (jwtClaimConditions$isPresent) {
            count++;
        }

        count += 0;
        return count;
    }

    /**
     * Clearing is refused for the five fields and the inherited keys alike.
     */
    @Override public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the switch, so its check covers field keys and other keys
     * alike before anything is changed.
     */
    @Override public V remove(Object key) {
        String keyStr = (String) key;
        validateFreezeStatus();

        switch (keyStr) {
            case "ipCondition":
                return removeIpCondition(key, keyStr);
            case "headerConditions":
                return removeHeaderConditions(key, keyStr);
            case "queryParamConditions":
                return removeQueryParamConditions(key, keyStr);
            case "ipRangeCondition":
                return removeIpRangeCondition(key, keyStr);
            case "jwtClaimConditions":
                return removeJwtClaimConditions(key, keyStr);
            default:
                return super.remove(keyStr);
        }
    }

    /**
     * Clears the flag, nulls the field and returns the old value. Removing an absent key returns
     * null rather than failing. The other four removers work the same way.
     */
    private V removeIpCondition(Object key, String keyStr) {
        this.ipCondition$isPresent  = false;
        V oldValue = (V)ipCondition;
        ipCondition = null;
        return oldValue;
    }

    private V removeHeaderConditions(Object key, String keyStr) {
        this.headerConditions$isPresent  = false;
        V oldValue = (V)headerConditions;
        headerConditions = null;
        return oldValue;
    }

    private V removeQueryParamConditions(Object key, String keyStr) {
        this.queryParamConditions$isPresent  = false;
        V oldValue = (V)queryParamConditions;
        queryParamConditions = null;
        return oldValue;
    }

    private V removeIpRangeCondition(Object key, String keyStr) {
        this.ipRangeCondition$isPresent  = false;
        V oldValue = (V)ipRangeCondition;
        ipRangeCondition = null;
        return oldValue;
    }

    private V removeJwtClaimConditions(Object key, String keyStr) {
        this.jwtClaimConditions$isPresent  = false;
        V oldValue = (V)jwtClaimConditions;
        jwtClaimConditions = null;
        return oldValue;
    }

    /**
     * Key order matches entrySet. The keys are copied into a new String array, which is cast to
     * K[].
     */
    @Override public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        if (ipCondition$isPresent) {
            keys.add("ipCondition");
        }

        if (ipRangeCondition$isPresent) {
            keys.add("ipRangeCondition");
        }

        if (headerConditions$isPresent) {
            keys.add("headerConditions");
        }

        if (queryParamConditions$isPresent) {
            keys.add("queryParamConditions");
        }

        if (jwtClaimConditions$isPresent) {
            keys.add("jwtClaimConditions");
        }

        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * Only passes the type up; all five fields start null with their flags false.
     */
    public $value$ConditionDto(BType type) {
        super(type);
    }

    /**
     * Ignores the initializer's return value. On a strand with resumeIndex at zero, state starts
     * at 0 and the call sets nothing.
     */
    public static void $init(Strand strand, MapValue record) {
        ConditionDto__init_(strand, record);
    }
}
