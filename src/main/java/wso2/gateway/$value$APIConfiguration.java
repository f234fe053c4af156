/*
 * Backs a Ballerina record describing an API configuration as a map. Seven known keys are held in
 * typed Java fields, and any other key is kept in the inherited MapValueImpl storage.
 * authorizationHeader is optional: a presence flag set by putValue and cleared by remove decides
 * whether get, containsKey, entrySet, values, size and getKeys see it at all. The strand-aware
 * initializer stores a new string array under authProviders through MapUtils.handleMapStore, and
 * $init forwards to that initializer.
 */
package wso2.gateway;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$APIConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    String apiVersion;
    String name;
    String publisher;
    String authorizationHeader;
    /**
     * Separates an absent authorizationHeader from one stored as null; it starts false, and only
     * putValue sets it and only remove clears it.
     */
    boolean authorizationHeader$isPresent;
    /**
     * Kept as Object because no narrower type is applied to security; putValue stores the value
     * without narrowing it.
     */
    Object security;
    String apiTier;
    ArrayValue authProviders;
    /**
     * Follows the same resumable protocol as the condition record's initializer. It also saves and
     * restores the temporary array, long and string locals, so a resumed run sees them as they
     * were left.
     */
    public static Object APIConfiguration__init_(Strand __strand, MapValue mapValue) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue _tempArray = null;
        long _tempLong = 0L;
        String _tempString = null;
        Object _taskId = null;
        int state = 0;
        if ((__strand.resumeIndex > 0)) {
            APIConfiguration__init_Frame _frame = ((APIConfiguration__init_Frame) __strand.frames[--__strand.resumeIndex]);
            _taskId = _frame._1;
            mapValue = _frame.$__self;
            _tempArray = _frame._2;
            _tempLong = _frame._3;
            _tempString = _frame._5;
            state = _frame.state;
        }
        switch (state) { 
            case 0: 
            // State 0 stores a new array of strings under authProviders before clearing the task
            // id, so this key gets an array value during initialization.
            MapUtils.handleMapStore(mapValue, "authProviders", new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L));
            _taskId = null;
            // A resumed state of 1 to 3 skips the store and returns the saved task id directly.
            case 1: 
            case 2: 
            case 3: 
            return _taskId;
            default: 
            break;
        }
        // Unknown state: store the frame so the strand can resume later
        APIConfiguration__init_Frame _frame = new APIConfiguration__init_Frame();
        _frame._1 = _taskId;
        _frame.$__self = mapValue;
        _frame._2 = _tempArray;
        _frame._3 = _tempLong;
        _frame._5 = _tempString;
        _frame.state = state;
        __strand.frames[__strand.resumeIndex++] = _frame;
        return _taskId;
    }
    public V get(Object objKey) {
        final String key = ((String) (Object) (objKey));
        switch (key) {
            case "apiVersion": 
            return (V) (Object) apiVersion;
            case "apiTier": 
            return (V) (Object) apiTier;
            case "authProviders": 
            return (V) (Object) authProviders;
            case "name": 
            return (V) (Object) name;
            case "authorizationHeader": 
            // An absent header reads as null, the same as a header stored as null; only
            // containsKey tells the two apart.
            if (!authorizationHeader$isPresent) {
                return null;
            }
            return (V) (Object) authorizationHeader;
            case "security": 
            return (V) (Object) security;
            case "publisher": 
            return (V) (Object) publisher;
            default: 
            break;
        }
        return super.get(key);
    }

    /**
     * Each value is cast to its field's type, e.g. a non-string for apiVersion throws
     * ClassCastException. The old value returned for authorizationHeader is whatever the field
     * held, which is null when it was absent.
     */
    protected V putValue(K objKey, V value) {
        final String key = ((String) (Object) (objKey));
        switch (key) {
            case "apiVersion": 
            String $oldValue$ = apiVersion;
            apiVersion = ((String) (Object) (value));
            return (V) (Object) ($oldValue$);
            case "apiTier": 
            String $oldValue$1 = apiTier;
            apiTier = ((String) (Object) (value));
            return (V) (Object) ($oldValue$1);
            case "authProviders": 
            ArrayValue $oldValue$2 = authProviders;
            authProviders = ((ArrayValue) (Object) (value));
            return (V) (Object) ($oldValue$2);
            case "name": 
            String $oldValue$3 = name;
            name = ((String) (Object) (value));
            return (V) (Object) ($oldValue$3);
            case "authorizationHeader": 
            String $oldValue$4 = authorizationHeader;
            authorizationHeader = ((String) (Object) (value));
            // Writing the header, even with a null value, marks it present until it is removed.
            authorizationHeader$isPresent = true;
            return (V) (Object) ($oldValue$4);
            case "security": 
            Object $oldValue$5 = security;
            security = ((Object) (Object) (value));
            return (V) (Object) ($oldValue$5);
            case "publisher": 
            String $oldValue$6 = publisher;
            publisher = ((String) (Object) (value));
            return (V) (Object) ($oldValue$6);
            default: 
            break;
        }
        return super.putValue(((K) (Object) (key)), value);
    }

    /**
     * Entries follow declaration order, include authorizationHeader only when it is present, and
     * are followed by the inherited entries; e.g. a record with no header and no extras yields six
     * entries.
     */
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> internalResult = new LinkedHashSet<>();
        internalResult.add(new AbstractMap.SimpleEntry<>((K) (Object) "apiVersion", (V) (Object) apiVersion));
        internalResult.add(new AbstractMap.SimpleEntry<>((K) (Object) "name", (V) (Object) name));
        internalResult.add(new AbstractMap.SimpleEntry<>((K) (Object) "publisher", (V) (Object) publisher));
        if ((boolean) (Object) (authorizationHeader$isPresent)) {
            internalResult.add(new AbstractMap.SimpleEntry<>((K) (Object) "authorizationHeader", (V) (Object) authorizationHeader));
        }
        internalResult.add(new AbstractMap.SimpleEntry<>((K) (Object) "security", (V) (Object) security));
        internalResult.add(new AbstractMap.SimpleEntry<>((K) (Object) "apiTier", (V) (Object) apiTier));
        internalResult.add(new AbstractMap.SimpleEntry<>((K) (Object) "authProviders", (V) (Object) authProviders));
        Set set = super.entrySet();
        internalResult.addAll(set);
        return internalResult;
    }

    public boolean containsKey(Object objKey) {
        final String key = ((String) (Object) (objKey));
        switch (key) {
            case "apiVersion": 
            return true;
            case "apiTier": 
            return true;
            case "authProviders": 
            return true;
            case "name": 
            return true;
            case "authorizationHeader": 
            return (boolean) (Object) (authorizationHeader$isPresent);
            case "security": 
            return true;
            case "publisher": 
            return true;
            default: 
            break;
        }
        return super.containsKey(key);
    }

    public java.util.Collection<V> values() {
        ArrayList<V> internalResult = new ArrayList<>();
        internalResult.add((V) (Object) apiVersion);
        internalResult.add((V) (Object) name);
        internalResult.add((V) (Object) publisher);
        if ((boolean) (Object) (authorizationHeader$isPresent)) {
            internalResult.add((V) (Object) authorizationHeader);
        }
        internalResult.add((V) (Object) security);
        internalResult.add((V) (Object) apiTier);
        internalResult.add((V) (Object) authProviders);
        java.util.Collection<V> othervalues = super.values();
        internalResult.addAll(othervalues);
        return internalResult;
    }

    /**
     * With the header present and two extra keys, this gives 2 + 1 + 6 = 9.
     */
    public int size() {
        int ncount = super.size();
        if ((boolean) (Object) (authorizationHeader$isPresent)) {
            ncount = ncount + 1;
        }
        ncount = ncount + 6;
        return ncount;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs before any key is inspected. The optional header is the only fixed key
     * that can be removed: its flag is cleared, its field is nulled and its former value is
     * returned, while the other six fixed keys throw.
     */
    public V remove(Object objName) {
        String name = ((String) (Object) (objName));
        super.validateFreezeStatus();
        switch (name) {
            case "apiVersion": 
            throw new UnsupportedOperationException();
            case "apiTier": 
            throw new UnsupportedOperationException();
            case "authProviders": 
            throw new UnsupportedOperationException();
            case "name": 
            throw new UnsupportedOperationException();
            case "authorizationHeader": 
            authorizationHeader$isPresent = false;
            String authorizationHeader = this.authorizationHeader;
            this.authorizationHeader = null;
            return (V) (Object) (authorizationHeader);
            case "security": 
            throw new UnsupportedOperationException();
            case "publisher": 
            throw new UnsupportedOperationException();
            default: 
            break;
        }
        return super.remove(name);
    }

    /**
     * Keys mirror the order used by entrySet. The String[] passed to toArray means the returned
     * K[] is a String array.
     */
    public K[] getKeys() {
        Set<K> lkset = new LinkedHashSet<>();
        lkset.add((K) (Object) "apiVersion");
        lkset.add((K) (Object) "name");
        lkset.add((K) (Object) "publisher");
        if ((boolean) (Object) (authorizationHeader$isPresent)) {
            lkset.add((K) (Object) "authorizationHeader");
        }
        lkset.add((K) (Object) "security");
        lkset.add((K) (Object) "apiTier");
        lkset.add((K) (Object) "authProviders");
        lkset.addAll(super.keySet());
        return (K[]) lkset.toArray(new String[lkset.size()]);
    }

    public $value$APIConfiguration(BType type) {
        super(type);
    }

    /**
     * Entry point that runs the initializer, which is where authProviders gets its starting array.
     */
    public static void $init(Strand strand, MapValue mapValue) {
        $value$APIConfiguration.APIConfiguration__init_(strand, mapValue);
    }

}
