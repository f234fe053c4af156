/*
 * Holds a map value whose five keys, id, uuid, owner, name and tier, are kept in Java string
 * fields instead of the inherited map storage, while any other key is passed on to the superclass.
 * The lookup, store, membership, iteration, size and key-listing overrides all send these five
 * keys to the fields first and then add or defer to the inherited entries. The static init routine
 * runs on a strand. It can restore saved locals and a state number from a frame, and in state 0 it
 * stores an empty string under each fixed key.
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

/**
 * The five fixed keys always count as present: containsKey reports them whatever their value, size
 * always adds five, and remove or clear on them throws UnsupportedOperationException.
 */
public class $value$ApplicationClaimsMapDTO<K, V> extends org.ballerinalang.jvm.values.MapValueImpl<K, V> implements org.ballerinalang.jvm.values.MapValue<K, V> {


    /**
     * Returns null after state 0 finishes, and also for states 1 to 3, which do nothing else; any
     * other state pushes a frame and returns early.
     */
    public static java.lang.Object ApplicationClaimsMapDTO__init_(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.MapValue $__self) {
        // The cancellation check comes before any store, so a cancelled strand leaves the map
        // untouched.
        if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();}
        java.lang.String local2 = null;
        java.lang.String local4 = null;
        java.lang.String local5 = null;
        java.lang.String local7 = null;
        java.lang.String local8 = null;
        java.lang.String local10 = null;
        java.lang.String local11 = null;
        java.lang.String local13 = null;
        java.lang.String local14 = null;
        java.lang.String local16 = null;
        java.lang.Object result = (java.lang.Object)(null);
        int state = 0;
        // resumeIndex counts saved frames, so the pre-decrement pops the top frame, matching the
        // post-increment push at the end of the default case.
        if (__strand.resumeIndex > 0) {
            wso2.gateway.ApplicationClaimsMapDTO__init_Frame frame = (wso2.gateway.ApplicationClaimsMapDTO__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            local2 = frame._2;
            local4 = frame._4;
            local5 = frame._5;
            local7 = frame._7;
            local8 = frame._8;
            local10 = frame._10;
            local11 = frame._11;
            local13 = frame._13;
            local14 = frame._14;
            local16 = frame._16;
            state = frame.state;
        }

        BreakPoint: {
            while (true) {
                switch (state) {
                    case 0:
                        // After these stores each fixed field holds an empty string instead of the
                        // null it had after construction.
                        org.ballerinalang.jvm.MapUtils.handleMapStore($__self, "id", "");
                        org.ballerinalang.jvm.MapUtils.handleMapStore($__self, "uuid", "");
                        org.ballerinalang.jvm.MapUtils.handleMapStore($__self, "owner", "");
                        org.ballerinalang.jvm.MapUtils.handleMapStore($__self, "name", "");
                        org.ballerinalang.jvm.MapUtils.handleMapStore($__self, "tier", "");
                        result = null;
                        break BreakPoint;
                    case 1:
                        break BreakPoint;
                    case 2:
                        break BreakPoint;
                    case 3:
                        break BreakPoint;
                    default:
                        // Unknown state: save the locals in a frame so the strand can resume later
                        wso2.gateway.ApplicationClaimsMapDTO__init_Frame frame = new wso2.gateway.ApplicationClaimsMapDTO__init_Frame();
                        frame._1 = result;
                        frame.$__self = $__self;
                        frame._2 = local2;
                        frame._4 = local4;
                        frame._5 = local5;
                        frame._7 = local7;
                        frame._8 = local8;
                        frame._10 = local10;
                        frame._11 = local11;
                        frame._13 = local13;
                        frame._14 = local14;
                        frame._16 = local16;
                        frame.state = state;
                        __strand.frames[__strand.resumeIndex++] = frame;
                        return result;
                }
            }
        }
        return result;
    }


