/*
 * A map-typed record that keeps the policy entry in its own String field and every other key in
 * the inherited map. Reads, writes, key checks, iteration and size handle policy through that
 * field first and then defer to the parent. Policy therefore always counts as present and comes
 * first in iteration, even while it is null.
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

public class $value$TierConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String policy;

    /**
     * Returns null on a fresh call, because state 0 sets result and falls through to the break. A
     * resume with state 1 to 3 returns the saved result. Any other state pushes a frame and
     * returns.
     */
    public static Object TierConfiguration__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if(strand.resumeIndex > 0) {
            // resume from the frame saved when the strand last yielded
            TierConfiguration__init_Frame ff = (TierConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            result = (Object) ff._1;
            self = ff.$__self;
            state = ff.state;
        }
        switch(state) {
            case 0:
                result = null;

            case 1:
            case 2:
            case 3:
                break;

            default:
                // unknown state: save the locals so the call can resume later
                TierConfiguration__init_Frame ff = new TierConfiguration__init_Frame();
                ff._1 = result;
                ff.$__self = self;
                ff.state = state;
                strand.frames[strand.resumeIndex++] = ff;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object fieldName) {
        // Keys are cast to String, so a key that is not a String throws ClassCastException, and a
        // null key throws NullPointerException from the string switch.
        switch ((String) fieldName) {
            case "policy":
                return (V) policy;
        }

        return super.get((String) fieldName);
    }

    @Override
    protected V putValue(K fieldName, V value) {
        switch ((String) fieldName) {
            case "policy":
                V tmp = (V) policy;
                // Returns the previous policy. A value that is not a String fails the cast before
                // the assignment, so policy is left unchanged.
                this.policy = (String) value;
                return tmp;
        }

        return super.putValue((K) (String) fieldName, value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        // The policy entry is added first and is present even when null; LinkedHashSet keeps that
        // insertion order.
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<String, String>("policy", policy));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "policy":
                return true;
        }
        return super.containsKey((String) key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) policy);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Adds one for policy whether or not it is set. For example, with one other key stored,
        // size is 2 and getKeys gives policy followed by that key.
        return super.size() + 1;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze check runs before the key switch, so it applies to policy as well as to the
        // other keys.
        super.validateFreezeStatus();

        switch ((String) key) {
            case "policy":
                throw new UnsupportedOperationException();
        }

        return super.remove((String) key);
    }

    @Override
    public K[] getKeys() {
        Set<String> keysSet = new LinkedHashSet<>();
        keysSet.add("policy");
        keysSet.addAll(super.keySet());
        return (K[]) keysSet.toArray(new String[keysSet.size()]);
    }

    public $value$TierConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs TierConfiguration__init_ and discards the result it returns.
     */
    public static void $init(Strand strand, MapValue self) {
        TierConfiguration__init_(strand, self);
    }
}
