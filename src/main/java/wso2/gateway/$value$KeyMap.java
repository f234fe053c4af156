/*
 * Represents a key map record as a map with five field-backed keys (appId, consumerKey, keyType,
 * tenantDomain, keyManager); any other key goes to the inherited map storage. KeyMap__init_,
 * called through $init, stores fixed defaults for the four string keys in a single pass, and appId
 * stays at its primitive default of 0. Each map override answers the field-backed keys itself
 * before delegating. entrySet, values and getKeys list those keys in the same order, ahead of the
 * inherited entries.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$KeyMap<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * A primitive long, so it reads as 0 until a value is stored; it is boxed to Long on every
     * read.
     */
    long appId;
    String consumerKey;
    String keyType;
    String tenantDomain;
    String keyManager;

    /**
     * Writes empty strings for consumerKey and keyType, carbon.super for tenantDomain and Default
     * for keyManager, then returns null; no step on that path yields.
     */
    public static Object KeyMap__init_(Strand $ballerina_strand, MapValue $__self) {

        // A cancelled strand throws before any default is written.
        if ($ballerina_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        KeyMap__init_Frame currentFrame;
        String temp2 = null;
        String temp4 = null;
        String temp5 = null;
        String temp7 = null;
        String temp8 = null;
        String temp10 = null;
        String temp11 = null;
        String temp13 = null;
        Object returnValue = null;
        int state = 0;
        // Restore the locals of a strand that yielded inside this function
        if ($ballerina_strand.resumeIndex > 0) {
            // Pops the frame most recently pushed on the strand and restores its locals and state.
            currentFrame = (KeyMap__init_Frame)$ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            returnValue = currentFrame._1;
            $__self = currentFrame.$__self;
            temp2 = currentFrame._2;
            temp4 = currentFrame._4;
            temp5 = currentFrame._5;
            temp7 = currentFrame._7;
            temp8 = currentFrame._8;
            temp10 = currentFrame._10;
            temp11 = currentFrame._11;
            temp13 = currentFrame._13;
            state = currentFrame.state;
        }
        // A fresh call has state 0 and finishes inside case 0. States 1 to 3 return the restored
        // returnValue, and any other state pushes a frame and returns.
        switch (state) {
            case 0:
                MapUtils.handleMapStore($__self, "consumerKey", "");
                MapUtils.handleMapStore($__self, "keyType", "");
                MapUtils.handleMapStore($__self, "tenantDomain", "carbon.super");
                MapUtils.handleMapStore($__self, "keyManager", "Default");
                return null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Save the locals so the strand can resume at the current state
                currentFrame = new KeyMap__init_Frame();
                currentFrame._1 = returnValue;
                currentFrame.$__self = $__self;
                currentFrame._2 = temp2;
                currentFrame._4 = temp4;
                currentFrame._5 = temp5;
                currentFrame._7 = temp7;
                currentFrame._8 = temp8;
                currentFrame._10 = temp10;
                currentFrame._11 = temp11;
                currentFrame._13 = temp13;
                currentFrame.state = state;
                $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = currentFrame;
                return returnValue;
        }

        return returnValue;

    }

    /**
     * A null key makes the String switch throw NullPointerException; appId comes back boxed as a
     * Long.
     */
    public V get(Object key) {
        switch((String) key) {


            case "appId":
                return (V)Long.valueOf(appId);


            case "consumerKey":
                return (V)consumerKey;


            case "keyType":
                return (V)keyType;


            case "tenantDomain":
                return (V)tenantDomain;


            case "keyManager":
                return (V)keyManager;


            default:

        }

        return super.get(key);

    }



    /**
     * Returns the previous value for a field-backed key. appId's old value is autoboxed from the
     * primitive, and the new value is converted with TypeChecker.anyToInt.
     */
    protected V putValue(K key, V value) {
        switch((String) key) {


            case "appId":
                Long appId1 = appId;
                appId = TypeChecker.anyToInt(value);
                return (V) appId1;


            case "consumerKey":
                String consumerKey1 = consumerKey;
                consumerKey = (String) value;
                return (V) consumerKey1;


            case "keyType":
                String keyType1 = keyType;
                keyType = (String) value;
                return (V) keyType1;


            case "tenantDomain":
                String tenantDomain1 = tenantDomain;
                tenantDomain = (String) value;
                return (V) tenantDomain1;


            case "keyManager":
                String keyManager1 = keyManager;
                keyManager = (String) value;
                return (V) keyManager1;


            default:

        }

        return super.putValue(key, value);

    }



    /**
     * Field entries come first, in a fixed order, followed by the inherited entries, since
     * LinkedHashSet keeps insertion order.
     */
    public Set<Map.Entry<K,V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>((K)"appId", (V)Long.valueOf(appId)));
        entries.add(new AbstractMap.SimpleEntry<>((K)"consumerKey", (V)consumerKey));
        entries.add(new AbstractMap.SimpleEntry<>((K)"keyType", (V)keyType));
        entries.add(new AbstractMap.SimpleEntry<>((K)"tenantDomain", (V)tenantDomain));
        entries.add(new AbstractMap.SimpleEntry<>((K)"keyManager", (V)keyManager));
        entries.addAll(super.entrySet());
        return entries;

    }

    /**
     * Each field-backed key is reported present whatever its value, because none of these fields
     * can be removed.
     */
    public boolean containsKey(Object key) {
        switch((String) key) {


            case "appId":
                return true;


            case "consumerKey":
                return true;


            case "keyType":
                return true;


            case "tenantDomain":
                return true;


            case "keyManager":
                return true;


            default:

        }

        return super.containsKey(key);

    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)Long.valueOf(appId));
        values.add((V)consumerKey);
        values.add((V)keyType);
        values.add((V)tenantDomain);
        values.add((V)keyManager);
        values.addAll(super.values());
        return values;
    }

    /**
     * There are no optional fields, so the count is simply the inherited keys plus the fixed ones;
     * for example, 2 extra keys give 7.
     */
    public int size() {
        int size = super.size();


        // Add 5 to include direct fields of record type
        return size + 5;

    }

    /**
     * Refused because the field-backed keys cannot be dropped.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs before the key is examined. Field-backed keys cannot be removed, so
     * only inherited keys reach super.remove.
     */
    public V remove(Object key) {
        String keyName = (String) key;
        super.validateFreezeStatus();
        switch(keyName) {


            case "appId":
                throw new UnsupportedOperationException();


            case "consumerKey":
                throw new UnsupportedOperationException();


            case "keyType":
                throw new UnsupportedOperationException();


            case "tenantDomain":
                throw new UnsupportedOperationException();


            case "keyManager":
                throw new UnsupportedOperationException();


            default:

        }

        return super.remove(keyName);

    }

    /**
     * Key order matches entrySet and values. The array is created as String[] and cast to K[].
     */
    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("appId");
        keys.add("consumerKey");
        keys.add("keyType");
        keys.add("tenantDomain");
        keys.add("keyManager");
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * Fields start at their Java defaults (0 and null) until values are stored.
     */
    public $value$KeyMap(BType type) {
        super(type);
    }

    public static void $init(Strand $ballerina_strand, MapValue $__self) {
        KeyMap__init_($ballerina_strand, $__self);
    }


}