    @Override
    public V get(Object key) {
        // A key that is not a String throws ClassCastException, and a null key throws
        // NullPointerException because a switch on a null String does.
        java.lang.String keyStr = (java.lang.String) key;
        switch(keyStr) {
            case "id":
                return (V) this.id;
            case "uuid":
                return (V) this.uuid;
            case "owner":
                return (V) this.owner;
            case "name":
                return (V) this.name;
            case "tier":
                return (V) this.tier;
        }
        // Only keys outside the fixed five reach the inherited storage.
        return super.get(keyStr);
    }

    @Override
    protected V putValue(K key, V value) {
        // Each fixed case returns the previous field value, which is null if init has not run yet.
        java.lang.String keyStr = (java.lang.String) key;
        switch(keyStr) {
            case "id":
                V oldId = (V) this.id;
                // The old value is read first, so if this cast throws, the field keeps its earlier
                // value.
                this.id = (java.lang.String) value;
                return oldId;
            case "uuid":
                V oldUuid = (V) this.uuid;
                this.uuid = (java.lang.String) value;
                return oldUuid;
            case "owner":
                V oldOwner = (V) this.owner;
                this.owner = (java.lang.String) value;
                return oldOwner;
            case "name":
                V oldName = (V) this.name;
                this.name = (java.lang.String) value;
                return oldName;
            case "tier":
                V oldTier = (V) this.tier;
                this.tier = (java.lang.String) value;
                return oldTier;
        }
        // Non-fixed keys go to the inherited store, so a fixed key can never appear there through
        // this method.
        return super.putValue((K) keyStr, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the fixed keys first, in the order id, uuid, owner, name, tier,
        // followed by the inherited entries. Each SimpleEntry holds its own copy of the value, so
        // calling setValue on it does not write back to the field.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("id", this.id));
        entrySet.add(new AbstractMap.SimpleEntry("uuid", this.uuid));
        entrySet.add(new AbstractMap.SimpleEntry("owner", this.owner));
        entrySet.add(new AbstractMap.SimpleEntry("name", this.name));
        entrySet.add(new AbstractMap.SimpleEntry("tier", this.tier));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        java.lang.String keyStr = (java.lang.String) key;
        switch(keyStr) {
            case "id":
                // This returns true even when the field is still null.
                return true;
            case "uuid":
                return true;
            case "owner":
                return true;
            case "name":
                return true;
            case "tier":
                return true;
        }
        return super.containsKey(keyStr);
    }

    @Override
    public Collection<V> values() {
        // Values come in the same order as entrySet: the five fields, then the inherited values.
        List<V> values = new ArrayList<>();
        values.add((V) this.id);
        values.add((V) this.uuid);
        values.add((V) this.owner);
        values.add((V) this.name);
        values.add((V) this.tier);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = 0;
        size = super.size();
        // For example, with two inherited keys the result is 2 + 5 = 7, and with none it is 5.
        size += 5;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed keys, which remove also refuses.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String keyStr = (java.lang.String) key;
        // This runs before the key switch, so it applies to fixed and inherited keys alike.
        super.validateFreezeStatus();
        switch(keyStr) {
            case "id":
                throw new UnsupportedOperationException();
            case "uuid":
                throw new UnsupportedOperationException();
            case "owner":
                throw new UnsupportedOperationException();
            case "name":
                throw new UnsupportedOperationException();
            case "tier":
                throw new UnsupportedOperationException();
        }
        return super.remove(keyStr);
    }

    @Override
    public K[] getKeys() {
        // The order matches entrySet. The array's runtime type is String[], which is then cast to
        // K[].
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "id");
        keys.add((K) "uuid");
        keys.add((K) "owner");
        keys.add((K) "name");
        keys.add((K) "tier");
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    
    /**
     * The fixed fields stay null until $init stores their starting values.
     */
    public $value$ApplicationClaimsMapDTO(org.ballerinalang.jvm.types.BType type) {
        super(type);
    }

    
    /**
     * The result of the init routine is discarded here.
     */
    public static void $init(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.MapValue $__self) {
        ApplicationClaimsMapDTO__init_(__strand, $__self);
    }

    /**
     * Backs the "id" key and is read and written only through the map overrides above.
     */
    String id;

    String uuid;

    String owner;

    String name;

    String tier;

    
}
