/*
 * Represents the throttle stream record as a map whose five known keys (policyKey, stopOnQuota,
 * resetTimestamp, remainingQuota, isThrottled) live in Java fields, while any other key is kept by
 * the MapValueImpl parent. Every map operation checks those five names first and falls back to the
 * parent. entrySet, values, getKeys and size report the five fixed entries ahead of the parent's.
 * $init sets defaults for policyKey, stopOnQuota and isThrottled, and leaves resetTimestamp and
 * remainingQuota unset.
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

public class $value$GlobalThrottleStreamDTO<K, V> extends MapValueImpl<K,V> implements MapValue<K, V> {
    String policyKey;

    boolean stopOnQuota;

    /**
     * Held as Object, so any value type is accepted; like remainingQuota, it stays null until
     * something stores it.
     */
    Object resetTimestamp;

    Object remainingQuota;

    boolean isThrottled;

    /**
     * Sets defaults on self: policyKey to an empty string, stopOnQuota to true and isThrottled to
     * false. resetTimestamp and remainingQuota are not touched. Uses the same cancel, resume and
     * frame-saving steps as the other strand methods.
     */
    public static Object GlobalThrottleStreamDTO__init_(Strand __strand, MapValue self) { 
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String policyKeyName = null;
        String stopOnQuotaName = null;
        boolean stopOnQuotaTemp = false;
        String isThrottledName = null;
        boolean isThrottledTemp = false;
        String fieldNameTemp = null;
        Object result =  null;
        int __state = 0;
        // Restore the saved frame when resuming a suspended strand.
        if (__strand.resumeIndex > 0) {
            GlobalThrottleStreamDTO__init_Frame f = (GlobalThrottleStreamDTO__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = f._1;
            self = f.$__self;
            policyKeyName = f._2;
            stopOnQuotaName = f._4;
            stopOnQuotaTemp = f._5;
            isThrottledName = f._7;
            isThrottledTemp = f._8;
            fieldNameTemp = f._10;
            __state = f.state;      
        }
        switch (__state) {
            case 0:
                
                // Stores go through MapUtils.handleMapStore on self, which is typed only as
                // MapValue, so no field of this class is assigned directly here.
                MapUtils.handleMapStore(self, "policyKey", "");
                MapUtils.handleMapStore(self, "stopOnQuota", true);
                MapUtils.handleMapStore(self, "isThrottled", false);
                result = null ;
                
                

            case 1:
                break;

            case 2:
                break;

            case 3:
                break;
            default:
                
                GlobalThrottleStreamDTO__init_Frame f = new GlobalThrottleStreamDTO__init_Frame();
                
                f._1 = result;
                f.$__self = self;
                f._2 = policyKeyName;
                f._4 = stopOnQuotaName;
                f._5 = stopOnQuotaTemp;
                f._7 = isThrottledName;
                f._8 = isThrottledTemp;
                f._10 = fieldNameTemp;
                f.state = __state;
                __strand.frames[__strand.resumeIndex++] = f;
                return result;
        }

        return ((Object) (result));
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // The key is cast to String, so a key that is not a String throws ClassCastException.
        // Boolean fields are boxed on read, and the two Object fields return null until set.
        switch (((String)key)) {
            case "policyKey":
                return (V) policyKey;
            case "isThrottled":
                return (V) Boolean.valueOf(isThrottled);
            case "resetTimestamp":
                return (V) resetTimestamp;
            case "remainingQuota":
                return (V) remainingQuota;
            case "stopOnQuota":
                return (V) Boolean.valueOf(stopOnQuota);
                    default:
                return super.get(((String)key));
        }
    }

    @SuppressWarnings("unchecked")
    protected V putValue(K key , V value) {
        switch (((String)key)) {
            case "policyKey":
                String policyKeyKey = this.policyKey;
                this.policyKey = ((String) value);
                return (V) policyKeyKey;
            case "isThrottled":
                Boolean isthrottledKey = this.isThrottled;
                this.isThrottled = ((Boolean) value);
                return (V) isthrottledKey;
            case "resetTimestamp":
                Object resettimestampKey = this.resetTimestamp;
                this.resetTimestamp = value;
                return (V) resettimestampKey;
            case "remainingQuota":
                Object remainingquotaKey = this.remainingQuota;
                this.remainingQuota = value;
                return (V) remainingquotaKey;
            case "stopOnQuota":
                Boolean stoponquotaKey = this.stopOnQuota;
                this.stopOnQuota = ((Boolean) value);
                return (V) stoponquotaKey;
                    default:
                return super.putValue(((K) ((String)key)), value);
        }
    }

    /**
     * Builds a fresh LinkedHashSet on each call, with the fixed entries first in declaration order
     * and the parent's entries after them. The five fixed entries are always present, even when
     * resetTimestamp or remainingQuota is null.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("policyKey", policyKey));
        entrySet.add(new AbstractMap.SimpleEntry("stopOnQuota",
                stopOnQuota));
        entrySet.add(new AbstractMap.SimpleEntry("resetTimestamp",
                resetTimestamp));
        entrySet.add(new AbstractMap.SimpleEntry("remainingQuota",
                remainingQuota));
        entrySet.add(new AbstractMap.SimpleEntry("isThrottled",
                isThrottled));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The five fixed keys are always reported as present, matching entrySet and size, even when
     * their value is null.
     */
    public boolean containsKey(Object key) {
        switch (((String)key)) {
            case "policyKey":
                return true;
            case "isThrottled":
                return true;
            case "resetTimestamp":
                return true;
            case "remainingQuota":
                return true;
            case "stopOnQuota":
                return true;
                    default:
                return super.containsKey(((String)key));
        }
    }

    /**
     * Values come in the same order as entrySet and getKeys: the five fixed values first, then the
     * parent's values.
     */
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) policyKey);
        values.add((V) Boolean.valueOf(stopOnQuota));
        values.add((V) resetTimestamp);
        values.add((V) remainingQuota);
        values.add((V) Boolean.valueOf(isThrottled));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The five fixed keys always count; for example, a map with two extra keys in the parent
        // reports 7.
        int size = super.size();
        size += 5;
        return size;
    }

    /**
     * Clearing is refused because the five fixed keys cannot be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String k = ((String)key);
        // validateFreezeStatus runs before the key is examined, so it applies to fixed and extra
        // keys alike; the fixed keys can never be removed.
        validateFreezeStatus();
        switch (k) {
            case "policyKey":
                throw new UnsupportedOperationException();
            case "isThrottled":
                throw new UnsupportedOperationException();
            case "resetTimestamp":
                throw new UnsupportedOperationException();
            case "remainingQuota":
                throw new UnsupportedOperationException();
            case "stopOnQuota":
                throw new UnsupportedOperationException();
                    default:
                return super.remove(k);
        }
    }

    /**
     * Lists keys in the same order as entrySet. The LinkedHashSet keeps insertion order and drops
     * any repeated name, and the result is a String array cast to K[].
     */
    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("policyKey");
        keys.add("stopOnQuota");
        keys.add("resetTimestamp");
        keys.add("remainingQuota");
        keys.add("isThrottled");
        keys.addAll(super.keySet());
        return ((K[]) keys.toArray(new String[keys.size()]));
    }

    /**
     * Only records the type; the fields keep their Java defaults (null and false) until $init
     * runs.
     */
    public $value$GlobalThrottleStreamDTO(BType type) {
        super(type);
    }

    /**
     * Runs GlobalThrottleStreamDTO__init_ on self and discards its null result.
     */
    public static void $init(Strand __strand, MapValue self) { 
        GlobalThrottleStreamDTO__init_(__strand,(MapValue) self);
    }

}
