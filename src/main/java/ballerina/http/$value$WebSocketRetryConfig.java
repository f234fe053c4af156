/*
 * Holds WebSocket retry settings as a map whose four known keys, maxCount, intervalInMillis,
 * backOffFactor and maxWaitIntervalInMillis, live in typed fields, while other keys use the
 * inherited map. $init runs the static routine that writes each default into a given map, wrapped
 * in a strand frame save and restore like any suspendable call. Reads, writes, membership checks
 * and removals switch on the key string to reach a field. Entry, value and key listings put the
 * fixed fields first, then the inherited ones; clear always throws, and so does removing a fixed
 * key.
 */
package ballerina.http;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Every override casts the key to String, so a non-String key raises ClassCastException and a null
 * key raises NullPointerException from the string switch.
 */
public class $value$WebSocketRetryConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    long maxCount;
    long intervalInMillis;
    double backOffFactor;
    long maxWaitIntervalInMillis;

    /**
     * Checks cancellation, restores a saved frame if the strand is resuming, then in state 0
     * stores the four defaults; result is only set to null, so it returns null.
     */
    public static Object WebSocketRetryConfig__init_(Strand strand, MapValue config) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long slot2 = 0L;
        String slot4 = null;
        long slot5 = 0L;
        String slot7 = null;
        double slot8 = 0.0;
        String slot10 = null;
        long slot11 = 0L;
        String slot13 = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            WebSocketRetryConfig__init_Frame frame = (WebSocketRetryConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame.$__self;
            slot2 = frame._2;
            slot4 = frame._4;
            slot5 = frame._5;
            slot7 = frame._7;
            slot8 = frame._8;
            slot10 = frame._10;
            slot11 = frame._11;
            slot13 = frame._13;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Stored defaults are maxCount 0, intervalInMillis 1000, backOffFactor 1.0 and
                // maxWaitIntervalInMillis 30000.
                MapUtils.handleMapStore(
                (MapValue)config, 
                "maxCount", 
                (Object)0L);
                MapUtils.handleMapStore(
                (MapValue)config, 
                "intervalInMillis", 
                (Object)1000L);
                MapUtils.handleMapStore(
                (MapValue)config, 
                "backOffFactor", 
                (Object)1.0);
                MapUtils.handleMapStore(
                (MapValue)config, 
                "maxWaitIntervalInMillis", 
                (Object)30000L);
                result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a state outside 0 to 3 reaches here. It saves every local and the state in a
            // new frame and pushes it for a later resume.
            default: {
                // Save the locals so the strand can resume this call later
                WebSocketRetryConfig__init_Frame frame = new WebSocketRetryConfig__init_Frame();
                frame._1 = result;
                frame.$__self = config;
                frame._2 = slot2;
                frame._4 = slot4;
                frame._5 = slot5;
                frame._7 = slot7;
                frame._8 = slot8;
                frame._10 = slot10;
                frame._11 = slot11;
                frame._13 = slot13;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    /**
     * A fixed key returns its field boxed, backOffFactor as Double and the rest as Long; other
     * keys are looked up in the inherited map.
     */
    @Override
    public V get(Object key) {
        switch (((String)key)) {
            case "backOffFactor":
                return (V)((Object)this.backOffFactor);
            case "intervalInMillis":
                return (V)((Object)this.intervalInMillis);
            case "maxWaitIntervalInMillis":
                return (V)((Object)this.maxWaitIntervalInMillis);
            case "maxCount":
                return (V)((Object)this.maxCount);
        }
        return super.get(key);
    }

    /**
     * backOffFactor is converted with TypeChecker.anyToFloat, and the three counters with
     * anyToInt. Each fixed case returns the previous value boxed, and other keys go to the
     * inherited storage.
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((String)key)) {
            case "backOffFactor": {
                Double oldValue = this.backOffFactor;
                this.backOffFactor = TypeChecker.anyToFloat((Object)value);
                return (V)oldValue;
            }
            case "intervalInMillis": {
                Long oldValue = this.intervalInMillis;
                this.intervalInMillis = TypeChecker.anyToInt((Object)value);
                return (V)oldValue;
            }
            case "maxWaitIntervalInMillis": {
                Long oldValue = this.maxWaitIntervalInMillis;
                this.maxWaitIntervalInMillis = TypeChecker.anyToInt((Object)value);
                return (V)oldValue;
            }
            case "maxCount": {
                Long oldValue = this.maxCount;
                this.maxCount = TypeChecker.anyToInt((Object)value);
                return (V)oldValue;
            }
        }
        return (V)super.putValue(key, value);
    }

    /**
     * Builds a new ordered set of SimpleEntry copies of the four fields, followed by the inherited
     * entries.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry<String, Long>("maxCount", this.maxCount));
        entrySet.add(new AbstractMap.SimpleEntry<String, Long>("intervalInMillis", this.intervalInMillis));
        entrySet.add(new AbstractMap.SimpleEntry<String, Double>("backOffFactor", this.backOffFactor));
        entrySet.add(new AbstractMap.SimpleEntry<String, Long>("maxWaitIntervalInMillis", this.maxWaitIntervalInMillis));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Fixed keys always report present, even while their field still holds zero.
     */
    @Override
    public boolean containsKey(Object key) {
        switch (((String)key)) {
            case "backOffFactor": {
                return true;
            }
            case "intervalInMillis": {
                return true;
            }
            case "maxWaitIntervalInMillis": {
                return true;
            }
            case "maxCount": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    /**
     * The list is rebuilt on every call in entrySet order, so editing it leaves the map unchanged.
     */
    @Override
    public Collection<V> values() {
        ArrayList values = new ArrayList();
        values.add((long)this.maxCount);
        values.add((long)this.intervalInMillis);
        values.add((double)this.backOffFactor);
        values.add((long)this.maxWaitIntervalInMillis);
        values.addAll(super.values());
        return values;
    }

    /**
     * Four fixed fields plus the inherited entries, so a map with one extra key reports 5.
     */
    @Override
    public int size() {
        return 4 + super.size();
    }

    /**
     * Refused, since the fixed fields cannot be emptied.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check comes first, so a frozen map rejects every removal. Fixed keys then throw,
     * and other keys are removed from the inherited storage.
     */
    @Override
    public V remove(Object key) {
        String keyName = (String) key;
        super.validateFreezeStatus();
        switch (keyName) {
            case "backOffFactor": {
                throw new UnsupportedOperationException();
            }
            case "intervalInMillis": {
                throw new UnsupportedOperationException();
            }
            case "maxWaitIntervalInMillis": {
                throw new UnsupportedOperationException();
            }
            case "maxCount": {
                throw new UnsupportedOperationException();
            }
        }
        return (V)super.remove(keyName);
    }

    /**
     * Fixed names come first in declaration order, then the inherited keys, with repeats dropped
     * by the LinkedHashSet.
     */
    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("maxCount");
        keys.add("intervalInMillis");
        keys.add("backOffFactor");
        keys.add("maxWaitIntervalInMillis");
        keys.addAll((Set<String>)super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * The type goes to the inherited map, and the fields stay at Java zero values until stored.
     */
    public $value$WebSocketRetryConfig(BType type) {
        super(type);
    }

    /**
     * Runs the default-filling routine on config and discards its null result.
     */
    public static void $init(Strand strand, MapValue config) {
        $value$WebSocketRetryConfig.WebSocketRetryConfig__init_(strand, config);
    }
}
